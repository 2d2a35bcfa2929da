// Stand-in for the server's player list packet: an action and the players it is about.
package net.minecraft.server.v1_10_R1;

import java.util.Arrays;
import java.util.List;

public class PacketPlayOutPlayerInfo implements Packet {

    public final EnumPlayerInfoAction action;
    public final List<EntityPlayer> players;

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
        this.action = action;
        this.players = Arrays.asList(players);
    }

    public enum EnumPlayerInfoAction {
        /**
         * Two of the real five actions.
         */
        ADD_PLAYER, REMOVE_PLAYER
    }
}
