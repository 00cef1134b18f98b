// Stand-in for Minecraft 1.21.1: a packet for a listener on the other side.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
