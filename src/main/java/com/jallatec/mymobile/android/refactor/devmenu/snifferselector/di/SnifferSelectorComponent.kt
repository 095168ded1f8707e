/*
 * Dagger subcomponent, scoped per activity, that injects SnifferSelectorActivity using
 * SnifferSelectorModule. A parent graph creates it through the no-argument factory and then calls
 * inject.
 */
package com.jallatec.mymobile.android.refactor.devmenu.snifferselector.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.devmenu.snifferselector.ui.SnifferSelectorActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [SnifferSelectorModule::class])
interface SnifferSelectorComponent {
    fun inject(activity: SnifferSelectorActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SnifferSelectorComponent
    }
}
