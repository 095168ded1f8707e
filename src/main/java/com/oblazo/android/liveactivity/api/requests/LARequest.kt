/*
 * Builds the query for listing live activities, sending platform=harmony when the Harmony
 * preference is on and platform=android otherwise.
 */
package com.oblazo.android.liveactivity.api.requests

import android.content.Context
import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.utils.CorePreferenceUtils

class LARequest(context: Context) : BaseRequest(context) {
    private fun createQueryString(): String {
        val request = StringBuilder()
            .append("platform=")
        if (CorePreferenceUtils.getHarmonyEnabled(context)) {
            request.append("harmony")
        } else {
            request.append("android")
        }
        return request.toString()
    }

    /**
     * This must run before the request reaches the client, since it is what sets params; it
     * returns the same instance for chaining.
     */
    fun getListLiveActivities(): BaseRequest {
        this.params = createQueryString()
        return this
    }
}
