package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.data.datasources.memory.DevMenuSettingsDataSource
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import dagger.Reusable
import javax.inject.Inject

/**
 * Pass-through only: every getter reads the data source on each call and every setter writes to
 * it, so nothing is cached here.
 */
@Reusable
@StabilityInferred(parameters = 0)
class DevMenuSettingsProviderImpl @Inject constructor(
    private val devMenuSettingsDataSource: DevMenuSettingsDataSource
) : DevMenuSettingsProvider {

    /**
     * Read-only through this provider, as are disableDefaultPins and
     * forceCertificatePinningFailure, which have no setters here.
     */
    override fun isForceKPITimeouts() = devMenuSettingsDataSource.isForceKPITimeouts

    override fun forceFamiliesDebugRollout(): Boolean {
        return devMenuSettingsDataSource.forceFamiliesDebugRollout
    }

    override fun setForceFamiliesDebugRollout(enabled: Boolean) {
        devMenuSettingsDataSource.forceFamiliesDebugRollout = enabled
    }

    override fun forceDisableRememberCredentialsCheckRollout(): Boolean {
        return devMenuSettingsDataSource.forceDisableRememberCredentialsCheckRollout
    }

    override fun setForceDisableRememberCredentialsCheckRollout(enabled: Boolean) {
        devMenuSettingsDataSource.forceDisableRememberCredentialsCheckRollout = enabled
    }

    override fun disableDefaultPins(): Boolean {
        return devMenuSettingsDataSource.disableDefaultPins
    }

    override fun forceCacheWebViewRollout(): Boolean {
        return devMenuSettingsDataSource.forceCacheWebViewRollout
    }

    override fun setForceCacheWebViewRollout(enabled: Boolean) {
        devMenuSettingsDataSource.forceCacheWebViewRollout = enabled
    }

    override fun forceCertificatePinningFailure(): Boolean {
        return devMenuSettingsDataSource.forceCertificatePinningFailure
    }

    /**
     * The three cooldown flags are separate booleans; nothing here stops more than one from being
     * set at once.
     */
    override fun forceArloStreamingCooldownSuccess(): Boolean {
        return devMenuSettingsDataSource.forceArloStreamingCooldownSuccess
    }

    override fun setForceArloStreamingCooldownSuccess(enabled: Boolean) {
        devMenuSettingsDataSource.forceArloStreamingCooldownSuccess = enabled
    }

    override fun forceArloStreamingCooldownCancel(): Boolean {
        return devMenuSettingsDataSource.forceArloStreamingCooldownCancel
    }

    override fun setForceArloStreamingCooldownCancel(enabled: Boolean) {
        devMenuSettingsDataSource.forceArloStreamingCooldownCancel = enabled
    }

    override fun forceArloStreamingCooldownError(): Boolean {
        return devMenuSettingsDataSource.forceArloStreamingCooldownError
    }

    override fun setForceArloStreamingCooldownError(enabled: Boolean) {
        devMenuSettingsDataSource.forceArloStreamingCooldownError = enabled
    }
}
