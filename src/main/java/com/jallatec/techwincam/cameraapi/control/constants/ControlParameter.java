package com.jallatec.techwincam.cameraapi.control.constants;

/**
 * Names of the parameters control requests send, and of the values the camera answers with.
 */
public enum ControlParameter {
    MANUAL_RECORDING_DURATION_TIME("duration"),
    MANUAL_RECORDING_RECORD_NUMBER("recordno"),
    MANUAL_RECORDING_RECORD_TYPE("recordtype"),
    MANUAL_RECORDING_TIME_FORMAT("timeformat"),
    MUSIC_FILE_NAME("filename"),
    TWO_WAY_DELAYED("delayed"),
    TWO_WAY_SESSION_NUMBER("sno"),
    XMPP_STREAM_CONNECTION_EXPIRE("expire"),
    XMPP_STREAM_CONNECTION_SEQUENCE("sno"),
    XMPP_STREAM_CONNECTION_TYPE("type");

    private final String key;

    ControlParameter(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
