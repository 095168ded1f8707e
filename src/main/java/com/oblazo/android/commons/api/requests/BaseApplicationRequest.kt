package com.oblazo.android.commons.api.requests

import android.content.Context

import com.oblazo.android.commons.utils.CorePreferenceUtils

/**
 * Basic request definition
 * @param context Application context
 * @param channels List of channels
 */
open class BaseApplicationRequest(context: Context, channels: List<String>) : BaseRequest(context) {

    private val channels: List<String>

    init {
        this.channels = channels
    }

    /**
     * Create the query string
     */
    private fun createQueryString(): String {
        // For example, channels ["a", "b"] give "platform=android&channel=a&channel=b". They give
        // "platform=harmony&…" when the harmony flag is set.
        var params =
            "platform=" + if (CorePreferenceUtils.getHarmonyEnabled(context)) "harmony" else "android"

        if (channels.isNotEmpty()) {
            channels.forEach {
                params += "&channel=$it"
            }
        }
        return params
    }

    /**
     * Return the request
     * @return [BaseRequest] parameters
     */
    fun getApplicationRequest(): BaseRequest {
        // Rebuilds params on every call, replacing any earlier value, and returns this for
        // chaining.
        params = createQueryString()
        return this
    }
}
