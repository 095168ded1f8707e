package com.jallatec.mymobile.android.refactor.cameras.di

import dagger.Subcomponent

/**
 * Graph for the camera players, made by the application graph's camerasComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface CamerasComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): CamerasComponent
    }
}
