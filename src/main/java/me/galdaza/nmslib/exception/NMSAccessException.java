package me.galdaza.nmslib.exception;

/**
 * NMSAccessExceptions are exceptions, thrown by an IllegalAccessExceptions.
 * 
 */
public class NMSAccessException extends NMSException {

	/**
	 * Create a new NMSAccessException.
	 * 
	 * @param e
	 *            IllegalAccessException.
	 */
	public NMSAccessException(IllegalAccessException e) {
		// The wrapped IllegalAccessException is kept as the cause, so its stack trace stays
		// reachable from this exception.
		super("[NMSLib] got an exception by getting access to an field/"
				+ "method or constructor, while trying to get, set, invoke or "
				+ "create it.\n", e);
	}

	private static final long serialVersionUID = 7926921710862594693L;
}
