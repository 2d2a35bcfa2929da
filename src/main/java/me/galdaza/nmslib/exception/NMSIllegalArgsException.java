package me.galdaza.nmslib.exception;

/**
 * NMSIllegalArgsExceptions are exceptions, thrown by IllegalArgumentExcceptions
 * 
 */
public class NMSIllegalArgsException extends NMSException {

	/**
	 * Create a new NMSIllegalArgsException
	 * 
	 * @param e
	 *            IllegalArgumentException.
	 */
	public NMSIllegalArgsException(IllegalArgumentException e) {
		// This is raised when the arguments do not match the parameter types of the constructor or
		// method, so the message asks the caller to check them.
		super("[NMSLib] got an exception, while trying to call a constructor or "
				+ "invoking a method.\nPlease check, "
				+ "whether the given arguments have the same "
				+ "paramter types like the" + "constructor or method.", e);
	}

	private static final long serialVersionUID = 4343002658678787873L;

}
