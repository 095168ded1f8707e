/*
 * Dagger module that binds the debug-notifications provider and the geofence manager to their
 * implementations; neither binding is scoped, so instances are shared only if the implementation
 * classes declare a scope.
 */
package com.cylevel.mobile.android.jallatec.di.binders

import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManagerImpl
import com.jallatec.mymobile.android.refactor.locationtracking.FamiliesDebugNotificationsProviderImpl
import dagger.Binds
import dagger.Module

@Module
interface GuardianLocationBinderModule {
    @Binds
    fun bindFamiliesDebugNotificationsProvider(
        familiesDebugNotificationsProviderImpl: FamiliesDebugNotificationsProviderImpl,
    ): FamiliesDebugNotificationsProvider

    @Binds
    fun bindGeofenceManager(geofenceManagerImpl: GeofenceManagerImpl): GeofenceManager
}
