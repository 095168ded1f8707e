package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The camera's VideoSourcePayload bytes, sent back as received when changed.
 */
public class VideoSourcePayload extends BaseIpcData {

    public VideoSourcePayload(byte[] data) {
        super(data);
    }
}
