/*
 * Pairs a serial string with an XSCameraEventsSettingsModel. There is no constructor that takes
 * values, so both fields are null after construction until the setters run.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSsetEventSettings {

    /**
     * Represents the model data.
     */
    private String serial;
    private XSCameraEventsSettingsModel settings;

    public String getSerial() {
        return serial;
    }

    public XSCameraEventsSettingsModel getSettings() {
        return settings;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSettings(XSCameraEventsSettingsModel settings) {
        this.settings = settings;
    }

}
