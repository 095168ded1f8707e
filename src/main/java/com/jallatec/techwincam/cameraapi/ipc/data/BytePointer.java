/*
 * Reads and writes the single signed byte at its offset; set returns the pointer so writes can be
 * chained.
 */
package com.jallatec.techwincam.cameraapi.ipc.data;

public class BytePointer extends DataPointer {

    public BytePointer(int offset, int length, BaseIpcData data) {
        super(offset, length, data);
    }

    public byte get()
    {
        return getData()[offset];
    }

    public BytePointer set(byte b)
    {
        getData()[offset] = b;
        return this;
    }
}
