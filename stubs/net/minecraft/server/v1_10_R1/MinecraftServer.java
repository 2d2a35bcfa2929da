// Stand-in for the Minecraft server itself, which is not rebuilt here.
package net.minecraft.server.v1_10_R1;

/**
 * Concrete here; the real class is abstract.
 */
public class MinecraftServer {
}
