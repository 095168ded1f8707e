/*
 * Closed set of signal levels, each pairing a string key with a numeric strength running from 0
 * for no signal to 5.
 */
package com.jallatec.mymobile.android.domain.models.network

sealed class SignalStrength(val key: String, val strength: Int) {
    data object VeryLow : SignalStrength("VERY_LOW", 1)
    data object Low : SignalStrength("LOW", 2)
    data object Medium : SignalStrength("MEDIUM", 3)
    data object High : SignalStrength("HIGH", 4)
    data object VeryHigh : SignalStrength("VERY_HIGH", 5)
    data object NoSignal : SignalStrength("NO_SIGNAL", 0)
    data object Unknown : SignalStrength("UNKNOWN", -1)
    /**
     * This shares strength -1 with Unknown, so comparing strength alone cannot tell them apart;
     * compare key or object instead.
     */
    data object NoPermission : SignalStrength("NO_PERMISSION", -1)
}
