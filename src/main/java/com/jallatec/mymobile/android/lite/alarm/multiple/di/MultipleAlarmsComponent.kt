/*
 * Per-fragment Dagger subcomponent that installs MultipleAlarmsModule. Its factory takes no
 * arguments, and inject fills MultipleAlarmsFragment from the bindings.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.lite.alarm.multiple.MultipleAlarmsFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [MultipleAlarmsModule::class])
interface MultipleAlarmsComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): MultipleAlarmsComponent
    }

    fun inject(fragment: MultipleAlarmsFragment)
}
