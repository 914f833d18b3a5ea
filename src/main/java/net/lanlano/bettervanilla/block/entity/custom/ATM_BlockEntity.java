/*
 * Block entity for the ATM's lower half. It owns a 20-slot item list, which it saves and loads
 * through class_1262 with the registry lookup, and it is the screen factory that ATM_Block_Top
 * opens. Its position goes to the client as screen-opening data and to ATM_ScreenHandler on the
 * server, so both sides find this entity by position. Update packets and initial chunk data carry
 * the full saved NBT, so clients receive the slot contents.
 */
package net.lanlano.bettervanilla.block.entity.custom;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.lanlano.bettervanilla.block.entity.ImplementedInventory;
import net.lanlano.bettervanilla.block.entity.ModBlockEntities;
import net.lanlano.bettervanilla.screen.custom.ATM_ScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ATM_BlockEntity extends class_2586 implements ImplementedInventory, ExtendedScreenHandlerFactory<class_2338> {
    /**
     * Twenty slots, indices 0 to 19; ATM_Block_Top drops every slot except index 19 when the top
     * is replaced.
     */
    private final class_2371<class_1799> INVENTORY = class_2371.method_10213(20, class_1799.field_8037);

    public ATM_BlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ATM_BE, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return INVENTORY;
    }

    /**
     * Parent data is written first, then the slots go into the same compound; loading reads them
     * in the same order.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, INVENTORY,registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, INVENTORY, registryLookup);
    }
    @Override
    public class_2338 getScreenOpeningData(class_3222 serverPlayerEntity) {
        return field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("ATM");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new ATM_ScreenHandler(syncId, playerInventory, this.field_11867);
    }
    /**
     * Adds nothing beyond the parent's behaviour.
     */
    @Override
    public void method_5431() {
        super.method_5431();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
