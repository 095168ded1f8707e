package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.StringPointer;

/**
 * The camera's user settings; the viewer password is a 64-byte string at the start. The rest
 * goes back as received.
 */
public class UserConfigurationPayload extends BaseIpcData {

    public final StringPointer passwordPointer = addString(0, 64);

    public UserConfigurationPayload(byte[] data) {
        super(data);
    }

    public String getPassword() {
        return passwordPointer.get();
    }

    public void setPassword(String password) {
        passwordPointer.set(password);
    }
}
