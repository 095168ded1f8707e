/*
 * Implements the user preferences repository by sending each read and write to one of three
 * stores. The memory source holds per-run flags, the GUID, the guardian token, the deep link and
 * the push payload. The session source holds username, locale, remember-device, session hash, demo
 * mode and capabilities, and the encrypted source holds the password and tokens. Encrypted reads
 * go through getOrDefault, so callers get an empty string rather than a failure. Most
 * encrypted-store calls switch to the injected IO dispatcher, while the plain accessors run on the
 * caller's thread.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.models.user.ApolloHeaderModel
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.utils.GsonExtensions
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher is used only inside withContext blocks around encrypted-store calls and the
 * credentials read; the three data sources are injected and shared by every method.
 */
class UserPreferencesRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val memoryDataSource: MemoryDataSource,
    private val sessionDataSource: SessionDataSource,
    private val encryptedSessionDataSource: EncryptedSessionDataSource
) : UserPreferencesRepository {

    companion object {

        /**
         * Fallbacks for encrypted reads that yield no value; all four are empty strings, so
         * callers cannot tell a missing entry from a stored empty one.
         */
        private const val EMPTY_PASSWORD = ""
        private const val EMPTY_REFRESH_TOKEN = ""
        private const val EMPTY_SESSION_TEMPORAL_TOKEN = ""
        private const val EMPTY_KPI_TOKEN = ""
    }

    /**
     * Delegates straight to the session store; the encrypted password and tokens and the memory
     * values are not touched by this call.
     */
    override suspend fun clearSessionData() = sessionDataSource.clearSessionData()

    /**
     * id and callby are always empty here; only the user and locale fields come from the session
     * store.
     */
    override fun getApolloHeader() = ApolloHeaderModel(
        user = sessionDataSource.username,
        id = "",
        country = sessionDataSource.country,
        lang = sessionDataSource.language,
        callby = ""
    )

    override fun getCountryLogin(): String = memoryDataSource.countryLogin

    override fun setCountryLogin(country: String) {
        memoryDataSource.countryLogin = country
    }

    override fun getDestinationMode(): Boolean = memoryDataSource.isDestinationModeActive

    override fun setDestinationMode(isActive: Boolean) {
        memoryDataSource.isDestinationModeActive = isActive
    }

    /**
     * Returns whatever the memory store holds; it becomes a fresh UUID only after registerGUID has
     * run.
     */
    override fun getGUID(): String = memoryDataSource.guid

    /**
     * Reads the same memory field as getSOSToken, so the guardian token and the SOS token are one
     * value.
     */
    override fun getGuardianToken(): String = memoryDataSource.guardianToken

    override fun setGuardianToken(token: String) {
        memoryDataSource.guardianToken = token
    }

    override suspend fun getKpiToken(): String {
        return withContext(ioDispatcher) {
            // getOrDefault turns an unavailable KPI token into EMPTY_KPI_TOKEN, so this never
            // hands a failure to the caller.
            encryptedSessionDataSource.getKpiToken().getOrDefault(EMPTY_KPI_TOKEN)
        }
    }

    override suspend fun getLastRefreshToken(): String {
        return withContext(ioDispatcher) {
            // Reads the last-refresh-token entry, which is separate from the entry that
            // getRefreshToken reads and setRefreshToken writes.
            encryptedSessionDataSource.getLoginLastRefreshToken().getOrDefault(EMPTY_REFRESH_TOKEN)
        }
    }

    override fun getLegalTermsRead(): Boolean = sessionDataSource.hasReadLegalTerms

    /**
     * Exposed as a property rather than a getter/setter pair; reads and writes go straight to
     * memoryDataSource.isLiteMode.
     */
    override var liteMode: Boolean
        get() = memoryDataSource.isLiteMode
        set(isLiteMode) {
            memoryDataSource.isLiteMode = isLiteMode
        }

    override var deepLink: String
        get() = memoryDataSource.deepLink
        set(value) {
            memoryDataSource.deepLink = value
        }

    override fun isFirstLoginLoad(): Boolean = memoryDataSource.isFirstLoginLoad

    override fun setFirstLoginLoad(isFirstLoginLoad: Boolean) {
        memoryDataSource.isFirstLoginLoad = isFirstLoginLoad
    }

    override fun isReadyForLogin(): Boolean = memoryDataSource.isReadyForLogin

    override fun setIsReadyForLogin(isReadyForLogin: Boolean) {
        memoryDataSource.isReadyForLogin = isReadyForLogin
    }

    override fun removeSessionHash() {
        // Clears the hash by writing an empty string through the property, unlike
        // removeRememberDevice, which calls a remove method on the store.
        sessionDataSource.sessionHash = ""
    }

    override fun getSOSToken(): String = memoryDataSource.guardianToken

    /**
     * Writing here also replaces what getGuardianToken returns, since both use
     * memoryDataSource.guardianToken.
     */
    override fun setSOSToken(token: String) {
        memoryDataSource.guardianToken = token
    }

    override fun getGuardianServiceNumber(): String = memoryDataSource.guardianServiceNumber

    override fun setGuardianServiceNumber(serviceNumber: String) {
        memoryDataSource.guardianServiceNumber = serviceNumber
    }

    override fun getLocaleData(): LocaleDataModel {
        return LocaleDataModel(
            country = sessionDataSource.country,
            language = sessionDataSource.language
        )
    }

    override fun setLocaleData(localeData: LocaleDataModel) {
        with(localeData) {
            // These are the same two session fields that getLocaleData and getApolloHeader read,
            // so a locale change shows up in the header right away.
            sessionDataSource.country = country
            sessionDataSource.language = language
        }
    }

    /**
     * Deserializes the JSON string stored by setPushNotification; the result depends on the class
     * passed here, not on the type that was stored.
     */
    override fun <T> getPushNotification(pushNotificationClass: Class<T>): T? =
        GsonExtensions.fromJsonString(memoryDataSource.pushNotification, pushNotificationClass)

    /**
     * React abstraction implementation.
     */

    override fun getReactVersion(): String = memoryDataSource.reactVersion

    override fun setReactVersion(version: String) {
        memoryDataSource.reactVersion = version
    }

    override suspend fun getRefreshToken(): String {
        return withContext(ioDispatcher) {
            encryptedSessionDataSource.getLoginRefreshToken().getOrDefault(EMPTY_REFRESH_TOKEN)
        }
    }

    override fun getRememberDevice(): Boolean = sessionDataSource.rememberDevice

    override suspend fun getSessionHash(): String {
        // Reads the session store on the caller's dispatcher; unlike the encrypted reads, there is
        // no withContext switch here.
        return sessionDataSource.sessionHash
    }

    override suspend fun getSessionTemporalToken(): String {
        return withContext(ioDispatcher) {
            // A missing or unreadable temporal token comes back as EMPTY_SESSION_TEMPORAL_TOKEN.
            encryptedSessionDataSource.getSessionTemporalToken().getOrDefault(
                EMPTY_SESSION_TEMPORAL_TOKEN
            )
        }
    }

    override fun getTemporalFullMode(): Boolean = memoryDataSource.isTemporalFullMode

    override fun setTemporalFullMode(isTemporalFullMode: Boolean) {
        memoryDataSource.isTemporalFullMode = isTemporalFullMode
    }

    override suspend fun getUserCredentials(): UserCredentialsModel {
        // Username and remember-device come from the session store and only the password from the
        // encrypted store. If the password read fails, the model becomes (username, "",
        // rememberDevice).
        return withContext(ioDispatcher) {
            val userName = sessionDataSource.username
            val password = encryptedSessionDataSource.getLoginPassword().getOrDefault(EMPTY_PASSWORD)
            val rememberDevice = sessionDataSource.rememberDevice
            UserCredentialsModel(userName, password, rememberDevice)
        }
    }

    override fun getUsername(): String = sessionDataSource.username

    override fun isCredentialsMigrationEnded(): Boolean = memoryDataSource.migrationEnded

    /**
     * Only sets the in-memory flag; isMigratingCredentials is a separate flag and is left
     * unchanged.
     */
    override fun setCredentialsMigrationEnded(migrated: Boolean) {
        memoryDataSource.migrationEnded = migrated
    }

    override fun isDemoMode(): Boolean = sessionDataSource.isDemoMode

    override fun setDemoMode(isDemoMode: Boolean) {
        sessionDataSource.isDemoMode = isDemoMode
    }

    override fun isLiteWebCrash(): Boolean = memoryDataSource.isLiteWebCrash

    override fun setIsLiteWebCrash(isLiteWebCrash: Boolean) {
        memoryDataSource.isLiteWebCrash = isLiteWebCrash
    }

    override fun isMigratingCredentials(): Boolean = memoryDataSource.isMigratingCredentials

    override fun setMigratingCredentials(isMigrating: Boolean) {
        memoryDataSource.isMigratingCredentials = isMigrating
    }

    override fun isWebViewFailedToLoad(): Boolean = memoryDataSource.isWebViewFailedToLoad

    override fun setIsWebViewFailedToLoad(isWebViewFailedToLoad: Boolean) {
        memoryDataSource.isWebViewFailedToLoad = isWebViewFailedToLoad
    }

    override fun registerGUID() {
        // Each call replaces the GUID with a new random UUID string of 36 characters in 8-4-4-4-12
        // hex groups.
        memoryDataSource.guid = UUID.randomUUID().toString()
    }

    override suspend fun removePassword() {
        withContext(ioDispatcher) {
            // Password removal runs on ioDispatcher, while removeRefreshToken and
            // removeSessionTemporalToken below call the encrypted store on the caller's
            // dispatcher.
            encryptedSessionDataSource.removeLoginPassword()
        }
    }

    override suspend fun removeRefreshToken() {
        encryptedSessionDataSource.removeLoginRefreshToken()
    }

    override fun removeRememberDevice() {
        sessionDataSource.removeRememberDevice()
    }

    override suspend fun removeSessionTemporalToken() {
        encryptedSessionDataSource.removeSessionTemporalToken()
    }

    override suspend fun setCapabilities(capabilities: String) {
        // Stored as a raw string in the session store; the separate needToRefreshCapabilities flag
        // is not changed here.
        sessionDataSource.capabilities = capabilities
    }

    override fun setNeedToRefreshCapabilities(needToRefresh: Boolean) {
        sessionDataSource.needToRefreshCapabilities = needToRefresh
    }

    override fun <T> setPushNotification(pushNotification: T) {
        // Non-null values are serialized with Gson; a null payload stores an empty string, so the
        // memory field always holds a string.
        if (pushNotification != null) {
            memoryDataSource.pushNotification = GsonExtensions.toJsonString(pushNotification)
        } else {
            memoryDataSource.pushNotification = ""
        }
    }

    override suspend fun setRefreshToken(refreshToken: String) {
        withContext(ioDispatcher) {
            // Writes the entry that getRefreshToken reads; getLastRefreshToken reads a different
            // entry and is not updated here.
            encryptedSessionDataSource.setLoginRefreshToken(refreshToken)
        }
    }

    override suspend fun setSessionHash(sessionHash: String) {
        sessionDataSource.sessionHash = sessionHash
    }

    override suspend fun setUserName(username: String) {
        // Changes the name that getApolloHeader, getUsername and getUserCredentials report.
        sessionDataSource.username = username
    }

    override suspend fun setUserRememberDevice(rememberDevice: Boolean) {
        // Written to the session store, which is also where getRememberDevice and
        // getUserCredentials read it.
        sessionDataSource.rememberDevice = rememberDevice
    }
}
