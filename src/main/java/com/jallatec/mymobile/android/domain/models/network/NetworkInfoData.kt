/*
 * Mutable snapshot of network state whose defaults describe a disconnected, unknown connection
 * with the watchdog off.
 */
package com.jallatec.mymobile.android.domain.models.network

data class NetworkInfoData(
    var isConnected: Boolean = false,
    var connectionType: ConnectionType = ConnectionType.Unknown,
    var signalStrength: SignalStrength = SignalStrength.Unknown,
    var ssid: String? = null,
    var watchdogEnabled: Boolean = false
)
