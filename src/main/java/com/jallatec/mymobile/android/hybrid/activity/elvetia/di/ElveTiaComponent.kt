/*
 * Dagger subcomponent scoped per activity: it applies ElveTiaModule's bindings to an
 * ElveTiaActivity, so each component instance holds one presenter.
 */
package com.jallatec.mymobile.android.hybrid.activity.elvetia.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [ElveTiaModule::class])
interface ElveTiaComponent {

    /**
     * The factory takes no arguments, so every binding comes from the modules or the parent
     * component.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ElveTiaComponent
    }

    /**
     * Fills the activity's injected fields, including its ElveTiaContract.Presenter.
     */
    fun inject(activity: ElveTiaActivity)
}
