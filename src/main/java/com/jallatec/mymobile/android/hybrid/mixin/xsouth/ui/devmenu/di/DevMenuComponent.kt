/*
 * Dagger subcomponent, scoped per fragment, that injects BaseDevMenu using the bindings from
 * DevMenuModule. Callers get an instance through its Factory, which takes no arguments.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.BaseDevMenu
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [DevMenuModule::class])
interface DevMenuComponent {

    fun inject(fragment: BaseDevMenu)

    @Subcomponent.Factory
    interface Factory {
        fun create(): DevMenuComponent
    }
}
