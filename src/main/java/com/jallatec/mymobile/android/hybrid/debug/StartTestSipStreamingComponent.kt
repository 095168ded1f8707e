/*
 * A Dagger subcomponent scoped per fragment; its factory takes no arguments, and it injects
 * StartTestSipStreaming's fields.
 */
package com.jallatec.mymobile.android.hybrid.debug

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent
interface StartTestSipStreamingComponent {
    fun inject(fragment: StartTestSipStreaming)

    @Subcomponent.Factory
    interface Factory {
        fun create(): StartTestSipStreamingComponent
    }
}
