// Stand-in for Minecraft's NbtElement: what a compound can hold.
package net.minecraft;

public interface class_2520 {
}
