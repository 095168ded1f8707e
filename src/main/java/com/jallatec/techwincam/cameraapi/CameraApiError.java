package com.jallatec.techwincam.cameraapi;

/**
 * Why a camera request failed: the camera's result code (positive), or one of the local codes.
 */
public abstract class CameraApiError {

    public static final int TIMEOUT = -1;
    public static final int SEND_FAILED = -2;
    public static final int BAD_RESPONSE = -3;

    private final int code;
    private final String message;

    protected CameraApiError(int code, String message) {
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
        return getClass().getSimpleName() + " " + code + ": " + message;
    }
}
