// Stand-in for Minecraft's NbtCompound: named float, int, string and compound values; saved as JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Returns null when the replaced value was a float, int or string, because those are stored
     * raw; Minecraft's put returns any previous element.
     */
    public class_2520 method_10566(String key, class_2520 element) {
        return values.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public Set<String> method_10541() {
        return values.keySet();
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Number number ? number.floatValue() : 0;
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String string ? string : "";
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.forEach((key, value) -> json.add(key, value instanceof class_2487 compound ? compound.toJson()
                : value instanceof Number number ? new JsonPrimitive(number) : new JsonPrimitive(value.toString())));
        return json;
    }

    public static class_2487 fromJson(JsonObject json) {
        class_2487 nbt = new class_2487();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                nbt.values.put(entry.getKey(), fromJson(value.getAsJsonObject()));
            } else if (value.getAsJsonPrimitive().isNumber()) {
                nbt.values.put(entry.getKey(), value.getAsNumber());
            } else {
                nbt.values.put(entry.getKey(), value.getAsString());
            }
        }
        return nbt;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
