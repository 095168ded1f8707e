/*
 * Error dialog content with nullable texts. By default every text is null and the type is None.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui.model

data class ScanWifiQrErrorUi(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val errorType: ScanWifiQrErrorTypeUi = ScanWifiQrErrorTypeUi.None,
)
