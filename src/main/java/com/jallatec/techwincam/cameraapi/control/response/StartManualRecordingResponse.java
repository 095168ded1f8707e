/*
 * Holds a ControlResponse unchanged; nothing is read or checked here, so callers read values such
 * as recordno through getResponse.
 */
package com.jallatec.techwincam.cameraapi.control.response;

import com.jallatec.techwincam.cameraapi.control.ControlResponse;

/**
 * The camera's answer, kept as received.
 */
public class StartManualRecordingResponse {

    private final ControlResponse response;

    public StartManualRecordingResponse(ControlResponse response) {
        this.response = response;
    }

    public ControlResponse getResponse() {
        return response;
    }
}
