/*
 * Builds a payload of maxLength bytes with the string written at 0, zero-padded or cut to fit.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

public class GenericStringPayload extends BaseIpcData {

    public GenericStringPayload(int maxLength, String value) {
        super(new byte[maxLength]);
        addString(0, maxLength, value);
    }
}
