/*
 * Collects Wi-Fi scan results, turns them into WifiScanDataModel entries and passes each list to
 * the callback given at construction. The init block registers a receiver for
 * SCAN_RESULTS_AVAILABLE_ACTION. Each later scan broadcast reads the manager's current results,
 * runs them through processResults and calls the listener. obtainWifiList asks for a scan. If the
 * request is accepted, delivery waits for that broadcast; if it is refused, the cached results are
 * delivered at once.
 */
package com.jallatec.mymobile.android.helpers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.WifiScanDataModel
import com.jallatec.cysatro.owa.android.utils.registerBroadcastReceiver

class WifiScanManager(
    context: Context,
    private val scanResultsListener: (List<WifiScanDataModel>) -> Unit,
    private val sortBySignalLevel: Boolean = true,
    private val removeDuplicateSsid: Boolean = false,
) {
    private val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    init {
        val broadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    // Both outcomes deliver whatever the manager currently holds. When the extra
                    // is false, this scan did not refresh the list, so the listener gets the
                    // earlier results.
                    val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                    if (success) {
                        val scanResults = processResults(wifiManager.scanResults)
                        scanResultsListener(scanResults)
                    } else {
                        // scan failure handling
                        val scanResults = processResults(wifiManager.scanResults)
                        scanResultsListener(scanResults)
                    }
                }
            }

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

        registerBroadcastReceiver(context, broadcastReceiver, intentFilter)
    }

    @SuppressLint("MissingPermission")
    fun processResults(scanResults: List<ScanResult>): List<WifiScanDataModel> {
        val sortedResults =
            if (sortBySignalLevel) {
                // Levels are in dBm, so descending order puts the strongest first: -40 comes
                // before -70.
                scanResults.sortedByDescending { it.level }
            } else {
                scanResults
            }

        val uniqueResults = mutableListOf<ScanResult>()
        if (removeDuplicateSsid) {
            val seenSsids = HashSet<String>()
            for (result in sortedResults) {
                // add returns false for an SSID already seen, so only the first entry for each
                // name is kept. With sorting on, that entry is the strongest, e.g. A(-70), B(-50),
                // A(-40) gives A(-40), B(-50).
                if (seenSsids.add(result.SSID)) {
                    uniqueResults.add(result)
                }
            }
        } else {
            uniqueResults.addAll(sortedResults)
        }

        return uniqueResults.map { scanResult ->

            WifiScanDataModel(
                scanResult.SSID,
                scanResult.capabilities,
                scanResult.level,
                scanResult.frequency,
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun obtainWifiList() {
        // When startScan returns false, no results broadcast is expected, so the cached list is
        // delivered here instead.
        val success = wifiManager.startScan()
        if (!success) {
            val scanResults = processResults(wifiManager.scanResults)
            scanResultsListener(scanResults)
        }
    }
}
