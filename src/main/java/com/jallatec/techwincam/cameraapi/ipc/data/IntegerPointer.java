/*
 * Reads and writes a 4-byte little-endian int at its offset, in place, by wrapping the backing
 * array.
 */
package com.jallatec.techwincam.cameraapi.ipc.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntegerPointer extends DataPointer {

    public IntegerPointer(int offset, int length, BaseIpcData data) {
        super(offset, length, data);
    }

    /**
     * Does an absolute read that leaves the buffer position unchanged; bytes 01 00 00 00 at offset
     * give 1.
     */
    public static int readAt(int offset, byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb.getInt(offset);
    }

    public int get()
    {
        return readAt(offset, getData());
    }

    public IntegerPointer set(int b)
    {
        ByteBuffer bb = ByteBuffer.wrap(getData());
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(offset, b);
        return this;
    }

}
