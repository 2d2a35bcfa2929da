/*
 * Creates server-side player entities and fetches internal world handles through NMSObject
 * reflection. Each entity is built from the cached internal server, the world's handle, a
 * GameProfile and a PlayerInteractManager on that same handle. Location overloads then position
 * the entity, and overloads without a UUID use a random one.
 */
package me.galdaza.nmslib;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class NMSBuilder {

	/**
	 * Resolved once when the class loads, so the Bukkit server must already exist by then.
	 */
	private static final Object NMS_SERVER = new NMSObject(Bukkit.getServer()).invoke("getServer");

	public static NMSObject buildEntityPlayer(String name, World world) {
		return buildEntityPlayer(name, UUID.randomUUID(), world);
	}

	public static NMSObject buildEntityPlayer(String name, UUID uuid, World world) {
		Object nmsWorld = getWorldHandle(world);
		return new NMSObject("EntityPlayer", getMinecraftServer(), nmsWorld,
				new GameProfile(uuid, name),
				new NMSObject("PlayerInteractManager", nmsWorld).toObject());
	}

	public static NMSObject buildEntityPlayer(String name, Location location) {
		return buildEntityPlayer(name, UUID.randomUUID(), location);
	}

	public static NMSObject buildEntityPlayer(String name, UUID uuid, Location location) {
		NMSObject npc = buildEntityPlayer(name, uuid, location.getWorld());
		// Position is set after construction because only the world is passed to the constructor.
		npc.invoke("setLocation", location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
		return npc;
	}

	public static Object getMinecraftServer() {
		return NMS_SERVER;
	}

	public static Object getWorldHandle(int index) {
		// The index follows the order of Bukkit's world list, and an index out of range makes
		// List.get throw.
		return getWorldHandle(Bukkit.getServer().getWorlds().get(index));
	}

	public static Object getWorldHandle(String name) {
		return getWorldHandle(Bukkit.getServer().getWorld(name));
	}

	public static Object getWorldHandle(UUID uuid) {
		return getWorldHandle(Bukkit.getServer().getWorld(uuid));
	}

	public static Object getWorldHandle(World world) {
		return new NMSObject(world).invoke("getHandle");
	}
}
