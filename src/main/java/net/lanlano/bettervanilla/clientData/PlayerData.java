/*
 * Queues a task through client.execute that looks up the current player's stored balance and
 * prints it.
 */
package net.lanlano.bettervanilla.clientData;

import java.util.UUID;

import net.lanlano.bettervanilla.clientData.custom.BalanceManager;
import net.minecraft.class_310;

public class PlayerData {

    public static void register() {
        class_310 client = class_310.method_1551();
        client.execute(() -> {
            // 获取当前客户端玩家的UUID
            UUID playerUuid = client.method_53462().getId();
            // The first use of BalanceManager loads its file, and a UUID that has never been
            // stored gives 0.0.
            float balance= BalanceManager.getBalance(playerUuid);
            System.out.println("Balance: " + balance);
        });
    }

}
