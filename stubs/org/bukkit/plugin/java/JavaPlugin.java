// Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {

    private final Logger logger = Logger.getLogger(getClass().getName());

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }
}
