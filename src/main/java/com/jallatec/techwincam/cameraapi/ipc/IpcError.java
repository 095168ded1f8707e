/*
 * Carries an IPC request's failure code and message as its own error type.
 */
package com.jallatec.techwincam.cameraapi.ipc;

import com.jallatec.techwincam.cameraapi.CameraApiError;

/**
 * Why an IPC request failed.
 */
public class IpcError extends CameraApiError {

    public IpcError(int code, String message) {
        super(code, message);
    }
}
