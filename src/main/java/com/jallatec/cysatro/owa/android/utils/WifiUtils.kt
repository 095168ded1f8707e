package com.jallatec.cysatro.owa.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

/**
 * Wi-Fi facts that matter when the phone joins a camera's own network: a Wi-Fi watchdog ("avoid
 * poor connections") leaves a network without internet, and mobile data is what the phone falls
 * back on then.
 */
object WifiUtils {

    // The global setting behind the system's "avoid poor Wi-Fi connections" switch.
    private const val WIFI_WATCHDOG_POOR_NETWORK_TEST = "wifi_watchdog_poor_network_test_enabled"

    /** Whether the Wi-Fi watchdog is on; null when the device has no such setting. */
    @JvmStatic
    fun isWatchdogEnabled(context: Context): Boolean? =
        try {
            Settings.Global.getInt(context.contentResolver, WIFI_WATCHDOG_POOR_NETWORK_TEST) != 0
        } catch (e: Settings.SettingNotFoundException) {
            null
        }

    /** Whether a mobile data network with internet is up. */
    @JvmStatic
    fun isMobileNetworkReady(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } == true
        }
    }
}
