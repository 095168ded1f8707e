package com.jallatec.techwincam.cameraapi.ipc.data;

/**
 * One byte read as a flag: any non-zero value is true; true is written as 1.
 */
public class BooleanPointer extends DataPointer {

    public BooleanPointer(int offset, int length, BaseIpcData data) {
        super(offset, length, data);
    }

    public boolean get() {
        return getData()[offset] != 0;
    }

    public BooleanPointer set(boolean value) {
        getData()[offset] = (byte) (value ? 1 : 0);
        return this;
    }
}
