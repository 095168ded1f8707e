/*
 * Holds a camera serial and the date and time settings meant for it, as a plain bean marked
 * JsSerializable and filled and read only through its accessors.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSSetTimeSettings {

    /**
     * Represents the model data.
     */
    private String serial;
    private XSCameraDateTimeSettingsModel settings;


    public String getSerial() {
        return serial;
    }

    public XSCameraDateTimeSettingsModel getSettings() {
        return settings;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * The reference itself is kept, so later changes to the passed settings show through
     * getSettings.
     */
    public void setSettings(XSCameraDateTimeSettingsModel settings) {
        this.settings = settings;
    }
}
