/*
 * Binds ElveTiaPresenter as the implementation of ElveTiaContract.Presenter inside
 * ElveTiaComponent.
 */
package com.jallatec.mymobile.android.hybrid.activity.elvetia.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.full.sos.ElveTiaContract
import com.jallatec.mymobile.android.presentation.full.sos.ElveTiaPresenter
import dagger.Binds
import dagger.Module

@Module
interface ElveTiaModule {

    /**
     * PerActivity makes one presenter per component instance, shared by every injection point in
     * it.
     */
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: ElveTiaPresenter): ElveTiaContract.Presenter
}
