package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.di

import dagger.Subcomponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.HiddenActivity

/**
 * Graph for the hidden push activity, made by the application graph's hiddenComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface HiddenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): HiddenComponent
    }
    fun inject(hiddenActivity: HiddenActivity)
}
