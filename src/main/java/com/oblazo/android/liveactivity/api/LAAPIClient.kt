/*
 * Sends the live-activity HTTP calls through the get and put methods inherited from BaseClient.
 * Each public method joins the base from getApiURL with an endpoint constant. It also asks the
 * request to fill in its own query or path and body, and passes an LAResponse that wraps the
 * caller's callback. The request's builder call happens inside each method, because that call sets
 * params or body before the client reads them.
 */
package com.oblazo.android.liveactivity.api

import android.content.Context
import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.liveactivity.api.requests.LARequest
import com.oblazo.android.liveactivity.api.requests.LARequestDevice
import com.oblazo.android.liveactivity.api.responses.LAResponse
import com.oblazo.android.liveactivity.callbacks.LACallback
import com.oblazo.android.liveactivity.callbacks.LADeviceCallback

class LAAPIClient: BaseClient() {
    companion object {
        const val URL_DEVICE_API: String = "https://device-api.example/v2"
        const val ENDPOINT_LIVE_ACTIVITY = "/pushlive/activity"
        const val ENDPOINT_PUSH_LIVE = "/pushlive"
        const val ENDPOINT_PUSH_LIVE_DEVICE = "/pushlive/device/{deviceId}"
    }

    /**
     *This function returns the API URL.
     *
     * @param context
     * @return {String} with the API URL.
     */
    private fun getApiURL(context: Context): String {
        // Uses the URL saved in preferences and falls back to the built-in default only when none
        // is stored.
        var baseApiUrl: String? =
            if (CorePreferenceUtils.getApiURL(context) != null) {
                CorePreferenceUtils.getApiURL(context)
            } else {
                URL_DEVICE_API
            }
        // Drops one trailing slash because every endpoint starts with a slash, so a base ending in
        // /v1/ becomes /v1 before the endpoint is appended.
        var segment = baseApiUrl!!.substring(baseApiUrl.length - 1)
        if ("/" == segment) {
            baseApiUrl = baseApiUrl.substring(0, baseApiUrl.length - 1)
        }
        val replaceWith = "v2"
        val toReplace = "v1"
        // Rewrites every occurrence of v1 in the base, so a stored base ending in /v1 is sent as
        // /v2.
        return baseApiUrl.replace(toReplace, replaceWith)
    }

    /**
     * Method to get the list of live activities
     * @param request [LARequest]: request with the list configuration
     * @param callback [LACallback]: Success and error callback
     */
    fun getListOfLiveActivitiesWithRequest(
        request: LARequest,
        callback: LACallback?
    ) {
        get(
            StringBuilder()
                .append(getApiURL(request.context))
                .append(ENDPOINT_LIVE_ACTIVITY)
                .toString(),
            request.getListLiveActivities(),
            LAResponse(request.context, callback)
        )
    }

    /**
     * Updates PushLive Device.
     *
     * @param request:LARequestDevice: [LARequestDevice]
     * @param callback: [LADeviceCallback]
     */
    fun updateDevicePushLiveService(
        request: LARequestDevice,
        callback: LADeviceCallback?
    ) {
        // The URL keeps its literal {deviceId} segment, and putDeviceRequest stores the device id
        // in the request path under that same key.
        put(
            StringBuilder()
                .append(getApiURL(request.context))
                .append(ENDPOINT_PUSH_LIVE_DEVICE)
                .toString(),
            request.putDeviceRequest(),
            LAResponse(request.context, callback)
        )
    }

}
