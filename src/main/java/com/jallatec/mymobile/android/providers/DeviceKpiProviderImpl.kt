/*
 * Reports two device metrics: the capability tier from the device profiler, and whether the
 * database fallback manager has recorded any fallbacks. Both methods catch every exception and
 * return a fixed default, so callers never see failures from either collaborator.
 */
package com.jallatec.mymobile.android.providers

import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.DeviceKpiProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@PerApplication
class DeviceKpiProviderImpl @Inject constructor(
    private val deviceProfiler: DeviceCapabilityProfiler,
    private val fallbackManager: DatabaseGracefulFallbackManager
) : DeviceKpiProvider {

    override suspend fun getDeviceTier(): String {
        // Profiling runs on the IO dispatcher, and any failure is reported as the tier UNKNOWN.
        return withContext(Dispatchers.IO) {
            try {
                val profile = deviceProfiler.profileDevice()
                profile.tier.name
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }
    }

    override fun getFallbackUsage(): Boolean {
        return try {
            // Only a Long stored under total_fallbacks counts. A missing key or a value of another
            // type becomes 0, so the method returns false.
            val stats = fallbackManager.getFallbackStats()
            (stats["total_fallbacks"] as? Long ?: 0L) > 0
        } catch (e: Exception) {
            false
        }
    }
}
