/*
 * Maps a settings buffer whose only mapped field is an enabled flag at byte 0, read and written in
 * the given array.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;

public class ContinuousConfigurationPayload extends BaseIpcData {

    public final BooleanPointer enabledPointer = addBoolean(0);

    public ContinuousConfigurationPayload(byte[] data) {
        super(data);
    }

    /**
     * Clones the array, so changes to the copy leave this instance's bytes untouched.
     */
    public ContinuousConfigurationPayload copy() {
        return new ContinuousConfigurationPayload(getData().clone());
    }

    public boolean isEnabled() {
        return this.enabledPointer.get();
    }

    public void setEnabled(boolean enabled) {
        this.enabledPointer.set(enabled);
    }
}
