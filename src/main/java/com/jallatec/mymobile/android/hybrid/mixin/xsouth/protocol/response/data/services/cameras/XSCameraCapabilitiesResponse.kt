/*
 * Builds a flat, JS-serializable record of camera capabilities from one of two sources: a live
 * CameraFeatureSet, where some flags come from comparing enum values, or an
 * XSCameraCapabilitiesResponseOld, whose values are copied across as read. Both overloads of from
 * set all eight properties, so neither path leaves a constructor default in place.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraCapabilitiesResponseOld
import com.jallatec.techwincam.CameraFeatureSet
import com.jallatec.techwincam.cameraapi.cameramodel.feature.MotionDetectionVariant
import com.jallatec.techwincam.cameraapi.cameramodel.feature.WifiSetupMethod

/**
 * Only hasSDCard is declared var, so it is the one property callers can change after construction;
 * the defaults describe a camera with no capabilities and a zero audio range.
 */
@JsSerializable
data class XSCameraCapabilitiesResponse(
    var hasSDCard: Boolean = false,
    val hasWDR: Boolean = false,
    val hasNightVision: Boolean = false,
    val hasBTLESetup: Boolean = false,
    val hasBodyDetection: Boolean = false,
    val mediaConfigAudioOutputMax: Int = 0,
    val mediaConfigAudioOutputMin: Int = 0,
    val hasEthernetPort: Boolean = false,
) {

    companion object {
        fun from(
            cameraFeatureSet: CameraFeatureSet,
        ): XSCameraCapabilitiesResponse {
            // SD card support is taken from whether the feature set supports local clips, not from
            // a separate card flag.
            val hasSDCard = cameraFeatureSet.supportsLocalClips()
            val hasWDR = cameraFeatureSet.hasWDR()
            val hasNightVision = cameraFeatureSet.hasNightVision()
            // Only BLUETOOTH_GATT counts as Bluetooth setup; any other WifiSetupMethod gives
            // false.
            val hasBTLESetup = cameraFeatureSet.wifiSetupMethod == WifiSetupMethod.BLUETOOTH_GATT
            // Body detection is true only for the HUMAN_DETECTION variant; every other motion
            // detection variant gives false.
            val hasBodyDetection =
                cameraFeatureSet.motionDetectionVariant == MotionDetectionVariant.HUMAN_DETECTION
            // Minimum and maximum audio output are both read from the same range object, so the
            // pair matches that range's bounds.
            val mediaConfigAudioOutputMin =
                cameraFeatureSet.ipcMediaConfigAudioOutputRange.min()
            val mediaConfigAudioOutputMax =
                cameraFeatureSet.ipcMediaConfigAudioOutputRange.max()
            val hasEthernetPort = cameraFeatureSet.hasEthernetPort()

            return XSCameraCapabilitiesResponse(
                hasSDCard = hasSDCard,
                hasWDR = hasWDR,
                hasNightVision = hasNightVision,
                hasBTLESetup = hasBTLESetup,
                hasBodyDetection = hasBodyDetection,
                mediaConfigAudioOutputMax = mediaConfigAudioOutputMax,
                mediaConfigAudioOutputMin = mediaConfigAudioOutputMin,
                hasEthernetPort = hasEthernetPort,
            )
        }

        /**
         * Overload for the older response shape: each value is read directly from its matching
         * accessor or property, with nothing derived or compared.
         */
        fun from(
            cameraFeatureSet: XSCameraCapabilitiesResponseOld,
        ): XSCameraCapabilitiesResponse {
            val hasSDCard = cameraFeatureSet.hasSDCard()
            val hasWDR = cameraFeatureSet.hasWDR()
            val hasNightVision = cameraFeatureSet.hasNightVision()
            val hasBTLESetup = cameraFeatureSet.hasBTLESetup()
            val hasBodyDetection = cameraFeatureSet.hasBodyDetection()
            val mediaConfigAudioOutputMin =
                cameraFeatureSet.mediaConfigAudioOutputMin
            val mediaConfigAudioOutputMax =
                cameraFeatureSet.mediaConfigAudioOutputMax
            val hasEthernetPort = cameraFeatureSet.hasEthernetPort()

            return XSCameraCapabilitiesResponse(
                hasSDCard = hasSDCard,
                hasWDR = hasWDR,
                hasNightVision = hasNightVision,
                hasBTLESetup = hasBTLESetup,
                hasBodyDetection = hasBodyDetection,
                mediaConfigAudioOutputMax = mediaConfigAudioOutputMax,
                mediaConfigAudioOutputMin = mediaConfigAudioOutputMin,
                hasEthernetPort = hasEthernetPort,
            )
        }
    }
}
