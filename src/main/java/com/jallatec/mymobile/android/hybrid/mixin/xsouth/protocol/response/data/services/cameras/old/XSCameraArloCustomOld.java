/*
 * Adds a zone identifier, a type string and an active flag to the base camera view. It builds its
 * base from dtoCamera alone, so inherited live fields such as online and capabilities keep their
 * defaults.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old;

import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraArloCustomOld extends XSCameraOld {

    private String type;
    private String zoneId;
    private Boolean isActive;

    /**
     * Arguments run zoneId, then type; both are Strings, so swapping them is not caught by the
     * compiler.
     */
    public XSCameraArloCustomOld(CameraSamsung dtoCamera, String zoneId, String type, Boolean isActive) {
        super(dtoCamera);
        this.zoneId = zoneId;
        this.type = type;
        this.isActive = isActive;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
