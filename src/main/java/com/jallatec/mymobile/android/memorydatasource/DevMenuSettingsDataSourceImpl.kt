/*
 * Holds developer-menu switches as Boolean values, each backed by one key in the inherited
 * SharedPreferencesDataSource store and read with false as the fallback. One set of properties
 * satisfies two interfaces that share the simple name DevMenuSettingsDataSource. The second one is
 * written with its full package path because both cannot be imported under the same name. The key
 * strings sit in a public companion object so other code can refer to the same keys.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.DevMenuSettingsDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class DevMenuSettingsDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context,
) : SharedPreferencesDataSource(context), DevMenuSettingsDataSource,
    com.jallatec.mymobile.android.data.datasources.memory.DevMenuSettingsDataSource {

    /**
     * Every getter and setter goes straight to get or put, and this class keeps no copy of its
     * own. A write made elsewhere through the same key therefore shows up on the next read.
     */
    override var disableDefaultPins: Boolean
        get() = get(DEV_DISABLE_DEFAULT_PINS, false)
        set(value) {
            put(DEV_DISABLE_DEFAULT_PINS, value)
        }

    /**
     * The key stored for this flag is dev_enable_random_pins rather than a string matching the
     * property name, and settings already saved live under that string.
     */
    override var forceCertificatePinningFailure: Boolean
        get() = get(DEV_FORCE_CERTIFICATE_PINNING_FAILURE, false)
        set(value) {
            put(DEV_FORCE_CERTIFICATE_PINNING_FAILURE, value)
        }

    override var isForceKPITimeouts: Boolean
        get() = get(DEV_FORCE_KPI_TIMEOUTS, false)
        set(value) {
            put(DEV_FORCE_KPI_TIMEOUTS, value)
        }

    override var forceDisableRememberCredentialsCheckRollout: Boolean
        get() = get(DEV_FORCE_DISABLE_REMEMBER_CREDENTIALS_CHECK_ROLLOUT, false)
        set(value) {
            put(DEV_FORCE_DISABLE_REMEMBER_CREDENTIALS_CHECK_ROLLOUT, value)
        }

    override var forceCacheWebViewRollout: Boolean
        get() = get(DEV_FORCE_CACHE_WEB_VIEW_ROLLOUT, false)
        set(value) {
            put(DEV_FORCE_CACHE_WEB_VIEW_ROLLOUT, value)
        }

    override var forceFamiliesDebugRollout: Boolean
        get() = get(DEV_FORCE_FAMILIES_DEBUG_ROLLOUT, false)
        set(value) {
            put(DEV_FORCE_FAMILIES_DEBUG_ROLLOUT, value)
        }

    override var forceArloStreamingCooldownSuccess: Boolean
        get() = get(DEV_FORCE_ARLO_STREAMING_COOLDOWN_SUCCESS, false)
        set(value) {
            put(DEV_FORCE_ARLO_STREAMING_COOLDOWN_SUCCESS, value)
        }

    /**
     * The success, error and cancel cooldown flags are separate keys. Nothing here stops more than
     * one of them from being true at once, so any precedence between them is left to the code that
     * reads them.
     */
    override var forceArloStreamingCooldownError: Boolean
        get() = get(DEV_FORCE_ARLO_STREAMING_COOLDOWN_ERROR, false)
        set(value) {
            put(DEV_FORCE_ARLO_STREAMING_COOLDOWN_ERROR, value)
        }

    override var forceArloStreamingCooldownCancel: Boolean
        get() = get(DEV_FORCE_ARLO_STREAMING_COOLDOWN_CANCEL, false)
        set(value) {
            put(DEV_FORCE_ARLO_STREAMING_COOLDOWN_CANCEL, value)
        }

    companion object {
        /**
         * These values are the persisted key names. Editing one leaves a flag saved under the old
         * string unread, and giving two constants the same value would make two properties share
         * one flag.
         */
        const val DEV_DISABLE_DEFAULT_PINS = "dev_disable_default_pins"
        const val DEV_FORCE_CERTIFICATE_PINNING_FAILURE = "dev_enable_random_pins"
        const val DEV_FORCE_KPI_TIMEOUTS = "dev_force_kpi_timeouts"
        const val DEV_FORCE_DISABLE_REMEMBER_CREDENTIALS_CHECK_ROLLOUT = "dev_force_disable_remember_credentials_check_rollout"
        const val DEV_FORCE_CACHE_WEB_VIEW_ROLLOUT = "dev_force_cache_web_view_rollout"
        const val DEV_FORCE_FAMILIES_DEBUG_ROLLOUT = "dev_force_families_debug_rollout"
        const val DEV_FORCE_ARLO_STREAMING_COOLDOWN_SUCCESS = "dev_force_arlo_streaming_cooldown_success"
        const val DEV_FORCE_ARLO_STREAMING_COOLDOWN_ERROR = "dev_force_arlo_streaming_cooldown_error"
        const val DEV_FORCE_ARLO_STREAMING_COOLDOWN_CANCEL = "dev_force_arlo_streaming_cooldown_cancel"
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
