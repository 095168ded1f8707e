/*
 * Converts a UI-layer scan error type back into the matching domain error type, one to one, so a
 * screen's current error can be handed to the domain layer.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQrErrorType
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi
import javax.inject.Inject

class ScanWifiQrErrorTypeMapper @Inject constructor() :
    Mapper<ScanWifiQrErrorTypeUi, ScanWifiQrErrorType> {
    /**
     * The when has no else branch, so adding a subclass to the sealed UI type stops compilation
     * until it is mapped here.
     */
    override fun map(from: ScanWifiQrErrorTypeUi): ScanWifiQrErrorType =
        when (from) {
            ScanWifiQrErrorTypeUi.InvalidFormat -> ScanWifiQrErrorType.InvalidFormat
            ScanWifiQrErrorTypeUi.None -> ScanWifiQrErrorType.None
            ScanWifiQrErrorTypeUi.Timeout -> ScanWifiQrErrorType.Timeout
            ScanWifiQrErrorTypeUi.Unknown -> ScanWifiQrErrorType.Unknown
        }
}
