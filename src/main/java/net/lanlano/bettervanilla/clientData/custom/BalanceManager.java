/*
 * Keeps a float balance for each player UUID in a static map, filled once from a JSON file when
 * the class first initializes. Every change goes through setBalance, which writes the whole map
 * back to that file, so addBalance and subtractBalance read, compute and then save. Read or write
 * failures are printed and otherwise ignored.
 */
package net.lanlano.bettervanilla.clientData.custom;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class BalanceManager {
    private static final Gson GSON = new Gson();
    /**
     * Keeps the generic type so that Gson reads keys as UUID and values as Float.
     */
    private static final Type MAP_TYPE = new TypeToken<Map<UUID, Float>>() {}.getType();

    private static final Path FILE_PATH = Path.of(
            class_310.method_1551().field_1697.getPath(),
            "config",
            "my_balance_data.json"
    );

    private static Map<UUID, Float> balances = new HashMap<>();

    static {
        // Static initializers run in textual order, so GSON, FILE_PATH and the empty map are
        // already set when this runs.
        load();
    }

    public static float getBalance(UUID playerId) {
        return balances.getOrDefault(playerId, 0.0f);
    }

    public static void setBalance(UUID playerId, float balance) {
        balances.put(playerId, balance);
        save();
    }

    public static void addBalance(UUID playerId, float amount) {
        float currentBalance = getBalance(playerId);
        // For example, a balance of 5.0 plus 2.5 stores 7.5 and rewrites the file.
        setBalance(playerId, currentBalance + amount);
    }

    public static void subtractBalance(UUID playerId, float amount) {
        float currentBalance = getBalance(playerId);
        setBalance(playerId, currentBalance - amount);
    }

    private static void load() {
        try {
            if (FILE_PATH.toFile().exists()) {
                try (Reader reader = new FileReader(FILE_PATH.toFile())) {
                    Map<UUID, Float> loaded = GSON.fromJson(reader, MAP_TYPE);
                    // An empty file yields null; keep the empty map in that case
                    if (loaded != null) {
                        balances = loaded;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void save() {
        try {
            // Creates the config directory on the first save if it is absent.
            FILE_PATH.toFile().getParentFile().mkdirs();
            try (Writer writer = new FileWriter(FILE_PATH.toFile())) {
                GSON.toJson(balances, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
