package com.jallatec.mymobile.android.hybrid.guardian

import android.content.Context
import android.location.Location
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Location for the guardian protocols (SOS, walk-with-me). The location arrives later, on the main
 * thread; it is null without location permission, with location off, or when none is known.
 */
class GuardianLocationHelper @Inject constructor(
    private val permissionsProvider: PermissionsProvider,
    private val systemSettingsProvider: SystemSettingsProvider,
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val getLastLocationOrRetrieveUseCase: GetLastLocationOrRetrieveUseCase,
    private val androidLocationMapper: AndroidLocationMapper,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val canLocate: Boolean
        get() = permissionsProvider.isForegroundLocationGranted && systemSettingsProvider.isLocationEnabled

    /** The last location the fused provider knows. */
    fun getLastFusedLocation(context: Context?, callback: (Location?) -> Unit) {
        if (context == null || !canLocate) {
            callback(null)
            return
        }
        scope.launch {
            callback(runCatching { getLastLocationUseCase() }.getOrNull()?.let(androidLocationMapper::map))
        }
    }

    /** The last known location, or a fresh one when the device has none. */
    fun getLastLocationOrRetrieve(feature: GuardianFeature, callback: (Location?) -> Unit) {
        if (!canLocate) {
            callback(null)
            return
        }
        scope.launch {
            callback(runCatching { getLastLocationOrRetrieveUseCase() }.getOrNull()?.let(androidLocationMapper::map))
        }
    }
}
