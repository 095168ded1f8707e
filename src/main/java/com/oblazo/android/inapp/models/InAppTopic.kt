package com.oblazo.android.inapp.models

import com.oblazo.android.commons.models.Channel
import org.json.JSONObject

/**
 * An in-app topic, as the console lists it or as the device subscribed to it.
 */
data class InAppTopic(
    val code: String?,
    val name: String?,
    val visible: Boolean = true,
    val subscribed: Boolean = false,
    val parentCode: String? = "",
    val channel: Channel = Channel.INAPP
) {
    constructor(json: JSONObject) : this(
        json.optString("code", null),
        json.optString("name", json.optString("code", null)),
        json.optBoolean("visible", true),
        json.optBoolean("subscribed", false),
        json.optString("parentCode", "")
    )
}
