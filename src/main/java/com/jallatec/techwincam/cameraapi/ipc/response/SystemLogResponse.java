package com.jallatec.techwincam.cameraapi.ipc.response;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The bytes of the camera's answer, as received.
 */
public class SystemLogResponse extends BaseIpcData {

    public SystemLogResponse(byte[] data) {
        super(data);
    }
}
