// Stand-in for CraftBukkit's CraftServer: holds the worlds, the online players and the server.
package org.bukkit.craftbukkit.v1_10_R1;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_10_R1.MinecraftServer;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftServer implements Server {

    private final MinecraftServer console;
    private final List<World> worlds;
    private final List<Player> players;

    public CraftServer(MinecraftServer console, List<World> worlds, List<Player> players) {
        this.console = console;
        this.worlds = worlds;
        this.players = players;
    }

    public MinecraftServer getServer() {
        return console;
    }

    @Override
    public List<World> getWorlds() {
        return worlds;
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            // Exact match here; CraftBukkit ignores case.
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public World getWorld(UUID uid) {
        for (World world : worlds) {
            if (world.getUID().equals(uid)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players;
    }
}
