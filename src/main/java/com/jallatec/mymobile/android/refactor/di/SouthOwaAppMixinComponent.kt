/*
 * Per-activity Dagger subcomponent with no modules; its argument-free factory builds it, then
 * inject fills a SouthOwaAppMixin's dependencies.
 */
package com.jallatec.mymobile.android.refactor.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.SouthOwaAppMixin
import dagger.Subcomponent

@PerActivity
@Subcomponent
interface SouthOwaAppMixinComponent {
    fun inject(appMixin: SouthOwaAppMixin)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SouthOwaAppMixinComponent
    }
}
