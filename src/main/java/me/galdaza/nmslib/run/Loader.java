package me.galdaza.nmslib.run;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit JavaPlugin class used to register the plugin. This plugin doesn't do
 * anything itself except facilitate other classes being used on the server at
 * runtime
 * 
 */
public class Loader extends JavaPlugin {

	/**
	 * This is only set in onEnable, so info and getOutput throw a NullPointerException or return
	 * null if they are used before the plugin is enabled.
	 */
	private static Logger logger;

	/**
	 * Called when the plugin is initially enabled. Stores the plugin logger
	 * and logs that the library has been loaded.
	 */
	@Override
	public void onEnable() {
		logger = getLogger();
		logger.info("[NMSLib] has been loaded.");
	}

	/**
	 * To log info-messages.
	 * 
	 * @param msg
	 *            Message to log.
	 */
	public static void info(String msg) {
		logger.info(msg);
	}

	/**
	 * To print messages to the user.
	 * 
	 * @return Usable Logger.
	 */
	public static Logger getOutput() {
		return logger;
	}
}
