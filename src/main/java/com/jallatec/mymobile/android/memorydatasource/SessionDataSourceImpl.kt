/*
 * Keeps the user's session state in shared preferences through the base class's typed get, put and
 * remove helpers, and exposes each value as a property. The session hash, the capabilities and the
 * deprecated tokens pass through AESCrypt.encrypt on write and AESCrypt.decrypt on read. The
 * installation list and the preferred installation live under keys suffixed with the current
 * username, so changing username changes which cached entries are seen. On construction the stored
 * installations for that username are dropped once they are older than the allowed age. Legacy
 * keys are cleared separately by removeDeprecatedData.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import com.jallatec.mymobile.android.utils.GsonExtensions
import com.jallatec.cysatro.owa.android.utils.AESCrypt
import java.util.Date
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Implements two SessionDataSource interfaces from different packages, and the casts in init
 * select the one from data.datasources for property access.
 */
class SessionDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context
) : SharedPreferencesDataSource(context), SessionDataSource,
    com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource {

    /**
     * Demo mode is reset to false every time an instance is built.
     */
    init {
        (this as SessionDataSource).isDemoMode = false
        // Uses the Long overload, so with no stored timestamp the default 0 is the epoch. The
        // delta is then the whole current time, far beyond seven days, and the cache is cleared on
        // first run.
        val lastInstallationListUpdateTimeDelta =
            Date().time - Date(get("installation_list_last_update_" + username, 0L)).time

        // Drop the cached installations once they are older than the allowed age
        if (lastInstallationListUpdateTimeDelta > INSTALLATION_LIST_MAX_AGE_MILLIS) {
            (this as SessionDataSource).installationList = null
            (this as SessionDataSource).preferredInstallation = null
            // Must follow the installationList assignment. That setter stamps the current time,
            // and without resetting it to 0 the emptied list would look freshly updated for the
            // next seven days.
            put("installation_list_last_update_" + username, Date(0).time)
        }
    }

    /**
     * Removes only the hash and the capabilities, so the username, installations and flags
     * survive.
     */
    override fun clearSessionData() {
        remove("session_hash")
        remove("capabilities")
    }

    /**
     * Stored only in encrypted form: the setter encrypts the value and the getter decrypts it.
     */
    override var sessionHash: String
        get() = AESCrypt.decrypt(get("session_hash", ""))
        set(value) = put("session_hash", AESCrypt.encrypt(value))

    override var capabilities: String
        get() = AESCrypt.decrypt(get("capabilities", ""))
        set(value) = put("capabilities", AESCrypt.encrypt(value))

    override var language: String
        get() = get("language", "")
        set(value) = put("language", value)

    override var country: String
        get() = get("country", "")
        set(value) = put("country", value)

    /**
     * Kept as a String, not a Boolean. Only stored text equal to true, ignoring case, reads as
     * true, and an absent key yields false.
     */
    override var rememberDevice: Boolean
        get() = get("remember_device", "false").toBoolean()
        set(value) = put("remember_device", value.toString())

    override fun removeRememberDevice() = remove("remember_device")

    override var username: String
        get() = get("username", "")
        set(value) = put("username", value)

    /**
     * The key depends on the current username, so username must be set before this list is read or
     * written. The setter also stamps the update time that init checks, even when the value is
     * null.
     */
    override var installationList: List<InstallationModel>?
        get() = GsonExtensions.fromJsonList(get("installation_list_$username", ""), InstallationModel::class.java)
        set(value) {
            put("installation_list_$username", value)
            put("installation_list_last_update_" + username, Date().time)
        }

    override var preferredInstallation: InstallationModel?
        get() = GsonExtensions.fromJsonString(get("preferred_installation_$username", ""), InstallationModel::class.java)
        set(value) = put("preferred_installation_$username", value)

    override var biometryUsername: String
        get() = get("biometrics_username", "")
        set(value) {
            put("biometrics_username", value)
        }

    override fun removeBiometryUsername() = remove("biometrics_username")

    override var biometryCredentialsDataMigrationCompleted: Boolean
        get() = get("biometry_migration_done", false)
        set(value) = put("biometry_migration_done", value)

    override var userLoginCounter: Int
        get() = get("user_login_counter", DEFAULT_USER_LOGIN_COUNTER_VALUE)
        set(value) = put("user_login_counter", value)

    /**
     * Defaults to true when never set, as needToRefreshCapabilities does.
     */
    override var hasReadLegalTerms: Boolean
        get() = get("has_read_legal_terms", true)
        set(value) = put("has_read_legal_terms", value)

    override var needToRefreshCapabilities: Boolean
        get() = get("need_to_refresh_capabilities", true)
        set(value) = put("need_to_refresh_capabilities", value)

    /**
     * Has three states: null when the key is absent, otherwise the stored Boolean. Assigning null
     * removes the key instead of storing false.
     */
    override var needDeviceAuthorization: Boolean?
        get() = if (contains("need_device_authorization")) get("need_device_authorization", false) else null
        set(value) = value?.let {
            put("need_device_authorization", it)
        } ?: remove("need_device_authorization")

    override var shouldChangePassword: Boolean
        get() = get("should_change_password", false)
        set(value) = put("should_change_password", value)

    override var isDemoMode: Boolean
        get() = get("demo_mode", false)
        set(value) = put("demo_mode", value)

    override var sensitiveSessionDataMigrationCompleted: Boolean
        get() = get("sensitive_session_data_migration_completed", false)
        set(value) = put("sensitive_session_data_migration_completed", value)

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    override var refreshToken: String
        get() = AESCrypt.decrypt(get("refresh_token", ""))
        set(value) = put("refresh_token", AESCrypt.encrypt(value))

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    override var kpiToken: String
        get() = AESCrypt.decrypt(get("kpi_token", ""))
        set(value) = put("kpi_token", AESCrypt.encrypt(value))

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    override var lastRefreshToken: String
        get() = AESCrypt.decrypt(get("last_refresh_token", ""))
        set(value) = put("last_refresh_token", AESCrypt.encrypt(value))

    @Deprecated("Get data from [EncryptedSessionDataSource] instead")
    override var biometryEncryptedPassword: String
        get() = get("biometrics_password", "")
        set(value) = put("biometrics_password", value)

    /**
     * Deletes keys that are no longer used, including those behind the deprecated token
     * properties, so those properties no longer find stored values.
     */
    override fun removeDeprecatedData() {
        remove("password")
        remove("mfa_password")
        remove("refresh_token")
        remove("kpi_token")
        remove("last_refresh_token")
        remove("biometrics_password")
        remove("biometry_enabled")
        remove("biometrics_never_ask_again")
        remove("biometrics_login_enabled")
        remove("sessionDataBasePasswordVersionCode")
        remove("sessionDataBasePassword")
        remove("IS_FIRST_LOGIN_LOAD")
        remove("READY_FOR_LOGIN")
    }

    // Marks expressions used as preference keys
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
