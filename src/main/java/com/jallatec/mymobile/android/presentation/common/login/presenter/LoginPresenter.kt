/*
 * Runs the login screen: contract callbacks and bus events come in through processEvent and the
 * on… overrides, and each one either launches work on presenterScope or calls the view or router
 * directly. Screen data lives in one MutableStateFlow, exposed read-only as loginUiState. One-shot
 * effects such as dialogs and the biometric prompt go through a buffered channel, shared as
 * loginUiEffect. A login records its kind in loginInProgress before it calls SessionManager, and
 * the ok and ko handlers later branch on that field, so it must be set first; finishLoginAttempt
 * clears it. Startup checks for biometry, rollout flags, locale, user data and version updates all
 * write into the same UI state.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import android.content.Context
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.AutoLoginEvent
import com.jallatec.mymobile.android.domain.events.android.BiometricsEvent
import com.jallatec.mymobile.android.domain.events.android.LoginRedirectWebEvent
import com.jallatec.mymobile.android.domain.events.android.NotifyLoginOperationEvent
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.events.android.SkipLoginStartPhaseEvent
import com.jallatec.mymobile.android.domain.events.android.UserSessionDeletedEvent
import com.jallatec.mymobile.android.domain.events.android.UserSessionDeletedForDeeplinkEvent
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateState
import com.jallatec.mymobile.android.domain.mappers.LoginAuthenticationTypeToFunctionalityMapper
import com.jallatec.mymobile.android.domain.models.biometry.BiometryPromptError
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.jallatec.mymobile.android.domain.models.login.LoginUiEffect
import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import com.jallatec.mymobile.android.domain.models.login.LoginUiView
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkUserLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.UserLoginTimerHelper
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginApiErrorMapper
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginBiometryErrorMapper
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginUiErrorMapper
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Log tag used by every logger.d call in this file.
 */
private const val TAG = "LoginPresenter"

/**
 * Drives the login screen: checks the typed credentials, logs in through the session manager
 * (credentials, biometry or refresh token), shows the mapped errors as dialogs and routes on once
 * the user is in.
 */
