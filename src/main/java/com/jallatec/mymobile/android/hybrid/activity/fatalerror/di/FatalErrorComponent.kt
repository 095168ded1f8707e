package com.jallatec.mymobile.android.hybrid.activity.fatalerror.di

import dagger.Subcomponent
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity

/**
 * Graph for the fatal error screen, made by the application graph's fatalErrorComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface FatalErrorComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): FatalErrorComponent
    }
    fun inject(fatalErrorActivity: FatalErrorActivity)
}
