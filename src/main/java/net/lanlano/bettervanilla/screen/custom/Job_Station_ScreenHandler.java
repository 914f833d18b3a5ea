/*
 * Backs the job station screen with a menu holding one slot from the block entity's inventory. The
 * position constructor looks up the block entity in the player's world and casts it to class_1263,
 * and the use check defers to that inventory.
 */
package net.lanlano.bettervanilla.screen.custom;

import net.lanlano.bettervanilla.screen.ModScreenHandlers;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

public class Job_Station_ScreenHandler extends class_1703 {

  private final class_1263 INVENTORY;

  public Job_Station_ScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
    this(syncId, playerInventory, playerInventory.field_7546.method_37908().method_8321(pos));
  }

  public Job_Station_ScreenHandler(int syncId, class_1661 playerInventory, class_2586 blockEntity) {
    super(ModScreenHandlers.JOB_STATION_SCREEN_HANDLER, syncId);
    this.INVENTORY = (class_1263) blockEntity;

    // A single slot at index 0, placed at (0, 0), whose method_7675 returns 64.
    this.method_7621(new class_1735(INVENTORY, 0, 0, 0) {
      public int method_7675() {
        return 64;
      }
    });
  }

  @Override
  public boolean method_7604(class_1657 player, int id) {
    // When the world's field_9236 flag is set, this returns true without the superclass check.
    if (player.method_37908().field_9236) {
      return true;
    }
    return super.method_7604(player, id);
  }

  @Override
  public class_1799 method_7601(class_1657 player, int slot) {
    // Returns class_1799.field_8037 for every slot without changing any slot.
    return class_1799.field_8037;
  }

  @Override
  public boolean method_7597(class_1657 player) {
    return INVENTORY.method_5443(player);
  }
}
