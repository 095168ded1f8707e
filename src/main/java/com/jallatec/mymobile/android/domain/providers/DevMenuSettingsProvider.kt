/*
 * Declares developer-menu switches for forcing KPI timeouts and changing certificate pinning
 * behavior.
 */
package com.jallatec.mymobile.android.domain.providers

interface DevMenuSettingsProvider {

    val isForceKPITimeouts: Boolean

    fun forceCertificatePinningFailure(): Boolean

    fun disableDefaultPins(): Boolean
}
