/*
 * Sends a PacketPlayOutPlayerInfo through NMSPacket to one player or to all, and inspects the
 * connections that record each packet. It also checks the fixed-point and angle-byte conversions
 * with worked values.
 */
package me.galdaza.nmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.Packet;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class NMSPacketTest {

    private NMSPacket packet;
    private Player alex, steve;

    @Before
    public void setUp() {
        // The order follows TestServer's list: Alex, then Steve.
        Object[] players = TestServer.get().getOnlinePlayers().toArray();
        alex = (Player) players[0];
        steve = (Player) players[1];
        // The server is shared across tests and connections keep every packet, so both lists are
        // cleared before each test.
        sent(alex).clear();
        sent(steve).clear();
        // The empty EntityPlayer array fills the players parameter of (action, EntityPlayer...).
        packet = new NMSPacket("PacketPlayOutPlayerInfo", EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[0]);
    }

    private static List<Packet> sent(Player player) {
        return ((CraftPlayer) player).getHandle().playerConnection.sent;
    }

    @Test
    public void sendReachesThatPlayerOnly() {
        packet.send(alex);
        assertEquals(Arrays.asList(packet.toObject()), sent(alex));
        assertTrue(sent(steve).isEmpty());
    }

    @Test
    public void sendToAllReachesEveryOnlinePlayer() {
        packet.sendToAll();
        assertEquals(Arrays.asList(packet.toObject()), sent(alex));
        assertEquals(Arrays.asList(packet.toObject()), sent(steve));
    }

    @Test
    public void fixedPointAndPacketByte() {
        // 1.5 × 32 = 48, while -0.01 × 32 = -0.32, which comes out as 0 rather than -1.
        assertEquals(48, NMSPacket.toFixedPoint(1.5));
        assertEquals(0, NMSPacket.toFixedPoint(-0.01));
        // 90 × 256 / 360 = 64, while 270 gives 192, which as a signed byte is -64.
        assertEquals(64, NMSPacket.toPacketByte(90));
        assertEquals(-64, NMSPacket.toPacketByte(270));
    }
}
