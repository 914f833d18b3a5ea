// Stand-in for Minecraft's Packet: a type only.
package net.minecraft;

public interface class_2596<T> {
}
