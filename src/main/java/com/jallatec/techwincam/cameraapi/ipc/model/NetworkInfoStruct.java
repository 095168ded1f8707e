/*
 * Maps one 129-byte network record that starts at an offset in a parent payload's bytes. The SSID,
 * the password and the security mode lie back to back, and each setter writes its field through
 * that field's pointer.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;
import com.jallatec.techwincam.cameraapi.ipc.data.FragmentIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.StringPointer;

/**
 * One network interface's Wi-Fi settings: a 64-byte SSID, a 64-byte password and the security
 * mode byte (0 open, 1 WEP, 2 WPA).
 */
public class NetworkInfoStruct extends FragmentIpcData {

    /**
     * 64 + 64 + 1 bytes, and NetworkInfoExtendedPayload steps from record to record by this size.
     */
    public static final int SIZE = 129;

    public final StringPointer ssid;
    public final StringPointer password;
    public final BytePointer securityMode;

    public NetworkInfoStruct(BaseIpcData parentData, int offset) {
        super(parentData, offset);
        // Field offsets 0, 64 and 128 fill SIZE exactly.
        ssid = addString(0, 64);
        password = addString(64, 64);
        securityMode = addByte(128);
    }

    public void setSSID(String value) {
        ssid.set(value);
    }

    public void setPassword(String value) {
        password.set(value);
    }

    public void setSecurityMode(byte mode) {
        securityMode.set(mode);
    }
}
