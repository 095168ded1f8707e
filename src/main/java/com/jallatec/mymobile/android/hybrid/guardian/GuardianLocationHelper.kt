package com.jallatec.mymobile.android.hybrid.guardian

import android.content.Context
import android.location.Location
import android.util.Log
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.jallatec.mymobile.android.domain.models.location.Location as DomainLocation

/**
 * Positions for the guardian protocols (SOS, walk with me): without full location permission or
 * with GPS off the callback gets null at once; otherwise it gets the device's last location (or a
 * fresh one), as an android.location.Location, when the location source answers.
 */
class GuardianLocationHelper @Inject constructor(
    private val permissionsProvider: PermissionsProvider,
    private val systemSettingsProvider: SystemSettingsProvider,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val getLastLocationOrRetrieveUseCase: GetLastLocationOrRetrieveUseCase,
    private val androidLocationMapper: AndroidLocationMapper,
) {
    // Unconfined: the callback runs on the thread the location source answers on.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /** The last known position; a null context requests nothing (as SosLocationHelper). */
    fun getLastFusedLocation(context: Context?, onLocation: (Location?) -> Unit) {
        context ?: return
        deliver(onLocation) { getLastLocationUseCase() }
    }

    /** The last known position, or a fresh one when the device has none. */
    fun getLastLocationOrRetrieve(feature: GuardianFeature, onLocation: (Location?) -> Unit) {
        Log.d(TAG, "location for ${feature.name}")
        deliver(onLocation) { getLastLocationOrRetrieveUseCase() }
    }

    private fun deliver(onLocation: (Location?) -> Unit, locate: suspend () -> DomainLocation?) {
        if (!permissionsProvider.isFullLocationGranted || !systemSettingsProvider.isGPSLocationEnabled) {
            onLocation(null)
            return
        }
        scope.launch { onLocation(locate()?.let(androidLocationMapper::map)) }
    }

    private companion object {
        const val TAG = "GuardianLocationHelper"
    }
}
