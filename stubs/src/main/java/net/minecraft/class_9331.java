// Stand-in for Minecraft's ComponentType: a data component kind and the codec of its value.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;

    private class_9331(Codec<T> codec) {
        this.codec = codec;
    }

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /**
     * No such method in Minecraft's ComponentType, which also carries a packet codec.
     */
    @SuppressWarnings("unchecked")
    String write(Object value) {
        return codec.write((T) value);
    }

    T read(String text) {
        return codec.read(text);
    }

    public static final class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(codec);
        }
    }
}
