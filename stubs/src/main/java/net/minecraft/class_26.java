// Stand-in for Minecraft's PersistentStateManager: cached states, read from and saved to data/<id>.json.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final File directory;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(File directory) {
        this.directory = directory;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = states.get(id);
        if (state == null) {
            File file = file(id);
            // The deserializer gets the whole file and null registries; Minecraft passes the
            // world's registry lookup and only the file's data compound.
            state = file.exists() ? type.deserializer().apply(read(file), null) : type.constructor().get();
            states.put(id, state);
        }
        return (T) state;
    }

    public void method_123(String id, class_18 state) {
        states.put(id, state);
    }

    /**
     * Writes every dirty state's NBT to its file.
     */
    public void save() {
        states.forEach((id, state) -> {
            if (state.isDirty()) {
                try {
                    Files.createDirectories(directory.toPath());
                    // Registries are null and no data version is written.
                    Files.writeString(file(id).toPath(), state.method_75(new class_2487(), null).toString());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                state.setDirty(false);
            }
        });
    }

    private File file(String id) {
        return new File(directory, id + ".json");
    }

    private static class_2487 read(File file) {
        try {
            return class_2487.fromJson(JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
