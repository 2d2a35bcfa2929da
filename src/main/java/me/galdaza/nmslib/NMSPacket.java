/*
 * Adds to NMSObject the delivery of the wrapped packet to one player or to every online player,
 * plus number conversions for packets. Delivery goes from the player's handle to its
 * playerConnection field, then calls sendPacket with the exact Packet parameter type.
 */
package me.galdaza.nmslib;

import me.galdaza.nmslib.exception.NMSException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NMSPacket extends NMSObject {

    /**
     * Holds the exact parameter list for the sendPacket lookup and is resolved when the class
     * loads.
     */
    private static final Class<?>[] PACKET = {ClassGetter.getNMSClass("Packet")};

    public NMSPacket(String className) throws NMSException {
        super(className);
    }

    public NMSPacket(String className, Object... args) throws NMSException {
        super(ClassGetter.getNMSClass(className), args);
    }

    public NMSPacket(String className, Class<?>[] params, Object... args)
            throws NMSException {
        super(ClassGetter.getNMSClass(className), params, args);
    }

    public NMSPacket(Class<?> clazz, Object... args) throws NMSException {
        super(clazz, args);
    }

    public NMSPacket(Class<?> clazz, Class<?>[] params, Object... args)
            throws NMSException {
        super(clazz, params, args);
    }

    public NMSPacket(Object o) {
        super(o);
    }

    private void send(Object nmsPacket, Player player) {
        try {
            Object connection = new NMSObject(
                    new NMSObject(player).invoke("getHandle")).getField("playerConnection");
            new NMSObject(connection).invoke("sendPacket", PACKET, nmsPacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void send(Player player) {
        send(toObject(), player);
    }

    public void sendToAll() {
        final Object packet = toObject();
        for(Player player : Bukkit.getOnlinePlayers()) {
            send(packet, player);
        }
    }

    public static int toFixedPoint(double x) {
        // Multiplies by 32 and truncates toward zero: 1.5 gives 48 and -1.5 gives -48.
        return (int) (x * 32);
    }

    public static byte toPacketByte(float f) {
        // Maps degrees onto 256 steps per turn: 90 gives 64, while 180 gives 128, which the byte
        // cast wraps to -128.
        return (byte) (f * 256F / 360F);
    }
}
