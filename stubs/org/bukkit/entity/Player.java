// Stand-in for Bukkit's Player interface: an online player.
package org.bukkit.entity;

public interface Player {
}
