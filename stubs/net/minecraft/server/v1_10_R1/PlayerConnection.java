// Stand-in for a player's connection: keeps each packet it is sent instead of writing it out.
package net.minecraft.server.v1_10_R1;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

    public final List<Packet> sent = new ArrayList<Packet>();

    public void sendPacket(Packet packet) {
        sent.add(packet);
    }
}
