package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;
import com.jallatec.techwincam.cameraapi.ipc.data.FragmentIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.StringPointer;

/**
 * One scanned network: a 64-byte SSID, the security type byte (0 open, 1 WEP, 2 WPA) and the
 * signal strength as an int from 0 to 100.
 */
public class WirelessScanItem extends FragmentIpcData {

    public static final int SIZE = 69;

    public final StringPointer ssid;
    public final BytePointer type;
    public final IntegerPointer rssi;

    public WirelessScanItem(BaseIpcData parentData, int offset) {
        super(parentData, offset);
        ssid = addString(0, 64);
        type = addByte(64);
        rssi = addInt(65);
    }

    public String getSSID() {
        return ssid.get();
    }

    public int getType() {
        return type.get();
    }

    public int getRSSID() {
        return rssi.get();
    }
}
