/*
 * Reports Wi-Fi changes to the push server as an "update" event, sent only when the given network
 * name differs from the one last stored, which it then stores.
 */
package com.oblazo.android.push.utils

import android.content.Context
import android.net.wifi.SupplicantState
import com.oblazo.android.push.api.Client
import com.oblazo.android.push.api.requests.EventRequest

class WifiUtils {
    companion object {
        @JvmStatic
        fun setWifiRequest(
            context: Context,
            userWifi: String,
            supplicantState: SupplicantState
        ) {
            if (PushPreferenceUtils.getNetworkSSID(context) == null
                || PushPreferenceUtils.getNetworkSSID(context) != userWifi
            ) {
                val event = EventRequest(context).apply {
                    eventType = "update"
                }

                // Every other supplicant state, such as SCANNING or COMPLETED, counts as
                // connected.
                if (supplicantState != SupplicantState.DISCONNECTED) {
                    event.networkConnected = true
                    event.networkSSID = userWifi
                } else {
                    event.networkConnected = false
                    event.networkSSID = null
                }

                // Stored even on disconnect, so a later call with the same name sends nothing.
                PushPreferenceUtils.setNetworkSSID(context, userWifi)
                Client.postSendNetworkEvent(event, null)
            }
        }
    }
}
