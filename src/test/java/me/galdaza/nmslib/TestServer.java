package me.galdaza.nmslib;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;

/**
 * The one stand-in server that all tests share, since NMSBuilder keeps the first server's handle.
 */
final class TestServer {

    static CraftServer get() {
        // Only the first call builds the server, so every test class sees the same worlds and
        // players.
        if (Bukkit.getServer() == null) {
            Bukkit.setServer(Main.createServer(Arrays.asList("world", "world_nether"), Arrays.asList("Alex", "Steve")));
        }
        return (CraftServer) Bukkit.getServer();
    }
}
