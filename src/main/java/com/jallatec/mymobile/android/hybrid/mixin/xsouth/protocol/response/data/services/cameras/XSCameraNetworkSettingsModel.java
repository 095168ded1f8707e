package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraNetworkSettingsModel {

    /**
     * Set use wifi <code>true</code>, otherwise <code>false</code>.
     */
    private boolean useWifi;

    /**
     * Constructor setting up all models.
     */
    public XSCameraNetworkSettingsModel(boolean useWifi) {
        // Only the constructor sets this field, and the class has no accessor for it.
        this.useWifi = useWifi;
    }

}
