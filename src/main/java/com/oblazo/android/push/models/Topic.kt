package com.oblazo.android.push.models

import com.oblazo.android.commons.models.Channel
import org.json.JSONArray
import org.json.JSONObject

/**
 * A topic the device can subscribe to: its code and name, whether it is shown to the user and
 * subscribed, the code of the topic it belongs to, and the channel (push or in-app) it comes from.
 */
data class Topic(
    val code: String?,
    val name: String?,
    val visible: Boolean,
    val subscribed: Boolean,
    val parentCode: String?,
    val channel: Channel?
) {
    fun toJson(): JSONObject = JSONObject()
        .put("code", code)
        .put("name", name)
        .put("visible", visible)
        .put("subscribed", subscribed)
        .put("parentCode", parentCode)
        .put("channel", channel?.getType())

    companion object {
        @JvmStatic
        fun jsonArrayFromTopicArray(topics: Array<Topic>): JSONArray =
            JSONArray().apply { topics.forEach { put(it.toJson()) } }
    }
}
