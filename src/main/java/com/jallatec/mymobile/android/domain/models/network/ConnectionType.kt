/*
 * Closed set of connection kinds, each carrying a fixed uppercase string key.
 */
package com.jallatec.mymobile.android.domain.models.network

sealed class ConnectionType(val key: String) {
    data object Wifi : ConnectionType("WIFI")
    data object Mobile : ConnectionType("MOBILE")
    data object NoInternet : ConnectionType("NO_INTERNET")
    data object Unknown : ConnectionType("UNKNOWN")
}
