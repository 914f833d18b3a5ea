// Stand-in for Minecraft's RegistryByteBuf: a growable byte buffer with separate write and read positions.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    private ByteBuffer bytes = ByteBuffer.allocate(32);
    private int readerIndex;

    private ByteBuffer room(int size) {
        if (bytes.remaining() < size) {
            bytes = ByteBuffer.allocate(bytes.capacity() * 2 + size).put(bytes.flip());
        }
        return bytes;
    }

    public void writeInt(int value) {
        room(Integer.BYTES).putInt(value);
    }

    public void writeFloat(float value) {
        room(Float.BYTES).putFloat(value);
    }

    public int readInt() {
        // Past the written bytes but within capacity this reads zeros, where Netty's ByteBuf
        // throws.
        int value = bytes.getInt(readerIndex);
        readerIndex += Integer.BYTES;
        return value;
    }

    public float readFloat() {
        float value = bytes.getFloat(readerIndex);
        readerIndex += Float.BYTES;
        return value;
    }
}
