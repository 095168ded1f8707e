/*
 * Runs the login screen: it puts a Compose login form into the FrLoginBinding layout, forwards
 * login bus events and the form's actions to the presenter, and carries out the presenter's
 * navigation and analytics requests. Bus subscription spans onCreateView to onDestroyView, using
 * one handler object. Navigation arguments are read in retrieveBundleData and passed on to the
 * presenter. The web-redirect navigations share one sequence: log a KO timer event, send
 * analytics, then post a RedirectWebEvent whose parameters come from storage and the typed
 * username.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.cylevel.mobile.android.jallatec.BuildConfig
import com.cylevel.mobile.android.jallatec.databinding.FrLoginBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.AutoLoginEvent
import com.jallatec.mymobile.android.domain.events.android.BiometricsEvent
import com.jallatec.mymobile.android.domain.events.android.LoginRedirectWebEvent
import com.jallatec.mymobile.android.domain.events.android.NotifyLoginOperationEvent
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.events.android.SkipLoginStartPhaseEvent
import com.jallatec.mymobile.android.domain.events.android.UserSessionDeletedEvent
import com.jallatec.mymobile.android.domain.events.js.CapabilitiesChangeEvent
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialog
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkUserLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.UserLoginTimerHelper
import com.jallatec.mymobile.android.hybrid.analytics.GoogleAnalyticsInteractor
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message.RedirectWebMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message.getCreateUserFullWebPath
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message.getCreateUserWebPath
import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract
import com.jallatec.mymobile.android.refactor.biometry.BiometryPromptUtils
import com.jallatec.mymobile.android.refactor.events.js.RedirectWebEvent
import com.jallatec.mymobile.android.refactor.login.mapper.LoginCommonDialogMapper
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.getLogo
import com.jallatec.mymobile.android.utils.navigateToStore
import com.jallatec.mymobile.android.utils.navigateToWebsite
import com.jallatec.mymobile.android.utils.safeNavigate
import com.jallatec.mymobile.android.xstranslation.R as XsTranslation
import com.jallatec.cysatro.owa.android.theme.SdTheme

import de.halfbit.tinybus.Subscribe

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

/**
 * Implements both the View and the Router side of LoginContract, so the presenter reaches screen
 * updates and navigation through this one fragment.
 */
