package com.jallatec.mymobile.android.refactor.wifiqr.ui

import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrUi

/**
 * Reads the scanner's result for each frame: a Wi-Fi QR code gives its network, any other code is
 * an invalid format, and a failed detection an unknown error. Frames without a code are ignored.
 */
class QrCodeAnalyzer(
    private val barcodeScanner: BarcodeScanner,
    private val onShowError: (ScanWifiQrErrorTypeUi) -> Unit,
    private val onValidQrFound: (ScanWifiQrUi) -> Unit,
) : Consumer<MlKitAnalyzer.Result> {

    override fun accept(value: MlKitAnalyzer.Result) {
        if (value.getThrowable(barcodeScanner) != null) {
            onShowError(ScanWifiQrErrorTypeUi.Unknown)
            return
        }
        val barcode = value.getValue(barcodeScanner)?.firstOrNull() ?: return
        val wifi = barcode.wifi
        if (barcode.valueType == Barcode.TYPE_WIFI && wifi != null) {
            onValidQrFound(ScanWifiQrUi(wifi.encryptionType, wifi.ssid.orEmpty(), wifi.password.orEmpty()))
        } else {
            onShowError(ScanWifiQrErrorTypeUi.InvalidFormat)
        }
    }
}
