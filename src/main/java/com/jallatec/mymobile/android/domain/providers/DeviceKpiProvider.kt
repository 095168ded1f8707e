/*
 * Declares a fallback-usage flag and a suspending lookup of an optional device tier.
 */
package com.jallatec.mymobile.android.domain.providers

interface DeviceKpiProvider {

    fun getFallbackUsage(): Boolean

    suspend fun getDeviceTier(): String?
}
