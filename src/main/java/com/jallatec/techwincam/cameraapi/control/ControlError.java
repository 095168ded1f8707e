/*
 * Carries a control request's failure code and message as its own error type.
 */
package com.jallatec.techwincam.cameraapi.control;

import com.jallatec.techwincam.cameraapi.CameraApiError;

/**
 * Why a control request failed.
 */
public class ControlError extends CameraApiError {

    public ControlError(int code, String message) {
        super(code, message);
    }
}
