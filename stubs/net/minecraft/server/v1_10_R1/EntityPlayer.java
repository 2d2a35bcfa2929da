// Stand-in for the server's player entity: its profile, world, position and connection.
package net.minecraft.server.v1_10_R1;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {

    public PlayerConnection playerConnection;
    public final WorldServer world;
    public double locX, locY, locZ;
    public float yaw, pitch;
    private final GameProfile profile;

    /**
     * Ignores the server and the manager, whereas the real class keeps both and sets the manager's
     * player.
     */
    public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile,
            PlayerInteractManager manager) {
        this.world = world;
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
