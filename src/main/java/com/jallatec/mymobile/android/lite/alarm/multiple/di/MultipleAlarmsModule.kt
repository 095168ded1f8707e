/*
 * Binds MultipleAlarmsPresenter to the contract's Presenter interface at @PerFragment scope. A
 * request for the interface within one component then gets the same presenter instance.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsPresenter
import dagger.Binds

@dagger.Module
interface MultipleAlarmsModule {
    @Binds
    @PerFragment
    fun bindsPresenter(presenter: MultipleAlarmsPresenter): MultipleAlarmsContract.Presenter
}
