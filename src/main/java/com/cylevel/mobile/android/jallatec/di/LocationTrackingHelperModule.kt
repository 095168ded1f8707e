/*
 * Provides the application-wide LocationTrackingHelperProvider as a thin adapter over
 * LocationTrackingHelper, so callers can depend on the interface.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.LocationTrackingHelperProvider
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import dagger.Module
import dagger.Provides

@Module
interface LocationTrackingHelperModule {
    companion object {
        @PerApplication
        @Provides
        internal fun provideLocationTrackingHelper(): LocationTrackingHelperProvider {
            return object : LocationTrackingHelperProvider {
                override suspend fun deactivateLocationTracking(installation: String?): Boolean{
    
                    // Forwards the nullable installation unchanged and returns the helper's
                    // Boolean as is, suspending as long as the helper does.
                    return LocationTrackingHelper.deactivateLocationTracking(installation)
                }
            }
        }
    }
}