class LoginFragment :
    BaseFragment<LoginContract.View, LoginContract.Router, LoginContract.Presenter, FrLoginBinding>(),
    LoginContract.View,
    LoginContract.Router {

    /**
     * Gives BaseFragment the generated inflate function for FrLoginBinding; initViews depends on
     * the resulting binding to reach loginOwaForm.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrLoginBinding
        get() = FrLoginBinding::inflate

    /**
     * Both injected fields are lateinit and are set only by inject(this) in injectDependencies;
     * reading either one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var biometryPromptUtils: BiometryPromptUtils

    @Inject
    lateinit var loginCommonDialogMapper: LoginCommonDialogMapper

    /**
     * The delegate parses the fragment's arguments lazily, on first access, which happens in
     * retrieveBundleData.
     */
    private val navArgs: LoginFragmentArgs by navArgs()

    private val loginEventHandler = object {
        @Subscribe
        fun onEvent(event: ReadyToShowLoginUiEvent) = presenter.processEvent(event)

        @Subscribe
        fun onEvent(event: NotifyLoginOperationEvent) = presenter.processEvent(event)

        @Subscribe
        fun onEvent(event: UserSessionDeletedEvent) = presenter.processEvent(event)

        @Subscribe
        fun onEvent(event: SkipLoginStartPhaseEvent) = presenter.processEvent(event)

        @Subscribe
        fun onEvent(event: LoginRedirectWebEvent) = presenter.processEvent(event)

        @Subscribe
        fun onEvent(event: AutoLoginEvent) = presenter.processEvent(event)

        @Subscribe
        fun onEvent(event: BiometricsEvent) = presenter.processEvent(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val login = OwaSubscriberType.Login()
        // Registration comes before the base view is created, so events posted while the view is
        // being built already have this subscriber.
        OWAEventBus.register(loginEventHandler, login)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        val login = OwaSubscriberType.Login()
        // Unregistered before super.onDestroyView, which closes the subscription window opened in
        // onCreateView.
        OWAEventBus.unregister(loginEventHandler, login)
        // The timer helper gets true here and false from onPause, so a view teardown calls it with
        // both values, because onPause runs first.
        UserLoginTimerHelper.sendKoEvent(true)
        super.onDestroyView()
    }

    override fun onPause() {
        UserLoginTimerHelper.sendKoEvent(false)
        super.onPause()
    }

    override fun injectDependencies(appComponent: AppComponent?) {
        // Each step is null-safe: with no AppComponent nothing is injected, and the lateinit
        // fields stay unset.
        appComponent?.loginComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // An error carried in the navigation arguments goes to the presenter only when it is
        // present.
        navArgs.uiError?.let { presenter.onErrorRetrieved(it) }
        // The presenter is told about repeatLogin only when the flag is true.
        if (navArgs.repeatLogin) {
            presenter.onRepeatLoginEventRetrieved()
        }
    }

    /**
     * Requires the host to be a MainOwaActivity; any other host, or no host, makes the cast throw.
     */
    override fun showLogin() {
        (activity as MainOwaActivity).setDisplayState(DisplayState.LOG_IN)
    }

    /**
     * The create-user, the three recover navigations and navigateToWebEvent share one sequence:
     * log a USER_LOGIN_KO timer event tagged with a functionality, send the login_main_accesss
     * analytics event, then post a RedirectWebEvent with the web route and the parameters from
     * buildRedirectParams. buildRedirectParams also sends a password_recovery analytics event, so
     * each of these calls sends two analytics events.
     */
    override fun navigateToCreateUser() {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            functionality = CustomElkEventConstants.Functionality.LINK_ACCOUNT
        )
        sendLoginMainAccessGAEvent()
        OWAEventBus.postEvent(
            RedirectWebEvent(
                RedirectWebMessage(
                    getCreateUserWebPath(),
                    buildRedirectParams()
                )
            )
        )
    }

    /**
     * Opens the full create-user path through the host activity, outside the web-redirect bus flow
     * and with no timer or analytics logging; nothing happens when the fragment is detached.
     */
    override fun navigateToCreateUserWebsite() {
        activity?.navigateToWebsite(getCreateUserFullWebPath())
    }

    override fun navigateToCountrySelector() {
        val directions = LoginFragmentDirections.actionLoginFragmentToLanguageSelectorFragment()
        findNavController().safeNavigate(directions)
    }

    override fun navigateToApp(app: String) {
        // Opens the store page for app through the host activity; nothing happens when the
        // fragment is detached.
        activity?.let { it.navigateToStore(app) }
    }

    override fun navigateToRecoverAccess() {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            functionality = CustomElkEventConstants.Functionality.RECOVER_ACCESS
        )
        sendLoginMainAccessGAEvent()
        OWAEventBus.postEvent(
            RedirectWebEvent(
                RedirectWebMessage(
                    "/recover-access",
                    buildRedirectParams()
                )
            )
        )
    }

    /**
     * Tagged RECOVER_ACCESS, as are navigateToRecoverAccess and navigateToRecoverUser; among the
     * three, only the web route differs.
     */
    override fun navigateToRecoverPassword() {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            functionality = CustomElkEventConstants.Functionality.RECOVER_ACCESS
        )
        sendLoginMainAccessGAEvent()
        OWAEventBus.postEvent(
            RedirectWebEvent(
                RedirectWebMessage(
                    "/recover-password",
                    buildRedirectParams()
                )
            )
        )
    }

    override fun navigateToRecoverUser() {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            functionality = CustomElkEventConstants.Functionality.RECOVER_ACCESS
        )
        sendLoginMainAccessGAEvent()
        OWAEventBus.postEvent(
            RedirectWebEvent(
                RedirectWebMessage(
                    "/recover-user",
                    buildRedirectParams()
                )
            )
        )
    }

    /**
     * The web route is whatever message the presenter passes. For example, "/recover-user" reaches
     * the same route as navigateToRecoverUser but is logged as WEB_EVENT.
     */
    override fun navigateToWebEvent(message: String) {
        UserLoginTimerHelper.logEvent(
            ElkUserLoginEventModel.USER_LOGIN_KO,
            functionality = CustomElkEventConstants.Functionality.WEB_EVENT
        )
        sendLoginMainAccessGAEvent()
        OWAEventBus.postEvent(
            RedirectWebEvent(
                RedirectWebMessage(
                    message,
                    buildRedirectParams()
                )
            )
        )
    }

    override fun navigateToDeeplink(deeplink: DeeplinkType.WithUrl) {
        // Only the deeplink's URL is forwarded, in an event type that loginEventHandler subscribes
        // to and hands to presenter.processEvent.
        OWAEventBus.postEvent(LoginRedirectWebEvent(deeplink.url))
    }

    override fun navigateToLiteMode() {
        val directions = LoginFragmentDirections.actionLoginFragmentToLiteModeGraph()
        findNavController().safeNavigate(directions)
    }

    override fun navigateToFullMode() {
        // Passes true as the action's argument, whereas the lite-mode action takes none.
        val directions = LoginFragmentDirections.actionLoginFragmentToFullModeGraph(true)
        findNavController().safeNavigate(directions)
    }

    /**
     * Every analytics event in this class reads guid from the current snapshot of
     * presenter.loginUiState, so it reports whatever value the state holds at the moment of the
     * call.
     */
    override fun sendLoginSuccessfulGAEvent() {
        GoogleAnalyticsInteractor.sendEvent(
            "login",
            "successful",
            guid = presenter.loginUiState.value.guid
        )
    }

    override fun sendLoginErrorAccessResetGAEvent() {
        GoogleAnalyticsInteractor.sendEvent(
            "login",
            "popup_login_access_reset",
            guid = presenter.loginUiState.value.guid
        )
    }

    override fun sendLoginErrorTryAgainGAEvent() {
        GoogleAnalyticsInteractor.sendEvent(
            "login",
            "popup_login_access_try_again",
            guid = presenter.loginUiState.value.guid
        )
    }

    override fun sendCapabilitiesChangeEvent() {
        OWAEventBus.postEvent(CapabilitiesChangeEvent())
    }

    /**
     * Stores demo_mode=true, then gives the presenter a built CORRECT_DEMO_LOGIN response
     * directly, not through the NotifyLoginOperationEvent bus path. requireActivity throws if the
     * fragment is detached.
     */
    override fun authenticateDemoEvent() {
        StorageSystemImpl(requireActivity()).storeBoolean(
            "demo_mode",
            true
        )
        // Default-constructed response with only its state set; all other fields keep their
        // defaults.
        val data = LoginResponseData()
        data.state = LoginResponseState.CORRECT_DEMO_LOGIN
        presenter.onNotifyLoginOperation(data)
    }

    /**
     * Needs the same MainOwaActivity host as showLogin.
     */
    override fun changeDisplayStateToWebToUnauthenticatedDeeplink() {
        (activity as MainOwaActivity).setDisplayState(DisplayState.WEB_UNAUTHENTICATED_LINK)
    }

    /**
     * The two flags are independent. With both true, AutoLoginEvent is posted before
     * BiometricsEvent; with both false, nothing is posted. Both are types that loginEventHandler
     * subscribes to and forwards to presenter.processEvent.
     */
    override fun prepareLogin(tryAutoLogin: Boolean, tryBiometry: Boolean) {
        if (tryAutoLogin) {
            OWAEventBus.postEvent(AutoLoginEvent())
        }
        if (tryBiometry) {
            OWAEventBus.postEvent(BiometricsEvent())
        }
    }

    /**
     * Builds the parameters shared by every web redirect. Values may be null: without a context no
     * storage is created, so country and lang are null, while id and callBy are always set.
     */
    private fun buildRedirectParams(): HashMap<String, String?> {
        // Sent on every call, whatever the redirect target.
        GoogleAnalyticsInteractor.sendEvent(
            "login",
            "password_recovery",
            guid = presenter.loginUiState.value.guid
        )

        val storage: StorageSystem? = context?.let { StorageSystemImpl(it) }
        val country: String? = storage?.getData("country")
        val language: String? = storage?.getData("language")
        // trim { it <= ' ' } strips leading and trailing characters at or below the space code
        // point, control characters included. For example, " ana\t" becomes "ana" before mountID
        // builds the id.
        val id = DeviceCommandInterface.mountID(presenter.loginUiState.value.usernameText.trim { it <= ' ' })

        // callBy is always the fixed value "OWA_10".
        return hashMapOf(
            "country" to country,
            "lang" to language,
            "id" to id,
            "callBy" to "OWA_10"
        )
    }

    private fun sendLoginMainAccessGAEvent() {
        GoogleAnalyticsInteractor.sendEvent(
            "login",
            "login_main_accesss",
            guid = presenter.loginUiState.value.guid
        )
    }

    override fun initViews() {
        super.initViews()
        // The login form: the presenter's state reaches the screen through the state flows, the
        // screen's callbacks are the presenter's actions, and the effects open the dialogs.
        binding.loginOwaForm.composeLoginOptionsView.setContent {
            // uiState is the presenter's state flow. Each flow built from it below is wrapped in
            // remember, so it is created once for this composition rather than on every
            // recomposition. Each collectAsState supplies the value shown until the first
            // emission.
            val uiState = presenter.loginUiState
            val loginCommonDialogState = remember { mutableStateOf(LoginCommonDialog()) }
            val showTechnicalInfoDialogState = remember { mutableStateOf(false) }
            // Seeded with the current selectedLanguage, so the first frame already shows it.
            val selectedLanguage = remember { SelectedLanguageFlow(uiState) }.collectAsState(uiState.value.selectedLanguage)
            // The country is the part before the first '/', so "es/ca" gives "es"; a value with no
            // '/' is used whole. derivedStateOf recomputes it only when selectedLanguage changes.
            val selectedCountryState = remember { derivedStateOf { selectedLanguage.value.substringBefore('/') } }
            // Collects the whole state, so any change to uiState recomposes this content, not just
            // a change of the biometry flag.
            val isBiometryLoginEnabled = uiState.collectAsState().value.isBiometryLoginEnabled
            // Read as a plain property, not collected, so a change to it does not trigger
            // recomposition by itself.
            val isGuardianApp = presenter.isJallatecGuardianApp
            val isCreateAccountAvailable = remember { IsCreateAccountButtonAvailableFlow(uiState) }.collectAsState(false).value
            val hasNewBranding = remember { HasNewBrandingFlow(uiState) }.collectAsState(false).value

            // Keyed on Unit, the effect starts once when this content enters composition and is
            // cancelled when it leaves. It receives the dialog state holders, so the effects can
            // open either dialog and read the selected country.
            LaunchedEffect(Unit) {
                collectLoginUiEffects(this@LoginFragment, loginCommonDialogState, showTechnicalInfoDialogState, selectedCountryState)
            }

            SdTheme {
                // showCreateAccount and showCreateAccountFooter split on isGuardianApp, so at most
                // one of them is true. The guardian app also hides the language selector and uses
                // the PP create-account label. The logo comes from the derived country code,
                // falling back through fromStringOrDefault.
                LoginScreen(
                    showCreateAccount = isCreateAccountAvailable && isGuardianApp,
                    appVersion = BuildConfig.VERSION_NAME,
                    appEnvironments = "",
                    logo = CountryName.fromStringOrDefault(selectedCountryState.value).getLogo(hasNewBranding),
                    savedUsername = remember { UsernameFlow(uiState) }.collectAsState("").value,
                    isKeepMeLoggedIn = remember { KeepMeLoggedInFlowSecond(uiState) }.collectAsState(false).value,
                    showKeepMeLoggedIn = remember { KeepMeLoggedInFlow(uiState) }.collectAsState(false).value,
                    showBiometrics = isBiometryLoginEnabled,
                    showLanguageSelector = !isGuardianApp,
                    showCreateAccountFooter = isCreateAccountAvailable && !isGuardianApp,
                    showLoginProblems = remember { IsProblemsLoginButtonAvailableFlow(uiState) }.collectAsState(false).value,
                    labelRes = if (isGuardianApp) XsTranslation.string.PP_CREATE_ACCOUNT else XsTranslation.string.XS_CREATE_ACCOUNT,
                    showDemo = remember { flow { uiState.collect(IsDemoModeButtonAvailableCollector(this)) } }.collectAsState(false).value,
                    showLiteSwitch = remember { flow { uiState.collect(LiteModeAvailableCollector(this)) } }.collectAsState(false).value,
                    isLiteSwitchChecked = remember { LiteModeEnabledFlow(uiState) }.collectAsState(false).value,
                    countryLanguageText = selectedLanguage.value,
                    onUsernameChange = remember { SelectedUsernameChangedAction(presenter) },
                    onPasswordChange = remember { SelectedPasswordChangedAction(presenter) },
                    onLoginProblemsClick = remember { RecoverAccessAction(presenter) },
                    onBiometricsClick = remember { PerformBiometryLoginAction(presenter) },
                    onLoginClick = remember { PerformLoginAction(presenter) },
                    onCreateAccountClick = remember { CreateUserAction(presenter) },
                    onDemoClick = remember { DemoVersionAction(presenter) },
                    onLiteSwitchChange = remember { LiteModeStateChangedAction(presenter) },
                    onLanguageClick = remember { ChangeCountryAction(presenter) },
                    onKeepMeLoggedInChange = remember { RememberDeviceCheckboxAction(presenter) },
                    onInfoClick = remember { LiteModeInfoAction(presenter) },
                    onLogoClick = remember { ShowTechnicalInfoDialogAction(presenter) },
                    onBiometricsSignInClick = remember { PerformBiometryLoginAction2(presenter) },
                    onCredentialsSignInClick = remember { ShowLoginMainViewAction(presenter) },
                    view = remember { LoginViewFlow(uiState) }.collectAsState(uiState.value.loginView).value
                )

                // The dialog is captured before the callbacks are built. After they reset the
                // state to an empty LoginCommonDialog, the presenter still receives the type of
                // the dialog the user acted on.
                val dialog = loginCommonDialogState.value
                LoginDialogView(
                    dialog = dialog,
                    onPositiveActionDialog = {
                        loginCommonDialogState.value = LoginCommonDialog()
                        presenter.onPositiveActionDialog(dialog.loginCommonDialogType)
                    },
                    onNegativeActionDialog = {
                        loginCommonDialogState.value = LoginCommonDialog()
                        presenter.onNegativeActionDialog(dialog.loginCommonDialogType)
                    },
                    onDismissRequest = { loginCommonDialogState.value = LoginCommonDialog() }
                )

                // Within this block the flag is only ever cleared, by dismiss or confirm; it can
                // be set through the state holder passed to collectLoginUiEffects.
                if (showTechnicalInfoDialogState.value) {
                    TechnicalInfoDialogView(
                        showRegular = true,
                        onDismissRequest = { showTechnicalInfoDialogState.value = false },
                        onPositiveActionDialog = { showTechnicalInfoDialogState.value = false },
                        isPortal = isGuardianApp,
                        webVersion = presenter.reactVersion,
                        appVersion = BuildConfig.VERSION_NAME,
                        androidModel = presenter.deviceName,
                        androidVersion = Build.VERSION.RELEASE,
                        deviceId = presenter.deviceIdentifier,
                        uuid = presenter.uuid,
                        geofence = presenter.unprotectedGeofences
                    )
                }
            }
        }
    }
}
