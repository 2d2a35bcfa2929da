package me.galdaza.nmslib.exception;

/**
 * Thrown, if an element wasn't found.
 * 
 *
 */
public class NMSMethodNotFoundException extends NMSException {

	/**
	 * Create a new NMSMethodNotFoundException.
	 * 
	 * @param e
	 *            NoSuchMethodException.
	 * @param method
	 *            Whether it's a method or a constructor.
	 * @param name
	 *            Name of the search object. Only add the class, if it's a
	 *            constructor.
	 * @param params
	 *            Parameter types, which where used to search the method.
	 */
	public NMSMethodNotFoundException(NoSuchMethodException e, boolean method,
			String name, Class<?>[] params) {
		// For a constructor, the name should hold only the class, as the parameter doc states; the
		// parameter types are listed to help find the mismatch.
		super("[NMSLib] got an exception by searching a "
				+ methodOrConstructor(method, name) + "\n"
				+ "Check whether it exists with the following parameter types: "
				+ toString(params), e);
	}

	private static final long serialVersionUID = -1832565120220664710L;
}
