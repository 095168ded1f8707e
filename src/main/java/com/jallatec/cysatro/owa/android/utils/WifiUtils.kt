package com.jallatec.cysatro.owa.android.utils

import android.content.Context
import android.provider.Settings

/**
 * The Wi-Fi watchdog is the system setting that leaves a Wi-Fi network without internet for
 * mobile data; the camera setup over Wi-Fi Direct warns about it.
 */
object WifiUtils {
    private const val WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED = "wifi_watchdog_poor_network_test_enabled"

    /** Whether the watchdog is on, or null when the device does not have the setting. */
    @JvmStatic
    fun isWatchdogEnabled(context: Context): Boolean? =
        try {
            Settings.Global.getInt(context.contentResolver, WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED) != 0
        } catch (e: Settings.SettingNotFoundException) {
            null
        }
}
