/*
 * Builds the bodies of the push backend's device, topic and event calls on one BaseRequest. The
 * constructor puts the stored device id into the path map, and each builder sets body and returns
 * this same object. Because the builders share body, a second builder call on one instance
 * replaces the first body. Values are read from the stored settings when the builder runs.
 * JSONObject.put drops a key whose value is null, which is why the external code request sends
 * JSONObject.NULL to send an explicit null.
 */
package com.oblazo.android.push.api.requests

import android.content.Context
import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.utils.CorePreferenceUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The push backend's device, topic and custom event requests; the device id fills "{deviceId}".
 */
class DeviceRequest(context: Context) : BaseRequest(context) {
    init {
        // Read once, at construction: with no stored id the placeholder becomes an empty string,
        // and a later registration does not change this instance.
        path["{deviceId}"] = CorePreferenceUtils.getDeviceId(context) ?: ""
    }

    /** Registers this device, with the external code it is logged in under, if any. */
    fun postDeviceRequest(): BaseRequest = withBody(
        JSONObject()
            .put(PARAM_DEVICE_ID, CorePreferenceUtils.getDeviceId(context))
            .put(PARAM_APPLICATION_ID, CorePreferenceUtils.getApplicationId(context))
            .put(PARAM_CUSTOMER_EVENT_EXTERNAL_CODE, CorePreferenceUtils.getExternalId(context))
            .put(PARAM_PLATFORM, "android")
    )

    /** Sets the external code (null logs out). */
    fun putExternalCodeRequest(externalCode: String?): BaseRequest =
        withBody(JSONObject().put(PARAM_CUSTOMER_EVENT_EXTERNAL_CODE, externalCode ?: JSONObject.NULL))

    fun putEnabledRequest(enabled: Boolean): BaseRequest = withBody(JSONObject().put(PARAM_ENABLED, enabled))

    /**
     * A null array sends an empty list, giving {"topics":[]}.
     */
    fun topicsRequest(topicCodes: Array<String>?): BaseRequest =
        withBody(JSONObject().put(PARAM_TOPICS, JSONArray(topicCodes?.toList() ?: listOf<String>())))

    /**
     * Sets body to null, leaving only the path.
     */
    fun getRequest(): BaseRequest = withBody(null)

    /**
     * A null eventCode or customData is dropped from the body by put rather than sent as null.
     */
    fun postCustomEventRequest(eventCode: String?, customData: JSONObject?): BaseRequest = withBody(
        JSONObject()
            .put(PARAM_DEVICE_ID, CorePreferenceUtils.getDeviceId(context))
            .put(PARAM_EVENT_TYPE, eventCode)
            .put(PARAM_EVENT_CUSTOM_DATA, customData)
    )

    /** A tap on a push or on one of its buttons. */
    fun postClickEventRequest(pushId: Int, sendingId: String?, campaignId: String?, clickedButton: Int,
                              eventType: String?, topics: String?): BaseRequest = withBody(
        JSONObject()
            .put(PARAM_DEVICE_ID, CorePreferenceUtils.getDeviceId(context))
            .put(PARAM_PUSH_ID, pushId)
            .put(PARAM_INBOX_EVENT_SENDING_ID, sendingId)
            .put(PARAM_CAMPAIGN_ID, campaignId)
            .put(PARAM_CLICKED_BUTTON, clickedButton)
            .put(PARAM_EVENT_TYPE, eventType)
            .put(PARAM_TOPICS, topics)
    )

    /**
     * Sets the inherited body and returns this, so a builder's result can be passed straight to a
     * BaseClient call.
     */
    private fun withBody(json: JSONObject?): BaseRequest {
        body = json
        return this
    }
}
