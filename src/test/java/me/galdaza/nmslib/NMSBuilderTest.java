/*
 * Builds an NPC player through NMSBuilder and checks its profile, world handle and position. It
 * then checks that NMSBuilder finds the same world handle by index, by name and by id, and returns
 * the server's MinecraftServer.
 */
package me.galdaza.nmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.junit.Test;

public class NMSBuilderTest {

    @Test
    public void npcHasNameUuidWorldAndLocation() {
        CraftServer server = TestServer.get();
        // Index 1 is world_nether from TestServer, so a builder that always used the first world
        // would fail the handle check.
        World world = server.getWorlds().get(1);
        UUID uuid = UUID.randomUUID();
        EntityPlayer npc = (EntityPlayer) NMSBuilder.buildEntityPlayer("Guide", uuid,
                new Location(world, 1.5, 64, -2.5, 90, 30)).toObject();

        assertEquals("Guide", npc.getProfile().getName());
        assertEquals(uuid, npc.getProfile().getId());
        Object handle = ((CraftWorld) world).getHandle();
        assertSame(handle, npc.world);
        // A delta of 0 demands exact equality, which holds because 1.5, 64 and -2.5 are exact
        // doubles.
        assertEquals(1.5, npc.locX, 0);
        assertEquals(64, npc.locY, 0);
        assertEquals(-2.5, npc.locZ, 0);
        assertEquals(90, npc.yaw, 0);
        assertEquals(30, npc.pitch, 0);

        assertSame(handle, NMSBuilder.getWorldHandle(1));
        assertSame(handle, NMSBuilder.getWorldHandle("world_nether"));
        assertSame(handle, NMSBuilder.getWorldHandle(world.getUID()));
        assertSame(server.getServer(), NMSBuilder.getMinecraftServer());
    }
}
