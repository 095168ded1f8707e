package com.jallatec.mobile.camlib.wifisetup.bluetooth.xo;

/**
 * What the camera tells about itself over Bluetooth, read as JSON.
 */
public class BLECameraDeviceInfo {
    private String serial;
    private String model;

    public String getSerial() {
        return serial;
    }

    public String getModel() {
        return model;
    }
}
