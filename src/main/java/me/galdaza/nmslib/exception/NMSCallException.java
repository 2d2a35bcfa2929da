package me.galdaza.nmslib.exception;

import java.lang.reflect.InvocationTargetException;

/**
 * NMSCallExceptions are exceptions, thrown by an InvocationTargetException.
 * 
 * 
 */
public class NMSCallException extends NMSException {

	/**
	 * Creates a new NMSCallException.
	 * 
	 * @param e
	 *            InvocationTargetException
	 * @param method
	 *            Whether the called type was a method.
	 * @param methodname
	 *            Name of the called method or constructor.
	 * @param params
	 *            Arguments given to the called method/constructor.
	 */
	public NMSCallException(InvocationTargetException e, boolean method,
			String methodname, Object... params) {
		// The message names whether a method or a constructor was called and lists the arguments
		// given to it, which helps when the call itself threw.
		super("[NMSLib] got an exception by calling a "
				+ methodOrConstructor(method, methodname) + "\n."
				+ "Please check whether the arguments are valid: "
				+ toString(params) + ".", e);
	}

	private static final long serialVersionUID = -8608338404905955784L;

}
