/*
 * Holds user session and app preference values: credentials, session hash, tokens, login flags,
 * locale data and mode switches. Calls touching credentials, session data and tokens are mostly
 * suspend functions, while flags and simple values are read and written synchronously. Only the
 * suspend calls need a coroutine.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.user.ApolloHeaderModel
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel

interface UserPreferencesRepository {
    var liteMode: Boolean
    suspend fun getUserCredentials(): UserCredentialsModel
    fun setDemoMode(isDemoMode: Boolean)
    fun isDemoMode(): Boolean
    fun setIsWebViewFailedToLoad(isWebViewFailedToLoad: Boolean)
    fun isWebViewFailedToLoad(): Boolean
    /**
     * getSessionTemporalToken and removeSessionTemporalToken are suspend functions, and this
     * interface has no setter for that token.
     */
    suspend fun getSessionTemporalToken(): String
    fun getReactVersion(): String
    fun setReactVersion(version: String)
    fun getTemporalFullMode(): Boolean
    fun setTemporalFullMode(isTemporalFullMode: Boolean)
    suspend fun setSessionHash(sessionHash: String)
    suspend fun getSessionHash(): String
    suspend fun clearSessionData()
    /**
     * getUsername is synchronous, though setUserName is a suspend function.
     */
    fun getUsername(): String
    suspend fun setUserRememberDevice(rememberDevice: Boolean)
    fun getRememberDevice(): Boolean
    fun removeRememberDevice()
    suspend fun removePassword()
    suspend fun setUserName(username: String)
    suspend fun getRefreshToken(): String
    suspend fun setRefreshToken(refreshToken: String)
    suspend fun getKpiToken(): String
    suspend fun getLastRefreshToken(): String
    suspend fun removeRefreshToken()
    suspend fun removeSessionTemporalToken()
    /**
     * The Class argument names the type to read back, since a generic T is erased at run time; the
     * result is nullable.
     */
    fun <T> getPushNotification(pushNotificationClass: Class<T>): T?
    fun <T> setPushNotification(pushNotification: T)
    fun setCountryLogin(country: String)
    fun getCountryLogin(): String
    fun registerGUID()
    fun getApolloHeader(): ApolloHeaderModel
    fun getLegalTermsRead(): Boolean
    fun setCredentialsMigrationEnded(migrated: Boolean)
    fun isCredentialsMigrationEnded(): Boolean
    fun setMigratingCredentials(isMigrating: Boolean)
    fun isMigratingCredentials(): Boolean
    fun setIsLiteWebCrash(isLiteWebCrash: Boolean)
    fun isLiteWebCrash(): Boolean
    /**
     * This setter is synchronous, while setCapabilities is a suspend function.
     */
    fun setNeedToRefreshCapabilities(needToRefresh: Boolean)
    suspend fun setCapabilities(capabilities: String)
    fun getLocaleData(): LocaleDataModel
    fun setLocaleData(localeData: LocaleDataModel)
    fun getDestinationMode(): Boolean
    fun setDestinationMode(isActive: Boolean)
    fun getGUID(): String
    fun getGuardianToken(): String
    fun setGuardianToken(token: String)

    /**
     * LoginRepository also declares getDeepLink and setDeepLink beside this property.
     */
    var deepLink: String
    fun getSOSToken(): String
    fun setSOSToken(token: String)
    fun getGuardianServiceNumber(): String
    fun setGuardianServiceNumber(serviceNumber: String)
    fun isFirstLoginLoad(): Boolean
    fun setFirstLoginLoad(isFirstLoginLoad: Boolean)
    fun isReadyForLogin(): Boolean
    fun setIsReadyForLogin(isReadyForLogin: Boolean)
    /**
     * Unlike setSessionHash and getSessionHash, removeSessionHash is not a suspend function.
     */
    fun removeSessionHash()
}
