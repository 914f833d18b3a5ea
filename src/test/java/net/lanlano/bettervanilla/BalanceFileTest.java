/*
 * Checks that BalanceManager keeps balances in config/my_balance_data.json under the run
 * directory. It reads the file when its class loads and rewrites the file after each change. The
 * file is written before the first client tick, so the startup printout shows 12.5.
 */
package net.lanlano.bettervanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import net.lanlano.bettervanilla.clientData.custom.BalanceManager;

import org.junit.jupiter.api.Test;

import stubs.Host;

class BalanceFileTest {
    @Test
    void balancesAreReadWhenTheClassLoadsAndWrittenOnEachChange() throws IOException {
        Path runDirectory = Files.createTempDirectory("run");
        Path file = runDirectory.resolve("config/my_balance_data.json");
        Files.createDirectories(file.getParent());
        Host host = Host.start(runDirectory);
        UUID uuid = host.player.method_5667();
        UUID other = UUID.randomUUID();
        // BalanceManager reads the file when it first loads, on the first client tick.
        Files.writeString(file, "{\"" + uuid + "\": 12.5}");

        assertTrue(TestGame.printed(host.client::tick).contains("Balance: 12.5"));
        // A UUID missing from the file reads as 0.
        assertEquals(0f, BalanceManager.getBalance(other));
        BalanceManager.addBalance(other, 3f);
        BalanceManager.subtractBalance(uuid, 2.5f);
        BalanceManager.setBalance(other, BalanceManager.getBalance(other) * 2);

        // The file ends as 12.5 - 2.5 = 10 for uuid and (0 + 3) × 2 = 6 for other, keyed by UUID
        // strings.
        Map<String, Float> saved = new Gson().fromJson(Files.readString(file), new TypeToken<Map<String, Float>>() {}.getType());
        assertEquals(Map.of(uuid.toString(), 10f, other.toString(), 6f), saved);
    }
}
