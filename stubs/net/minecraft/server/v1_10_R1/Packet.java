// Stand-in for the server's Packet interface, the type that every packet has.
package net.minecraft.server.v1_10_R1;

/**
 * No methods here; the real interface is generic.
 */
public interface Packet {
}
