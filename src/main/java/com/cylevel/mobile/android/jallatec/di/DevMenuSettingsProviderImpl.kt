/*
 * Exposes developer-menu toggles held by the injected DevMenuSettingsDataSource. Each getter reads
 * a field of it and each setter writes one back, with no caching here, so a value set through one
 * instance is seen by any other reader of the same data source. Only isForceKPITimeouts,
 * disableDefaultPins and forceCertificatePinningFailure override DevMenuSettingsProvider. The
 * rollout and Arlo cooldown toggles have no override modifier, so callers must hold this concrete
 * type to reach them.
 */
package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.data.datasources.memory.DevMenuSettingsDataSource
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 0)
class DevMenuSettingsProviderImpl @Inject constructor(
    private val devMenuSettingsDataSource: DevMenuSettingsDataSource
) : DevMenuSettingsProvider {

    /**
     * The getter reads the data source again on every access instead of capturing the value at
     * construction.
     */
    override val isForceKPITimeouts get() = devMenuSettingsDataSource.isForceKPITimeouts

    fun forceFamiliesDebugRollout(): Boolean {
        return devMenuSettingsDataSource.forceFamiliesDebugRollout
    }

    fun setForceFamiliesDebugRollout(enabled: Boolean) {
        devMenuSettingsDataSource.forceFamiliesDebugRollout = enabled
    }

    fun forceDisableRememberCredentialsCheckRollout(): Boolean {
        return devMenuSettingsDataSource.forceDisableRememberCredentialsCheckRollout
    }

    fun setForceDisableRememberCredentialsCheckRollout(enabled: Boolean) {
        devMenuSettingsDataSource.forceDisableRememberCredentialsCheckRollout = enabled
    }

    /**
     * This class has no setter for this flag or for forceCertificatePinningFailure, so both can be
     * changed only through the data source.
     */
    override fun disableDefaultPins(): Boolean {
        return devMenuSettingsDataSource.disableDefaultPins
    }

    fun forceCacheWebViewRollout(): Boolean {
        return devMenuSettingsDataSource.forceCacheWebViewRollout
    }

    fun setForceCacheWebViewRollout(enabled: Boolean) {
        devMenuSettingsDataSource.forceCacheWebViewRollout = enabled
    }

    override fun forceCertificatePinningFailure(): Boolean {
        return devMenuSettingsDataSource.forceCertificatePinningFailure
    }

    /**
     * The three Arlo streaming cooldown flags are independent fields, and nothing here stops more
     * than one of them from being true at once.
     */
    fun forceArloStreamingCooldownSuccess(): Boolean {
        return devMenuSettingsDataSource.forceArloStreamingCooldownSuccess
    }

    fun setForceArloStreamingCooldownSuccess(enabled: Boolean) {
        devMenuSettingsDataSource.forceArloStreamingCooldownSuccess = enabled
    }

    fun forceArloStreamingCooldownCancel(): Boolean {
        return devMenuSettingsDataSource.forceArloStreamingCooldownCancel
    }

    fun setForceArloStreamingCooldownCancel(enabled: Boolean) {
        devMenuSettingsDataSource.forceArloStreamingCooldownCancel = enabled
    }

    fun forceArloStreamingCooldownError(): Boolean {
        return devMenuSettingsDataSource.forceArloStreamingCooldownError
    }

    fun setForceArloStreamingCooldownError(enabled: Boolean) {
        devMenuSettingsDataSource.forceArloStreamingCooldownError = enabled
    }
}
