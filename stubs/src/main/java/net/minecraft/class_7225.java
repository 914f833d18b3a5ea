// Stand-in for Minecraft's RegistryWrapper: a type only; the stand-in's NBT needs no registry lookup.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
