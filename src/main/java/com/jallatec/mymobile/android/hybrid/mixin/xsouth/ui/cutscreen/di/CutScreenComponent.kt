/*
 * Dagger subcomponent, scoped per activity, that applies CutScreenModule and injects
 * CutScreenActivity; the activity gets it from AppComponent's factory.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.CutScreenActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [CutScreenModule::class])
interface CutScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): CutScreenComponent
    }

    fun inject(activity: CutScreenActivity)
}
