/*
 * Builds the PUT request that registers this device for live-activity pushes. The caller sets
 * tokenStart and liveActivities first, then putDeviceRequest fills the path id and the JSON body
 * that the client sends.
 */
package com.oblazo.android.liveactivity.api.requests

import android.content.Context
import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.liveactivity.models.LADevice
import com.oblazo.android.liveactivity.models.LiveActivity
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class LARequestDevice (context: Context): BaseRequest(context) {
    companion object {
        const val PARAM_PUSH_TOKEN_START = "pushTokenStart"
        const val PARAM_OS_VERSION = "osVersion"
        const val PARAM_ALLOW_BROADCAST = "allowBroadcast"
        const val PARAM_LIVE_ACTIVITIES = "liveActivities"
        const val PARAM_EXTERNAL_CODE = "externalCode"
        const val PARAM_PLATFORM = "platform"
    }
    
    var tokenStart: String? = null
    var device: LADevice = LADevice(context)
    /**
     * A null list is sent as an empty liveActivities array.
     */
    var liveActivities: ArrayList<LiveActivity>? = null

    /**
     *This function builds the body of the pushlive device request.
     * @return Request body as JSONObject
     */
    private fun createDeviceJson (): JSONObject {
        // If any put throws, the exception is only printed and the body is returned with the keys
        // added so far.
        val requestBody = JSONObject()
        try {
            requestBody.put(PARAM_PUSH_TOKEN_START, tokenStart)
            requestBody.put(PARAM_OS_VERSION, device.osVersion)
            // Broadcast is always requested as true, whatever the device settings are.
            requestBody.put(PARAM_ALLOW_BROADCAST, true)
            val liveActivitiesArray = JSONArray()
            // Only non-null external ids are kept, so activities with ids a, null and b are sent
            // as [a, b].
            liveActivities?.forEach { it.liveActivityExternalId?.let { externalId ->
                liveActivitiesArray.put(externalId) } }
            requestBody.put(PARAM_LIVE_ACTIVITIES, liveActivitiesArray)
            requestBody.put(PARAM_EXTERNAL_CODE, CorePreferenceUtils.getExternalId(context))
            requestBody.put(PARAM_PLATFORM, device.platform)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return requestBody
    }

    /**
     *Adding deviceId to the request path and JSONObject to body.
     *
     * @return [BaseRequest]
     */
    fun putDeviceRequest(): BaseRequest {
        // The key is the literal placeholder text used by ENDPOINT_PUSH_LIVE_DEVICE.
        path["{deviceId}"] = CorePreferenceUtils.getLADeviceId(context)
        body = createDeviceJson()
        return this
    }
}
