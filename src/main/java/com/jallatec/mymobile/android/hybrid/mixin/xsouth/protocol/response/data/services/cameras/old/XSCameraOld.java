/*
 * Represents one camera in the older response shape. It holds identity (serial, alias), live state
 * (model, online, JID, TAG), the stored password exposed as privateKey, and an optional
 * capabilities snapshot. The two-argument constructor merges stored dtoCamera data with a live
 * Camera. The one-argument constructor uses stored data only and sets live fields to empty or
 * false. from() converts a newer camera object, and the catalog and custom subtypes build on the
 * one-argument form.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old;

import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSamsung;
import com.jallatec.techwincam.Camera;

@JsSerializable
public class XSCameraOld {

    private String serial;
    private String alias;
    private String model;
    private boolean online;
    private String JID;
    private String TAG;
    private String privateKey;
    /**
     * Null unless the camera was online with a feature set at construction, set through the full
     * constructor or setter, or the source given to from() had capabilities; readers must handle
     * null.
     */
    private XSCameraCapabilitiesResponseOld capabilities;

    public XSCameraOld(CameraSamsung dtoCamera, Camera samsungCamera) {

        this.serial = dtoCamera.getSerial();
        this.alias = dtoCamera.getAlias();
        // A null model or tag becomes an empty string, the same value the one-argument constructor
        // stores.
        this.model = samsungCamera.getModel() != null ? samsungCamera.getModel()
                .toString() : "";
        this.online = samsungCamera.isOnline();
        this.JID = samsungCamera.getJID();
        this.TAG = samsungCamera.getTag() != null ? samsungCamera.getTag()
                .toString() : "";
        this.privateKey = dtoCamera.getPassword();

        // Capabilities are derived only for an online camera whose feature set is present; an
        // offline camera leaves this field null even when features exist.
        if (samsungCamera.isOnline() && (samsungCamera.getFeatures() != null)) {
            this.capabilities = new XSCameraCapabilitiesResponseOld(samsungCamera.getFeatures());
        }
    }

    public XSCameraOld(CameraSamsung dtoCamera) {
        this.serial = dtoCamera.getSerial();
        this.alias = dtoCamera.getAlias();
        // Empty strings and false stand for unknown live state, so serial, alias and privateKey
        // are the only values taken from dtoCamera.
        this.model = "";
        this.online = false;
        this.JID = "";
        this.TAG = "";
        this.privateKey = dtoCamera.getPassword();
    }

    public XSCameraOld(String serial, String alias, String model, boolean online, String JID, String TAG, String privateKey, XSCameraCapabilitiesResponseOld capabilities) {
        this.serial = serial;
        this.alias = alias;
        this.model = model;
        this.online = online;
        this.JID = JID;
        this.TAG = TAG;
        this.privateKey = privateKey;
        this.capabilities = capabilities;
    }

    public static XSCameraOld from(XSCameraSamsung xsCameraSamsung) {
        XSCameraOld xsCameraOld = new XSCameraOld(xsCameraSamsung.getSerial(),
                xsCameraSamsung.getAlias(),
                xsCameraSamsung.getModel(),
                xsCameraSamsung.getOnline(),
                xsCameraSamsung.getJID(),
                xsCameraSamsung.getTAG(),
                xsCameraSamsung.getPassword(),
                null);

        // Converted only when present, so a source without capabilities leaves this field null, as
        // the constructor call above set it.
        if (xsCameraSamsung.getCapabilities() != null) {
            xsCameraOld.setCapabilities(XSCameraCapabilitiesResponseOld.from(xsCameraSamsung.getCapabilities()));
        }

        return xsCameraOld;
    }

    public String getAlias() {
        return alias;
    }

    public XSCameraCapabilitiesResponseOld getCapabilities() {
        return capabilities;
    }

    public String getJID() {
        return JID;
    }

    public String getModel() {
        return model;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getSerial() {
        return serial;
    }

    public String getTAG() {
        return TAG;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCapabilities(XSCameraCapabilitiesResponseOld capabilities) {
        this.capabilities = capabilities;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
