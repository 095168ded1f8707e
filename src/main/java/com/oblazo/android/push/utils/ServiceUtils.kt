package com.oblazo.android.push.utils

import android.content.Context
import android.content.Intent
import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.push.api.Client
import com.oblazo.android.push.api.requests.DeviceRequest

/**
 * Reports taps on pushes to the backend.
 */
object ServiceUtils {
    /**
     * Sends the click event the tap's intent describes: which push, sending, campaign and button,
     * the action's type and the topics it names.
     */
    @JvmStatic
    fun registerStatistics(context: Context, intent: Intent) {
        val event = DeviceRequest(context).postClickEventRequest(
            intent.getIntExtra("StatisticService.EXTRA_PUSH_ID", 0),
            intent.getStringExtra("StatisticService.EXTRA_SENDING_ID"),
            intent.getStringExtra("StatisticService.EXTRA_CAMPAIGN_ID"),
            intent.getIntExtra("StatisticService.EXTRA_CLICKED_BUTTON", 0),
            intent.getStringExtra("StatisticService.EXTRA_EVENT_TYPE"),
            intent.getStringExtra("StatisticService.EXTRA_ACTION_TOPICS")
        )
        BaseClient.post(Client.getApiURL(context) + "/event/click", event, null)
    }
}
