package com.jallatec.mymobile.android.refactor.wifiqr.di

import com.jallatec.mymobile.android.refactor.wifiqr.ui.ScanWifiQrActivity
import dagger.Subcomponent

/**
 * Graph for the Wi-Fi QR scanner, made by the application and session graphs' scanWifiQrComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent(modules = [ScanWifiQrModule::class])
interface ScanWifiQrComponent {

    fun inject(activity: ScanWifiQrActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ScanWifiQrComponent
    }
}
