/*
 * Turns a domain scan error into the title, message and button labels of an error dialog. Each
 * string is read from resources through the injected application context. The result is tagged
 * with the matching UI error type, which ScanWifiQrErrorTypeMapper can later map back to the
 * domain type.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui.mapper

import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQrErrorType
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorUi
import com.jallatec.mymobile.android.xstranslation.R
import javax.inject.Inject

class ScanWifiQrErrorTypeUiMapper @Inject constructor(@ApplicationContext private val context: Context) :
    Mapper<ScanWifiQrErrorType, ScanWifiQrErrorUi> {
    override fun map(from: ScanWifiQrErrorType): ScanWifiQrErrorUi =
        when (from) {
            // Invalid format and timeout both offer a try-again button plus cancel, and differ
            // only in their title and message.
            ScanWifiQrErrorType.InvalidFormat ->
                ScanWifiQrErrorUi(
                    title = context.getString(R.string.XS_QR_MISTAKEN_DIALOG_TITLE),
                    message = context.getString(R.string.XS_QR_MISTAKEN_DIALOG_MESSAGE),
                    positiveButton = context.getString(R.string.XS_QR_TRY_AGAIN_DIALOG_BUTTON),
                    negativeButton = context.getString(R.string.XS_CANCEL),
                    errorType = ScanWifiQrErrorTypeUi.InvalidFormat,
                )
            // No error: every text field is left at its null default, so only the type is set.
            ScanWifiQrErrorType.None ->
                ScanWifiQrErrorUi(
                    errorType = ScanWifiQrErrorTypeUi.None,
                )
            ScanWifiQrErrorType.Timeout ->
                ScanWifiQrErrorUi(
                    title = context.getString(R.string.XS_QR_NOT_DETECTED_DIALOG_TITLE),
                    message = context.getString(R.string.XS_QR_NOT_DETECTED_DIALOG_MESSAGE),
                    positiveButton = context.getString(R.string.XS_QR_TRY_AGAIN_DIALOG_BUTTON),
                    negativeButton = context.getString(R.string.XS_CANCEL),
                    errorType = ScanWifiQrErrorTypeUi.Timeout,
                )
            // Unknown sets no positive button, so the only button label is OK, placed in the
            // negative slot.
            ScanWifiQrErrorType.Unknown ->
                ScanWifiQrErrorUi(
                    title = context.getString(R.string.XS_QR_CAMERA_ERROR_DIALOG_TITLE),
                    message = context.getString(R.string.XS_QR_CAMERA_ERROR_DIALOG_MESSAGE),
                    negativeButton = context.getString(R.string.XS_OK),
                    errorType = ScanWifiQrErrorTypeUi.Unknown,
                )
        }
}
