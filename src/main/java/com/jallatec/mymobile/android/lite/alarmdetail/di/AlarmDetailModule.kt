/*
 * Binds AlarmDetailPresenter as the contract's presenter. Because of @PerFragment, each
 * subcomponent instance reuses one presenter.
 */
package com.jallatec.mymobile.android.lite.alarmdetail.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailContract
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailPresenter
import dagger.Binds
import dagger.Module

@Module
interface AlarmDetailModule {

    @Binds
    @PerFragment
    fun bindsPresenter(presenter: AlarmDetailPresenter): AlarmDetailContract.Presenter
}
