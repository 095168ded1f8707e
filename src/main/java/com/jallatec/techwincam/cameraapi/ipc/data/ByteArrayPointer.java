/*
 * Names a byte range by offset and length in a payload, adding no accessors of its own.
 */
package com.jallatec.techwincam.cameraapi.ipc.data;

public class ByteArrayPointer extends DataPointer {

    public ByteArrayPointer(int offset, int length, BaseIpcData data) {
        super(offset, length, data);
    }
}
