// Stand-in for Bukkit's World interface: a world is found by its name or its id.
package org.bukkit;

import java.util.UUID;

public interface World {

    String getName();

    UUID getUID();
}
