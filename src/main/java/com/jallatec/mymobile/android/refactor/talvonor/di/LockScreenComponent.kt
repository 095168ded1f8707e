/*
 * Dagger subcomponent that builds one PerActivity-scoped graph per factory create() call. It uses
 * LockScreenModule's bindings and injects them into a LockScreenActivity.
 */
package com.jallatec.mymobile.android.refactor.talvonor.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.LockScreenActivity

import dagger.Subcomponent

@Subcomponent(modules = [LockScreenModule::class])
@PerActivity
interface LockScreenComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): LockScreenComponent
    }

    fun inject(activity: LockScreenActivity)
}
