/*
 * Declares session state as mutable properties: the preferred installation and the installation
 * list, locale and login fields, capabilities, counters and migration flags. It also keeps four
 * deprecated credential fields. The four remove and clear functions give callers reset points
 * without having to set each property.
 */
package com.jallatec.mymobile.android.data.datasources.memory

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

interface SessionDataSource {
    var preferredInstallation: InstallationModel?
    var installationList: List<InstallationModel>?
    var hasReadLegalTerms: Boolean
    var isDemoMode: Boolean
    var shouldChangePassword: Boolean
    var country: String
    var language: String
    var username: String
    var rememberDevice: Boolean
    var needToRefreshCapabilities: Boolean
    var capabilities: String
    var sessionHash: String
    var userLoginCounter: Int
    /**
     * Nullable Boolean, so callers must handle null as well as true and false.
     */
    var needDeviceAuthorization: Boolean?
    var biometryUsername: String
    var biometryCredentialsDataMigrationCompleted: Boolean
    var sensitiveSessionDataMigrationCompleted: Boolean

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var biometryEncryptedPassword: String

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var refreshToken: String

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var lastRefreshToken: String

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    var kpiToken: String

    fun removeBiometryUsername()
    fun removeDeprecatedData()
    fun removeRememberDevice()
    fun clearSessionData()
}
