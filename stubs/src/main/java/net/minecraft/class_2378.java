// Stand-in for Minecraft's Registry: an id-to-value map that refuses a second value under one id.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final String name;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(String name) {
        this.name = name;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + registry.name);
        }
        // A value registered again under a new id is kept, getId giving the later id; Minecraft
        // throws for a duplicate value.
        registry.ids.put(entry, id);
        if (entry instanceof class_1747 blockItem) {
            class_1792.field_8003.put(blockItem.getBlock(), blockItem);
        }
        return entry;
    }

    public String name() {
        return name;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T entry) {
        return ids.get(entry);
    }

    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
