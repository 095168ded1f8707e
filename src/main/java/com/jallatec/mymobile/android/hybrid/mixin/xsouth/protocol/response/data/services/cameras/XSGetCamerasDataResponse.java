/*
 * Carries the list of XSCameraOld objects for a get-cameras reply. The list is stored by
 * reference, without a copy, and has no getter or setter.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraOld;

import java.util.List;

/**
 * Model data for all the cameras.
 */
@JsSerializable
public class XSGetCamerasDataResponse {

    private List<XSCameraOld> cameras;

    /**
     * Constructor.
     */
    public XSGetCamerasDataResponse(List<XSCameraOld> cams) {
        this.cameras = cams;
    }

}
