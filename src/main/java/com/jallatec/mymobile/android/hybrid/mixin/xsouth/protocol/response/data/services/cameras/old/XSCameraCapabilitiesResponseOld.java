/*
 * Holds a flat snapshot of a camera's capabilities as boolean flags plus an audio output range. It
 * can be filled in three ways: from a CameraFeatureSet, which derives each flag from the feature
 * queries; value by value; or by copying a newer XSCameraCapabilitiesResponse through from(). All
 * values are primitives copied once, so an instance does not follow later changes in its source.
 * Flag getters use the hasX form while their setters use setHasX.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraCapabilitiesResponse;
import com.jallatec.techwincam.CameraFeatureSet;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.MotionDetectionVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.WifiSetupMethod;

@JsSerializable
public class XSCameraCapabilitiesResponseOld {

    private boolean hasSDCard;
    private boolean hasWDR;
    private boolean hasNightVision;
    private boolean hasBTLESetup;
    private boolean hasBodyDetection;
    private int mediaConfigAudioOutputMin;
    private int mediaConfigAudioOutputMax;
    private boolean hasEthernetPort;

    /**
     * Each value is read once here; hasSDCard comes from supportsLocalClips rather than from a
     * card-specific query.
     */
    public XSCameraCapabilitiesResponseOld(CameraFeatureSet features) {
        this.hasSDCard = features.supportsLocalClips();
        this.hasWDR = features.hasWDR();
        this.hasNightVision = features.hasNightVision();
        // True only for BLUETOOTH_GATT; any other setup method, or a null one, gives false,
        // because == against an enum constant never matches null.
        this.hasBTLESetup = features.getWifiSetupMethod() == WifiSetupMethod.BLUETOOTH_GATT;
        // Likewise true only for HUMAN_DETECTION; every other motion detection variant counts as
        // no body detection.
        this.hasBodyDetection = features.getMotionDetectionVariant() == MotionDetectionVariant.HUMAN_DETECTION;
        // The range is fetched twice, once per bound, and each call must return a range that is
        // not null or construction throws a NullPointerException.
        this.mediaConfigAudioOutputMin = features.getIpcMediaConfigAudioOutputRange()
                .min();
        this.mediaConfigAudioOutputMax = features.getIpcMediaConfigAudioOutputRange()
                .max();
        this.hasEthernetPort = features.hasEthernetPort();
    }

    /**
     * Takes max before min, the reverse of the field order; from() passes them in this same order.
     */
    public XSCameraCapabilitiesResponseOld(boolean hasSDCard, boolean hasWDR, boolean hasNightVision, boolean hasBTLESetup, boolean hasBodyDetection, int mediaConfigAudioOutputMax, int mediaConfigAudioOutputMin, boolean hasEthernetPort) {
        this.hasSDCard = hasSDCard;
        this.hasWDR = hasWDR;
        this.hasNightVision = hasNightVision;
        this.hasBTLESetup = hasBTLESetup;
        this.hasBodyDetection = hasBodyDetection;
        this.mediaConfigAudioOutputMax = mediaConfigAudioOutputMax;
        this.mediaConfigAudioOutputMin = mediaConfigAudioOutputMin;
        this.hasEthernetPort = hasEthernetPort;
    }

    /**
     * Copies every value from the newer response in this constructor's argument order. For
     * example, a source with max 10 and min 0 gives getMediaConfigAudioOutputMax() 10 and
     * getMediaConfigAudioOutputMin() 0. A null source throws a NullPointerException on the first
     * getter call.
     */
    public static XSCameraCapabilitiesResponseOld from(XSCameraCapabilitiesResponse xsCameraCapabilitiesResponse) {
        return new XSCameraCapabilitiesResponseOld(xsCameraCapabilitiesResponse.getHasSDCard(),
                xsCameraCapabilitiesResponse.getHasWDR(),
                xsCameraCapabilitiesResponse.getHasNightVision(),
                xsCameraCapabilitiesResponse.getHasBTLESetup(),
                xsCameraCapabilitiesResponse.getHasBodyDetection(),
                xsCameraCapabilitiesResponse.getMediaConfigAudioOutputMax(),
                xsCameraCapabilitiesResponse.getMediaConfigAudioOutputMin(),
                xsCameraCapabilitiesResponse.getHasEthernetPort());
    }

    public int getMediaConfigAudioOutputMax() {
        return mediaConfigAudioOutputMax;
    }

    public int getMediaConfigAudioOutputMin() {
        return mediaConfigAudioOutputMin;
    }

    public boolean hasBTLESetup() {
        return hasBTLESetup;
    }

    public boolean hasBodyDetection() {
        return hasBodyDetection;
    }

    public boolean hasEthernetPort() {
        return hasEthernetPort;
    }

    public boolean hasNightVision() {
        return hasNightVision;
    }

    public boolean hasSDCard() {
        return hasSDCard;
    }

    public boolean hasWDR() {
        return hasWDR;
    }

    public void setHasBTLESetup(boolean hasBTLESetup) {
        this.hasBTLESetup = hasBTLESetup;
    }

    public void setHasBodyDetection(boolean hasBodyDetection) {
        this.hasBodyDetection = hasBodyDetection;
    }

    public void setHasEthernetPort(boolean hasEthernetPort) {
        this.hasEthernetPort = hasEthernetPort;
    }

    public void setHasNightVision(boolean hasNightVision) {
        this.hasNightVision = hasNightVision;
    }

    public void setHasSDCard(boolean hasSDCard) {
        this.hasSDCard = hasSDCard;
    }

    public void setHasWDR(boolean hasWDR) {
        this.hasWDR = hasWDR;
    }

    public void setMediaConfigAudioOutputMax(int mediaConfigAudioOutputMax) {
        this.mediaConfigAudioOutputMax = mediaConfigAudioOutputMax;
    }

    public void setMediaConfigAudioOutputMin(int mediaConfigAudioOutputMin) {
        this.mediaConfigAudioOutputMin = mediaConfigAudioOutputMin;
    }
}
