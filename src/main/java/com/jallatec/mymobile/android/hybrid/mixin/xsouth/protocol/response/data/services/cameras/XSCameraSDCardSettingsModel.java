/*
 * Holds a camera's SD card state: flags for continuous recording, overwrite and card enabled, plus
 * total and free size as ints. One constructor sets all five fields, and a shorter one sets only
 * the three flags. Every field has its own getter and setter.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraSDCardSettingsModel {

    /**
     * Set continous recording <code>true</code>, otherwise <code>false</code>.
     */
    private boolean isContinousRecordingEnabled;

    /**
     * Set overwrite <code>true</code>, otherwise <code>false</code>.
     */
    private boolean isOverwriteEnabled;

    /**
     * Total size of SD card.
     */
    private int sdCardTotalSize;

    /**
     * Free size of SD card.
     */
    private int sdCardFreeSize;

    /**
     * Set SD card enabled <code>true</code>, otherwise <code>false</code>.
     */
    private boolean isSDCardEnabled;

    /**
     * Constructor setting up all models.
     */
    public XSCameraSDCardSettingsModel(boolean isContinousRecordingEnabled, boolean isOverwriteEnabled,
                                       int sdCardTotalSize, int sdCardFreeSize,
                                       boolean isSDCardEnabled) {
        this.isContinousRecordingEnabled = isContinousRecordingEnabled;
        this.isOverwriteEnabled = isOverwriteEnabled;
        // No check ties the free size to the total size, so a free size larger than the total is
        // stored as is. This class does not fix the unit of either size.
        this.sdCardTotalSize = sdCardTotalSize;
        this.sdCardFreeSize = sdCardFreeSize;
        this.isSDCardEnabled = isSDCardEnabled;
    }

    /**
     * Constructor setting up with part of the models.
     */
    public XSCameraSDCardSettingsModel(boolean isContinousRecordingEnabled, boolean isOverwriteEnabled,
                                       boolean isSDCardEnabled) {
        // The three-flag constructor leaves sdCardTotalSize and sdCardFreeSize at Java's default
        // of 0. For example, new XSCameraSDCardSettingsModel(true, false, true) reports a total
        // and free size of 0 until setSdCardTotalSize and setSdCardFreeSize are called.
        this.isContinousRecordingEnabled = isContinousRecordingEnabled;
        this.isOverwriteEnabled = isOverwriteEnabled;
        this.isSDCardEnabled = isSDCardEnabled;
    }

    public int getSdCardFreeSize() {
        return sdCardFreeSize;
    }

    public int getSdCardTotalSize() {
        return sdCardTotalSize;
    }

    public boolean isContinousRecordingEnabled() {
        return isContinousRecordingEnabled;
    }

    public boolean isOverwriteEnabled() {
        return isOverwriteEnabled;
    }

    public boolean isSDCardEnabled() {
        return isSDCardEnabled;
    }

    /**
     * The setter names drop the is prefix of the boolean fields they write.
     */
    public void setContinousRecordingEnabled(boolean isContinousRecordingEnabled) {
        this.isContinousRecordingEnabled = isContinousRecordingEnabled;
    }

    public void setOverwriteEnabled(boolean isOverwriteEnabled) {
        this.isOverwriteEnabled = isOverwriteEnabled;
    }

    public void setSDCardEnabled(boolean isSDCardEnabled) {
        this.isSDCardEnabled = isSDCardEnabled;
    }

    public void setSdCardFreeSize(int sdCardFreeSize) {
        this.sdCardFreeSize = sdCardFreeSize;
    }

    public void setSdCardTotalSize(int sdCardTotalSize) {
        this.sdCardTotalSize = sdCardTotalSize;
    }
}
