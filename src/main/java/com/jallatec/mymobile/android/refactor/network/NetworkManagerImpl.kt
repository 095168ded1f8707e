/*
 * Reports whether the device has usable internet and describes the active link. A callback
 * registered with ConnectivityManager, plus a one-off check when monitoring starts, pushes Boolean
 * results into a replaying shared flow that callers observe. networkInfoData instead builds a
 * fresh snapshot on each read: it picks Wi-Fi, cellular or unknown from the active network's
 * transports and turns Wi-Fi RSSI or the telephony level into a SignalStrength. Both paths judge
 * connectivity with the same capability check, which adds a reachability probe on the IO
 * dispatcher for VPN links. startMonitoringConnectivity must run before the flow receives
 * anything, and stopMonitoringConnectivity undoes that registration.
 */
package com.jallatec.mymobile.android.refactor.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager

import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.models.network.ConnectionType
import com.jallatec.mymobile.android.domain.models.network.NetworkInfoData
import com.jallatec.mymobile.android.domain.models.network.SignalStrength
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.cysatro.owa.android.utils.WifiUtils

import java.net.InetAddress

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Injected as one per-application instance, so the monitoring flags and the single callback object
 * are shared by every caller.
 */
@PerApplication
class NetworkManagerImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val permissionsProvider: PermissionsProvider,
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    private val wifiManager: WifiManager,
) : NetworkManager {

    /**
     * Becomes true only after the callback is registered and false again after it is unregistered,
     * so registration and unregistration each happen at most once per cycle.
     */
    private var isMonitoring = false
    /**
     * Holds the coroutine that runs the first check and the registration, so stopping can cancel
     * it if it has not finished yet.
     */
    private var monitoringJob: Job? = null

    /**
     * Created lazily and reused, so stopMonitoringConnectivity unregisters the same object that
     * was registered. Each callback emits through applicationScope because the callback methods
     * cannot suspend.
     */
    private val networkCallbackLazy = lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                applicationScope.launch { mutableAvailabilityFlow.emit(true) }
            }

            override fun onLost(network: Network) {
                // Losing one network does not mean losing the internet, so the current active
                // network is checked again instead of emitting false.
                applicationScope.launch { mutableAvailabilityFlow.emit(getActiveNetworkInternetAvailability()) }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                applicationScope.launch { mutableAvailabilityFlow.emit(false) }
            }
        }
    }

    /**
     * A replay of one gives a late collector the most recent availability value at once.
     */
    private val mutableAvailabilityFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    private val availabilityFlow: SharedFlow<Boolean> = mutableAvailabilityFlow.asSharedFlow()

    @Suppress("NestedBlockDepth")
    private suspend fun getActiveNetworkInternetAvailability(): Boolean {
        // No active network counts as no internet.
        return connectivityManager.activeNetwork?.let { isInternetAvailableAndValidated(it) } ?: false
    }

    /**
     * Runs on the IO dispatcher because the lookup and the reachability test block; the test waits
     * up to 2000 ms, and any exception is reported as unreachable.
     */
    private suspend fun hasInternetAccess(): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            val address = InetAddress.getByName("8.8.8.8")
            address.isReachable(2000)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Requires both the INTERNET and VALIDATED capabilities, and a null capabilities object yields
     * false. This is a suspend call, so the runBlocking callers in networkInfoData wait for it,
     * including any VPN probe.
     */
    private suspend fun isInternetAvailableAndValidated(network: Network): Boolean = withContext(ioDispatcher) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        val networkAvailable = networkCapabilities?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    // Over a VPN the validated flag alone is not trusted, so reachability is checked directly
                    if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        hasInternetAccess()
                    } else {
                        true
                    }
        } ?: false
        return@withContext networkAvailable
    }

    /**
     * Returns the first of the five levels whose strength equals this value. A null value, or one
     * that matches none of the levels, gives Unknown.
     */
    private fun Int?.toSignalStrength(): SignalStrength {
        val possibleValues = listOf(
            SignalStrength.VeryLow,
            SignalStrength.Low,
            SignalStrength.Medium,
            SignalStrength.High,
            SignalStrength.VeryHigh,
        )

        return if (this != null) {
            possibleValues.find {
                return@find this == it.strength
            } ?: SignalStrength.Unknown
        } else SignalStrength.Unknown
    }

    /**
     * From Android Q the telephony level is read directly, with no permission check. Before Q the
     * cell list is read instead, which needs foreground location permission, so NoPermission is
     * returned when that permission is missing.
     */
    private fun getMobileSignalStrength(): SignalStrength {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val signalStrength: Int? = telephonyManager.signalStrength?.level
            signalStrength.toSignalStrength()
        } else {
            if (permissionsProvider.isForegroundLocationGranted.not()) {
                SignalStrength.NoPermission
            } else {
                // Only a registered LTE cell is used; if there is none, or its level is null, the
                // result is Unknown.
                val signalStrength: Int? = telephonyManager.allCellInfo
                    .firstOrNull { it is CellInfoLte && it.isRegistered }
                    ?.let { (it as? CellInfoLte)?.cellSignalStrength?.level }
                signalStrength.toSignalStrength()
            }
        }
    }

    /**
     * Builds a new snapshot on each read. On S and later the link type comes from the network
     * capabilities; before S, Wi-Fi is detected from WifiManager's connection info together with
     * the Wi-Fi transport flag. With no active network the result is not connected, with Unknown
     * type and strength. Because runBlocking is used, reading this property blocks the calling
     * thread until the connectivity check finishes.
     */
    @Suppress("NestedBlockDepth")
    override val networkInfoData: NetworkInfoData get() {
        return connectivityManager.activeNetwork?.let {
            NetworkInfoData().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                    val transportInfo = networkCapabilities?.transportInfo

                    if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                        val wifiInfo = transportInfo as? WifiInfo
                        this.signalStrength = wifiInfo?.let {
                            // Scales RSSI so that -100 dBm maps to 0 and -30 dBm maps to 4. For
                            // example, -65 gives 35 / 70 * 4 = 2.0, which truncates to 2 and is
                            // then matched by toSignalStrength.
                            val signalStrength: Int =
                                ((100f + it.rssi) / (100f - 30f) * 4).toInt()
                            signalStrength.toSignalStrength()
                        } ?: SignalStrength.Unknown
                        this.connectionType = ConnectionType.Wifi
                        this.isConnected = runBlocking { isInternetAvailableAndValidated(it) }
                        // watchdogEnabled falls back to false whenever WifiUtils returns null; the
                        // other branches follow the same rule.
                        this.watchdogEnabled = WifiUtils.isWatchdogEnabled(context) ?: false
                    } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                        this.signalStrength = getMobileSignalStrength()
                        this.connectionType = ConnectionType.Mobile
                        this.isConnected = runBlocking { isInternetAvailableAndValidated(it) }
                        this.watchdogEnabled = WifiUtils.isWatchdogEnabled(context) ?: false
                    } else {
                        this.signalStrength = SignalStrength.Unknown
                        this.connectionType = ConnectionType.Unknown
                        this.isConnected = runBlocking { isInternetAvailableAndValidated(it) }
                        this.watchdogEnabled = WifiUtils.isWatchdogEnabled(context) ?: false
                    }
                } else {
                    // Before S the Wi-Fi details come from WifiManager rather than from the
                    // capabilities' transport info.
                    val wifiInfo = wifiManager.connectionInfo
                    if (wifiInfo != null &&
                        connectivityManager.getNetworkCapabilities(it)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    ) {
                        // Uses the same RSSI scaling as the S-and-later branch.
                        this.signalStrength =
                            ((100f + wifiInfo.rssi) / (100f - 30f) * 4).toInt().toSignalStrength()
                        this.connectionType = ConnectionType.Wifi
                        this.isConnected = runBlocking { isInternetAvailableAndValidated(it) }
                        this.watchdogEnabled = WifiUtils.isWatchdogEnabled(context) ?: false
                    } else {
                        this.signalStrength = getMobileSignalStrength()
                        // Before S with no Wi-Fi link, a mobile strength other than Unknown is taken
                        // to mean a cellular link. Otherwise the type falls back to Wifi.
                        this.connectionType =
                            if (signalStrength != SignalStrength.Unknown) ConnectionType.Mobile else ConnectionType.Wifi
                        this.isConnected = runBlocking { isInternetAvailableAndValidated(it) }
                        this.watchdogEnabled = WifiUtils.isWatchdogEnabled(context) ?: false
                    }
                }
            }
        } ?: NetworkInfoData(false, ConnectionType.Unknown, SignalStrength.Unknown)
    }

    /**
     * Exposes only the read-only view. Nothing is emitted until monitoring starts.
     */
    override val isNetworkAvailable: SharedFlow<Boolean> get() {
        return availabilityFlow
    }

    /**
     * Does nothing while monitoring is on. The flag is set inside the launched coroutine, so it
     * turns true only once registration has completed.
     */
    override fun startMonitoringConnectivity() {
        if (!isMonitoring) {
            monitoringJob = applicationScope.launch {
                // Emits the current state first, so collectors get a value even if no callback
                // ever fires.
                mutableAvailabilityFlow.emit(getActiveNetworkInternetAvailability())
                val builder: NetworkRequest.Builder = NetworkRequest.Builder()
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                val networkRequest: NetworkRequest = builder.build()
                // The request asks only for networks that have internet and are validated, so
                // onAvailable reports true without checking again.
                connectivityManager.registerNetworkCallback(networkRequest, networkCallbackLazy.value)
                isMonitoring = true
            }
        }
    }

    /**
     * Runs asynchronously in applicationScope. It first cancels an unfinished start job and waits
     * for it to end, then unregisters the callback only if registration had completed.
     */
    override fun stopMonitoringConnectivity() {
        applicationScope.launch {
            if (monitoringJob != null && monitoringJob?.isActive == true) {
                monitoringJob?.cancelAndJoin()
            }
            if (isMonitoring) {
                connectivityManager.unregisterNetworkCallback(networkCallbackLazy.value)
                isMonitoring = false
            }
        }
    }
}
