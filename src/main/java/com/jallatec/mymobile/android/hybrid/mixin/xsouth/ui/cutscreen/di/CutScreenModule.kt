/*
 * Binds CutScreenPresenter to CutScreenContract.Presenter with PerActivity scope, so every
 * injection within one cut-screen component receives the same presenter.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.common.cutscreen.CutScreenContract
import com.jallatec.mymobile.android.presentation.common.cutscreen.CutScreenPresenter
import dagger.Binds

@dagger.Module
interface CutScreenModule {
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: CutScreenPresenter): CutScreenContract.Presenter
}
