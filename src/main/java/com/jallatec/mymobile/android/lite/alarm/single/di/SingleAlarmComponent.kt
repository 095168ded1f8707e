/*
 * Declares a fragment-scoped Dagger subcomponent that installs SingleAlarmModule; a caller gets it
 * through the no-argument factory and then calls inject to fill the single-alarm fragment's
 * injected members.
 */
package com.jallatec.mymobile.android.lite.alarm.single.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [SingleAlarmModule::class]
)
interface SingleAlarmComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SingleAlarmComponent
    }

    fun inject(fragment: SingleAlarmFragment)
}
