package com.oblazo.android.push.utils

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * The push module's stored settings: the last device registration and the Wi-Fi network last
 * reported.
 */
class PushPreferenceUtils {
    companion object {
        private const val PREFERENCES = "oblazo_push"
        private const val DEVICE_JSON = "deviceJson"
        private const val NETWORK_SSID = "networkSSID"

        private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /**
         * Null until a device is registered, or when the stored text is not JSON.
         */
        @JvmStatic
        fun getDeviceJson(context: Context): JSONObject? = preferences(context).getString(DEVICE_JSON, null)?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                null
            }
        }

        @JvmStatic
        fun setDeviceJson(context: Context, device: JSONObject?) =
            preferences(context).edit().putString(DEVICE_JSON, device?.toString()).apply()

        @JvmStatic
        fun getNetworkSSID(context: Context): String? = preferences(context).getString(NETWORK_SSID, null)

        @JvmStatic
        fun setNetworkSSID(context: Context, ssid: String?) = preferences(context).edit().putString(NETWORK_SSID, ssid).apply()
    }
}
