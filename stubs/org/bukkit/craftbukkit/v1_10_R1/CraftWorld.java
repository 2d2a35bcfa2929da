// Stand-in for CraftBukkit's CraftWorld: a named world around its server-side handle.
package org.bukkit.craftbukkit.v1_10_R1;

import java.util.UUID;

import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.World;

public class CraftWorld implements World {

    private final String name;
    /**
     * The id is random for each object here, whereas CraftBukkit keeps a world's id with its save.
     */
    private final UUID uid = UUID.randomUUID();
    private final WorldServer handle = new WorldServer();

    public CraftWorld(String name) {
        this.name = name;
    }

    public WorldServer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUID() {
        return uid;
    }
}
