package com.jallatec.mymobile.android.domain.helpers.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.models.user.MfaDataModel
import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel
import kotlinx.coroutines.flow.Flow

/**
 * Interface that defines the behavior of a user session.
 * This interface is responsible for managing the session setup before initializing the app.
 * It includes methods to set and retrieve user credentials, locale data, tokens and capabilities, and check if the user is logged in.
 */
interface SessionManager {

    /**
     * Kept as a separate flow from isReactLoggedIn, so the two states are observed independently
     * and may differ.
     */
    val isLoggedIn: Flow<Boolean>

    val isReactLoggedIn: Flow<Boolean>

    /**
     * A mutable var, so any holder of this interface can reassign it.
     */
    var numInst: String

    /** Remember device status */
    val rememberDevice: Boolean

    /**
     * Returns true if the post-login configuration is still ongoing.
     * This is useful to know if the app is still setting up configs or authorizations after a login.
     * @return true if the configuration is ongoing, false otherwise.
     */
    val isPostLoginConfigurationOngoing: Boolean

    /**
     * Returns the user credentials model.
     * @return UserCredentialsModel containing the user's credentials including refresh token,
     * and country.
     */
    suspend fun getUserCredentials(): UserCredentialsModel?

    /**
     * Returns the saved mfa data.
     * @return MfaDataModel containing the user's credentials including mfa token, channel, channel hint
     * and country.
     */
    suspend fun getMfaData(): MfaDataModel?

    /**
     * Returns the login country.
     */
    suspend fun getCountryLogin(): String?

    /**
     * Returns the setup data for the user's locale, including language, country, and whether OWA is enabled.
     */
    suspend fun getLocaleData(): LocaleDataModel?

    /**
     * Returns the access token for the current session.
     */
    suspend fun getSessionHash(): String?

    /**
     * Returns the refresh token for the current session.
     */
    suspend fun getRefreshToken(): String?

    /**
     * Returns the last refresh token for the current session.
     */
    suspend fun getLastRefreshToken(): String?

    /**
     * Sets the user credentials.
     * @param userCredentialsModel The user credentials to set.
     */
    suspend fun setUserCredentials(userCredentialsModel: UserCredentialsModel)

    /**
     * Sets the country for the user.
     * @param country The country to set.
     */
    suspend fun setCountryLogin(country: String)

    /**
     * Sets the locale data for the user.
     * @param localeDataModel The locale data to set.
     */
    suspend fun setLocaleData(localeDataModel: LocaleDataModel)

    /**
     * Initialize the status to all the sessions data
     */
    fun initializeStatus()

    /**
     * check if there is a valid session
     */
    suspend fun hasCurrentValidSession(): Boolean

    /**
     * Return the login response data
     */
    suspend fun getLoginResponseData(): LoginResponseData?

    /**
     * reset session hash.
     */
    suspend fun resetSessionHash()

    /**
     * Updates the post-login configuration state.
     */
    fun updatePostLoginConfigurationState()

    /**
     * set lite mode status
     */
    suspend fun setLiteMode(isLiteMode: Boolean)

    /**
     * Both listeners are optional and default to null, so the call can be made without receiving
     * the response or the ApiError.
     */
    suspend fun performLogin(
        functionality: LoginAuthenticationType,
        username: String,
        password: String,
        rememberDevice: Boolean,
        responseListener: ((LoginResponseModel) -> Unit)? = null,
        errorListener: ((ApiError) -> Unit)? = null,
    )

    /**
     * Takes no credentials; unlike performLogin, only the optional listeners are passed.
     */
    suspend fun performRefreshLogin(
        responseListener: ((LoginResponseModel) -> Unit)? = null,
        errorListener: ((ApiError) -> Unit)? = null,
    )

    /**
     * doWebviewPreparation defaults to false, so callers must pass true explicitly to request that
     * preparation.
     */
    fun handleAuthRequestWithoutNavigatingToLogin(doWebviewPreparation: Boolean = false)

    suspend fun onResumeWithInvalidSession()

    /**
     * (LiteWeb) Check if session is lite but not in temporal full mode
     **/
    val isLiteWithoutTemporalFullMode: Boolean

    /**
     * needDeviceAuthorization is nullable while shouldChangePassword is not, so implementations
     * must handle a null authorization flag.
     */
    fun onCmdSouthAuthenticatedTokenEvent(shouldChangePassword: Boolean, needDeviceAuthorization: Boolean?)
    fun onCmdDemoSouthAuthenticatedEvent()
    /**
     * Both tokens arrive in one suspend call rather than through separate setters.
     */
    suspend fun onJsCmdUpdateAccessTokens(sessionHash: String, refreshToken: String)
    suspend fun onClearCurrentUserSession()
    suspend fun setCapabilities(capabilities: String)
    suspend fun onJsCmdRestartOWALite()
    suspend fun onJsCmdTryAutologin()
    suspend fun onJsCmdDeleteCredentials()
    fun onJsCmdDisableOWALite()
    fun onJsCmdEnableOWALite()
    fun onJsCmdHideLogin()
    fun onJsCmdCleanCache()
    suspend fun onJsCmdRequestLogin()
    /**
     * Non-suspending, unlike onJsCmdRequestLogin just above, so it can be called outside a
     * coroutine.
     */
    fun onJsCmdRepeatLogin()
}
