/*
 * Enables the main class named in plugin.yml and checks that it is a Loader whose enabling makes
 * Loader.getOutput() return the plug-in's own logger.
 */
package me.galdaza.nmslib.run;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.Main;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class LoaderTest {

    @Test
    public void pluginYmlMainIsCreatedAndEnabled() throws Exception {
        JavaPlugin plugin = Main.enablePlugin();
        assertTrue(plugin instanceof Loader);
        assertSame(plugin.getLogger(), Loader.getOutput());
    }
}
