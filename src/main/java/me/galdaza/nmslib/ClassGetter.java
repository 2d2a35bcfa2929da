/*
 * Loads server-internal and CraftBukkit classes by reflection from package prefixes that carry the
 * current version segment, and wraps lookup failures in NMSClassNotFoundException. Nested classes
 * are found either by scanning a loaded class's declared members or by loading the binary name
 * joined with a dollar sign.
 */
package me.galdaza.nmslib;

import me.galdaza.nmslib.exception.NMSClassNotFoundException;

public class ClassGetter {

    /**
     * With the version segment from VersionHandler, this resolves to
     * net.minecraft.server.v1_10_R1.
     */
    public static final String nmsPrefix = "net.minecraft.server." + VersionHandler.getCurrentVersionString();
    public static final String craftbukkitPrefix = "org.bukkit.craftbukkit." + VersionHandler.getCurrentVersionString();

    public static Class<?> getNMSClass(String clazz) throws NMSClassNotFoundException {
        return getNMSClass(nmsPrefix, clazz);
    }

    public static Class<?> getNMSClass(String prefix, String clazz) throws NMSClassNotFoundException {
        String path = prefix + "." + clazz;
        try {
            return Class.forName(path);
        } catch (ClassNotFoundException e) {
            throw new NMSClassNotFoundException(e, path);
        }
    }

    public static Class<?> getNMSSubClass(Class<?> main, String sub) throws NMSClassNotFoundException {
        // Only classes declared directly in main are searched, matched by simple name, and the
        // first match wins.
        for (Class<?> cls : main.getDeclaredClasses()) {
            if (cls.getSimpleName().equals(sub)) {
                return cls;
            }
        }
        throw new NMSClassNotFoundException(null, main.getName() + "$" + sub);
    }

    public static Class<?> getNMSSubClass(String main, String sub) throws NMSClassNotFoundException {
        return getNMSSubClass(nmsPrefix, main, sub);
    }

    public static Class<?> getNMSSubClass(String prefix, String main, String sub) throws NMSClassNotFoundException {
        return getNMSClass(prefix, main + "$" + sub);
    }
}
