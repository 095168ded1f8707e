/*
 * A Dagger subcomponent built through its argument-free Factory. It uses LocationTrackingModule's
 * bindings to fill the injected members of the tracking service and of the tracking helper.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.di

import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService
import dagger.Subcomponent

@Subcomponent(modules = [LocationTrackingModule::class])
interface LocationTrackingComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): LocationTrackingComponent
    }

    fun inject(locationTrackingService: LocationTrackingService)

    fun inject(locationTrackingHelper: LocationTrackingHelper)
}
