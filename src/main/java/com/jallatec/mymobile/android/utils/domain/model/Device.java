package com.jallatec.mymobile.android.utils.domain.model;

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel;

/**
 * A device of an installation, named by its label and placed in an area.
 */
public class Device {

    private DeviceLabel deviceLabel;

    private String deviceArea;

    public DeviceLabel getDeviceLabel() {
        return deviceLabel;
    }

    public void setDeviceLabel(final DeviceLabel deviceLabel) {
        this.deviceLabel = deviceLabel;
    }

    public String getDeviceArea() {
        return deviceArea;
    }

    public void setDeviceArea(final String deviceArea) {
        this.deviceArea = deviceArea;
    }
}
