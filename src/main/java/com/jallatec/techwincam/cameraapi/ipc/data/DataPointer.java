package com.jallatec.techwincam.cameraapi.ipc.data;

/**
 * A typed field of length bytes at offset inside a BaseIpcData. The buffer is read through the
 * owner on each access, so a pointer made before setData sees the array set later.
 */
public class DataPointer {

    public final int offset;
    public final int length;
    public final BaseIpcData ipcData;

    public DataPointer(int offset, int length, BaseIpcData ipcData) {
        this.offset = offset;
        this.length = length;
        this.ipcData = ipcData;
    }

    public byte[] getData() {
        return ipcData.getData();
    }
}
