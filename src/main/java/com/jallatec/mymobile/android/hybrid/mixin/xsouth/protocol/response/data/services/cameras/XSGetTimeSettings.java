/*
 * Wraps one XSCameraDateTimeSettingsModel under a settings field. The constructor and the setter
 * store the reference passed in, null included.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSGetTimeSettings {

    private XSCameraDateTimeSettingsModel settings;

    /**
     * Constructor setting up all models.
     */
    public XSGetTimeSettings(XSCameraDateTimeSettingsModel settings) {
        this.settings = settings;
    }

    /**
     * Returns the object that is held, so edits made through it change this wrapper's content.
     */
    public XSCameraDateTimeSettingsModel getSettings() {
        return settings;
    }

    public void setSettings(XSCameraDateTimeSettingsModel settings) {
        this.settings = settings;
    }

}