class LoginPresenter @Inject constructor(
    private val appContext: Context,
    val sessionManager: SessionManager,
    val biometryManager: BiometryManager,
    val loginUseCases: LoginUseCases,
    val errorMapper: LoginApiErrorMapper,
    private val uiErrorMapper: LoginUiErrorMapper,
    private val biometryErrorMapper: LoginBiometryErrorMapper,
    val userPreferencesRepository: UserPreferencesRepository,
    val deeplinkManager: DeeplinkHandler,
    private val appConfigManager: AppConfigManager,
    private val rolloutManager: RolloutManager,
    private val appLoaderManager: AppLoaderManager,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appInfoProvider: AppInfoProvider,
    private val unprotectedUseCase: UnprotectedUseCase,
    val logger: VsLogProvider,
) : BasePresenter<LoginContract.View, LoginContract.Router>(), LoginContract.Presenter {

    /**
     * The phase starts at INIT and changes only through advanceToPhase, which
     * SkipLoginStartPhaseEvent uses to move to START.
     */
    enum class LoginPhase { INIT, START }

    /** Steps shared by the action objects; each one stands for a view or a router call. */
    sealed class LoginRouterViewAction {
        data object LoginSuccess : LoginRouterViewAction()
        data object ContactOptions : LoginRouterViewAction()
        data object RecoverAccess : LoginRouterViewAction()
        data object BlockedAccount : LoginRouterViewAction()
        data object BlockedAccountWithBiometry : LoginRouterViewAction()
        data object BlockedBiometry : LoginRouterViewAction()
    }

    /**
     * This is the one source of screen state, and every change goes through update with copy. The
     * read-modify-write is atomic, so updates from different coroutines don't overwrite each
     * other's fields.
     */
    private val uiStateFlow = MutableStateFlow(LoginUiState())
    // Effects wait in the channel while the screen isn't collecting (it collects once composed);
    // the shared flow takes them from it only while the screen collects, so each reaches it once.
    private val uiEffectChannel = Channel<LoginUiEffect>(Channel.BUFFERED)
    /**
     * Emitting here calls send on the channel, which suspends the caller once the buffer is full
     * rather than dropping the effect. Every effect emitted in this file passes through this
     * collector.
     */
    val uiEffectFlow = FlowCollector<LoginUiEffect> { uiEffectChannel.send(it) }

    override val loginUiState: StateFlow<LoginUiState> = uiStateFlow.asStateFlow()
    /**
     * shareIn keeps no replay, so once the shared flow has taken an effect from the channel, a
     * subscriber that joins later does not receive it.
     */
    override val loginUiEffect: SharedFlow<LoginUiEffect> =
        uiEffectChannel.receiveAsFlow().shareIn(presenterScope, SharingStarted.WhileSubscribed())

    /**
     * These getters read their provider or repository on every access rather than caching the
     * value.
     */
    override val unprotectedGeofences: String get() = unprotectedUseCase.getUnprotectedGeofences()
    override val deviceIdentifier: String get() = deviceInfoProvider.idDevice
    override val deviceName: String get() = deviceInfoProvider.deviceName
    override val reactVersion: String get() = userPreferencesRepository.getReactVersion()
    override val uuid: String get() = deviceInfoProvider.uuid
    override val isJallatecGuardianApp: Boolean get() = appInfoProvider.isJallatecGuardianApp()

    /** Store URL (the app id) first, the update state second. */
    var versionUpdateData: Pair<Any?, Any?> = Pair("", VersionUpdateState.NO_UPDATE_NEEDED_OR_RECOMMENDED)
        /**
         * Only checkVersionUpdateData writes this value. Until that runs, it holds an empty first
         * value and NO_UPDATE_NEEDED_OR_RECOMMENDED.
         */
        private set

    var phase = LoginPhase.INIT
        private set

    /** The login in flight: credentials, biometry, or null for the refresh-token login. */
    private var loginInProgress: LoginAuthenticationType? = null
    /**
     * Set only by tryAutologinActionIfPossible and cleared by finishLoginAttempt. It is needed
     * because the refresh-token login leaves loginInProgress null, which on its own can't tell
     * that login apart from no login at all.
     */
    private var refreshLoginInFlight = false
    /**
     * One-shot flag: onRepeatLoginEventRetrieved raises it and checkRepeatLogin consumes it.
     */
    private var repeatLogin = false
    /**
     * Holds appEnv, gqlEnv and statsEnv in that order, which is the order updateEnvironmentUrls
     * destructures them in; null until onUpdateEnvironmentEndpoints runs.
     */
    private var pendingEndpoints: Triple<String, String, String>? = null

    // region contract

    override fun processEvent(event: OwaSubscriberType.Login) {
        // Most branches launch a coroutine on presenterScope and return at once. The skip-start,
        // web-redirect and notify events act synchronously, and any other Login event is only
        // logged.
        when (event) {
            is ReadyToShowLoginUiEvent ->
                presenterScope.launch(block = OnReadyToShowLoginUiEvent(this, event.tryAutologin, event.tryBiometry))
            is AutoLoginEvent -> presenterScope.launch(block = OnTryAutoLoginEventRetrieved(this))
            // Asked for at start: only with biometry on, and not while a login or prompt is under way.
            is BiometricsEvent -> presenterScope.launch {
                // Both flags are checked because during a refresh-token login loginInProgress is
                // null, just as when idle; only refreshLoginInFlight tells the two apart.
                if (loginInProgress == null && !refreshLoginInFlight && biometryManager.isEnabled()) proceedWithBiometryLogin()
            }
            is UserSessionDeletedEvent -> presenterScope.launch(block = OnUserSessionDeletedEventRetrieved(this))
            is UserSessionDeletedForDeeplinkEvent ->
                presenterScope.launch(block = OnUserSessionDeletedForDeeplinkEventRetrieved(this))
            is SkipLoginStartPhaseEvent -> advanceToPhase(LoginPhase.START)
            is LoginRedirectWebEvent -> routerAction { navigateToWebEvent(event.webEventUrl) }
            is NotifyLoginOperationEvent -> viewAction { sendCapabilitiesChangeEvent() }
            else -> logger.d(TAG, "processEvent - ignored ${event.javaClass.simpleName}")
        }
    }

    override fun onRecoverAccess() {
        // The action object is itself the coroutine block, the same way processEvent passes its
        // event handlers.
        presenterScope.launch(block = OnRecoverAccessAction(this))
    }

    override fun onRecoverUser() {
        routerAction { navigateToRecoverUser() }
    }

    override fun onShowLoginMainView() {
        // Only the visible view changes; the typed fields, the flags and any login in progress
        // stay as they are.
        uiStateFlow.update { it.copy(loginView = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW) }
    }

    override fun onPerformLogin(loginAuthenticationType: LoginAuthenticationType) {
        // The login KPI starts at the tap; PerformLoginBlock logs its end.
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_CLICK,
            additionalParameters = LoginAuthenticationTypeToFunctionalityMapper().map(loginAuthenticationType),
        )
        // Biometry goes through the prompt first and does not log in here, while credentials log
        // in straight away with the values passed in.
        when (loginAuthenticationType) {
            is LoginAuthenticationType.Credentials -> presenterScope.launch {
                performLoginWithCredentials(loginAuthenticationType.username, loginAuthenticationType.password)
            }
            is LoginAuthenticationType.Biometry -> onPerformBiometryLogin()
        }
    }

    override fun onErrorRetrieved(error: UiLoginError) {
        // uiErrorMapper turns the UI error into a dialog type, which is then emitted as a basic
        // login dialog effect.
        presenterScope.launch { showCommonDialog(uiErrorMapper.map(error)) }
    }

    override fun onRepeatLoginEventRetrieved() {
        repeatLogin = true
    }

    override fun onUpdateEnvironmentEndpoints(appEnv: String, gqlEnv: String, statsEnv: String) {
        // Kept in pendingEndpoints, where updateEnvironmentUrls reads it; a later call overwrites
        // the earlier triple.
        pendingEndpoints = Triple(appEnv, gqlEnv, statsEnv)
        presenterScope.launch { UpdateEnvironmentUrlsTask(this@LoginPresenter)() }
    }

    override fun onPerformBiometryLogin() {
        presenterScope.launch { proceedWithBiometryLogin() }
    }

    override fun onBiometryAuthenticationShown() {
        logger.d(TAG, "onBiometryAuthenticationShown")
    }

    override fun onLiteModeInfo() {
        presenterScope.launch { showCommonDialog(LoginCommonDialogType.MoreInformationAboutLite) }
    }

    override fun onDemoVersion() {
        presenterScope.launch { showCommonDialog(LoginCommonDialogType.StartDemo) }
    }

    override fun onCreateUser() {
        routerAction { navigateToCreateUser() }
    }

    override fun onLiteModeStateChanged(isChecked: Boolean) {
        // The UI state changes at once, but the session manager's copy is written in a coroutine,
        // so the switch appears before it is saved.
        uiStateFlow.update { it.copy(isLiteModeEnabled = isChecked) }
        presenterScope.launch { sessionManager.setLiteMode(isChecked) }
    }

    override fun onNegativeActionDialog(loginCommonDialogType: LoginCommonDialogType) {
        presenterScope.launch {
            when (loginCommonDialogType) {
                // The wrong-password dialog's negative button is "recover password".
                is LoginCommonDialogType.Login.WrongPassword -> {
                    viewAction { sendLoginErrorAccessResetGAEvent() }
                    routerAction { navigateToRecoverPassword() }
                }
                // Biometry keeps the old user; the typed one still logs in.
                is LoginCommonDialogType.DeleteBiometryCredentials -> {
                    // Saves whatever passwordText holds, which the last credentials or biometric
                    // login wrote into the state.
                    loginUseCases.setUserPasswordUseCase(password = uiStateFlow.value.passwordText)
                    checkModeNavigation()
                }
                else -> Unit
            }
            // This runs for every dialog type, including types with no branch above, so whichever
            // negative button closed the dialog, the loader is hidden and the login markers are
            // cleared.
            finishLoginAttempt()
        }
    }

    override fun onBiometryAuthenticationSucceed(cipher: Cipher?) {
        presenterScope.launch { performLoginWithBiometry(cipher) }
    }

    override fun onShowTechnicalInfoDialog() {
        presenterScope.launch { uiEffectFlow.emit(LoginUiEffect.ShowTechnicalInfoDialog) }
    }

    override fun onRememberDeviceCheckboxClicked(isChecked: Boolean) {
        uiStateFlow.update { it.copy(isKeepMeLoggedInEnabled = isChecked) }
    }

    override fun onAuthenticationInfoRequested() {
        presenterScope.launch { uiEffectFlow.emit(LoginUiEffect.UpdateEnvironmentEndpoints) }
    }

    override fun onPositiveActionDialog(loginCommonDialogType: LoginCommonDialogType) {
        // Each branch yields a suspend block that takes the coroutine scope, so action objects and
        // inline lambdas fit the same slot. Null means the dialog type has no positive action, and
        // then nothing is launched.
        val action: (suspend (kotlinx.coroutines.CoroutineScope) -> Unit)? = when (loginCommonDialogType) {
            is LoginCommonDialogType.Login.UserBlocked ->
                if (uiStateFlow.value.isBiometryLoginEnabled) NavigateToBlockedAccountWithBiometryAction(this) else NavigateToBlockedAccountAction(this)
            is LoginCommonDialogType.BiometryError.PermanentLockout -> NavigateToBlockedBiometryAction(this)
            is LoginCommonDialogType.Login.WrongPassword -> { _ -> viewAction { sendLoginErrorTryAgainGAEvent() } }
            is LoginCommonDialogType.StartDemo -> { _ -> viewAction { authenticateDemoEvent() } }
            is LoginCommonDialogType.UpdateVersion ->
                { _ -> routerAction { navigateToApp(loginCommonDialogType.updateVersion) } }
            is LoginCommonDialogType.DeleteBiometryCredentials -> { _ ->
                resetBiometricsAndRefreshView()
                loginUseCases.setUserPasswordUseCase(password = uiStateFlow.value.passwordText)
                checkModeNavigation()
                // Unlike the other positive actions, this branch ends the attempt itself after
                // routing on.
                finishLoginAttempt()
            }
            else -> null
        }
        action?.let { presenterScope.launch(block = it) }
    }

    override fun onNotifyLoginOperation(loginResponseData: LoginResponseData) {
        presenterScope.launch {
            // A demo login sets demo mode before routing on. A correct login takes the same
            // success path as a session-manager result, with loginInProgress choosing the branch.
            // A password change runs the credentials check directly.
            when (loginResponseData.state) {
                LoginResponseState.CORRECT_DEMO_LOGIN -> {
                    userPreferencesRepository.setDemoMode(true)
                    checkModeNavigation()
                }
                LoginResponseState.CORRECT_LOGIN -> performLoginOkBehaviour()
                LoginResponseState.CHANGE_PASSWORD -> PerformLoginWithCredentialsCheck(this@LoginPresenter)()
            }
        }
    }

    override fun onSelectedUsernameChanged(username: String) {
        uiStateFlow.update { it.copy(usernameText = username) }
    }

    override fun onSelectedPasswordChanged(password: String) {
        uiStateFlow.update { it.copy(passwordText = password) }
    }

    override fun onBiometryAuthenticationError(biometryPromptError: BiometryPromptError) {
        presenterScope.launch {
            showCommonDialog(biometryErrorMapper.map(biometryPromptError))
            // An invalidated key also turns biometry off and returns to the credentials view;
            // other errors leave biometry as it is. The attempt ends in every case.
            if (biometryPromptError is BiometryPromptError.KeyInvalidated) resetBiometricsAndRefreshView()
            finishLoginAttempt()
        }
    }

    override fun onChangeCountry() {
        routerAction { navigateToCountrySelector() }
    }

    // endregion

    // region login

    /** Empty fields never reach the session manager: they get the invalid-user dialog. */
    suspend fun performLoginWithCredentials(username: String, password: String) {
        // The raw input is written to the state first, so it stays in the fields even when the
        // check below rejects it.
        uiStateFlow.update { it.copy(usernameText = username, passwordText = password) }
        // isBlank also catches whitespace-only input: a username of two spaces with any password
        // shows the dialog, and no loader appears.
        if (username.isBlank() || password.isBlank()) {
            showCommonDialog(LoginCommonDialogType.Login.InvalidUserName)
            return
        }
        // Only the username is trimmed: " ana " logs in as "ana", while the password is sent
        // exactly as typed, spaces included.
        val credentials = LoginAuthenticationType.Credentials(username.trim(), password)
        // Set before calling the session manager because the ok and ko handlers branch on it when
        // the result arrives.
        loginInProgress = credentials
        // finishLoginAttempt hides this loader again; performLoginOkBehaviour and
        // performLoginKoBehaviour call it as their last step.
        appLoaderManager.showLoading()
        sessionManager.performLogin(
            functionality = credentials,
            username = credentials.username,
            password = password,
            rememberDevice = uiStateFlow.value.isKeepMeLoggedInEnabled,
            responseListener = { onCredentialsLoginSuccess(it) },
            errorListener = { onCredentialsLoginError(it) },
        )
    }

    suspend fun performLoginWithBiometry(cipher: Cipher?) {
        // A prompt without a crypto object succeeds with no cipher: the stored key opens the credentials then.
        val credentials = (cipher ?: runCatching { biometryManager.getCipherForDecryption() }.getOrNull())
            ?.let { biometryManager.getCredentials(it) }
        // Null covers two cases: there are no stored credentials, or the cipher could not be
        // built, because runCatching turns any exception from getCipherForDecryption into null.
        // Either way biometry is switched off and the attempt ends.
        if (credentials == null) {
            logger.d(TAG, "performLoginWithBiometry - no stored credentials")
            showCommonDialog(LoginCommonDialogType.BiometryError.KeyInvalidated)
            resetBiometricsAndRefreshView()
            finishLoginAttempt()
            return
        }
        // The loaded credentials fill the fields, so a later username comparison or password save
        // sees the stored user rather than what was typed.
        uiStateFlow.update { it.copy(usernameText = credentials.username, passwordText = credentials.password) }
        // Marks the attempt as biometric for the result handlers, just as the credentials path
        // records its own kind.
        loginInProgress = LoginAuthenticationType.Biometry
        appLoaderManager.showLoading()
        sessionManager.performLogin(
            functionality = LoginAuthenticationType.Biometry,
            username = credentials.username,
            password = credentials.password,
            rememberDevice = uiStateFlow.value.isKeepMeLoggedInEnabled,
            responseListener = { onBiometryLoginSuccess(it) },
            errorListener = { onBiometryLoginError(it) },
        )
    }

    suspend fun proceedWithBiometryLogin() {
        // Both checks must pass. If either fails, the unavailable dialog shows and the attempt
        // ends, and no prompt is requested.
        if (biometryManager.isEnabled() && biometryManager.canAuthenticate()) {
            // Set before the modal is requested, so the guard in processEvent ignores a
            // BiometricsEvent that arrives while the prompt is open.
            loginInProgress = LoginAuthenticationType.Biometry
            uiEffectFlow.emit(LoginUiEffect.ShowBiometryAuthenticationModal)
        } else {
            showCommonDialog(LoginCommonDialogType.BiometryError.BiometryUnavailable)
            finishLoginAttempt()
        }
    }

    /** Logs in again with the stored refresh token when the user asked to stay logged in. */
    suspend fun tryAutologinActionIfPossible(presenter: LoginPresenter) = with(presenter) {
        // This needs both the remember-device preference and a non-empty refresh token; otherwise
        // the attempt just ends, which also hides any loader.
        if (userPreferencesRepository.getRememberDevice() && !sessionManager.getRefreshToken().isNullOrEmpty()) {
            // Null routes the result to the refresh-token branches of the ok and ko handlers.
            // refreshLoginInFlight, set next, keeps BiometricsEvent from opening a prompt in the
            // meantime.
            loginInProgress = null
            refreshLoginInFlight = true
            appLoaderManager.showLoading()
            sessionManager.performRefreshLogin(
                responseListener = { onRefreshTokenLoginSuccess(it) },
                errorListener = { onRefreshTokenLoginError(it) },
            )
        } else {
            finishLoginAttempt()
        }
    }

    /** [isUserLogin] is false for the refresh-token login, which the user did not start. */
    suspend fun performLoginOkBehaviour(isUserLogin: Boolean = true) {
        // The biometry activation counter moves only when isUserLogin is true.
        if (isUserLogin) biometryManager.increaseCounterToShowBiometryActivationModal()
        // loginInProgress is read here before finishLoginAttempt clears it, so these two steps
        // must stay in this order. The biometry action is invoked with presenterScope; the checks
        // take no scope.
        when (loginInProgress) {
            is LoginAuthenticationType.Credentials -> PerformLoginWithCredentialsCheck(this)()
            is LoginAuthenticationType.Biometry -> PerformLoginWithBiometryAction(this)(presenterScope)
            null -> PerformLoginWithRefreshTokenCheck(this)()
        }
        finishLoginAttempt()
    }

    suspend fun performLoginKoBehaviour(error: com.jallatec.mymobile.android.domain.models.errors.data.ApiError) {
        // Mirrors performLoginOkBehaviour: the kind stored when the login started picks the
        // failure handler, null selects the refresh-token failure, and the attempt ends
        // afterwards.
        when (loginInProgress) {
            is LoginAuthenticationType.Biometry -> PerformLoginWithBiometryErrorAction(this, error)(presenterScope)
            is LoginAuthenticationType.Credentials -> PerformLoginWithCredentialsFailure(this, error)()
            null -> PerformLoginWithRefreshTokenFailure(this, error)()
        }
        finishLoginAttempt()
    }

    suspend fun checkModeNavigation() {
        // Lite or full mode is chosen from the switch in the UI state, which
        // updateUserLoginOptions loads from the preference and onLiteModeStateChanged keeps in
        // step.
        if (uiStateFlow.value.isLiteModeEnabled) routerAction { navigateToLiteMode() }
        else routerAction { navigateToFullMode() }
        // A pending deeplink is followed only after the mode screen opens, and only if it carries
        // a URL; other deeplink types stay pending. It is cleared before navigating, so the same
        // link is not followed twice.
        val deeplink = deeplinkManager.getPendingDeeplink()
        if (deeplink is DeeplinkType.WithUrl) {
            deeplinkManager.clearPendingDeeplink()
            routerAction { navigateToDeeplink(deeplink) }
        }
    }

    suspend fun showCommonDialog(loginCommonDialogType: LoginCommonDialogType) {
        // Every basic login dialog in this file reaches the screen through this single effect
        // type.
        uiEffectFlow.emit(LoginUiEffect.ShowBasicLoginDialog(loginCommonDialogType))
    }

    /**
     * Always false while biometry is off, whatever the dialog. With biometry on, only the
     * wrong-password and user-blocked types give true.
     */
    fun isBiometryEnabledAndHasWrongPasswordOrBlocked(loginCommonDialogType: LoginCommonDialogType): Boolean =
        biometryManager.isEnabled() &&
            (loginCommonDialogType is LoginCommonDialogType.Login.WrongPassword ||
                loginCommonDialogType is LoginCommonDialogType.Login.UserBlocked)

    suspend fun resetBiometricsAndRefreshView() {
        // Turns biometry off both in the manager and in the state, and moves the screen back to
        // the credentials view.
        biometryManager.disable()
        uiStateFlow.update {
            it.copy(isBiometryLoginEnabled = false, loginView = LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW)
        }
    }

    /**
     * True only for a non-null response whose changePassword is true; a null response gives false.
     */
    fun isChangePasswordLoginState(user: LoginResponseData?): Boolean = user?.changePassword == true

    /**
     * Compares the stored biometric username with the typed one after trimming, ignoring case:
     * "Ana" against " ana " counts as the same. A null stored user is never different.
     */
    fun userCredentialsDifferentFromTheOnesStored(user: LoginResponseData?, biometryUser: String?): Boolean =
        biometryUser != null && !biometryUser.equals(uiStateFlow.value.usernameText.trim(), ignoreCase = true)

    fun hideLoading() = appLoaderManager.hideLoading()

    /**
     * Clears both login markers and hides the loader. Calling it when no attempt is running leaves
     * the same end state.
     */
    fun finishLoginAttempt() {
        loginInProgress = null
        refreshLoginInFlight = false
        hideLoading()
    }

    /**
     * Unlike finishLoginAttempt, this leaves refreshLoginInFlight and the loader alone, and it
     * also wipes the password from the state.
     */
    fun clearLoginState() {
        loginInProgress = null
        uiStateFlow.update { it.copy(passwordText = "") }
    }

    suspend fun awaitSessionCleanup() {
        // Suspends until isLoggedIn yields a false value, then stops collecting.
        sessionManager.isLoggedIn.first { !it }
    }

    /**
     * Only LoginSuccess and ContactOptions do anything on the view; every other action is a no-op
     * here.
     */
    fun viewAction(action: LoginRouterViewAction) = viewAction {
        when (action) {
            LoginRouterViewAction.LoginSuccess -> sendLoginSuccessfulGAEvent()
            LoginRouterViewAction.ContactOptions -> sendCapabilitiesChangeEvent()
            else -> Unit
        }
    }

    /**
     * Only the recover-access action and the three blocked actions navigate; LoginSuccess and
     * ContactOptions do nothing on the router.
     */
    fun routerAction(action: LoginRouterViewAction) = routerAction {
        when (action) {
            LoginRouterViewAction.RecoverAccess -> navigateToRecoverAccess()
            // The blocked dialogs' positive button is "recover password".
            LoginRouterViewAction.BlockedAccount,
            LoginRouterViewAction.BlockedAccountWithBiometry,
            LoginRouterViewAction.BlockedBiometry -> navigateToRecoverPassword()
            else -> Unit
        }
    }

    // endregion

    // region preparing the screen

    suspend fun prepareLoginUI(tryAutoLogin: Boolean, tryBiometry: Boolean) = prepareLoginUIScope(tryAutoLogin, tryBiometry)

    suspend fun showLogin() = showLoginScope()

    suspend fun showVersionUpdateDialogIfNeeded() = showVersionUpdateDialogIfNeededScope()

    fun advanceToPhase(newPhase: LoginPhase) {
        logger.d(TAG, "advanceToPhase - $phase -> $newPhase")
        phase = newPhase
    }

    suspend fun checkLocaleData() {
        val locale = sessionManager.getLocaleData()
        // Formats the locale as country/language, so country "ES" with language "es" gives
        // "ES/es"; no locale data gives an empty string.
        uiStateFlow.update { it.copy(selectedLanguage = locale?.let { l -> "${l.country}/${l.language}" }.orEmpty()) }
    }

    suspend fun checkAppMaintenance() {
        if (appConfigManager.getMaintenanceModeEnabledOrElse()) logger.d(TAG, "checkAppMaintenance - maintenance mode on")
    }

    suspend fun checkPushMessage() {
        val pending = userPreferencesRepository.getPushNotification(Any::class.java)
        if (pending != null) logger.d(TAG, "checkPushMessage - a push waits for the login")
    }

    suspend fun saveUserPreferences() {
        // Saves only the country of the locale, and writes nothing when there is no locale data.
        sessionManager.getLocaleData()?.let { sessionManager.setCountryLogin(it.country) }
    }

    suspend fun checkUserAndDeviceData() {
        // Stored credentials take priority over the saved username preference.
        val username = sessionManager.getUserCredentials()?.username ?: userPreferencesRepository.getUsername()
        uiStateFlow.update {
            it.copy(
                guid = userPreferencesRepository.getGUID(),
                usernameText = username,
                isKeepMeLoggedInEnabled = userPreferencesRepository.getRememberDevice(),
            )
        }
    }

    suspend fun reloadLoginDataIntoUI() {
        CheckBiometryStateTask(this)()
        UpdateUserLoginOptionsTask(this)()
        CheckRolloutUiChangesTask(this)()
    }

    suspend fun checkRepeatLogin() {
        // The flag is cleared first, so the reset happens once per repeat event.
        if (repeatLogin) {
            repeatLogin = false
            clearLoginState()
            onShowLoginMainView()
        }
    }

    suspend fun checkBiometryState() {
        // The options view shows only when biometry is both enabled and able to authenticate;
        // otherwise the credentials view shows and the biometry option is off.
        val enabled = biometryManager.isEnabled() && biometryManager.canAuthenticate()
        uiStateFlow.update {
            it.copy(
                isBiometryLoginEnabled = enabled,
                loginView = if (enabled) LoginUiView.AUTHENTICATION_OPTIONS_VIEW else LoginUiView.CREDENTIAL_AUTHENTICATION_VIEW,
            )
        }
    }

    suspend fun checkRolloutUiChanges() {
        uiStateFlow.update {
            // The keep-me-logged-in checkbox is hidden for users inside the
            // disable-remember-credentials rollout.
            it.copy(
                hasNewBranding = appConfigManager.getNewBrandingOrElse(),
                isKeepMeLoggedInVisible = !rolloutManager.isInsideDisableRememberCredentialsCheckRollout,
            )
        }
    }

    suspend fun updateUserLoginOptions() {
        uiStateFlow.update {
            // Lite mode is offered only when the config does not force it. The create-account and
            // problems buttons are always shown.
            it.copy(
                isLiteModeAvailable = !appConfigManager.getForcedLiteEnabledOrElse(),
                isLiteModeEnabled = userPreferencesRepository.liteMode,
                isCreateAccountButtonAvailable = true,
                isProblemsLoginButtonAvailable = true,
                isDemoModeButtonAvailable = !appInfoProvider.isJallatecGuardianApp(),
            )
        }
    }

    suspend fun updateEnvironmentUrls() {
        // Nothing happens until onUpdateEnvironmentEndpoints has stored a triple.
        pendingEndpoints?.let { (app, gql, stats) ->
            logger.d(TAG, "updateEnvironmentUrls - app: $app, gql: $gql, stats: $stats")
        }
    }

    /** Compares this app's version with the needed and recommended ones from the remote config. */
    suspend fun checkVersionUpdateData() {
        val packageName = appContext.packageName
        // A missing or unreadable version name becomes empty, and isOlder treats empty as not
        // older, so in that case the state ends up as no update.
        val current = runCatching { appContext.packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull().orEmpty()
        // The needed version is checked first, so it wins: 2.3.1 against a needed 2.4 gives
        // NEED_TO_UPDATE whatever the recommended version is.
        val state = when {
            isOlder(current, appConfigManager.getVersionNeededOrElse()) -> VersionUpdateState.NEED_TO_UPDATE
            isOlder(current, appConfigManager.getVersionRecommended()) -> VersionUpdateState.RECOMMEND_TO_UPDATE
            else -> VersionUpdateState.NO_UPDATE_NEEDED_OR_RECOMMENDED
        }
        versionUpdateData = Pair(packageName, state)
    }

    private fun isOlder(current: String, wanted: String): Boolean {
        // A blank value on either side means not older, so an empty config value never asks for an
        // update.
        if (current.isBlank() || wanted.isBlank()) return false
        // Each dot-separated part counts by its leading digits, and a part with no leading digits
        // counts as 0: "3.1-beta" becomes [3, 1].
        val a = current.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = wanted.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        // The shorter version is padded with zeros, so "2" equals "2.0". Parts compare as numbers,
        // so 1.10 is newer than 1.9 because 10 > 9 at the second part.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        // All parts are equal, so the version is not older.
        return false
    }

    // endregion
}
