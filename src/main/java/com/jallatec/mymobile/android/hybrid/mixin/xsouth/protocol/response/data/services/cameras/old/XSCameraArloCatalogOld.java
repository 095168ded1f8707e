/*
 * Extends the base camera view with extra metadata: battery level, connectivity, offer, thumbnail,
 * timestamps, location hint and alarm-verification use. These values are stored as plain Strings
 * or nullable Booleans. It builds its base through the one-argument constructor, so only serial,
 * alias and privateKey come from dtoCamera. The inherited model, JID and TAG are empty strings,
 * online is false and capabilities stay null. The extra fields are copied from the constructor
 * arguments exactly as given and can be replaced later through setters.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old;

import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

@JsSerializable
public class XSCameraArloCatalogOld extends XSCameraOld {

    private String modifiedDate;
    private String batteryLevel;
    private String locationHint;
    private String offer;
    /**
     * A boxed Boolean, so it holds null when the caller passes null, and its getter returns that
     * null as is.
     */
    private Boolean usedForAlarmVerification;
    private String connectivity;
    private String id;
    private String createdDate;
    /**
     * Kept as a String; this class neither parses nor checks the value as a URI.
     */
    private String latestThumbnailUri;
    private Boolean connectedToInstallation;

    /**
     * Parameters are in a different order from the fields and come in roughly alphabetical order.
     * The Boolean connected goes into connectedToInstallation. Swapping two neighbouring String
     * arguments still compiles but puts each value in the wrong field.
     */
    public XSCameraArloCatalogOld(CameraSamsung dtoCamera, String batteryLevel, Boolean connected, String connectivity, String createdDate, String id, String latestThumbnailUri, String locationHint, String modifiedDate, String offer, Boolean usedForAlarmVerification) {
        super(dtoCamera);
        this.batteryLevel = batteryLevel;
        this.connectedToInstallation = connected;
        this.connectivity = connectivity;
        this.createdDate = createdDate;
        this.id = id;
        this.latestThumbnailUri = latestThumbnailUri;
        this.locationHint = locationHint;
        this.modifiedDate = modifiedDate;
        this.offer = offer;
        this.usedForAlarmVerification = usedForAlarmVerification;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Named after the field, not the constructor parameter connected, and returns exactly the
     * value passed there or set later.
     */
    public Boolean getConnectedToInstallation() {
        return connectedToInstallation;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getId() {
        return id;
    }

    public String getLatestThumbnailUri() {
        return latestThumbnailUri;
    }

    public String getLocationHint() {
        return locationHint;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getOffer() {
        return offer;
    }

    public Boolean getUsedForAlarmVerification() {
        return usedForAlarmVerification;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setConnectedToInstallation(Boolean connectedToInstallation) {
        this.connectedToInstallation = connectedToInstallation;
    }

    public void setConnectivity(String connectivity) {
        this.connectivity = connectivity;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestThumbnailUri(String latestThumbnailUri) {
        this.latestThumbnailUri = latestThumbnailUri;
    }

    public void setLocationHint(String locationHint) {
        this.locationHint = locationHint;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setUsedForAlarmVerification(Boolean usedForAlarmVerification) {
        this.usedForAlarmVerification = usedForAlarmVerification;
    }
}
