package com.google.firebase.perf.session

import android.content.Context

import com.jallatec.mobile.camlib.wifisetup.CameraWifiConfigurator
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity

/**
 * Packs many small tasks into one Runnable type: runnableType picks the call and p1 to p3 are its
 * arguments. Each branch casts them unchecked, so a mismatched argument order or type throws
 * ClassCastException when run() executes, not when the task is built. Of the shrunk group, the
 * cameras service's tasks stand here; its other kinds ran Firebase Performance, Remote Config,
 * retrofit and camera-library internals and SDK members this tree doesn't have, and kinds 5 and 18
 * are the bodies AsyncTaskUtils and SouthOwaAppMixin run inline.
 */
class DispatchRunnable(val p1: Any?, val runnableType: Int, val p2: Any?, val p3: Any?) :
    Runnable {
    override fun run() {
        when (runnableType) {
            16 -> {
                val camerasService = p1 as CamerasService
                val cameraWifiConfigurator = p2 as CameraWifiConfigurator
                val serviceMessage = p3 as ServiceMessage
                try {
                    // Nothing happens if the service has connected by the time this runs.
                    // Otherwise discovery stops and the request gets the hotspot-timeout error.
                    if (!camerasService.camServiceConnected) {
                        cameraWifiConfigurator.stopDiscoverCameras()
                        camerasService.replyWithError(
                            serviceMessage,
                            CamerasErrorCode.WIFI_CONNECT_TO_HOTSPOT_TIMEOUT
                        )
                    }
                } catch (e: Exception) {
                    // Any failure during the check or the stop also answers with the same timeout
                    // error, so the request still gets a reply.
                    camerasService.replyWithError(
                        serviceMessage,
                        CamerasErrorCode.WIFI_CONNECT_TO_HOTSPOT_TIMEOUT
                    )
                }
            }
            17 -> {
                val mainOwaActivity = p1 as MainOwaActivity
                val cameraInfo = p2 as CameraInfo
                val model = p3 as StartSipStreamingResponseModel
                mainOwaActivity.navigateToSipStreaming(cameraInfo, model.sipStreamingTicket)
            }
        }
    }
}
