/*
 * Keeps the app's login session as a state flow of SessionState, mirrors it into a simpler
 * React-facing state, and derives the public login flags from both. Login and refresh-login calls
 * first set PerformingAuthentication, then subscribe to an Rx single from the login use cases;
 * each result is handed back to coroutineScope on the dispatcher, where the success or error
 * handler runs before the caller's listener. Commands from the web app and event-bus posts change
 * stored tokens, lite mode and navigation. The clearing paths remove stored session data, reset
 * the in-memory refresh token and post-login flag, and move the state to Unauthenticated, while
 * web view work is moved to the main thread.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.AutoLoginEvent
import com.jallatec.mymobile.android.domain.events.android.HideLoginEvent
import com.jallatec.mymobile.android.domain.events.android.NavigateHostToLoginEvent
import com.jallatec.mymobile.android.domain.events.android.NavigateToLiteEvent
import com.jallatec.mymobile.android.domain.events.android.RepeatLoginEvent
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.mappers.LoginAuthenticationTypeToFunctionalityMapper
import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.models.user.MfaDataModel
import com.jallatec.mymobile.android.domain.models.user.UserCredentialsModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkOwaLiteLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkUserLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.UserLoginTimerHelper
import com.jallatec.mymobile.android.hybrid.analytics.GoogleAnalyticsInteractor
import com.jallatec.mymobile.android.domain.usecases.installation.ClearInstallationsUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.ClearPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase
import com.jallatec.mymobile.android.domain.usecases.login.GetLoginResponseDataUseCase
import com.jallatec.mymobile.android.domain.usecases.login.GetMfaDataUseCase
import com.jallatec.mymobile.android.domain.usecases.login.LoginUseCase
import com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLegalTermsReadUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionHashUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUserCredentialsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemovePasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRememberDeviceUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveSessionDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveSessionTemporalTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetCapabilitiesUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetCountryLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLiteModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetNeedToForceGetServices
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetSessionHashUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetUserCredentialsUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.webview.WebViewManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Collaborators marked internal, like the mutex and the wrappers below, are there for the login
 * blocks that receive this instance as sessionManager, so they can drive the same state as the
 * members here.
 */
