/*
 * Data response that records whether the activity service is available under the key
 * "activityServiceAvailable", passing a null input through as given.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

import org.json.JSONException

class ActivityServiceAvailableResponse(available: Boolean?): BasicDataResponse() {
    init {
        // A JSONException here is swallowed, leaving the response without the entry instead of
        // failing construction.
        try {
            super.setValueEntry("activityServiceAvailable", available)
        } catch (e: JSONException) {
        }
    }
}
