// Stand-in for Minecraft's ItemStack: an item, a count and a component map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_2246.field_10124.method_8389() : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_2246.field_10124.method_8389() || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : method_46651(count);
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /**
     * Same item and same components: the two stacks can merge.
     */
    public boolean canStackWith(class_1799 other) {
        return method_7909() == other.method_7909() && components.equals(other.components);
    }

    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    /**
     * Writes even an empty stack, under the air item's id, where Minecraft refuses to encode an
     * empty stack; each component is stored as a string keyed by its registry id.
     */
    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", method_7909().toString());
        nbt.method_10569("count", count);
        class_2487 written = new class_2487();
        components.forEach((type, value) -> written.method_10582(String.valueOf(class_7923.field_49658.getId(type)), type.write(value)));
        nbt.method_10566("components", written);
        return nbt;
    }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(nbt.method_10558("id")));
        if (item == null) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        class_2487 written = nbt.method_10562("components");
        for (String key : written.method_10541()) {
            class_9331<?> type = class_7923.field_49658.get(class_2960.parse(key));
            if (type != null) {
                stack.components.put(type, type.read(written.method_10558(key)));
            }
        }
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
