/*
 * Fragment-scoped Dagger subcomponent that installs UnavailableAlarmsModule. The fragment's
 * injectDependencies gets its factory from AppComponent, then calls create and inject on itself.
 */
package com.jallatec.mymobile.android.lite.alarm.unavailable.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.lite.alarm.unavailable.UnavailableAlarmsFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [UnavailableAlarmsModule::class]
)
interface UnavailableAlarmsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): UnavailableAlarmsComponent
    }

    fun inject(fragment: UnavailableAlarmsFragment)
}
