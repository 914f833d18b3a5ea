// Stand-in for Minecraft's ShapeContext: a type only.
package net.minecraft;

public interface class_3726 {
}
