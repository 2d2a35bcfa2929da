// Stand-in for Bukkit's Server interface: only the members NMSLib and the start call.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;

public interface Server {

    List<World> getWorlds();

    World getWorld(String name);

    World getWorld(UUID uid);

    Collection<? extends Player> getOnlinePlayers();
}
