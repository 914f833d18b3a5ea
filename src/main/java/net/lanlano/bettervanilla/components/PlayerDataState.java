/*
 * Keeps one compound of values per player UUID and saves all of them inside a single "players"
 * compound, which fromNbt reads back into the map. get reaches the shared instance through the
 * server, and the typed accessors read and write fixed keys in a player's compound. Time is stored
 * as ISO text and turned into whole elapsed hours.
 */
package net.lanlano.bettervanilla.components;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class PlayerDataState extends class_18 {
    private static final String ID = "playerData";

    public static final String BALANCE = "balance";
    public static final String JOB = "job";
    public static final String QUEST = "quest";
    public static final String TIME = "time";

    /**
     * An entry appears the first time getPlayerData sees a UUID, even from a getter, so reads also
     * grow the map and are saved on the next write.
     */
    private final Map<UUID, class_2487> playerData = new HashMap<>();

    // Define a formatter for parsing and formatting LocalDateTime
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Each key is UUID.toString(). fromNbt parses the keys back with UUID.fromString, so any
        // other key format makes loading throw.
        class_2487 data = new class_2487();
        for (Map.Entry<UUID, class_2487> entry : playerData.entrySet()) {
            data.method_10566(entry.getKey().toString(), entry.getValue());
        }
        nbt.method_10566("players", data);
        return nbt;
    }

    public static PlayerDataState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        PlayerDataState state = new PlayerDataState();
        class_2487 data = nbt.method_10562("players");
        for (String key : data.method_10541()) {
            UUID uuid = UUID.fromString(key);
            state.playerData.put(uuid, data.method_10562(key));
        }
        return state;
    }

    /**
     * Pairs the constructor, used for a fresh empty state, with fromNbt, used when saved data
     * exists; the third argument is null.
     */
    public static final class_18.class_8645<PlayerDataState> TYPE = new class_18.class_8645<>(
            PlayerDataState::new,
            PlayerDataState::fromNbt,
            null // No DataFixer
    );

    /**
     * The state manager comes from method_30002 on the world's server, not from the given world,
     * so any world passed in only serves to reach the server.
     */
    public static PlayerDataState get(class_3218 world) {
        class_26 stateManager = world.method_8503().method_30002().method_17983();
        return stateManager.method_17924(TYPE, ID);
    }

    public class_2487 getPlayerData(UUID uuid) {
        return playerData.computeIfAbsent(uuid, u -> new class_2487());
    }

    public float getBalance(UUID uuid) {
        return getPlayerData(uuid).method_10583(BALANCE);
    }

    public void setBalance(UUID uuid, float balance) {
        getPlayerData(uuid).method_10548(BALANCE, balance);
    }

    /**
     * Read, add, write: a balance of 10.5 plus 2.25 stores and returns 12.75. There is no lower
     * bound, so subtractBalance can go negative, for example 5 minus 8 gives -3.
     */
    public float addBalance(UUID uuid, float amount) {
        float sum = this.getBalance(uuid) + amount;
        this.setBalance(uuid, sum);
        return sum;
    }

    public float subtractBalance(UUID uuid, float amount) {
        float sum = this.getBalance(uuid) - amount;
        this.setBalance(uuid, sum);
        return sum;
    }

    public int getJob(UUID uuid) {
        return getPlayerData(uuid).method_10550(JOB);
    }

    public void setJob(UUID uuid, int job) {
        getPlayerData(uuid).method_10569(JOB, job);
    }

    public int getQuest(UUID uuid) {
        return getPlayerData(uuid).method_10550(QUEST);
    }

    public void setQuest(UUID uuid, int quest) {
        getPlayerData(uuid).method_10569(QUEST, quest);
    }

    // Get the time stored as a string, convert it to LocalDateTime
    public LocalDateTime getTime(UUID uuid) {
        String timeString = getPlayerData(uuid).method_10558(TIME);
        if (timeString.isEmpty()) {
            return null; // Return null if no time is stored
        }
        // Text that is not in ISO local date-time form makes parse throw a DateTimeParseException.
        return LocalDateTime.parse(timeString, FORMATTER);
    }

    // Set the time using LocalDateTime, store it as a string
    public void setTime(UUID uuid, LocalDateTime time) {
        // A null time throws on format before anything is stored.
        getPlayerData(uuid).method_10582(TIME, time.format(FORMATTER));
    }

    // Calculate the difference between stored time and now in hours
    public int getTimeDifferenceInHours(UUID uuid) {
        LocalDateTime storedTime = getTime(uuid);
        if (storedTime == null) {
            return 0; // No stored time
        }
        // Measured against the local clock. toHours truncates, so a stored 09:00 and a current
        // 11:59 give 2; a stored time later than now gives a negative count.
        LocalDateTime currentTime = LocalDateTime.now();
        Duration duration = Duration.between(storedTime, currentTime);
        return (int) duration.toHours();
    }

    public void saveAndMarkDirty(class_3218 world) {
        // Stores this instance under ID with the given world's own state manager, which is not
        // necessarily the one get read from, then calls method_80.
        world.method_17983().method_123(ID, this);
        this.method_80();
    }
}
