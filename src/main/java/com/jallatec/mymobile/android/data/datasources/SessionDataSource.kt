/*
 * Declares session state tied to the logged-in user: username, preferred and listed installations,
 * locale, device and legal flags, capabilities and a session hash. The deprecated token and
 * biometry-password properties point to EncryptedSessionDataSource. Two Boolean
 * migration-completed flags sit beside them, and removeDeprecatedData covers the deprecated
 * members. Separate methods clear the remembered device, the biometry username, or the whole
 * session.
 */
package com.jallatec.mymobile.android.data.datasources

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

interface SessionDataSource {
    var isDemoMode: Boolean
    var sensitiveSessionDataMigrationCompleted: Boolean
    var username: String
    /**
     * Both installation values are nullable, so an unset value stays distinct from an empty list
     * or a chosen installation.
     */
    var preferredInstallation: InstallationModel?

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var refreshToken: String
    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var lastRefreshToken: String
    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var kpiToken: String

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var biometryEncryptedPassword: String
    var biometryCredentialsDataMigrationCompleted: Boolean
    var biometryUsername: String
    var sessionHash: String
    var installationList: List<InstallationModel>?
    var country: String
    var language: String
    var rememberDevice: Boolean
    var shouldChangePassword: Boolean
    /**
     * Nullable Boolean, so there are three states: unknown (null), true or false.
     */
    var needDeviceAuthorization: Boolean?
    var userLoginCounter: Int
    /**
     * Capabilities are stored as one String, and the Boolean below marks when they need to be
     * fetched again.
     */
    var capabilities: String
    var needToRefreshCapabilities: Boolean
    var hasReadLegalTerms: Boolean

    fun removeRememberDevice()
    fun removeBiometryUsername()
    @Suppress("DEPRECATION")
    fun removeDeprecatedData()
    fun clearSessionData()
}
