/*
 * Tells Dagger to supply UnavailableAlarmsPresenter wherever UnavailableAlarmsContract.Presenter
 * is requested; the @PerFragment scope keeps one presenter per subcomponent instance.
 */
package com.jallatec.mymobile.android.lite.alarm.unavailable.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsPresenter
import dagger.Binds
import dagger.Module

@Module
interface UnavailableAlarmsModule {

    @PerFragment
    @Binds
    fun bindsPresenter(presenter: UnavailableAlarmsPresenter): UnavailableAlarmsContract.Presenter
}
