/*
 * Dagger subcomponent scoped PerFragment that the fragment creates through its parameterless
 * Factory and uses to inject its members, taking the presenter binding from InstallationsModule.
 */
package com.jallatec.mymobile.android.lite.installations.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.lite.installations.InstallationsFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [InstallationsModule::class])
interface InstallationsComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): InstallationsComponent
    }

    fun inject(fragment: InstallationsFragment)
}
