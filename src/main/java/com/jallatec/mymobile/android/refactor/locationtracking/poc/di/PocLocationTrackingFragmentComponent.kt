package com.jallatec.mymobile.android.refactor.locationtracking.poc.di

import dagger.Subcomponent

/**
 * Graph for the location tracking trial screen, made by the application graph's pocLocationTrackingFragmentComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface PocLocationTrackingFragmentComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PocLocationTrackingFragmentComponent
    }
}
