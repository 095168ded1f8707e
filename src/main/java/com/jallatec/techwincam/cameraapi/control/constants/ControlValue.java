package com.jallatec.techwincam.cameraapi.control.constants;

/**
 * What a control request asks of its function; sent as the "value" parameter.
 */
public enum ControlValue {
    GET("get"),
    ON("on"),
    OFF("off"),
    OUT("out");

    private final String key;

    ControlValue(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
