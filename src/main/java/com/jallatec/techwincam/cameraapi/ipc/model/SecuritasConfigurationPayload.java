package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The camera's SecuritasConfigurationPayload bytes, sent back as received when changed.
 */
public class SecuritasConfigurationPayload extends BaseIpcData {

    public SecuritasConfigurationPayload(byte[] data) {
        super(data);
    }
}
