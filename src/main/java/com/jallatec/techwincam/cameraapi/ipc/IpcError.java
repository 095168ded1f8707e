package com.jallatec.techwincam.cameraapi.ipc;

/**
 * Why an IPC request failed: a camera's result code (positive), or one of the local codes below.
 */
public class IpcError {

    public static final int TIMEOUT = -1;
    public static final int SEND_FAILED = -2;
    public static final int BAD_RESPONSE = -3;

    private final int code;
    private final String message;

    public IpcError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "IpcError " + code + ": " + message;
    }
}
