/*
 * Runs the ATM container. It joins eighteen currency slots, a card slot and a locked display slot
 * from the block entity's inventory with the player's inventory and hotbar. Numbered button ids do
 * the work on the server. Id 1 values and clears the currency slots and credits the card owner's
 * balance in PlayerDataState. Id 2 pays the selected currency into those slots and debits it, and
 * ids 3 to 7 change the tier, form or count that id 2 pays out. setItem turns tier and switchStack
 * into the slot 19 display stack and its unit price, so every change to them is followed by
 * setItem.
 */
package net.lanlano.bettervanilla.screen.custom;

import java.util.UUID;

import net.lanlano.bettervanilla.block.ModBlocks;
import net.lanlano.bettervanilla.components.ModDataComponentTypes;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.item.ModItems;
import net.lanlano.bettervanilla.screen.ModScreenHandlers;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2586;
import net.minecraft.class_3218;

public class ATM_ScreenHandler extends class_1703 {
    private final class_1263 INVENTORY;
    private final UUID _UUID;
    private final String NAME;
    /**
     * Unit price of the item shown in slot 19. Only setItem assigns it, so it is 0.5 from
     * construction until the selection changes.
     */
    private float withdrawVal = 0;
    /**
     * Items requested per withdrawal, stepped 1, 2, 4 … 64 by button 6 and kept equal to slot 19's
     * count.
     */
    private int increment = 1;
    /**
     * Form of the paid-out item: 1 the plain SMD item, 2 the Stack_ item, 3 the _Block item.
     * Button 5 cycles it.
     */
    private int switchStack = 1;
    private int tier = 1;
    private final class_2561 needCard = class_2561.method_43470("YOU NEED A CARD IN THE ATM!").method_10862(class_2583.field_24360.method_10977(class_124.field_1061));
    private final class_2561 needFunds = class_2561.method_43470("INSUFFICIENT FUNDS").method_27692(class_124.field_1061);
    private final class_2561 noRoomPartial = class_2561.method_43470("ATM IS FULL \u2014 PARTIAL WITHDRAWAL").method_27692(class_124.field_1054);
    private final class_2561 noRoom = class_2561.method_43470("ATM IS FULL \u2014 WITHDRAWAL FAILED").method_27692(class_124.field_1061);
    private final class_2561 notOwner = class_2561.method_43470("THIS CARD IS NOT REGISTERED IN YOUR NAME").method_27692(class_124.field_1061);
    /**
     * Looks up the block entity at pos in the player's world and delegates. That entity must also
     * be the inventory type, or the cast in the other constructor fails.
     */
    public ATM_ScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) { this(syncId, playerInventory, playerInventory.field_7546.method_37908().method_8321(pos)); }
    public ATM_ScreenHandler(int syncId, class_1661 playerInventory, class_2586 blockEntity) {
        super(ModScreenHandlers.ATM_SCREEN_HANDLER, syncId);
        this.INVENTORY = (class_1263) blockEntity;
        this._UUID = playerInventory.field_7546.method_5667();
        this.NAME = playerInventory.field_7546.method_7334().getName();
        // ATM slots 0–17 form a 2×9 grid 18 pixels apart starting at (8, 15), and index runs row
        // by row.
        int index = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(INVENTORY, index, 8 + j * 18, 15 + i * 18) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        class_1792 x = stack.method_7909();
                        return x == ModItems.SMD_I || x == ModItems.Stack_SMD_I || x == ModBlocks.SMD_I_Block.method_8389() || x == ModItems.SMD_II || x == ModItems.Stack_SMD_II || x == ModBlocks.SMD_II_Block.method_8389() ||
                                x == ModItems.SMD_III || x == ModItems.Stack_SMD_III || x == ModBlocks.SMD_III_Block.method_8389() || x == ModItems.SMD_IV || x == ModItems.Stack_SMD_IV || x == ModBlocks.SMD_IV_Block.method_8389() ||
                                x == ModItems.SMD_V || x == ModItems.Stack_SMD_V || x == ModBlocks.SMD_V_Block.method_8389() || x == ModItems.SMD_VI || x == ModItems.Stack_SMD_VI || x == ModBlocks.SMD_VI_Block.method_8389() ||
                                x == ModItems.SMD_VII || x == ModItems.Stack_SMD_VII || x == ModBlocks.SMD_VII_Block.method_8389() || x == ModItems.SMD_VIII || x == ModItems.Stack_SMD_VIII || x == ModBlocks.SMD_VIII_Block.method_8389() ||
                                x == ModItems.SMD_IX || x == ModItems.Stack_SMD_IX || x == ModBlocks.SMD_IX_Block.method_8389() || x == ModItems.SMD_X || x == ModItems.Stack_SMD_X || x == ModBlocks.SMD_X_Block.method_8389();
                    }

                    @Override
                    public int method_7675() {
                        // Caps each currency slot at 64, the same limit the withdrawal loop fills
                        // to.
                        return 64;
                    }
                });
                index++;
            }
        }
        // Slot 18 takes only Credit_Card. The button handler reads the card's PLAYER owner name
        // and writes its BALANCE text.
        this.method_7621(new class_1735(INVENTORY, 18,152,56) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() == ModItems.Credit_Card;
            }
        });
        // Display slot showing the currently selected withdrawal item; cannot be inserted into or taken from
        this.method_7621(new class_1735(INVENTORY, 19,17,56) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public boolean method_7674(class_1657 playerEntity) {
                return false;
            }
        });
        // Player slots come after the ATM slots, so quick-move can split the handler's slot list
        // at the inventory size.
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        // Puts the tier 1, form 1 item in slot 19 and sets withdrawVal to 0.5 before any button is
        // pressed.
        setItem();
    }
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // The client copy only acknowledges the click. Balance, inventory and selection changes
        // all happen in the server branch.
        if (player.method_37908().field_9236) {
            return true;
        } else {
            // Ownership is checked by comparing this stored name with the clicking player's
            // profile name, while balances are keyed by UUID.
            String owner = INVENTORY.method_5438(18).method_57824(ModDataComponentTypes.PLAYER);
            String playerName = player.method_7334().getName();
            class_3218 serverWorld = (class_3218) player.method_37908();
            PlayerDataState playerDataState = PlayerDataState.get(serverWorld);
            // Deposit needs a card in slot 18 whose owner name equals the player's name.
            if (id == 1) {
                if (INVENTORY.method_5438(18).method_7960()) {
                    player.method_7353(needCard, false);
                    return true;
                } else if (!playerName.equals(owner)) {
                    player.method_7353(notOwner, false);
                    return true;
                } else {
                    // Prices and empties slots 0–17 in one pass, so the credited amount is exactly
                    // what was removed.
                    float amount = getContents(true);
                    INVENTORY.method_5431();
                    playerDataState.addBalance(player.method_5667(), amount);
                    playerDataState.saveAndMarkDirty(serverWorld);
                    // The card only carries a formatted copy of the balance. The figure itself
                    // stays in PlayerDataState under the player's UUID.
                    class_1799 stack = INVENTORY.method_5438(18);
                    float bal = playerDataState.getBalance(player.method_5667());
                    int m = 1000000;
                    int b = 1000000000;
                    // Below one million the balance is written in thousands with a "K" suffix.
                    // Larger values are scaled and rounded to one decimal, e.g. 2,345,678 /
                    // 1,000,000 = 2.345678, round(23.45678) = 23, giving "2.3M".
                    if (bal < m) {
                        // For example, 2500 shows as 2.5K and 500 as 0.5K.
                        stack.method_57379(ModDataComponentTypes.BALANCE, bal / 1000 + "K");
                    } else if (bal < b) {
                        float _bal = bal/m;
                        _bal = Math.round(_bal * 10) / 10f;
                        stack.method_57379(ModDataComponentTypes.BALANCE, _bal + "M");
                    } else {
                        float _bal = bal/b;
                        _bal = Math.round(_bal * 10) / 10f;
                        stack.method_57379(ModDataComponentTypes.BALANCE, _bal + "B");
                    }
                    return true;
                }
            } else if (id == 2) {
                if (INVENTORY.method_5438(18).method_7960()) {
                    player.method_7353(needCard, false);
                    return true;
                } else if (playerName.equals(owner) && !owner.isEmpty() && !owner.isBlank()) {
                    // Funds must cover the full request even if only part fits. For example, tier
                    // V plain (10 each) × 16 needs 160.
                    float totalWithdrawCost = withdrawVal * increment;
                    if (totalWithdrawCost > playerDataState.getBalance(player.method_5667())) {
                        player.method_7353(needFunds, false);
                    } else {
                        // Walks slots 0–17 in index order. A same-item stack under 64 is topped
                        // up, an empty slot gets up to 64, and any other slot is skipped.
                        int amountLeft = increment;
                        class_1799 moneyItem = INVENTORY.method_5438(19);

                        for (int i = 0; i < 18; i++) {
                            class_1799 stack = INVENTORY.method_5438(i);
                            if (!stack.method_7960() && stack.method_7909() == moneyItem.method_7909() && stack.method_7947() < 64) {
                                int space = 64 - stack.method_7947();
                                int toAdd = Math.min(space, amountLeft);
                                stack.method_7933(toAdd);
                                amountLeft -= toAdd;
                                INVENTORY.method_5431();
                                if (amountLeft <= 0) break;
                            } else if (stack.method_7960()) {
                                int toSet = Math.min(amountLeft, 64);
                                // Copies the display item at the needed count, so slot 19 itself
                                // is never moved into the grid.
                                INVENTORY.method_5447(i, moneyItem.method_46651(toSet));
                                amountLeft -= toSet;
                                INVENTORY.method_5431();
                                if (amountLeft <= 0) break;
                            }
                        }
                        // Charges only for what was placed. With price 10, increment 16 and room
                        // for 5, amountAdded is 5, 50 is subtracted and the partial message is
                        // sent.
                        int amountAdded = increment - amountLeft;
                        if (amountAdded > 0) {
                            playerDataState.subtractBalance(player.method_5667(), withdrawVal * amountAdded);
                            playerDataState.saveAndMarkDirty(serverWorld);
                            if (amountLeft > 0) {
                                player.method_7353(noRoomPartial, false);
                            }
                        } else {
                            // Nothing fit, so the balance is left untouched.
                            player.method_7353(noRoom, false);
                        }
                    }
                    return true;
                } else {
                    player.method_7353(notOwner, false);
                    return true;
                }
            } else if (id == 3) {
                // Tier wraps from 10 back to 1, and setItem then refreshes slot 19 and
                // withdrawVal.
                if (tier != 10) {
                    tier++;
                } else {
                    tier = 1;
                }
                setItem();
            } else if (id == 4) {
                // Tier wraps from 1 up to 10.
                if (tier != 1) {
                    tier--;
                } else {
                    tier = 10;
                }
                setItem();
            } else if (id == 5) {
                // Form cycles 1, 2, 3, then back to 1.
                if (switchStack != 3) {
                    switchStack++;
                } else {
                    switchStack  = 1;
                }
                setItem();
            } else if (id == 6) {
                // Doubles through 1, 2, 4, 8, 16, 32, 64 and then resets to 1. Only slot 19's
                // count changes, because withdrawVal is a per-item price.
                if (increment != 64) {
                    increment *= 2;
                    INVENTORY.method_5438(19).method_7939(increment);
                    INVENTORY.method_5431();
                } else {
                    increment = 1;
                    INVENTORY.method_5438(19).method_7939(increment);
                    INVENTORY.method_5431();
                }
            } else if (id == 7) {
                // Adopts slot 19's current count as the increment. IncrementCheck reports whether
                // the two already agree.
                increment = INVENTORY.method_5438(19).method_7947();
            }
        }
        // Ids 1 and 2 have already returned. Ids 3–7 and any other id end here with the parent
        // handler's result.
        return super.method_7604(player, id);
    }
    /**
     * True when slot 19's count matches increment, meaning button 7 would change nothing.
     */
    public boolean IncrementCheck() {
        return INVENTORY.method_5438(19).method_7947() == increment;
    }
    /**
     * Moves the stack in handler slot invSlot across. A stack from the ATM range goes to the
     * player slots, filled from the end; a player stack goes into the ATM range. It returns a copy
     * of the original stack, or empty when nothing could move.
     */
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            if (invSlot < this.INVENTORY.method_5439()) {
                if (!this.method_7616(originalStack, this.INVENTORY.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.INVENTORY.method_5439() - 1, false)) {
                return class_1799.field_8037;
            }

            // A fully moved source slot is set to the empty stack; otherwise the slot is only
            // flagged as changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }
    @Override
    public boolean method_7597(class_1657 player) { return this.INVENTORY.method_5443(player); }
    /**
     * Main inventory uses player indices 9–35, laid out 3×9 below the ATM grid from y 84.
     */
    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; i++) {
            for (int l = 0; l < 9; l++) {
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    /**
     * Hotbar uses player indices 0–8 in one row at y 142.
     */
    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }
    public float getContents(boolean changeInv) {
        float amount = 0;
        for (int i = 0; i < 18; i++) { //0 - 17
            class_1799 stack = INVENTORY.method_5438(i);
            class_1792 item = stack.method_7909();
            float value = 0;
            if (item == ModItems.SMD_I) {
                value = 0.5f;
            } else if (item == ModItems.Stack_SMD_I) {
                value = 4.5f;
            } else if (item == ModBlocks.SMD_I_Block.method_8389()) {
                value = 40.5f;
            } else if (item == ModItems.SMD_II) {
                value = 1;
            } else if (item == ModItems.Stack_SMD_II) {
                value = 9;
            } else if (item == ModBlocks.SMD_II_Block.method_8389()) {
                value = 81;
            } else if (item == ModItems.SMD_III) {
                value = 2;
            } else if (item == ModItems.Stack_SMD_III) {
                value = 18;
            } else if (item == ModBlocks.SMD_III_Block.method_8389()) {
                value = 162;
            } else if (item == ModItems.SMD_IV) {
                value = 5;
            } else if (item == ModItems.Stack_SMD_IV) {
                value = 45;
            } else if (item == ModBlocks.SMD_IV_Block.method_8389()) {
                value = 405;
            } else if (item == ModItems.SMD_V) {
                value = 10;
            } else if (item == ModItems.Stack_SMD_V) {
                value = 90;
            } else if (item == ModBlocks.SMD_V_Block.method_8389()) {
                value = 810;
            } else if (item == ModItems.SMD_VI) {
                value = 20;
            } else if (item == ModItems.Stack_SMD_VI) {
                value = 180;
            } else if (item == ModBlocks.SMD_VI_Block.method_8389()) {
                value = 1620;
            } else if (item == ModItems.SMD_VII) {
                value = 50;
            } else if (item == ModItems.Stack_SMD_VII) {
                value = 450;
            } else if (item == ModBlocks.SMD_VII_Block.method_8389()) {
                value = 4050;
            } else if (item == ModItems.SMD_VIII) {
                value = 100;
            } else if (item == ModItems.Stack_SMD_VIII) {
                value = 900;
            } else if (item == ModBlocks.SMD_VIII_Block.method_8389()) {
                value = 8100;
            } else if (item == ModItems.SMD_IX) {
                value = 200;
            } else if (item == ModItems.Stack_SMD_IX) {
                value = 1800;
            } else if (item == ModBlocks.SMD_IX_Block.method_8389()) {
                value = 16200;
            } else if (item == ModItems.SMD_X) {
                value = 500;
            } else if (item == ModItems.Stack_SMD_X) {
                value = 4500;
            } else if (item == ModBlocks.SMD_X_Block.method_8389()) {
                value = 40500;
            }
            // Empty or unpriced stacks add 0. For example, 3 tier V Stack_ items add 90 × 3 = 270.
            amount += value * stack.method_7947();
            if (changeInv) {
                INVENTORY.method_5447(i, class_1799.field_8037);
            }
        }
        return amount;
    }
    /**
     * Maps switchStack and tier to the slot 19 display stack and its unit price, mirroring
     * getContents. A value outside the cases matches nothing, so the item and price stay as they
     * were and only the count is reset.
     */
    private void setItem() {
        switch (switchStack) {
            case 1:
                switch (tier) {
                    case 1:
                        INVENTORY.method_5447(19, ModItems.SMD_I.method_7854());
                        withdrawVal = .5f;
                        break;
                    case 2:
                        INVENTORY.method_5447(19, ModItems.SMD_II.method_7854());
                        withdrawVal = 1;
                        break;
                    case 3:
                        INVENTORY.method_5447(19, ModItems.SMD_III.method_7854());
                        withdrawVal = 2;
                        break;
                    case 4:
                        INVENTORY.method_5447(19, ModItems.SMD_IV.method_7854());
                        withdrawVal = 5;
                        break;
                    case 5:
                        INVENTORY.method_5447(19, ModItems.SMD_V.method_7854());
                        withdrawVal = 10;
                        break;
                    case 6:
                        INVENTORY.method_5447(19, ModItems.SMD_VI.method_7854());
                        withdrawVal = 20;
                        break;
                    case 7:
                        INVENTORY.method_5447(19, ModItems.SMD_VII.method_7854());
                        withdrawVal = 50;
                        break;
                    case 8:
                        INVENTORY.method_5447(19, ModItems.SMD_VIII.method_7854());
                        withdrawVal = 100;
                        break;
                    case 9:
                        INVENTORY.method_5447(19, ModItems.SMD_IX.method_7854());
                        withdrawVal = 200;
                        break;
                    case 10:
                        INVENTORY.method_5447(19, ModItems.SMD_X.method_7854());
                        withdrawVal = 500;
                        break;
                }
                break;
            case 2:
                switch (tier) {
                    case 1:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_I.method_7854());
                        withdrawVal = 4.5f;
                        break;
                    case 2:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_II.method_7854());
                        withdrawVal = 9;
                        break;
                    case 3:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_III.method_7854());
                        withdrawVal = 18;
                        break;
                    case 4:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_IV.method_7854());
                        withdrawVal = 45;
                        break;
                    case 5:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_V.method_7854());
                        withdrawVal = 90;
                        break;
                    case 6:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_VI.method_7854());
                        withdrawVal = 180;
                        break;
                    case 7:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_VII.method_7854());
                        withdrawVal = 450;
                        break;
                    case 8:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_VIII.method_7854());
                        withdrawVal = 900;
                        break;
                    case 9:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_IX.method_7854());
                        withdrawVal = 1800;
                        break;
                    case 10:
                        INVENTORY.method_5447(19, ModItems.Stack_SMD_X.method_7854());
                        withdrawVal = 4500;
                        break;
                }
                break;
            case 3:
                switch (tier) {
                    case 1:
                        INVENTORY.method_5447(19, ModBlocks.SMD_I_Block.method_8389().method_7854());
                        withdrawVal = 40.5f;
                        break;
                    case 2:
                        INVENTORY.method_5447(19, ModBlocks.SMD_II_Block.method_8389().method_7854());
                        withdrawVal = 81;
                        break;
                    case 3:
                        INVENTORY.method_5447(19, ModBlocks.SMD_III_Block.method_8389().method_7854());
                        withdrawVal = 162;
                        break;
                    case 4:
                        INVENTORY.method_5447(19, ModBlocks.SMD_IV_Block.method_8389().method_7854());
                        withdrawVal = 405;
                        break;
                    case 5:
                        INVENTORY.method_5447(19, ModBlocks.SMD_V_Block.method_8389().method_7854());
                        withdrawVal = 810;
                        break;
                    case 6:
                        INVENTORY.method_5447(19, ModBlocks.SMD_VI_Block.method_8389().method_7854());
                        withdrawVal = 1620;
                        break;
                    case 7:
                        INVENTORY.method_5447(19, ModBlocks.SMD_VII_Block.method_8389().method_7854());
                        withdrawVal = 4050;
                        break;
                    case 8:
                        INVENTORY.method_5447(19, ModBlocks.SMD_VIII_Block.method_8389().method_7854());
                        withdrawVal = 8100;
                        break;
                    case 9:
                        INVENTORY.method_5447(19, ModBlocks.SMD_IX_Block.method_8389().method_7854());
                        withdrawVal = 16200;
                        break;
                    case 10:
                        INVENTORY.method_5447(19, ModBlocks.SMD_X_Block.method_8389().method_7854());
                        withdrawVal = 40500;
                        break;
                }
                break;
        }
        // A fresh default stack has count 1, so the current increment is reapplied to keep slot
        // 19's count equal to increment.
        INVENTORY.method_5438(19).method_7939(increment);
        INVENTORY.method_5431();
    }
}
