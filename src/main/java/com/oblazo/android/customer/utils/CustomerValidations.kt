package com.oblazo.android.customer.utils

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.Log

/**
 * Static checks that gate customer requests.
 */
class CustomerValidations {

    companion object {

        /**
         * Validates the device ID. Its length should have at least 8 characters and not being null, blank or string 'null'.
         * @param id Value of the device ID
         * @return A boolean indicating whether its format is right or not
         */
        @JvmStatic
        fun isDeviceIdFormat(id: String?): Boolean = !id.isNullOrBlank() && id != "null" && (id.length >= 8)

        /**
         * Checks the app key format and, when push is enabled, the stored device ID
         */
        @JvmStatic
        fun isValidFormatRequest(context: Context): Boolean {
            val log = Log("[IND]Validations")
            // Starts true and checks only clear it, so every check still runs and logs.
            var valid = true

            // A bad app key always makes the request invalid, whatever the push state.
            if (!CoreValidations.isAppKeyFormat(context)) {
                valid = false
                log.w("appKey is null or empty").writeLog()
            }

            if (!CorePreferenceUtils.isPushDisabled(context)) {
                if (!isDeviceIdFormat(CorePreferenceUtils.getDeviceId(context))) {
                    valid = false
                }
            }
            return valid
        }
    }
}
