/*
 * Fixed set of connection kinds, each holding the exact string sent to the web layer as the
 * connection type.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

sealed class ConnectionType(val type: String) {
    object Unknown: ConnectionType("unknown")
    /**
     * Ethernet is reported as "ethernet.localhost" rather than a bare "ethernet".
     */
    object Ethernet: ConnectionType("ethernet.localhost")
    object Cellular: ConnectionType("cellular")
    object WiFi: ConnectionType("wifi")
    object Disconnected: ConnectionType("disconnected")
}
