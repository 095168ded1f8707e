package com.oblazo.android.inapp.Utils

import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorMessage
import com.oblazo.android.inapp.models.InAppErrorModel

/**
 * Builds in-app errors; each code gets the message declared at the same position.
 */
class InAppErrorUtils {
    companion object {
        @JvmStatic
        fun showError(errorCode: InAppErrorCode, details: String?): InAppErrorModel =
            InAppErrorModel(errorCode, InAppErrorMessage.values()[errorCode.ordinal], details)
    }
}
