/*
 * Holds one boolean at offset 0 of the payload, read and written through isEnabled and setEnabled.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;

public class LocalWebServiceConfigPayload extends BaseIpcData {
    public final BooleanPointer enabled = addBoolean(0);

    public LocalWebServiceConfigPayload(byte[] data) {
        super(data);
    }

    /**
     * Passes 1 to the base constructor instead of a received byte array; the flag field is bound
     * after either super call.
     */
    public LocalWebServiceConfigPayload() {
        super(1);
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }
}
