package com.oblazo.android.commons.utils

import android.content.Context

/**
 * Checks of the stored identifiers made before a request is sent.
 */
class CoreValidations {
    companion object {
        /**
         * An app key is any text that is not blank (the app's tokens per country are its own).
         */
        @JvmStatic
        fun isAppKeyFormat(context: Context): Boolean =
            !CorePreferenceUtils.getAppKey(context).isNullOrBlank()

        /**
         * An external id is any text that is not blank.
         */
        @JvmStatic
        fun isExternalIdFormat(context: Context): Boolean =
            !CorePreferenceUtils.getExternalId(context).isNullOrBlank()
    }
}
