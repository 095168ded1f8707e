/*
 * Wraps one XSCameraSDCardSettingsModel under a settings field. The wrapped object is held by
 * reference, so changes made through it after construction show through getSettings.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraSDCardModel {

    /**
     * Represents the model data.
     */
    private XSCameraSDCardSettingsModel settings;

    /**
     * Constructor setting up all models.
     */
    public XSCameraSDCardModel(XSCameraSDCardSettingsModel settings) {
        this.settings = settings;
    }

    public XSCameraSDCardSettingsModel getSettings() {
        return settings;
    }

    public void setSettings(XSCameraSDCardSettingsModel settings) {
        this.settings = settings;
    }

}
