/*
 * Maps a face detection settings buffer with an enabled flag at byte 0 and a sensitivity byte at
 * 3, read and written in the given array.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;

public class FaceDetectionConfigPayload extends BaseIpcData {

    public final BooleanPointer enabledPointer = addBoolean(0);

    public final BytePointer sensitivityPointer = addByte(3);


    public FaceDetectionConfigPayload(byte[] data) {
        super(data);

        // Remaining fields of the structure, not read or written here
        addBoolean(662);
        addByteArray(663, 24);
        addByteArray(687, 24);
        addByteArray(711, 24);
        addByteArray(735, 24);
        addByteArray(759, 24);
        addByteArray(807, 24);
        addByteArray(831, 24);
    }

    /**
     * Returns the stored byte as it is, signed.
     */
    public int getSensitivity() {
        return sensitivityPointer.get();
    }

    public boolean isEnabled() {
        return enabledPointer.get();
    }

    public void setEnabled(boolean enabled) {
        this.enabledPointer.set(enabled);
    }

    /**
     * Keeps only the low 8 bits without clamping, so 200 is stored and read back as -56.
     */
    public void setSensitivity(int sensitivity) {
        sensitivityPointer.set((byte) sensitivity);
    }
}
