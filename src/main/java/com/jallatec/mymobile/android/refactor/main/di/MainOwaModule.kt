/*
 * Binds MainOwaPresenter as the MainOwaContract.Presenter for the main subcomponent, so injection
 * sites typed by the contract receive one scoped presenter per component instance.
 */
package com.jallatec.mymobile.android.refactor.main.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.common.main.MainOwaContract
import com.jallatec.mymobile.android.presentation.common.main.MainOwaPresenter
import dagger.Binds
import dagger.Module

@Module
interface MainOwaModule {
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: MainOwaPresenter): MainOwaContract.Presenter
}
