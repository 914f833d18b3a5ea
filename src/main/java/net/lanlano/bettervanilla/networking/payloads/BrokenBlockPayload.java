/*
 * Carries a position and an integer state id to the client, where ClientNetworkingHandler receives
 * it under ID.
 */
package net.lanlano.bettervanilla.networking.payloads;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BrokenBlockPayload(class_2338 pos, int stateId) implements class_8710 {
    public static final class_8710.class_9154<BrokenBlockPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(IansBetterVanilla.MOD_ID, "block_broken"));

    /**
     * Writes pos first and stateId second, then reads them back in that order into the
     * constructor. Both sides rely on this field order staying the same.
     */
    public static final class_9139<class_9129, BrokenBlockPayload> CODEC = class_9139.method_56435(
            class_2338.field_48404,
            BrokenBlockPayload::pos,
            class_9135.field_48550,
            BrokenBlockPayload::stateId,
            BrokenBlockPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
