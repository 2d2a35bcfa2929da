package me.galdaza.nmslib.exception;

import java.util.Arrays;

/**
 * NMSExceptions are the base of all exceptions, thrown by NMSLib. They are
 * unchecked, so static initialisers and callers declaring nothing can use
 * NMSLib directly.
 * 
 */
public class NMSException extends RuntimeException {

	/**
	 * Creates a new NMSException.
	 * 
	 * @param message
	 *            Message of the exception.
	 * @param cause
	 *            Exception, which caused this one, or null.
	 */
	public NMSException(String message, Throwable cause) {
		// Both arguments go to RuntimeException unchanged; a null cause leaves getCause() null.
		super(message, cause);
	}

	/**
	 * Names a method or the constructor of a class.
	 * 
	 * @param method
	 *            Whether it's a method or a constructor.
	 * @param name
	 *            Name of the method, or of the class for a constructor.
	 * 
	 * @return The words naming it, like "method: name".
	 */
	protected static String methodOrConstructor(boolean method, String name) {
		// methodOrConstructor(false, "a.B") gives "constructor of the class: a.B".
		return (method ? "method: " : "constructor of the class: ") + name;
	}

	/**
	 * Lists the given parameter types or arguments in order.
	 * 
	 * @param params
	 *            Parameter types or arguments.
	 * 
	 * @return The elements, like "[int, class java.lang.String]".
	 */
	protected static String toString(Object[] params) {
		// A Class element prints as "class java.lang.String", but a primitive type prints only as
		// "int".
		return Arrays.toString(params);
	}

	/**
	 * Fixed so a serialised exception still reads back after compatible changes to the class.
	 */
	private static final long serialVersionUID = 5318393210429318458L;
}
