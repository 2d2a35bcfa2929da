package me.galdaza.nmslib.exception;

/**
 * NMSClassNotFoundExceptions are exceptions, thrown by ClassNotFoundExceptions.
 * 
 */
public class NMSClassNotFoundException extends NMSException {

	/**
	 * Creates a new NMSClassNotFoundException.
	 * 
	 * @param e
	 *            ClassNotFoundException.
	 * @param clazz
	 *            Classname.
	 */
	public NMSClassNotFoundException(ClassNotFoundException e, String clazz) {
		// Only the class path is added to the message; the original ClassNotFoundException is kept
		// as the cause.
		super("[NMSLib] could not find a class with the following path: "
				+ clazz, e);
	}

	private static final long serialVersionUID = -4133170678227072478L;
}
