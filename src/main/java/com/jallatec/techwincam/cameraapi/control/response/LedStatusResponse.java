/*
 * Holds a ControlResponse unchanged; nothing is read or checked here, so callers read values
 * through getResponse.
 */
package com.jallatec.techwincam.cameraapi.control.response;

import com.jallatec.techwincam.cameraapi.control.ControlResponse;

/**
 * The camera's answer, kept as received.
 */
public class LedStatusResponse {

    private final ControlResponse response;

    public LedStatusResponse(ControlResponse response) {
        this.response = response;
    }

    public ControlResponse getResponse() {
        return response;
    }
}
