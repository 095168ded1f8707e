/*
 * Reads the bytes as back-to-back NetworkInfoStruct records, each SIZE bytes long, and returns the
 * record at a given index.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

/**
 * The camera's network interfaces, one NetworkInfoStruct after another.
 */
public class NetworkInfoExtendedPayload extends BaseIpcData {

    public NetworkInfoExtendedPayload(byte[] data) {
        super(data);
    }

    public NetworkInfoStruct getNetwork(int i) {
        // With 258 bytes, indexes 0 and 1 fit, but index 2 needs 387 bytes and throws.
        if (i < 0 || (i + 1) * NetworkInfoStruct.SIZE > data.length) {
            throw new IndexOutOfBoundsException("Network " + i);
        }
        return new NetworkInfoStruct(this, i * NetworkInfoStruct.SIZE);
    }
}
