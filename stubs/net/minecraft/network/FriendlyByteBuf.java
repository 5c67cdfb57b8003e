// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: bytes written in order and read back in that order.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    /**
     * A fixed 1024 bytes, past which a write throws BufferOverflowException; Minecraft's wraps a
     * Netty buffer that grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;

    public FriendlyByteBuf writeByte(int value) { bytes.put((byte) value); return this; }

    public FriendlyByteBuf writeLong(long value) { bytes.putLong(value); return this; }

    public FriendlyByteBuf writeDouble(double value) { bytes.putDouble(value); return this; }

    public byte readByte() { return bytes.get(read(1)); }

    public long readLong() { return bytes.getLong(read(8)); }

    public double readDouble() { return bytes.getDouble(read(8)); }

    private int read(int length) {
        if (readerIndex + length > bytes.position()) throw new IndexOutOfBoundsException("Read past the written bytes");
        readerIndex += length;
        return readerIndex - length;
    }
}
