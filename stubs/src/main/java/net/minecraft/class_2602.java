// Stand-in for Minecraft's ClientPlayPacketListener: a type only.
package net.minecraft;

public interface class_2602 {
}
