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
) : SharedPreferencesDataSource(context), DevMenuSettingsDataSource {

    /**
     * Every flag reads false until set, so a fresh install runs with none of these overrides.
     */
    override var disableDefaultPins: Boolean
        get() = get(DEV_DISABLE_DEFAULT_PINS, false)
        set(value) {
            put(DEV_DISABLE_DEFAULT_PINS, value)
        }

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

    companion object {
        const val DEV_DISABLE_DEFAULT_PINS = "dev_disable_default_pins"
        /**
         * The stored key name differs from the constant name. Keep the string as it is, or flags
         * already saved on devices are no longer read.
         */
        const val DEV_FORCE_CERTIFICATE_PINNING_FAILURE = "dev_enable_random_pins"
        const val DEV_FORCE_KPI_TIMEOUTS = "dev_force_kpi_timeouts"
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
