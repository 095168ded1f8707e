package com.jallatec.mymobile.android.refactor.wifiqr.ui

import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorUi

/**
 * What the scan screen shows: scanning runs only while no code is being handled, nothing loads
 * and no error is shown.
 */
data class ScanWifiQrUiState(
    val isLoading: Boolean = false,
    val isQRCodeFound: Boolean = false,
    val showFocusWarning: Boolean = false,
    val resetQrScanner: Boolean = false,
    val error: ScanWifiQrErrorUi = ScanWifiQrErrorUi(),
)
