/*
 * Activity-scoped Dagger subcomponent with no modules. Each factory create() call gives a fresh
 * PerActivity graph that injects one TalvoNorHistoryActivity.
 */
package com.jallatec.mymobile.android.refactor.talvonor.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorHistoryActivity

import dagger.Subcomponent

@Subcomponent
@PerActivity
interface TalvoNorHistoryComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): TalvoNorHistoryComponent
    }

    fun inject(activity: TalvoNorHistoryActivity)
}
