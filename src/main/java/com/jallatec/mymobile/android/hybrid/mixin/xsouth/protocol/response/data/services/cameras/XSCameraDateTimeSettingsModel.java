/*
 * Plain holder for a camera's date and time settings: a time zone index and a summer-time flag,
 * both set by the constructor and changeable through paired getters and setters.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraDateTimeSettingsModel {

    /**
     * Set index of time zone.
     */
    private int timezoneIndex;

    /**
     * Set summer time <code>true</code>, otherwise <code>false</code>.
     */
    private boolean isSummerTime;

    /**
     * Constructor setting up all models.
     */
    public XSCameraDateTimeSettingsModel(int timezoneIndex, boolean isSummerTime) {
        // No range check is made, so any int, including a negative one, is kept as the time zone
        // index.
        this.timezoneIndex = timezoneIndex;
        this.isSummerTime = isSummerTime;
    }

    public boolean getIsSummerTime() {
        return isSummerTime;
    }

    public int getTimezoneIndex() {
        return timezoneIndex;
    }

    public void setIsSummerTime(boolean isSummerTime) {
        this.isSummerTime = isSummerTime;
    }

    public void setTimezoneIndex(int timezoneIndex) {
        this.timezoneIndex = timezoneIndex;
    }

}
