// Stand-in for the server's PlayerInteractManager, built on a world handle.
package net.minecraft.server.v1_10_R1;

public class PlayerInteractManager {

    public final WorldServer world;

    public PlayerInteractManager(WorldServer world) {
        this.world = world;
    }
}
