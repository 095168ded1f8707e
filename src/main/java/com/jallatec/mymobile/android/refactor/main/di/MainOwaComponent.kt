/*
 * Dagger subcomponent that fills the @Inject members of the main activity, a web mixin and a
 * localized service from the MainOwaModule bindings. Each factory create() call yields a fresh
 * component, so @PerActivity objects are shared only among targets injected by that same instance.
 */
package com.jallatec.mymobile.android.refactor.main.di

import com.jallatec.mymobile.android.common.base.BaseLocalizedService
import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.NewSouthWebMixin
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [MainOwaModule::class])
interface MainOwaComponent {
    fun inject(activity: MainOwaActivity)
    fun inject(newSouthWebMixin: NewSouthWebMixin)
    fun inject(service: BaseLocalizedService)

    @Subcomponent.Factory
    interface Factory {
        fun create(): MainOwaComponent
    }
}
