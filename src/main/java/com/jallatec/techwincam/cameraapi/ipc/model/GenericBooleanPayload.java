/*
 * Builds a one-byte payload holding the given boolean at byte 0.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

public class GenericBooleanPayload extends BaseIpcData {

    public GenericBooleanPayload(boolean value) {
        super(1);
        addBoolean(0).set(value);
    }

}
