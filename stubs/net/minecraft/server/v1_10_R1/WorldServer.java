// Stand-in for the server's world, which is not rebuilt here.
package net.minecraft.server.v1_10_R1;

public class WorldServer {
}
