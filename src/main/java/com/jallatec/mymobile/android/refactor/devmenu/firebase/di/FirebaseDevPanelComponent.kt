/*
 * Per-activity Dagger subcomponent whose argument-free factory builds it, after which inject
 * supplies FirebaseDevPanelActivity with bindings from FirebaseDevPanelModule.
 */
package com.jallatec.mymobile.android.refactor.devmenu.firebase.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.devmenu.firebase.ui.FirebaseDevPanelActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [FirebaseDevPanelModule::class])
interface FirebaseDevPanelComponent {
    fun inject(activity: FirebaseDevPanelActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FirebaseDevPanelComponent
    }
}
