/*
 * Lists the supported minor game versions, each holding its number; getByInt returns null for
 * numbers outside five to ten.
 */
package me.galdaza.nmslib;

public enum Version {

	ONE_FIVE(5), ONE_SIX(6), ONE_SEVEN(7), ONE_EIGHT(8), ONE_NINE(9), ONE_TEN(10);

	
	private int v;
	
	Version(int v) {
		this.v = v;
	}
	
	public int getIntVersion() {
		return this.v;
	}

	public static Version getByInt(int nmsVersion) {
		for(Version v : Version.values()) {
			if(v.getIntVersion() == nmsVersion) {
				return v;
			}
		}
		return null;
	}

}
