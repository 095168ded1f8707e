package com.jallatec.mymobile.android.refactor.cameras.di

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.CameraSdPlayerActivity
import dagger.Subcomponent

/**
 * Graph for the camera players, made by the application graph's camerasComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface CamerasComponent {

    fun inject(activity: CameraSdPlayerActivity)

    fun inject(activity: CameraCloudPlayerActivity)

    fun inject(activity: SouthCameraStreamingPlayerActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CamerasComponent
    }
}
