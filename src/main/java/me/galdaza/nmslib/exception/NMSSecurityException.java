package me.galdaza.nmslib.exception;

/**
 * NMSSecurityExceptions are exceptions, thrown by SecurityExceptions.
 * 
 */
public class NMSSecurityException extends NMSException {

	/**
	 * Creates a new NMSSecurityException.
	 * 
	 * @param e
	 *            SecurityException.
	 * @param method
	 *            Whether the called type was a method.
	 * @param name
	 *            Name of the called method, or class.
	 */
	public NMSSecurityException(SecurityException e, boolean method,
			String name) {
		// The message blames the SecurityManager because this exception wraps a SecurityException
		// thrown during lookup or access.
		super("[NMSLib] got an exception by calling a "
				+ methodOrConstructor(method, name) + ".\n"
				+ "The SecurityManager denied to call it.", e);
	}

	private static final long serialVersionUID = 912751603399040502L;
}
