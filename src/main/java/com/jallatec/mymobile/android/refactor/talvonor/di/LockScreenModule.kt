/*
 * Binds LockScreenContract.Presenter to LockScreenPresenter, so injecting the interface yields
 * that class, with one instance per PerActivity-scoped component.
 */
package com.jallatec.mymobile.android.refactor.talvonor.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.full.talvonor.LockScreenContract
import com.jallatec.mymobile.android.presentation.full.talvonor.LockScreenPresenter

import dagger.Binds
import dagger.Module

@Module
internal interface LockScreenModule {
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: LockScreenPresenter): LockScreenContract.Presenter
}
