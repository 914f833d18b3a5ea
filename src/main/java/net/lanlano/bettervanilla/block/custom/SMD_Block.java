/*
 * Adds no behaviour of its own; whatever differs between the SMD money blocks comes from the
 * settings passed in.
 */
package net.lanlano.bettervanilla.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Plain block of the ten SMD money blocks.
 */
public class SMD_Block extends class_2248 {
    public SMD_Block(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return null;
    }
}
