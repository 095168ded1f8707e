package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The camera's RecordConfigurationPayload bytes, sent back as received when changed.
 */
public class RecordConfigurationPayload extends BaseIpcData {

    public RecordConfigurationPayload(byte[] data) {
        super(data);
    }
}
