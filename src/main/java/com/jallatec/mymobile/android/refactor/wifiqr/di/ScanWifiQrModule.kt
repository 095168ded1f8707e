/*
 * Binds ScanWifiQrPresenter as the ScanWifiQrContract.Presenter wherever ScanWifiQrComponent,
 * which includes this module, needs one.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.di

import com.jallatec.mymobile.android.presentation.full.scanwifiqr.ScanWifiQrContract
import com.jallatec.mymobile.android.presentation.full.scanwifiqr.ScanWifiQrPresenter
import dagger.Binds
import dagger.Module

@Module
interface ScanWifiQrModule {
    @Binds
    fun bindsPresenter(presenter: ScanWifiQrPresenter): ScanWifiQrContract.Presenter
}
