package me.galdaza.nmslib.exception;

/**
 * NMSToMuchPossibilities-Exceptions are exceptions, thrown by recursive loops
 * with too many possibilities
 * 
 */
public class NMSToMuchPossibilities extends NMSException {

	/**
	 * Create new NMSToMuchPossibilities
	 * 
	 * @param name
	 *            Name of the called object, which was searched.
	 */
	public NMSToMuchPossibilities(String name) {
		// No cause is passed, because this is raised after the search overflowed the stack rather
		// than from a caught reflective exception.
		super("[NMSLib] Tried to resolve a method/constructor with the name: "
				+ name
				+ " but could not finish it, because"
				+ " there are to many possibilities for a recursive solution. Try to write the "
				+ " parameter types directly into the invoking/calling method/constructor.",
				null);
	}

	private static final long serialVersionUID = 237698853700410528L;

}
