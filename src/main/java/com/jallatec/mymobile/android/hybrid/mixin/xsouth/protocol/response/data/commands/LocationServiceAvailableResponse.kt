/*
 * Reports whether the location service is available by setting a locationServiceAvailable entry at
 * construction, while the nested enum maps location authorization states to integer codes.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONException

class LocationServiceAvailableResponse(available: Boolean?) : BasicDataResponse() {

    init {
        // A JSONException from setting the entry is swallowed, so it does not escape construction.
        try {
            setValueEntry(
                "locationServiceAvailable",
                available,
            )
        } catch (ignore: JSONException) {
        }
    }

    enum class LocationAuthorizationStatus(val value: Int) {
        NOT_DETERMINED(0),
        RESTRICTED(1),
        DENIED(2),
        AUTHORIZED_ALWAYS(3),
        AUTHORIZED_WHEN_IN_USE(4)
    }
}
