/*
 * Binds the single-alarm presenter contract to SingleAlarmPresenter for any subcomponent that
 * installs this module; the @PerFragment scope makes that component reuse one presenter instance
 * for every request made within it.
 */
package com.jallatec.mymobile.android.lite.alarm.single.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmPresenter
import dagger.Binds
import dagger.Module

@Module
interface SingleAlarmModule {

    @PerFragment
    @Binds
    fun bindsPresenter(presenter: SingleAlarmPresenter): SingleAlarmContract.Presenter
}
