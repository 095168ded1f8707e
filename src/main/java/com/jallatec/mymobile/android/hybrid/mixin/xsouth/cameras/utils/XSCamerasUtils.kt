/*
 * Stateless helpers for camera screens. One turns a model string into JSON connectivity flags
 * taken from the Techwin library's feature set. One finds which brand's list holds a camera with a
 * given serial. One buckets a signal value into a level from 0 to 3.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.models.cameras.CameraArloCustom
import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasBrand
import com.jallatec.techwincam.CameraModel
import com.jallatec.techwincam.LibTechwinCamUtil
import com.jallatec.techwincam.cameraapi.cameramodel.feature.WifiSetupMethod
import org.json.JSONObject

@StabilityInferred(parameters = 1)
class XSCamerasUtils {
    companion object {
        /**
         * The flags come from the feature set's Wi-Fi setup method and Ethernet port; if any put
         * throws, the function returns null rather than a partial object.
         */
        fun getCameraFeaturesByModel(model: String?): JSONObject? {
            val featureSet = LibTechwinCamUtil.getFeatureSetForModel(CameraModel.parse(model))
            return JSONObject().apply {
                try {
                    put("isWifi", featureSet.wifiSetupMethod == WifiSetupMethod.WIFI_HOTSPOT)
                    put("isEthernet", featureSet.hasEthernetPort())
                    put("isBluetooth", featureSet.wifiSetupMethod == WifiSetupMethod.BLUETOOTH_GATT)
                } catch (exception: Exception) {
                    return null
                }
            }
        }

        fun getCameraInformation(
            serial: String?,
            samsungCameraList: List<CameraSamsung>?,
            arloCameraList: List<CameraArloCustom>?
        ): Pair<CamerasBrand, Any?> {
            // Arlo is searched first, so a serial found in both lists is reported as ARLO; a null
            // list counts as no match.
            val arloCamera = arloCameraList?.find { it.serial == serial }
            if (arloCamera != null) return Pair(CamerasBrand.ARLO, arloCamera)

            val samsungCamera = samsungCameraList?.find { it.serial == serial }
            if (samsungCamera != null) return Pair(CamerasBrand.SAMSUNG, samsungCamera)

            return Pair(CamerasBrand.NO_CAMERA, null)
        }

        /**
         * The bounds are exclusive: 76 gives 3 and 75 gives 2, while 25 or less, including
         * negative values, gives 0.
         */
        fun getConnectionLevel(rssi: Int): Int {
            return when {
                rssi > 75 -> 3
                rssi > 50 -> 2
                rssi > 25 -> 1
                else -> 0
            }
        }
    }
}
