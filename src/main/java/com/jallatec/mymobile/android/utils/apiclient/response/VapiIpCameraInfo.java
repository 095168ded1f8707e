/*
 * Describes one IP camera by area, model, serial number and audio permissions. Audio permissions
 * can only be read, while area, model and serial number have chainable setters.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

public class VapiIpCameraInfo {

    /**
     * Primitive flags default to false, so an unset permission reads as not allowed.
     */
    private boolean audioRecordingAllowed;
    private boolean audioSpeakingAllowed;
    private boolean fullyInstalled;
    private String area;
    private String model;
    private String serialNumber;
    private VsDateTime presenceTimestamp;

    public String getArea() {
        return area;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isAudioRecordingAllowed() {
        return audioRecordingAllowed;
    }

    public boolean isAudioSpeakingAllowed() {
        return audioSpeakingAllowed;
    }

    /**
     * Each setter returns this, e.g. info.setArea(a).setModel(m).setSerialNumber(s) builds one
     * object in a single expression.
     */
    public VapiIpCameraInfo setArea(String area) {
        this.area = area;
        return this;
    }

    public VapiIpCameraInfo setModel(String model) {
        this.model = model;
        return this;
    }

    public VapiIpCameraInfo setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

}
