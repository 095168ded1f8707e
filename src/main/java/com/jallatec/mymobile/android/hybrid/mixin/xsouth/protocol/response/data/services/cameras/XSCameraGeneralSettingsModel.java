/*
 * Holds a camera's general settings: speaker and microphone volumes; switches for WDR, night
 * vision, date display and LED display; and a firmware version string. The constructor fills every
 * field, and each field has a getter and a setter. No value is checked.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraGeneralSettingsModel {

    /**
     * Represents the model data.
     */
    private int speakerVolume;
    /**
     * Volumes are plain ints with no bounds check, so any value passed in is kept.
     */
    private int microphoneVolume;
    /**
     * isWDR and isNightVision are boxed Boolean, but every assignment here autoboxes a primitive
     * boolean, so the unboxing in isWDR() and isNightVision() always reads a value that has been
     * set.
     */
    private Boolean isWDR;
    private Boolean isNightVision;
    private boolean isShowDate;
    private boolean isShowLED;
    /**
     * firmwareVersion is the only field here that can hold null, which happens when null is passed
     * to the constructor or setter.
     */
    private String firmwareVersion;

    /**
     * Constructor setting up all models.
     */
    public XSCameraGeneralSettingsModel(int speakerVolume, int microphoneVolume,
                                        boolean isWDR, boolean isNightVision, boolean isShowDate,
                                        boolean isShowLED, String firmwareVersion) {
        this.speakerVolume = speakerVolume;
        this.microphoneVolume = microphoneVolume;
        this.isWDR = isWDR;
        this.isNightVision = isNightVision;
        this.isShowDate = isShowDate;
        this.isShowLED = isShowLED;
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public int getMicrophoneVolume() {
        return microphoneVolume;
    }

    public int getSpeakerVolume() {
        return speakerVolume;
    }

    public boolean isNightVision() {
        return isNightVision;
    }

    public boolean isShowDate() {
        return isShowDate;
    }

    public boolean isShowLED() {
        return isShowLED;
    }

    public boolean isWDR() {
        return isWDR;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setMicrophoneVolume(int microphoneVolume) {
        this.microphoneVolume = microphoneVolume;
    }

    public void setNightVision(boolean isNightVision) {
        this.isNightVision = isNightVision;
    }

    public void setShowDate(boolean isShowDate) {
        this.isShowDate = isShowDate;
    }

    public void setShowLED(boolean isShowLED) {
        this.isShowLED = isShowLED;
    }

    public void setSpeakerVolume(int speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public void setWDR(boolean isWDR) {
        this.isWDR = isWDR;
    }
}
