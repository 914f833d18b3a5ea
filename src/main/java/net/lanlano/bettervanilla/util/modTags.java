/*
 * Holds, in the nested Blocks class, a class_6862 over class_2248 built once from
 * class_7924.field_41254 and the identifier IansBetterVanilla.MOD_ID with the path "ores".
 */
package net.lanlano.bettervanilla.util;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class modTags {
    public static class Blocks {
        public static final class_6862<class_2248> ORES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(IansBetterVanilla.MOD_ID, "ores"));
    }
}
