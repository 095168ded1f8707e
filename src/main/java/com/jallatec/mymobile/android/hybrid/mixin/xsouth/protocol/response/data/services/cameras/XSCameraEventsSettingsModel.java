/*
 * Holds a camera's event detection settings: on/off flags for motion and audio detection, each
 * paired with an int sensitivity. All four fields are set by the constructor, and each has its own
 * getter and setter. Nothing links a flag to its sensitivity.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraEventsSettingsModel {

    /**
     * Set motion detection <code>true</code>, otherwise <code>false</code>.
     */
    private boolean isMotionDetection;

    /**
     * Sensitivity of motion detection.
     */
    private int motionDetectionSensitivityValue;

    /**
     * Set audio detection <code>true</code>, otherwise <code>false</code>.
     */
    private boolean isAudioDetection;

    /**
     * Sensitivity of audio detection.
     */
    private int audioDetectionSensitivityValue;

    /**
     * Constructor setting up all models.
     */
    public XSCameraEventsSettingsModel(boolean isMotionDetection, int motionDetectionSensitivityValue,
                                       boolean isAudioDetection, int audioDetectionSensitivityValue) {
        // Sensitivities are stored as given, with no range enforced, and a sensitivity is kept
        // even when its detection flag is false.
        this.isMotionDetection = isMotionDetection;
        this.motionDetectionSensitivityValue = motionDetectionSensitivityValue;
        this.isAudioDetection = isAudioDetection;
        this.audioDetectionSensitivityValue = audioDetectionSensitivityValue;
    }

    /**
     * Getters return the stored ints unchanged, so a caller sees exactly the value last given to
     * the constructor or a setter.
     */
    public int getAudioDetectionSensitivityValue() {
        return audioDetectionSensitivityValue;
    }

    public int getMotionDetectionSensitivityValue() {
        return motionDetectionSensitivityValue;
    }

    public boolean isAudioDetection() {
        return isAudioDetection;
    }

    public boolean isMotionDetection() {
        return isMotionDetection;
    }

    /**
     * The setter names drop the is prefix, so setAudioDetection(true) writes the isAudioDetection
     * field that isAudioDetection() reads back.
     */
    public void setAudioDetection(boolean isAudioDetection) {
        this.isAudioDetection = isAudioDetection;
    }

    public void setAudioDetectionSensitivityValue(int audioDetectionSensitivityValue) {
        this.audioDetectionSensitivityValue = audioDetectionSensitivityValue;
    }

    public void setMotionDetection(boolean isMotionDetection) {
        this.isMotionDetection = isMotionDetection;
    }

    public void setMotionDetectionSensitivityValue(int motionDetectionSensitivityValue) {
        this.motionDetectionSensitivityValue = motionDetectionSensitivityValue;
    }

}
