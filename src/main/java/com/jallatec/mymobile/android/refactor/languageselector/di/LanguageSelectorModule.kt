/*
 * Binds LanguageSelectorPresenter to the contract's Presenter type, so whoever injects the
 * contract gets that concrete presenter.
 */
package com.jallatec.mymobile.android.refactor.languageselector.di

import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorContract
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorPresenter
import dagger.Binds
import dagger.Module

@Module
interface LanguageSelectorModule {
    @Binds
    fun bindsPresenter(presenter: LanguageSelectorPresenter): LanguageSelectorContract.Presenter
}
