// Stand-in for Minecraft's ShaderProgram: a shader by name.
package net.minecraft;

public record class_5944(String name) {
}
