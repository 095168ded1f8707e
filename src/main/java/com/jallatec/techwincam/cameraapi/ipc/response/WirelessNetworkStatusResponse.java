package com.jallatec.techwincam.cameraapi.ipc.response;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The bytes of the camera's answer, as received.
 */
public class WirelessNetworkStatusResponse extends BaseIpcData {

    public WirelessNetworkStatusResponse(byte[] data) {
        super(data);
    }
}
