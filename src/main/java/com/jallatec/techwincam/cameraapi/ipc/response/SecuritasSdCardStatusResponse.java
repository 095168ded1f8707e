package com.jallatec.techwincam.cameraapi.ipc.response;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The bytes of the camera's answer, as received.
 */
public class SecuritasSdCardStatusResponse extends BaseIpcData {

    public SecuritasSdCardStatusResponse(byte[] data) {
        super(data);
    }
}
