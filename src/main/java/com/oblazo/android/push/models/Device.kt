package com.oblazo.android.push.models

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import org.json.JSONObject

/**
 * This device as the push backend registered it; the stored id and external id fill what the
 * registration leaves out.
 */
class Device(context: Context, json: JSONObject) {
    val deviceId: String? = json.optString("deviceId", null) ?: CorePreferenceUtils.getDeviceId(context)
    val externalCode: String? = json.optString("externalCode", null) ?: CorePreferenceUtils.getExternalId(context)
    val enabled: Boolean = json.optBoolean("enabled", true)
    val platform: String? = json.optString("platform", null)
}
