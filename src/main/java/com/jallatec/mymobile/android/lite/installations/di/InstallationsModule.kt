/*
 * Tells Dagger to supply InstallationsPresenter wherever InstallationsContract.Presenter is
 * requested; the PerFragment scope keeps one presenter for each InstallationsComponent instance.
 */
package com.jallatec.mymobile.android.lite.installations.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.lite.installations.InstallationsContract
import com.jallatec.mymobile.android.presentation.lite.installations.InstallationsPresenter
import dagger.Binds
import dagger.Module

@Module
interface InstallationsModule {
    @[PerFragment Binds]
    fun bindsPresenter(presenter: InstallationsPresenter): InstallationsContract.Presenter
}