internal class SessionManagerImpl @Inject constructor(
    private val configManager: ConfigManager,
    private val getUserCredentialsUseCase: GetUserCredentialsUseCase,
    private val setUserCredentialsUseCase: SetUserCredentialsUseCase,
    private val getMfaDataUseCase: GetMfaDataUseCase,
    private val getRefreshTokenUseCase: GetRefreshTokenUseCase,
    private val setRefreshTokenUseCase: SetRefreshTokenUseCase,
    internal val removeRefreshTokenUseCase: RemoveRefreshTokenUseCase,
    internal val removeSessionDataUseCase: RemoveSessionDataUseCase,
    internal val getSessionHashUseCase: GetSessionHashUseCase,
    private val setSessionHashUseCase: SetSessionHashUseCase,
    private val setNeedToForceGetServices: SetNeedToForceGetServices,
    private val getLoginResponseDataUseCase: GetLoginResponseDataUseCase,
    internal val loginUseCase: LoginUseCase,
    internal val refreshLoginUseCase: RefreshLoginUseCase,
    private val getNumInstUseCase: GetNumInstUseCase,
    private val setNumInstUseCase: SetNumInstUseCase,
    private val getRememberDeviceUseCase: GetRememberDeviceUseCase,
    internal val sessionGroupUseCase: SessionGroupUseCase,
    internal val removePasswordUseCase: RemovePasswordUseCase,
    private val removeRememberDeviceUseCase: RemoveRememberDeviceUseCase,
    internal val removeSessionTemporalTokenUseCase: RemoveSessionTemporalTokenUseCase,
    internal val schedulerProvider: SchedulersProvider,
    private val clearPreferredInstallationUseCase: ClearPreferredInstallationUseCase,
    private val clearInstallationsUseCase: ClearInstallationsUseCase,
    internal val isLegalTermsReadUseCase: GetLegalTermsReadUseCase,
    private val getUsernameUseCase: GetUsernameUseCase,
    internal val authenticationTypeMapper: LoginAuthenticationTypeToFunctionalityMapper,
    private val getLocaleDataUseCase: GetLocaleDataUseCase,
    private val setCountryLoginUseCase: SetCountryLoginUseCase,
    private val getCountryLoginUseCase: GetCountryLoginUseCase,
    private val setLiteModeUseCase: SetLiteModeUseCase,
    private val setLocaleDataUseCase: SetLocaleDataUseCase,
    private val setCapabilitiesUseCase: SetCapabilitiesUseCase,
    internal val dispatcher: CoroutineDispatcher,
    internal val coroutineScope: CoroutineScope,
    internal val appLoaderManager: AppLoaderManager,
    private val webViewManager: WebViewManager,
    internal val appConfigManager: AppConfigManager,
    private val deeplinkHandler: DeeplinkHandler,
) : SessionManager {

    /** Lets one login attempt run at a time. */
    internal val accessLoginMutex = Mutex()

    /** The stored lite-mode and demo-mode flags that a session change resets. */
    internal val sessionPreferences = SessionPreferences(configManager)

    // The lambda reads configManager.isLiteMode on each call instead of capturing it once, so the
    // lite check in performRefreshLogin follows later changes to the flag.
    internal val liteModeSource = LiteModeSource { configManager.isLiteMode }

    /** Switches the temporal full mode of a lite session. */
    internal val temporalModeController: ConfigManager get() = configManager

    // The only source of the native session state; it starts Unauthenticated until
    // initializeStatus picks a state from the demo flag and the stored session hash.
    private val state = MutableStateFlow<SessionState>(SessionState.Unauthenticated)

    // Holds only three values, set by changeSessionState; any other native state, such as
    // PerformingAuthentication or SessionExpired, shows here as Unauthenticated.
    private val reactState = MutableStateFlow<ReactSessionState>(ReactSessionState.Unauthenticated)

    /** The tail of the refresh token that the previous refresh login sent. */
    private var lastRefreshToken: String? = null

    // PerformingAuthentication and SessionExpired both count as logged out; a move from
    // Authenticated to AuthenticatedDemo emits true twice, because map does not drop repeated
    // values.
    override val isLoggedIn: Flow<Boolean> =
        state.map { it == SessionState.Authenticated || it == SessionState.AuthenticatedDemo }

    // Because setState does not touch reactState, entering PerformingAuthentication through
    // setState leaves this flag at its previous value.
    override val isReactLoggedIn: Flow<Boolean> = reactState.map { it != ReactSessionState.Unauthenticated }

    // Nothing is cached: each read goes to getNumInstUseCase and each write to setNumInstUseCase.
    override var numInst: String
        get() = getNumInstUseCase()
        set(value) = setNumInstUseCase(value)

    override val rememberDevice: Boolean get() = getRememberDeviceUseCase()

    // Set by updateSessionState, and cleared by updatePostLoginConfigurationState or when session
    // data is cleared.
    override var isPostLoginConfigurationOngoing: Boolean = false
        private set

    // For example, lite mode on with temporal full mode off gives true, and lite mode on with
    // temporal full mode on gives false.
    override val isLiteWithoutTemporalFullMode: Boolean
        get() = configManager.isLiteMode && !configManager.isLiteWithTemporalFullMode

    // Changes only the native state, which the login paths use to mark PerformingAuthentication
    // without changing the React-facing state.
    internal fun setState(newState: SessionState) {
        state.value = newState
    }

    // Sets both flows together; for example, SessionExpired sets the native state to
    // SessionExpired and the React state to Unauthenticated.
    internal fun changeSessionState(newState: SessionState) {
        setState(newState)
        reactState.value = when (newState) {
            SessionState.Authenticated -> ReactSessionState.Authenticated
            SessionState.AuthenticatedDemo -> ReactSessionState.AuthenticatedDemo
            else -> ReactSessionState.Unauthenticated
        }
    }

    // The flag is written before the state changes, so a collector that reacts to Authenticated
    // already sees whether post-login configuration is pending.
    internal fun updateSessionState(
        newState: SessionState,
        shouldChangePassword: Boolean,
        needDeviceAuthorization: Boolean,
    ) {
        // A password change or a device authorization still has to follow the login.
        isPostLoginConfigurationOngoing = shouldChangePassword || needDeviceAuthorization
        changeSessionState(newState)
    }

    // True only during a login started by performOwaLogin or performOwaRefreshLogin, until their
    // handlers move the state on.
    internal fun isPerformingAuthentication() = state.value == SessionState.PerformingAuthentication

    internal fun shouldPerformAuthentication() = !isPerformingAuthentication()

    // These wrappers expose the login result handlers to code in this module that only holds the
    // session manager.
    internal suspend fun onLiteLoginSuccess() = handleLiteLoginSuccess()

    internal suspend fun onLiteLoginError(response: ApiError) = handleLiteLoginError(response)

    internal suspend fun onOwaLoginSuccess(shouldChangePassword: Boolean, needAuthorizeDevice: Boolean) =
        handleOwaLoginSuccess(shouldChangePassword, needAuthorizeDevice)

    internal suspend fun onOwaLoginError(response: ApiError, functionality: LoginAuthenticationType) =
        handleOwaLoginError(response, functionality)

    internal suspend fun accessNotifyLiteRefreshLogin(
        response: LoginResponseModel,
        responseListener: ((response: LoginResponseModel) -> Unit)?,
    ) = notifyLiteRefreshLoginSuccess(response, responseListener)

    // With no else branch, this when must cover every ErrorOrigin value, so adding an origin
    // requires a new mapping here.
    internal fun getOwaLiteLoginErrorEvent(response: ApiError) = when (response.errorType.origin) {
        ErrorOrigin.CLIENT -> ElkOwaLiteLoginEventModel.OWALITE_LOGIN_CLIENT_ERROR
        ErrorOrigin.SERVER -> ElkOwaLiteLoginEventModel.OWALITE_LOGIN_SERVER_ERROR
        ErrorOrigin.TIMEOUT -> ElkOwaLiteLoginEventModel.OWALITE_LOGIN_TIMEOUT
    }

    // Only starts the analytics login timer; both OWA login paths call it before the request is
    // sent.
    internal fun sendLoginKpis(functionality: LoginAuthenticationType, username: String) {
        GoogleAnalyticsInteractor.trackLoginTime(GoogleAnalyticsInteractor.LoginState.START)
    }

    // Adding the details pair with plus replaces any "details" key that the mapper's parameters
    // already contain.
    internal fun sendLoginErrorEvent(details: String, functionality: LoginAuthenticationType) {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            additionalParameters = authenticationTypeMapper.map(functionality) + ("details" to details),
        )
    }

    // The call inside coroutineScope takes this instance as an argument, so it resolves to another
    // function of that name rather than to this parameterless member.
    internal suspend fun sendRefreshLoginKpis() = coroutineScope { sendRefreshLoginKpis(this@SessionManagerImpl) }

    // Compares the given value with the last 20 characters of the stored refresh token; a null or
    // empty value always gives false. For example, if the stored token ends in some 20 characters
    // X and lastRefreshToken equals X, the result is true.
    internal suspend fun isRefreshTokenDuplicated(lastRefreshToken: String?): Boolean =
        !lastRefreshToken.isNullOrEmpty() && lastRefreshToken == getRefreshToken().takeLast(20)

    // Logs only the last 20 characters of the token, the same tail that isRefreshTokenDuplicated
    // compares.
    internal fun sendRefreshTokenDuplicatedKpi(refreshToken: String) {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            additionalParameters = mapOf("refreshTokenDuplicated" to refreshToken.takeLast(20)),
        )
    }

    // Stores the given refreshToken as the value getLastRefreshToken returns until
    // onSessionDataCleared sets it back to null.
    internal fun sendRefreshTokenKpis(lastRefreshToken: String?, refreshToken: String) {
        this.lastRefreshToken = refreshToken
    }

    // Marks the services as needing a forced fetch instead of fetching them here.
    internal fun refreshServicesIfNeeded() {
        setNeedToForceGetServices(true)
    }

    // Clears more than clearSession does: besides the user session data, it removes the
    // installations, the preferred installation and the remember-device choice.
    internal suspend fun clearUserSession() {
        clearUserSessionData()
        clearInstallationsUseCase()
        clearPreferredInstallationUseCase()
        removeRememberDeviceUseCase()
    }

    // Stored data is removed first, so by the time the state turns Unauthenticated the session
    // data and temporal token are already gone.
    internal suspend fun clearSession() {
        removeSessionDataUseCase()
        removeSessionTemporalTokenUseCase()
        onSessionDataCleared()
    }

    // Resets the in-memory parts of a session, so a later refresh login starts with no previous
    // token and no pending post-login configuration.
    internal fun onSessionDataCleared() {
        lastRefreshToken = null
        isPostLoginConfigurationOngoing = false
        changeSessionState(SessionState.Unauthenticated)
    }

    // The web view is touched on the main thread only, as Android requires.
    internal suspend fun onWebViewCleared() = withContext(Dispatchers.Main.immediate) {
        webViewManager.clearCache(true, true)
    }

    // Leaves temporal full mode and drops any deeplink that was still waiting, so neither carries
    // over into the next session.
    internal fun onSessionReset() {
        temporalModeController.setTemporalFullMode(false)
        deeplinkHandler.clearPendingDeeplink()
    }

    // Stops any page that is still loading before it reloads, on the main thread like
    // onWebViewCleared.
    internal suspend fun resetWebView() = withContext(Dispatchers.Main.immediate) {
        webViewManager.stopLoading()
        webViewManager.reload()
    }

    internal fun requestAuthenticationEvent() {
        OWAEventBus.postEvent(NavigateHostToLoginEvent())
    }

    // Posts the navigation to login only while the native state is SessionExpired; in any other
    // state it does nothing.
    internal fun createSessionExpiredDialogIfNeeded() {
        if (state.value == SessionState.SessionExpired) requestAuthenticationEvent()
    }

    internal fun finishDeletingSession() {
        appLoaderManager.hideLoading()
    }

    override suspend fun getUserCredentials(): UserCredentialsModel? = getUserCredentialsUseCase()

    override suspend fun getMfaData(): MfaDataModel? = getMfaDataUseCase()

    override suspend fun getCountryLogin(): String? = getCountryLoginUseCase()

    override suspend fun getLocaleData(): LocaleDataModel? = getLocaleDataUseCase()

    override suspend fun getSessionHash(): String? = getSessionHashUseCase()

    override suspend fun getRefreshToken(): String = getRefreshTokenUseCase()

    override suspend fun getLastRefreshToken(): String? = lastRefreshToken

    override suspend fun setUserCredentials(userCredentialsModel: UserCredentialsModel) {
        setUserCredentialsUseCase(userCredentialsModel)
    }

    override suspend fun setCountryLogin(country: String) = setCountryLoginUseCase(country)

    override suspend fun setLocaleData(localeDataModel: LocaleDataModel) = setLocaleDataUseCase(localeDataModel)

    // Returns at once; the state is set later in coroutineScope. Demo mode wins over a stored
    // hash, and an empty hash with demo off gives Unauthenticated.
    override fun initializeStatus() {
        coroutineScope.launch(dispatcher) {
            changeSessionState(
                when {
                    configManager.isDemoMode -> SessionState.AuthenticatedDemo
                    getSessionHashUseCase().isNotEmpty() -> SessionState.Authenticated
                    else -> SessionState.Unauthenticated
                }
            )
        }
    }

    // Authenticated alone is not enough: the stored hash must also be non-empty, so after
    // resetSessionHash this gives false while the state still says Authenticated.
    override suspend fun hasCurrentValidSession(): Boolean = when (state.value) {
        SessionState.Authenticated -> getSessionHashUseCase().isNotEmpty()
        SessionState.AuthenticatedDemo -> true
        else -> false
    }

    override suspend fun getLoginResponseData(): LoginResponseData? = getLoginResponseDataUseCase()

    // Only the stored hash changes; the session state stays as it was.
    override suspend fun resetSessionHash() {
        setSessionHashUseCase("")
    }

    override fun updatePostLoginConfigurationState() {
        isPostLoginConfigurationOngoing = false
    }

    override suspend fun setLiteMode(isLiteMode: Boolean) = setLiteModeUseCase(isLiteMode)

    // Null listeners become no-op lambdas, so the block can always call them; all login work
    // happens in PerformLoginBlock.
    override suspend fun performLogin(
        functionality: LoginAuthenticationType,
        username: String,
        password: String,
        rememberDevice: Boolean,
        responseListener: ((LoginResponseModel) -> Unit)?,
        errorListener: ((ApiError) -> Unit)?,
    ) {
        PerformLoginBlock(
            sessionManager = this,
            username = username,
            password = password,
            rememberDevice = rememberDevice,
            functionality = functionality,
            responseListener = responseListener ?: {},
            errorListener = errorListener ?: {},
        )()
    }

    // In lite mode both listeners run in coroutines launched on coroutineScope, so this call can
    // return before either runs; a null errorListener is passed on to notifyLiteRefreshLoginError
    // as it is.
    override suspend fun performRefreshLogin(
        responseListener: ((LoginResponseModel) -> Unit)?,
        errorListener: ((ApiError) -> Unit)?,
    ) {
        if (liteModeSource.isLiteMode()) {
            LiteRefreshLoginBlock(
                sessionManager = this,
                errorListener = { coroutineScope.launch { notifyLiteRefreshLoginError(it, errorListener) } },
                responseListener = {
                    coroutineScope.launch { LiteRefreshLoginWithContextBlock(this@SessionManagerImpl, it, responseListener)() }
                },
            )()
        } else {
            // A refresh login unlocks the stored refresh token, as a biometry login does.
            performOwaRefreshLogin(LoginAuthenticationType.Biometry, errorListener, responseListener)
        }
    }

    // Authenticated is set before the web view reset, and both steps run in a coroutine that
    // outlives this call.
    override fun handleAuthRequestWithoutNavigatingToLogin(doWebviewPreparation: Boolean) {
        // The session is kept and handed to the web app instead of the login screen.
        coroutineScope.launch(dispatcher) {
            changeSessionState(SessionState.Authenticated)
            if (doWebviewPreparation) resetWebView()
        }
    }

    // Returns without changes while a login is running or the current session is still valid.
    override suspend fun onResumeWithInvalidSession() = prepareForNewLoginAndResetSession()

    // A missing device authorization flag counts as false, which is what onOwaLoginSuccess then
    // receives.
    override fun onCmdSouthAuthenticatedTokenEvent(shouldChangePassword: Boolean, needDeviceAuthorization: Boolean?) {
        coroutineScope.launch(dispatcher) {
            onOwaLoginSuccess(shouldChangePassword, needDeviceAuthorization ?: false)
        }
    }

    // The demo flag is stored before the state changes, so code reacting to AuthenticatedDemo
    // already finds demo mode on.
    override fun onCmdDemoSouthAuthenticatedEvent() {
        sessionPreferences.setDemoMode(true)
        changeSessionState(SessionState.AuthenticatedDemo)
    }

    // Stores the new tokens without changing the session state.
    override suspend fun onJsCmdUpdateAccessTokens(sessionHash: String, refreshToken: String) {
        setSessionHashUseCase(sessionHash)
        setRefreshTokenUseCase(refreshToken)
    }

    override suspend fun onClearCurrentUserSession() = clearUserSession()

    override suspend fun setCapabilities(capabilities: String) {
        setCapabilitiesUseCase(capabilities)
    }

    // Lite mode is stored and temporal full mode switched off before the navigation event is
    // posted, so the lite screen finds both already set.
    override suspend fun onJsCmdRestartOWALite() {
        setLiteMode(true)
        temporalModeController.setTemporalFullMode(false)
        OWAEventBus.postEvent(NavigateToLiteEvent())
    }

    override suspend fun onJsCmdTryAutologin() {
        OWAEventBus.postEvent(AutoLoginEvent())
    }

    override suspend fun onJsCmdDeleteCredentials() = deleteUserCredentialsAndReset()

    // Writes the stored lite flag directly, with no navigation and no change to the session state.
    override fun onJsCmdDisableOWALite() {
        sessionPreferences.isLiteMode = false
    }

    override fun onJsCmdEnableOWALite() {
        sessionPreferences.isLiteMode = true
    }

    override fun onJsCmdHideLogin() {
        OWAEventBus.postEvent(HideLoginEvent())
    }

    override fun onJsCmdCleanCache() {
        webViewManager.clearCache(true)
    }

    // The login navigation is posted even when prepareForNewLoginAndResetSession returned early
    // because a login was in progress or the session was still valid.
    override suspend fun onJsCmdRequestLogin() {
        prepareForNewLoginAndResetSession()
        requestAuthenticationEvent()
    }

    override fun onJsCmdRepeatLogin() {
        OWAEventBus.postEvent(RepeatLoginEvent())
    }

    // The withContext block ends once the subscription is made; the result is handled later in
    // coroutineScope, and until then the state stays PerformingAuthentication.
    internal suspend fun performOwaLogin(
        functionality: LoginAuthenticationType,
        username: String,
        password: String,
        rememberDevice: Boolean,
        errorListener: ((apiError: ApiError) -> Unit)?,
        responseListener: ((response: LoginResponseModel) -> Unit)?
    ) {
        withContext(dispatcher) {
            sendLoginKpis(functionality, username)
            sendRefreshLoginKpis()
            // Set after the analytics calls and before the request, so isPerformingAuthentication
            // is already true while the login use case runs.
            setState(SessionState.PerformingAuthentication)

            // The credentials go straight to loginUseCase; the outcome arrives only through the
            // onError and onSuccess callbacks below.
            val loginSingle = loginUseCase.invoke(username, password, rememberDevice)
            loginSingle.rxSubscribe(
                schedulerProvider.getScheduler(),
                onError = { error -> val response = error.asApiError()
                    coroutineScope.launch {
                        withContext(dispatcher) {
                            // The error handler runs before errorListener, so the listener sees
                            // the state that onOwaLoginError leaves.
                            onOwaLoginError(response, functionality)
                            errorListener?.invoke(response)
                        }
                    }
                },
                onSuccess = { response ->
                    coroutineScope.launch {
                        withContext(dispatcher) {
                            // A null device authorization flag in the response counts as false;
                            // the success handler runs before responseListener.
                            onOwaLoginSuccess(
                                shouldChangePassword = response.shouldChangePassword,
                                needAuthorizeDevice = response.needDeviceAuthorization ?: false
                            )
                            responseListener?.invoke(response)
                        }
                    }
                },
            )
        }
    }

    // Follows the same order as performOwaLogin, but takes no credentials: the login comes from
    // refreshLoginUseCase and the analytics call receives an empty username.
    internal suspend fun performOwaRefreshLogin(
        functionality: LoginAuthenticationType,
        errorListener: ((apiError: ApiError) -> Unit)?,
        responseListener: ((response: LoginResponseModel) -> Unit)?
    ) {
        withContext(dispatcher) {
            sendLoginKpis(functionality, "")

            sendRefreshLoginKpis()
            setState(SessionState.PerformingAuthentication)

            val refreshUseCase = refreshLoginUseCase.invoke()
            refreshUseCase.rxSubscribe(
                schedulerProvider.getScheduler(),
                onError = { error -> val response = error.asApiError()
                    coroutineScope.launch {
                        withContext(dispatcher) {
                            onOwaLoginError(response, functionality)
                            errorListener?.invoke(response)
                        }
                    }
                },
                onSuccess = { response ->
                    coroutineScope.launch {
                        withContext(dispatcher) {
                            onOwaLoginSuccess(
                                shouldChangePassword = response.shouldChangePassword,
                                needAuthorizeDevice = response.needDeviceAuthorization ?: false
                            )
                            responseListener?.invoke(response)
                        }
                    }
                },
            )
        }
    }

    // Does nothing while a login is running or while hasCurrentValidSession is true; only an
    // invalid session is cleared.
    private suspend fun prepareForNewLoginAndResetSession() {
        withContext(dispatcher) {
            if (isPerformingAuthentication()) return@withContext

            if (!hasCurrentValidSession()) {
                // The loader is shown before the stored session is cleared and the web view is
                // reset.
                appLoaderManager.showLoading()
                clearSession()
                createSessionExpiredDialogIfNeeded()
                resetWebView()
                // Temporal full mode is switched off last, after the web view reload has been
                // started.
                temporalModeController.setTemporalFullMode(false)
            }
        }
    }
}
