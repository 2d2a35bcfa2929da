/*
 * Derives the numeric minor version from a fixed package name once at class load, then answers
 * comparisons against it.
 */
package me.galdaza.nmslib;

public class VersionHandler {

    private static final int NMS_VERSION;
    private static final Version VERSION_CONST;

    private static String packageName = "net.minecraft.server.v1_10_R1";
    /**
     * Keeps the text after the last dot, here v1_10_R1.
     */
    private static String version = packageName.substring(packageName.lastIndexOf(".") + 1);

    static {
        // Removing underscores gives v110R1, dropping two leading characters gives 10R1, and
        // dropping two trailing ones gives 10, so ONE_TEN is chosen.
        String v = version.replaceAll("_", "").substring(2);
        v = v.substring(0, v.length() - 2);
        NMS_VERSION = Integer.parseInt(v);
        VERSION_CONST = Version.getByInt(NMS_VERSION);
    }
    
    public static String getCurrentVersionString() {
        return version;
    }
    
    public static int getVersionAsInt() {
    	return NMS_VERSION;
    }
    
    public static Version getVersion() {
    	return VERSION_CONST;
    }
    
    /**
     * All three comparisons are strict: here isHigherThan(10) is false and isEqualTo(10) is true.
     */
    public static boolean isHigherThan(int version) {
        if (getVersionAsInt() > version) {
            return true;
        }
        return false;
    }

    public static boolean isEqualTo(int version) {
        if (getVersionAsInt() == version) {
            return true;
        }
        return false;
    }

    public static boolean isLowerThan(int version) {
        if (getVersionAsInt() < version) {
            return true;
        }
        return false;
    }
}
