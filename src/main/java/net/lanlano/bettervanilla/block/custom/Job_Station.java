/*
 * A block that owns a Job_StationBlockEntity: each placement creates a new entity, and using the
 * block on the server opens that entity's menu for the player.
 */
package net.lanlano.bettervanilla.block.custom;

import com.mojang.serialization.MapCodec;

import net.lanlano.bettervanilla.block.entity.custom.Job_StationBlockEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * The job station. Its block entity opens the job station screen.
 */
public class Job_Station extends class_2237 {
    public Job_Station(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // On the server only, this opens the screen of the entity at pos.
        if (!world.field_9236 && world.method_8321(pos) instanceof Job_StationBlockEntity jobStation) {
            // The pattern binds the entity only when the one at pos is a Job_StationBlockEntity;
            // with no such entity nothing opens.
            player.method_17355(jobStation);
        }
        // The same result comes back on both sides, whether or not a menu opened.
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new Job_StationBlockEntity(pos, state);
    }
}
