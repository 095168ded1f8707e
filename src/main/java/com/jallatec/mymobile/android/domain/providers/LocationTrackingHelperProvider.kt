/*
 * Suspending contract to deactivate location tracking for a nullable installation, reporting a
 * Boolean.
 */
package com.jallatec.mymobile.android.domain.providers

interface LocationTrackingHelperProvider {
    suspend fun deactivateLocationTracking(installation: String?): Boolean
}
