/*
 * Maps an audio detection settings buffer: an enabled flag at byte 0 and a sensitivity byte at 1,
 * which is stored inverted. copy gives an independent instance over a cloned array.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;

public class AudioDetectionConfigurationPayload extends BaseIpcData {

    public final BooleanPointer enabledPointer = addBoolean(0);

    public final BytePointer sensitivityPointer = addByte(1);

    public AudioDetectionConfigurationPayload(byte[] data) {
        super(data);

        // Remaining fields of the structure, not read or written here
        addBoolean(2);
        addByteArray(3, 24);
        addByteArray(27, 24);
        addByteArray(51, 24);
        addByteArray(75, 24);
        addByteArray(99, 24);
        addByteArray(123, 24);
        addByteArray(147, 24);
    }

    public AudioDetectionConfigurationPayload copy() {
        return new AudioDetectionConfigurationPayload(getData().clone());
    }

    /**
     * Converts the stored value back, so a stored byte of 70 reads as 30.
     */
    public int getSensitivity() {
        return 100 - sensitivityPointer.get();
    }

    public boolean isEnabled() {
        return enabledPointer.get();
    }

    public void setEnabled(boolean enabled) {
        this.enabledPointer.set(enabled);
    }

    public void setSensitivity(int sensitivity) {
        // Clamps to 0..99 and then stores 100 minus the result: 30 becomes 70, 150 clamps to 99
        // and is stored as 1, and -5 clamps to 0 and is stored as 100.
        sensitivity = Math.max(0, Math.min(99, sensitivity));
        sensitivity = 100 - sensitivity;
        byte sensitivityByte = (byte) sensitivity;
        sensitivityPointer.set(sensitivityByte);
    }
}
