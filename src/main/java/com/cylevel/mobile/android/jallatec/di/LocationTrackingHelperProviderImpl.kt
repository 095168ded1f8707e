/*
 * Adapts the LocationTrackingHelper object to the injectable LocationTrackingHelperProvider
 * interface. It passes the installation value, null included, and returns the Boolean result
 * unchanged, and the class holds no state.
 */
package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.providers.LocationTrackingHelperProvider
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import dagger.Reusable
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 1)
class LocationTrackingHelperProviderImpl @Inject constructor(
) : LocationTrackingHelperProvider {

    override suspend fun deactivateLocationTracking(installation: String?): Boolean {
        return LocationTrackingHelper.deactivateLocationTracking(installation)
    }
}
