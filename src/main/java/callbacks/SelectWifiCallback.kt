package callbacks

import com.jallatec.mobile.camlib.ResultListener
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService

/**
 * Outcome of handing a Wi-Fi network to a camera over its local connection (kind 12): on success
 * the camera is polled until it shows up on the camera cloud; a refused network answers
 * WIFI_NETWORK_NOT_VALID.
 */
class SelectWifiCallback(
    private val service: CamerasService,
    private val serial: String,
    private val message: ServiceMessage,
    private val kind: Int
) : ResultListener<Any?> {

    override fun onSuccess(result: Any?) {
        // disconnectCamService took the roster listener off before the local setup.
        service.setCamServiceListener()
        service.retryConnectCamera(0, message, serial)
    }

    override fun onFailure(error: Any?) {
        service.replyWithError(message, CamerasErrorCode.WIFI_NETWORK_NOT_VALID)
    }
}
