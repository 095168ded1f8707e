package com.jallatec.mymobile.android.refactor.talvonor.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorActivity

import dagger.Subcomponent

/**
 * Activity-scoped subcomponent: each create() call yields a fresh PerActivity graph for one
 * TalvoNorActivity.
 */
@Subcomponent
@PerActivity
interface TalvoNorComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): TalvoNorComponent
    }

    fun inject(activity: TalvoNorActivity)
}
