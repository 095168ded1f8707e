package com.jallatec.techwincam.cameraapi.control.constants;

/**
 * The camera function a control request addresses; the key is the message's path.
 */
public enum ControlType {
    EVENT_NOTIFICATIONS("event"),
    LED("led"),
    MANUAL_RECORDING("record"),
    MUSIC_PLAYBACK("music"),
    STREAM("stream");

    private final String key;

    ControlType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
