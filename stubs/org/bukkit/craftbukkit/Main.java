// Stand-in for the server's start: sets up a server, loads the plug-in named in plugin.yml as the
// server does, then uses NMSLib once as another plug-in would.
package org.bukkit.craftbukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import me.galdaza.nmslib.ClassGetter;
import me.galdaza.nmslib.NMSBuilder;
import me.galdaza.nmslib.NMSEnum;
import me.galdaza.nmslib.NMSObject;
import me.galdaza.nmslib.NMSPacket;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_10_R1.Packet;
import net.minecraft.server.v1_10_R1.PlayerConnection;
import net.minecraft.server.v1_10_R1.PlayerInteractManager;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    /** Usage: Main npcName [player ...] */
    public static void main(String[] args) throws Exception {
        // CraftBukkit's Main parses server options and starts the real server; this one builds an
        // in-memory server from the arguments instead.
        CraftServer server = createServer(Arrays.asList("world"), Arrays.asList(args).subList(1, args.length));
        Bukkit.setServer(server);
        enablePlugin();

        World world = server.getWorld("world");
        NMSObject npc = NMSBuilder.buildEntityPlayer(args[0], new Location(world, 0.5, 64, 0.5, 90, 0));
        Class<?> info = ClassGetter.getNMSClass("PacketPlayOutPlayerInfo");
        Object add = new NMSEnum(ClassGetter.getNMSSubClass(info, "EnumPlayerInfoAction")).getConstant("add_player");
        new NMSPacket(info, add, npc.asArray()).sendToAll();

        for (Player player : server.getOnlinePlayers()) {
            EntityPlayer handle = ((CraftPlayer) player).getHandle();
            for (Packet packet : handle.playerConnection.sent) {
                PacketPlayOutPlayerInfo sent = (PacketPlayOutPlayerInfo) packet;
                System.out.println(handle.getProfile().getName() + " received "
                        + sent.getClass().getSimpleName() + " " + sent.action + " "
                        + sent.players.get(0).getProfile().getName());
            }
        }
    }

    /** Builds a server with these worlds and, in the first world, these players online. */
    public static CraftServer createServer(List<String> worlds, List<String> players) {
        MinecraftServer console = new MinecraftServer();
        List<World> worldList = new ArrayList<World>();
        for (String name : worlds) {
            worldList.add(new CraftWorld(name));
        }
        WorldServer handle = ((CraftWorld) worldList.get(0)).getHandle();
        List<Player> online = new ArrayList<Player>();
        for (String name : players) {
            EntityPlayer player = new EntityPlayer(console, handle,
                    new GameProfile(UUID.randomUUID(), name), new PlayerInteractManager(handle));
            player.playerConnection = new PlayerConnection();
            online.add(new CraftPlayer(player));
        }
        return new CraftServer(console, worldList, online);
    }

    /** Reads plugin.yml from the class path, creates its main class and enables it. */
    public static JavaPlugin enablePlugin() throws Exception {
        Properties description = new Properties();
        try (InputStream in = Main.class.getResourceAsStream("/plugin.yml")) {
            description.load(in);
        }
        // Bukkit reads plugin.yml as YAML and builds the main class through its own plug-in class
        // loader, and its JavaPlugin refuses to be constructed any other way. Here Properties
        // reads the "main:" line and newInstance builds the class directly.
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.onEnable();
        return plugin;
    }
}
