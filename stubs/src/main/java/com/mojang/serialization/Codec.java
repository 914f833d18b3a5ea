// Stand-in for DataFixerUpper's Codec: turns a value into a string and back.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        @Override
        public String write(String value) {
            return value;
        }

        @Override
        public String read(String text) {
            return text;
        }
    };

    String write(A value);

    A read(String text);
}
