/*
 * Reads and writes the login session, and calls the GraphQL data source to log in or refresh.
 * After a successful login or refresh, storeSession() writes the answer's hash, flags and refresh
 * token. A login also first stores the username and the remember-device choice, and leaves demo
 * mode. getLoginResponseData() later rebuilds a LoginResponseData from that stored state, and the
 * deep link lives in the memory data source.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import com.jallatec.mymobile.android.domain.utils.SessionIdExtensions
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Logs in through the GraphQL data source and keeps what the answer carries: the session data in
 * the session data source, the tokens in the encrypted one.
 */
class LoginRepositoryImpl @Inject constructor(
    private val graphQLDataSource: GraphQLDataSource,
    private val sessionDataSource: SessionDataSource,
    private val encryptedSessionDataSource: EncryptedSessionDataSource,
    private val memoryDataSource: MemoryDataSource,
    private val callByProvider: CallByProvider,
) : LoginRepository {

    override suspend fun getUserLoginsCounter(): Int = sessionDataSource.userLoginCounter

    /**
     * Reads the stored count and writes it back plus one, so 3 becomes 4.
     */
    override suspend fun increaseUserLoginCounter() {
        sessionDataSource.userLoginCounter = sessionDataSource.userLoginCounter + 1
    }

    override suspend fun clearUserLoginsCounter() {
        sessionDataSource.userLoginCounter = 0
    }

    /**
     * A session with no answer on device authorization needs none.
     */
    override suspend fun getDeviceNeedAuthorization(): Boolean = sessionDataSource.needDeviceAuthorization == true

    override suspend fun getUserName(): String = sessionDataSource.username

    override suspend fun saveEncryptedUserPassword(encryptedPassword: String) =
        encryptedSessionDataSource.saveEncryptedLoginCredentialData(encryptedPassword)

    /**
     * A failure from the encrypted store comes back as a failed Result for the caller to handle;
     * nothing here replaces it with a default.
     */
    override suspend fun getEncryptedUserPassword(): Result<String> =
        encryptedSessionDataSource.getEncryptedLoginCredentialData()

    override suspend fun deleteEncryptedUserPassword() =
        encryptedSessionDataSource.deleteEncryptedLoginCredentialData()

    /**
     * The state is the demo login in demo mode, a password change when the server asked for one,
     * and a plain login otherwise.
     */
    override suspend fun getLoginResponseData(): LoginResponseData {
        val username = sessionDataSource.username
        // Demo mode is checked first, so a demo session that also asks for a password change still
        // reports CORRECT_DEMO_LOGIN.
        val state = when {
            sessionDataSource.isDemoMode -> LoginResponseState.CORRECT_DEMO_LOGIN
            sessionDataSource.shouldChangePassword -> LoginResponseState.CHANGE_PASSWORD
            else -> LoginResponseState.CORRECT_LOGIN
        }
        // The refresh token falls back to an empty string if it cannot be read, and msg is always
        // empty. The id is built from the username and the callBy id prefix.
        return LoginResponseData(
            username = username,
            id = SessionIdExtensions.generateId(username, callByProvider.idPrefix),
            country = sessionDataSource.country,
            language = sessionDataSource.language,
            callby = callByProvider.callby,
            hash = sessionDataSource.sessionHash,
            refreshToken = encryptedSessionDataSource.getLoginRefreshToken().getOrDefault(""),
            changePassword = sessionDataSource.shouldChangePassword,
            needDeviceAuthorization = sessionDataSource.needDeviceAuthorization,
            readLegalTerms = sessionDataSource.hasReadLegalTerms,
            msg = "",
            state = state,
            keepSessionActive = sessionDataSource.rememberDevice,
        )
    }

    /**
     * On success the answer is stored before the subscriber sees it.
     */
    override suspend fun login(
        username: String,
        password: String,
        rememberDevice: Boolean,
    ): Single<LoginResponseModel> =
        graphQLDataSource.login(username, password, sessionDataSource.country, sessionDataSource.language)
            .doOnSuccess { response -> runBlocking { storeLogin(username, rememberDevice, response) } }

    /**
     * Refreshes the session with the stored refresh token and stores the new session.
     */
    override suspend fun refreshLogin(): Single<LoginResponseModel> {
        // If the token cannot be read, an empty string is sent and the request is still made.
        val refreshToken = encryptedSessionDataSource.getLoginRefreshToken().getOrDefault("")
        // runBlocking inside doOnSuccess holds the success until storeSession() finishes, so a
        // subscriber that reads the session sees the new hash. Username, country and language come
        // from the stored session, not from parameters.
        return graphQLDataSource.refreshLogin(
            refreshToken,
            sessionDataSource.username,
            sessionDataSource.country,
            sessionDataSource.language,
        ).doOnSuccess { response -> runBlocking { storeSession(response) } }
    }

    override fun getDeepLink(): String = memoryDataSource.deepLink

    override fun setDeepLink(deepLink: String) {
        memoryDataSource.deepLink = deepLink
    }

    /**
     * Username, the remember flag and the end of demo mode are written before the session fields;
     * getLoginResponseData() needs isDemoMode false to report a normal login.
     */
    internal suspend fun storeLogin(username: String, rememberDevice: Boolean, response: LoginResponseModel) {
        sessionDataSource.username = username
        sessionDataSource.rememberDevice = rememberDevice
        sessionDataSource.isDemoMode = false
        storeSession(response)
    }

    /**
     * The token held until now becomes the last refresh token.
     */
    private suspend fun storeSession(response: LoginResponseModel) {
        sessionDataSource.sessionHash = response.sessionHash
        sessionDataSource.hasReadLegalTerms = response.hasReadLegalTerms
        sessionDataSource.shouldChangePassword = response.shouldChangePassword
        sessionDataSource.needDeviceAuthorization = response.needDeviceAuthorization
        // The held token must be read before the next line overwrites it, or both stored tokens
        // would be the new one. For example, held token "A" and answer "B" leave refresh token "B"
        // and last token "A". With no readable token, the last token becomes an empty string.
        val lastRefreshToken = encryptedSessionDataSource.getLoginRefreshToken().getOrDefault("")
        encryptedSessionDataSource.setLoginRefreshToken(response.refreshToken)
        encryptedSessionDataSource.setLastLoginRefreshToken(lastRefreshToken)
    }
}
