package com.jallatec.mymobile.android.refactor.wifiqr.di

import dagger.Subcomponent

/**
 * Graph for the Wi-Fi QR scanner, made by the application and session graphs' scanWifiQrComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface ScanWifiQrComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): ScanWifiQrComponent
    }
}
