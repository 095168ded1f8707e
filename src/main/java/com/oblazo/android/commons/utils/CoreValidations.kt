package com.oblazo.android.commons.utils

import android.content.Context

/**
 * Checks of the stored identifiers made before a request is sent.
 */
class CoreValidations {
    companion object {
        /**
         * An app key is 32 hexadecimal characters or a UUID.
         */
        private val APP_KEY_FORMAT = Regex("^([0-9a-fA-F]{32}|[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})$")

        @JvmStatic
        fun isAppKeyFormat(context: Context): Boolean =
            CorePreferenceUtils.getAppKey(context)?.matches(APP_KEY_FORMAT) == true

        /**
         * An external id is any text that is not blank.
         */
        @JvmStatic
        fun isExternalIdFormat(context: Context): Boolean =
            !CorePreferenceUtils.getExternalId(context).isNullOrBlank()
    }
}
