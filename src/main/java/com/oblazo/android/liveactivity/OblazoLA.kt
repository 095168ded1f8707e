package com.oblazo.android.liveactivity

import android.content.Context
import com.oblazo.android.liveactivity.api.LAAPIClient
import com.oblazo.android.liveactivity.api.requests.LARequest
import com.oblazo.android.liveactivity.callbacks.LACallback

/**
 * The live activity module's entry points.
 */
class OblazoLA {
    companion object {
        /**
         * Fetches the live activities of this app's platform from the backend.
         */
        @JvmStatic
        fun getListLiveActivities(context: Context, callback: LACallback?) {
            LAAPIClient().getListOfLiveActivitiesWithRequest(LARequest(context), callback)
        }
    }
}
