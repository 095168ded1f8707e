package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError

/**
 * The stored session flags that a login or a logout changes.
 */
internal class SessionPreferences(private val configManager: ConfigManager) {
    var isLiteMode: Boolean
        get() = configManager.isLiteMode
        set(value) {
            configManager.isLiteMode = value
        }

    fun setDemoMode(isDemoMode: Boolean) {
        configManager.isDemoMode = isDemoMode
    }
}

/**
 * Tells whether the session runs in lite mode.
 */
internal fun interface LiteModeSource {
    fun isLiteMode(): Boolean
}

/**
 * An Rx error as the session's listeners take it: an [ApiError] as it is, any other throwable
 * wrapped with its message.
 */
internal fun Throwable.asApiError(): ApiError = this as? ApiError ?: ApiError(message = message)
