/*
 * Declares nine mutable Boolean flags and nothing else; callers both read and overwrite each one
 * through plain property access.
 */
package com.jallatec.mymobile.android.data.datasources.memory

interface DevMenuSettingsDataSource {
    var isForceKPITimeouts: Boolean
    var forceDisableRememberCredentialsCheckRollout: Boolean
    var forceCertificatePinningFailure: Boolean
    var forceCacheWebViewRollout: Boolean
    var forceFamiliesDebugRollout: Boolean
    var disableDefaultPins: Boolean
    var forceArloStreamingCooldownSuccess: Boolean
    var forceArloStreamingCooldownError: Boolean
    var forceArloStreamingCooldownCancel: Boolean
}
