/*
 * Dagger module that binds HandleLocationTrackingInactivityUseCaseImpl wherever
 * HandleLocationTrackingInactivityUseCase is injected.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.di

import com.jallatec.mymobile.android.domain.usecases.families.HandleLocationTrackingInactivityUseCase
import com.jallatec.mymobile.android.refactor.locationtracking.HandleLocationTrackingInactivityUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface LocationTrackingModule {
    @Binds
    fun bindsHandleLocationTrackingInactivityUseCase(
        impl: HandleLocationTrackingInactivityUseCaseImpl,
    ): HandleLocationTrackingInactivityUseCase
}
