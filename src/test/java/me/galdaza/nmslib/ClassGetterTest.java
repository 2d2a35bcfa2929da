/*
 * Checks ClassGetter's lookups. A simple name resolves under the versioned net.minecraft.server
 * package or under a given prefix. A nested class resolves from its outer Class or its outer name.
 * A miss throws NMSClassNotFoundException naming the full name that was tried.
 */
package me.galdaza.nmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import me.galdaza.nmslib.exception.NMSClassNotFoundException;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;

import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.junit.Test;

public class ClassGetterTest {

    @Test
    public void classesAreFoundUnderTheirPrefix() {
        assertEquals(MinecraftServer.class, ClassGetter.getNMSClass("MinecraftServer"));
        // With craftbukkitPrefix, the same simple-name lookup must land in
        // org.bukkit.craftbukkit.v1_10_R1 rather than in the server package.
        assertEquals(CraftServer.class, ClassGetter.getNMSClass(ClassGetter.craftbukkitPrefix, "CraftServer"));
    }

    @Test
    public void nestedClassesAreFoundByScanningAndByBinaryName() {
        assertEquals(EnumPlayerInfoAction.class,
                ClassGetter.getNMSSubClass(PacketPlayOutPlayerInfo.class, "EnumPlayerInfoAction"));
        assertEquals(EnumPlayerInfoAction.class,
                ClassGetter.getNMSSubClass("PacketPlayOutPlayerInfo", "EnumPlayerInfoAction"));
    }

    @Test
    public void missingClassesNameThePathLookedFor() {
        try {
            ClassGetter.getNMSClass("Missing");
            fail();
        } catch (NMSClassNotFoundException e) {
            // The message must name the package with its version, not just the simple name that
            // was passed in.
            assertTrue(e.getMessage().contains("net.minecraft.server.v1_10_R1.Missing"));
        }
        try {
            ClassGetter.getNMSSubClass(PacketPlayOutPlayerInfo.class, "Missing");
            fail();
        } catch (NMSClassNotFoundException e) {
            // A nested miss is reported by binary name: the outer class and the inner name joined
            // with $.
            assertTrue(e.getMessage().contains("PacketPlayOutPlayerInfo$Missing"));
        }
    }
}
