package me.galdaza.nmslib.exception;

/**
 * NMSInstanceExceptions are exceptions, thrown by an InstantiationExceptions.
 * 
 */
public class NMSInstanceException extends NMSException {

	/**
	 * Creates a new NMSInstanceException.
	 * 
	 * @param e
	 *            InstantiaionException.
	 * @param clazz
	 *            Given class.
	 * @param params
	 *            Parameter types, which should be used to create a new instance
	 *            with the given class.
	 */
	public NMSInstanceException(InstantiationException e, Class<?> clazz,
			Class<?>[] params) {
		// clazz.getName() is called here, so clazz must not be null or the constructor throws a
		// NullPointerException instead.
		super("[NMSLib] got an exception by creating a new instance of a "
				+ "NMS-Class: " + clazz.getName() + "\n"
				+ additionalInformation(clazz, params), e);
	}

	/**
	 * Gives a reason why no instance could be made: an interface, an array class, a primitive, or
	 * no public constructor for the given types. It returns an empty string when none of these
	 * apply.
	 */
	private static String additionalInformation(Class<?> clazz, Class<?>[] params) {
		String couldNotCreate = "The called class is %c. "
				+ "So there is no way to create an instance.";
		if (clazz.isInterface()) {
			return couldNotCreate.replaceAll("%c", "an interface");
		} else if (clazz.isArray()) {
			return couldNotCreate.replaceAll("%c", "an array class");
		} else if (clazz.isPrimitive()) {
			return couldNotCreate.replaceAll("%c",
					"primitive (like a short, double or int).");
		}
		try {
			// If getConstructor succeeds, the constructor exists and the failure lies elsewhere,
			// so no extra hint is added.
			clazz.getConstructor(params);
		} catch (NoSuchMethodException e) {
			return "The called class hasn't any constructor " + "which needs "
					+ "the given arguments: " + toString(params);
		}
		return "";

	}

	private static final long serialVersionUID = 88576553953191073L;

}
