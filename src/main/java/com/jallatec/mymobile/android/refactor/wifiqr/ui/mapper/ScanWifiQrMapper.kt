/*
 * Builds a domain Wi-Fi QR result from the UI model. Its integer encryption code becomes an
 * encryption type, and the SSID and password are passed through unchanged.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiEncryptionType
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQr
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrUi
import javax.inject.Inject

class ScanWifiQrMapper @Inject constructor() : Mapper<ScanWifiQrUi, ScanWifiQr> {
    override fun map(from: ScanWifiQrUi): ScanWifiQr {
        // Each known type is matched by its type code. Any other code falls back to Unknown rather
        // than failing.
        val encryptionType =
            when(from.encryptionType) {
                ScanWifiEncryptionType.Open.type -> ScanWifiEncryptionType.Open
                ScanWifiEncryptionType.Wpa.type -> ScanWifiEncryptionType.Wpa
                ScanWifiEncryptionType.Wep.type -> ScanWifiEncryptionType.Wep
                else -> ScanWifiEncryptionType.Unknown
            }
        return ScanWifiQr(
            encryptionType,
            from.ssid,
            from.password,
        )
    }
}
