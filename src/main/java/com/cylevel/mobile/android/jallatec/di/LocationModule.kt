/*
 * Supplies the fused location client from the injected Context through LocationServices, marked
 * for the application scope.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import dagger.Module
import dagger.Provides

/** Play services' location client. The LocationManager comes from SystemServicesModule. */
@Module
interface LocationModule {

    companion object {
        /**
         * Because the function is internal, Kotlin exposes it to Java under a name with a module
         * suffix, and that name is what the factory calls.
         */
        @Provides
        @PerApplication
        internal fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
    }
}
