/*
 * Answers the device command's network queries: the connection type from the active network's
 * transports, whether a Wi-Fi scan can run, and the scan itself. Scans share two fields on this
 * per-application instance: wifiScanManager, built on the first scan and kept, and pendingScan,
 * the callbacks waiting for the next results. Each scanWifi chains its callback into pendingScan
 * and starts a system scan; the manager's results callback answers the whole chain once and clears
 * it. When the system refuses to scan, the chain is answered at once with the last results.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.helpers.WifiScanManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ConnectionType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ConnectionTypeResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.WifiScanDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.WifiScanServiceAvailableResponse
import javax.inject.Inject

@PerApplication
class DeviceNetworkCommandManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val permissionsProvider: PermissionsProvider,
    private val systemSettingsProvider: SystemSettingsProvider,
) : DeviceNetworkCommandManager {

    /** Made on the first scan: it keeps its results receiver registered for every later scan. */
    private var wifiScanManager: WifiScanManager? = null
    /**
     * Null when no scan waits. Each request wraps the earlier closure, so one batch of results
     * answers every waiting caller, earliest first.
     */
    private var pendingScan: ((List<com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.WifiScanDataModel>) -> Unit)? = null

    override fun getConnectionType(): ConnectionTypeResponse {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, both end as Disconnected.
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // Order decides: a network reporting both Wi-Fi and cellular transports is answered as
        // WiFi because Wi-Fi is tested first.
        val connectionType = when {
            capabilities == null -> ConnectionType.Disconnected
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WiFi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.Cellular
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.Ethernet
            else -> ConnectionType.Unknown
        }
        return ConnectionTypeResponse(connectionType)
    }

    override fun getWifiScanServiceAvailable(): BasicDataResponse =
        WifiScanServiceAvailableResponse(isWifiScanAvailable())

    override fun scanWifi(onSuccess: (BasicDataResponse) -> Unit, onError: (String) -> Unit) {
        // Fails before touching pendingScan, so no callback is left waiting for results.
        if (!isWifiScanAvailable()) {
            onError(WIFI_SCAN_NOT_AVAILABLE)
            return
        }
        val earlierScan = pendingScan
        // Example: two calls before any results arrive leave one closure that answers the first
        // caller and then the second, with the same results.
        pendingScan = { results ->
            earlierScan?.invoke(results)
            onSuccess(WifiScanDataResponse(results))
        }
        // Built on the first scan only; later calls reuse it, and its callback reads pendingScan
        // when results come rather than capturing this call's closure.
        val scanManager = wifiScanManager ?: WifiScanManager(context, { results ->
            // Only a scan asked for is answered, once; broadcasts of other scans are dropped.
            pendingScan?.invoke(results)
            // Cleared after answering, so the next results are not sent to callers already
            // answered.
            pendingScan = null
        }, removeDuplicateSsid = true).also { wifiScanManager = it }
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // startScan returns false when the system does not start a scan.
        @Suppress("DEPRECATION")
        if (!wifiManager.startScan()) {
            // The system throttles scans: the last results still answer.
            val waitingScans = pendingScan
            // Taken and cleared before invoking, so a scan requested from inside one of these
            // callbacks sets a fresh pendingScan that stays waiting.
            pendingScan = null
            // Answers with the system's last scan results, passed through the manager's own
            // processing like a normal result.
            waitingScans?.invoke(scanManager.processResults(wifiManager.scanResults))
        }
    }

    /**
     * Both must hold; missing permission or location turned off each makes this false.
     */
    private fun isWifiScanAvailable(): Boolean =
        permissionsProvider.isForegroundLocationGranted && systemSettingsProvider.isLocationEnabled

    companion object {
        /**
         * Error text sent to onError when isWifiScanAvailable is false.
         */
        const val WIFI_SCAN_NOT_AVAILABLE = "Wifi scan not available: location permission or location off"
    }
}
