/*
 * Dagger module that makes DevMenuPresenter the implementation of DevMenuContract.Presenter. The
 * PerFragment scope keeps one presenter per DevMenuComponent instance, shared by every request
 * inside it.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.common.devmenu.main.contract.DevMenuContract
import com.jallatec.mymobile.android.presentation.common.devmenu.main.presenter.DevMenuPresenter
import dagger.Binds
import dagger.Module

@Module
interface DevMenuModule {

    @Binds
    @PerFragment
    fun bindsPresenter(presenter: DevMenuPresenter): DevMenuContract.Presenter
}
