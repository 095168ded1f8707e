package com.oblazo.android.inapp.Utils

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations

/**
 * The checks an in-app request passes before it is sent.
 */
class InAppValidations {
    companion object {
        /** The stored app key has the app key's format. */
        @JvmStatic
        fun isValidFormatRequest(context: Context?): Boolean = context != null && CoreValidations.isAppKeyFormat(context)

        /** The device is registered and logged in under an external code. */
        @JvmStatic
        fun isInAppRegisterFormat(context: Context?): Boolean = context != null &&
            (CorePreferenceUtils.getInAppDeviceId(context) ?: CorePreferenceUtils.getDeviceId(context)) != null &&
            CoreValidations.isExternalIdFormat(context)
    }
}
