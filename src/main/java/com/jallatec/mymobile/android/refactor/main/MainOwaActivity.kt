/*
 * Runs the app's main screen, which switches between a web app view (the `webViewOwa` container)
 * and a navigation fragment host (`vFragmentContainer`) according to a `DisplayState`. The
 * presenter drives the screen through the View and Router methods here: it asks for navigation,
 * dialogs, edge-to-edge colours and authentication events, which are posted on `OWAEventBus`.
 * Lifecycle callbacks do several jobs: they pause and resume the WebView, register the bus
 * subscriber only while the screen is resumed, route back presses to the presenter and tag startup
 * statistics by launch source. `displayStateFlow` records the last state requested, and it is
 * written only after each state change has been applied. `mixin` is assigned in `onCreate` only
 * when an app mixin exists, and `onResume`, `setDisplayState`, page-load failures and `onDestroy`
 * all read it.
 */
package com.jallatec.mymobile.android.refactor.main

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblazo.android.Oblazo
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.AcMainOwaBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.AuthenticatedTokenNativeEvent
import com.jallatec.mymobile.android.domain.events.android.InitOblazoSdkEvent
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.events.android.ResetEdgeBackgroundColorEvent
import com.jallatec.mymobile.android.domain.events.android.SkipLoginStartPhaseEvent
import com.jallatec.mymobile.android.domain.events.android.TintSipEdgeBackgroundColorEvent
import com.jallatec.mymobile.android.domain.events.android.TintStatusBarEvent
import com.jallatec.mymobile.android.domain.events.android.UpdateAppEndpointEvent
import com.jallatec.mymobile.android.domain.events.js.SouthAuthenticatedTokenEvent
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkAppStartEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.maintenance.ElkMaintenanceModeEvent
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.StartupTimerHelper
import com.jallatec.mymobile.android.domain.statistics.utils.UserLoginTimerHelper
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase
import com.jallatec.mymobile.android.domain.utils.getDemoCountryUserName
import com.jallatec.mymobile.android.hybrid.activity.MainActivityDevTools
import com.jallatec.mymobile.android.hybrid.activity.WebAppUrlOptions
import com.jallatec.mymobile.android.hybrid.mixin.devmenu.dialogs.DialogDevMenuPasswordChecker
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message.RedirectWebMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.SouthAuthenticatedDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.CutScreenActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.presenters.LogOutCustomDialog
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomTwoButtonAlertDialog
import com.jallatec.mymobile.android.presentation.common.main.MainOwaContract
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.refactor.NewBaseWebMixin
import com.jallatec.mymobile.android.refactor.NewCommonAppState
import com.jallatec.mymobile.android.refactor.cameras.sip.util.CamerasSnackbarUtil
import com.jallatec.mymobile.android.refactor.contact.contract.MultipleContactPickerLifecycleObserver
import com.jallatec.mymobile.android.refactor.events.js.DemoSouthAuthenticatedEvent
import com.jallatec.mymobile.android.refactor.events.js.RedirectWebEvent
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper
import com.jallatec.mymobile.android.refactor.main.mapper.MainCommonDialogMapper
import com.jallatec.mymobile.android.refactor.maintenancemode.ui.MaintenanceModeActivity
import com.jallatec.mymobile.android.refactor.noconnection.NoConnectionOverlay
import com.jallatec.mymobile.android.refactor.webview.LoginUrlHelper
import com.jallatec.mymobile.android.refactor.webview.WebPlaceholderFragmentDirections
import com.jallatec.mymobile.android.refactor.webview.WebViewManager
import com.jallatec.mymobile.android.refactor.wifiqr.contract.ScanWifiQrLifecycleObserver
import com.jallatec.mymobile.android.utils.AppStateManager
import com.jallatec.mymobile.android.utils.GooglePlayServicesUtils
import com.jallatec.mymobile.android.utils.isDarkMode
import com.jallatec.mymobile.android.utils.safeNavigate
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.utils.setStartDestination
import com.jallatec.mymobile.android.xstranslation.R as TranslationR
import com.jallatec.cysatro.owa.android.component.SdLoadingOverlay
import com.jallatec.cysatro.owa.android.component.lottieanimation.SdLottieAnimation
import com.jallatec.cysatro.owa.android.component.lottieanimation.SdLottieAnimationView
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.utils.AESCrypt
import com.jallatec.cysatro.owa.android.utils.AndroidUtil
import com.jallatec.cysatro.owa.android.utils.DevMenuKeyHandler
import com.jallatec.cysatro.owa.android.utils.TwoColorDrawable
import com.jallatec.cysatro.permissions.PermissionExecutor
import com.jallatec.cysatro.permissions.RuntimePermission
import de.halfbit.tinybus.Subscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Implements both the View and the Router of the contract, so the single presenter reaches UI
 * updates and navigation through this one object.
 */
class MainOwaActivity :
    BaseActivity<MainOwaContract.View, MainOwaContract.Router, MainOwaContract.Presenter, AcMainOwaBinding>(),
    MainOwaContract.View,
    MainOwaContract.Router {

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var finishSipStreamUseCase: FinishSipStreamUseCase

    @Inject
    lateinit var mainOwaCommonDialogMapper: MainCommonDialogMapper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var webViewManager: WebViewManager

    @Inject
    lateinit var oblazoManager: OblazoManager

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var appLoaderManager: AppLoaderManager

    /**
     * Created in onCreate from the application-wide app mixin. It is told whether the fragment
     * host is visible on each display state change, resumed in onResume and destroyed in
     * onDestroy.
     */
    lateinit var mixin: NewBaseWebMixin

    /**
     * Stays enabled for the activity's whole life, so the system back gesture always goes to the
     * presenter instead of the default finish.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Bound to the layout overlay in onCreate. Only the NO_CONNECTION state shows it, and every
     * other state hides it.
     */
    private lateinit var noConnectionOverlay: NoConnectionOverlay

    /**
     * Created with the activity result registry in onCreate, so the picker launcher exists before
     * launchMultipleContactPicker is called.
     */
    private lateinit var multipleContactPickerObserver: MultipleContactPickerLifecycleObserver

    /**
     * Created in onCreate next to the contact picker observer. launchScanWifiQr depends on it.
     */
    private lateinit var scanWifiQrLifecycleObserver: ScanWifiQrLifecycleObserver

    /**
     * Built on the first key event. When the handler recognises its key sequence, the presenter is
     * asked to show the dev menu access dialog.
     */
    private val devMenuKeyHandler: DevMenuKeyHandler by lazy {
        DevMenuKeyHandler(this) { presenter.onShowDevMenuDialog() }
    }

    override val bindingInflater: (LayoutInflater) -> AcMainOwaBinding = AcMainOwaBinding::inflate

    /**
     * Subscriber object for the event bus, registered in onResume and unregistered in onPause
     * under the Main subscriber type. These handlers therefore run only while the screen is
     * resumed, and each one forwards its event to the presenter.
     */
    val eventHandler: Any = object {
        @Subscribe
        fun onEvent(event: UpdateAppEndpointEvent) {
            // A changed endpoint needs the web app URL rebuilt and loaded again.
            presenter.onLoadWebAppUrl()
        }

        @Subscribe
        fun onEvent(event: TintStatusBarEvent) {
            // The colour carried by the event becomes the new top half of the edge-to-edge
            // background.
            presenter.onUpdateTopEdgeToEdgeBackgroundColor(event.color)
        }

        @Subscribe
        fun onEvent(event: ResetEdgeBackgroundColorEvent) {
            presenter.onResetEdgeToEdgeBackgroundColor()
        }

        @Subscribe
        fun onEvent(event: TintSipEdgeBackgroundColorEvent) {
            // The presenter ends in tintSipEdgeToEdgeBackgroundColor, which paints both halves
            // black.
            presenter.onTintSipEdgeBackgroundColor()
        }

        @Subscribe
        fun onEvent(event: InitOblazoSdkEvent) {
            // Posted by sendNotifyEvents after a non-demo login, so the SDK starts only once a
            // user is authenticated.
            presenter.onLoadOblazoSdk()
        }
    }

    /**
     * Created at construction time with this activity as its host.
     */
    val devTools: MainActivityDevTools = MainActivityDevToolsImpl(this)

    // region Permissions
    val foregroundLocationPermissions = PermissionExecutor(
        this,
        RuntimePermission.Location.Fine,
    )

    /**
     * Each executor is built in the field initialisers, before onCreate, and each one handles a
     * single permission group.
     */
    val backgroundLocationPermissions = PermissionExecutor(
        this,
        RuntimePermission.Location.Background,
    )

    val activityRecognitionPermissions = PermissionExecutor(
        this,
        RuntimePermission.ActivityRecognition,
    )

    val fullLocationPermissions = PermissionExecutor(
        this,
        RuntimePermission.Location.Full,
    )

    val writeStoragePermissions = PermissionExecutor(
        this,
        RuntimePermission.Storage.Write,
    )

    val audioPermissionExecutor = PermissionExecutor(
        this,
        RuntimePermission.Audio,
    )

    /**
     * One executor requests three permission groups together: fine location, Bluetooth and full
     * connectivity.
     */
    val camerasPermissions = PermissionExecutor(
        this,
        listOf(
            RuntimePermission.Location.Fine,
            RuntimePermission.Bluetooth,
            RuntimePermission.Connectivity.Full,
        ),
    )

    val pickContactPermissions = PermissionExecutor(
        this,
        RuntimePermission.ReadContacts,
    )

    val scanWifiQrPermissions = PermissionExecutor(
        this,
        RuntimePermission.Camera,
    )

    val notificationsPermissions = PermissionExecutor(
        this,
        RuntimePermission.Notifications,
    )
    // endregion

    private val displayStateFlow = MutableStateFlow(DisplayState.APP_START)

    /**
     * Draws the auth Lottie animation over the primary background colour. isVisible switches it on
     * and off.
     */
    @Composable
    fun AuthLoader(isVisible: Boolean) {
        SdLottieAnimationView(
            Modifier.background(PrimaryBackgroundColor.Default.color),
            SdLottieAnimation.AuthLoader,
            isVisible,
        )
    }

    /**
     * Loading overlay on the primary background. messages defaults to empty, and
     * navigateToSipStreaming supplies a list of wait messages through the loader manager.
     */
    @Composable
    fun DefaultLoader(isVisible: Boolean, messages: List<String> = emptyList()) {
        SdLoadingOverlay(
            Modifier.background(PrimaryBackgroundColor.Default.color),
            isVisible,
            messages,
        )
    }

    @Composable
    private fun LoadingOverlay() = MainOwaActivityComposeContent(this, 2)()

    @Composable
    private fun NoConnectivityDialog() = MainOwaActivityComposeContent(this, 1)()

    /**
     * Gives the three Compose hosts in the layout their content. onCreate sets the loader and
     * connectivity content again, and each later setContent replaces the earlier one.
     */
    override fun initViews() {
        super.initViews()

        binding.composeLoaderView.setContent {
            LoadingOverlay()
        }
        binding.composeConnectivityModalView.setContent {
            NoConnectivityDialog()
        }
        binding.composeMainView.setContent {
            // Holds the dialog currently shown. Null means nothing is rendered.
            val commonDialog = remember { mutableStateOf<MainOwaCommonDialog?>(null) }
            // Keyed on Unit, so collection starts once when the composition enters and is
            // cancelled when it leaves. Each emission replaces the current dialog.
            LaunchedEffect(Unit) {
                presenter.commonDialogFlow.collect { dialog -> commonDialog.value = dialog }
            }
            // Dismissing resets the state to null, which hides the dialog until the presenter
            // emits a new one.
            commonDialog.value?.let { dialog ->
                mainOwaCommonDialogMapper.Render(dialog, onDismiss = { commonDialog.value = null })
            }
        }
    }

    override fun injectDependencies(appComponent: AppComponent?) {
        // With a null component nothing is injected, and every lateinit @Inject field stays unset.
        appComponent?.mainComponentFactory()?.create()?.inject(this)
    }

    @SuppressLint("setJavaScriptEnabled", "ClickableViewAccessibility")
    @Suppress("NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Crash report tagging is best effort: any exception while setting the keys is caught and
        // ignored.
        try {
            with(FirebaseCrashlytics.getInstance()) {
                setCustomKey("Flavour", "owaPro")
                setCustomKey("BuildType", "xsrelease")
                setCustomKey("DeviceModel", Build.MODEL)
            }
        } catch (e: Exception) {
            e.message
        }

        // Both observers are attached to the lifecycle here, during creation, so their result
        // launchers register before the activity starts.
        multipleContactPickerObserver = MultipleContactPickerLifecycleObserver(activityResultRegistry)
        lifecycle.addObserver(multipleContactPickerObserver)
        scanWifiQrLifecycleObserver = ScanWifiQrLifecycleObserver(activityResultRegistry)
        lifecycle.addObserver(scanWifiQrLifecycleObserver)

        onBackPressedCallback =
            object : OnBackPressedCallback(
                true /* enabled by default */
            ) {
                override fun handleOnBackPressed() {
                    presenter.onBackPressed()
                }
            }
        // Tied to this activity as lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Starts the WebView event collectors in lifecycleScope, which ends them when the activity
        // is destroyed.
        handleWebViewEvents()

        binding.composeLoaderView.setContent {
            LoadingOverlay()
        }
        binding.composeConnectivityModalView.setContent {
            NoConnectivityDialog()
        }

        // A builder with no detections set replaces any earlier VM policy with one that checks
        // nothing.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build(),
        )
        SouthLogsSaver().saveLogs(applicationContext)
        // The compatibility flag is cleared on every create. onResume opens the cut screen only
        // when something sets the flag back to true between creation and resume.
        val preferences =
            getSharedPreferences("compatibility", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("isVersionIncompatible", false)
        editor.apply()
        // The overlay starts hidden. Retry asks the presenter to restore its previous state.
        noConnectionOverlay = binding.noConnectionOverlayOwa
        noConnectionOverlay.setShowNoConnection(false)
        noConnectionOverlay.setOnClickRetryListener {
            presenter.onLoadPreviousStateClicked()
        }
        GooglePlayServicesUtils.verifyGooglePlayServicesInstalled(this, true)
        // Hard cast: the container must hold a NavHostFragment, otherwise onCreate throws here.
        // The listener follows every destination change.
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.vFragmentContainer)
        (currentFragment as NavHostFragment).navController.addOnDestinationChangedListener(
            MainOwaDestinationListener(this),
        )
        val appMixin = NewCommonAppState.get(applicationContext).appMixin
        // Without an app mixin, no loader is shown here and mixin stays unassigned.
        if (appMixin != null) {
            appLoaderManager.showLoading()
            appMixin.toString()
            NewCommonAppState.get(applicationContext).appMixin = appMixin
            // The mixin is created with this activity, which ties the web bridge to this screen.
            mixin = appMixin.createWebMixin(this)
            appMixin.toString()
        }
    }

    /**
     * Runs two collectors on the activity's lifecycle scope, one for page load errors and one for
     * the remaining WebView events.
     */
    private fun handleWebViewEvents() {
        lifecycleScope.launch {
            // Each page load error is reported, so repeated failures reach the presenter
            // repeatedly.
            webViewManager.pageLoadErrors.collect {
                onWebPageFailedToLoad()
            }
        }
        // The JS bridge is bound to this screen's mixin, and dial links open the dialer.
        lifecycleScope.launch { MainOwaWebViewEvents(this@MainOwaActivity).observe() }
    }

    /**
     * Public entry point for page load failures. The presenter decides how to recover.
     */
    fun onWebPageFailedToLoad() {
        mixin.getInteropManifest().declaredClasses
        presenter.onWebViewPageFailedToLoad()
    }

    override fun onPause() {
        // FLAG_SECURE is set before the screen leaves the foreground, so the window content is
        // hidden while paused. onResume clears it again.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()

        // From here on the bus handlers in eventHandler stop running until the next onResume.
        OWAEventBus.unregister(
            eventHandler,
            OwaSubscriberType.Main(),
        )

        webViewManager.onPause()
        webViewManager.onPauseTimers()
    }

    @Suppress("LongMethod", "NestedBlockDepth", "CyclomaticComplexMethod")
    override fun onResume() {
        super.onResume()
        // When the flag is set, the cut screen opens and the rest of resume is skipped. That
        // includes bus registration and the WebView resume.
        if (
            getSharedPreferences("compatibility", Context.MODE_PRIVATE)
                .getBoolean("isVersionIncompatible", false)
        ) {
            startActivity(Intent(this, CutScreenActivity::class.java))
            return
        }
        val intent = intent
        AppStateManager.apply {
            // When the intent has no data, the null is turned into the text "null", which does not
            // contain the path, so the flag becomes false.
            isOpenedByDeeplink = intent?.data.toString().contains("/owa-static")
        }

        if (AppStateManager.isOpenedByDeeplink) {
            StartupTimerHelper.setScreen(CustomElkEventConstants.Screen.EXTERNAL_LINK)
            UserLoginTimerHelper.setScreen(CustomElkEventConstants.Screen.EXTERNAL_LINK)
            StartupTimerHelper.logEvent(ElkAppStartEventModel.APP_START_CLICK)
        }

        val openedByPush = intent?.getBooleanExtra("OPENED_BY_PUSH", false) ?: false
        val openedByOblazoPush = intent?.hasExtra("OBLAZO_OPENED_BY_PUSH") ?: false
        // Both extras can be present. The oblazo screen is then set last and overrides the
        // push-server one, and APP_START_CLICK is logged once per flag.
        if (openedByPush or openedByOblazoPush) {
            // Nothing in this class sets the flag back to false. After one push launch, later
            // resumes skip the cold-start branch below.
            AppStateManager.isOpenedByPush = true
            if (openedByPush) {
                StartupTimerHelper.setScreen(CustomElkEventConstants.Screen.PUSH_SERVER)
                UserLoginTimerHelper.setScreen(CustomElkEventConstants.Screen.PUSH_SERVER)
                StartupTimerHelper.logEvent(ElkAppStartEventModel.APP_START_CLICK)
            }
            if (openedByOblazoPush) {
                StartupTimerHelper.setScreen(CustomElkEventConstants.Screen.PUSH_OBLAZO)
                UserLoginTimerHelper.setScreen(CustomElkEventConstants.Screen.PUSH_OBLAZO)
                StartupTimerHelper.logEvent(ElkAppStartEventModel.APP_START_CLICK)
            }
        }

        // The cold-start screen is used only when the launch came from neither a push nor a deep
        // link.
        if (!AppStateManager.isOpenedByPush && !AppStateManager.isOpenedByDeeplink) {
            if (AppStateManager.isOpenedByColdStart) {
                StartupTimerHelper.setScreen(CustomElkEventConstants.Screen.APPICON_COLDSTART)
                UserLoginTimerHelper.setScreen(CustomElkEventConstants.Screen.APPICON_COLDSTART)
                StartupTimerHelper.logEvent(ElkAppStartEventModel.APP_START_CLICK)
            }
        }
        // Cleared after the first resume, so returning to the app later is never logged as a cold
        // start.
        AppStateManager.isOpenedByColdStart = false

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // Pairs with the pause calls in onPause.
        webViewManager.onResume()
        webViewManager.onResumeTimers()

        mixin.onActivityResumed()

        val notificationManager = this.getSystemService(NotificationManager::class.java)
        // Only notifications tagged "autoclearable", in any letter case, are cancelled. Untagged
        // notifications and other tags stay. A null manager means an empty list, so nothing
        // happens.
        for (sbn in notificationManager?.activeNotifications.orEmpty()) {
            if (sbn.tag != null && sbn.tag.equals("autoclearable", ignoreCase = true)) {
                notificationManager?.cancel(sbn.tag, sbn.id)
            }
        }

        LocationTrackingHelper.manageLocationTrackingServiceStateIfNeeded()

        OWAEventBus.register(
            eventHandler,
            OwaSubscriberType.Main(),
        )

        lifecycleScope.launch {
            // Runs on lifecycleScope, so it is cancelled if the activity is destroyed first.
            oblazoManager.updateDevicePushNotificationStatus(this@MainOwaActivity)
        }
    }

    override fun clearWebViewCache() {
        webViewManager.clearCache(true)
    }

    /**
     * Shows the loader, builds the complete login URL from the presenter's full URL and stores it
     * in the mixin's URL options. It then tells the presenter a load has started and warms up the
     * WebView with that URL. The loader is hidden later by a display state change.
     */
    override fun loadWebAppUrl() {
        appLoaderManager.showLoading()
        val webAppUrlOptions: WebAppUrlOptions = mixin.getWebAppUrlOptions()
        val fullUrl = presenter.getFullUrl()
        val loginUrl = LoginUrlHelper.buildCompleteLoginUrl(fullUrl)
        webAppUrlOptions.url = loginUrl
        webAppUrlOptions.url
        presenter.onLoadWebViewUrl()
        webViewManager.warmUp(
            this,
            webAppUrlOptions.url,
        )
    }

    override fun navigateToLanguageSelector() {
        // Safe cast: if the container holds no NavHostFragment, nothing happens. The intent extras
        // become the start destination's arguments.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.vFragmentContainer)
        (currentFragment as? NavHostFragment)?.setStartDestination(
            R.id.languageSelectorFragment,
            intent.extras,
        )
    }

    /**
     * The loader is shown in both branches. With skipWebViewPreparation the login UI is told it is
     * ready at once; otherwise the presenter loads the web app first. In either case login becomes
     * the start destination.
     */
    override fun navigateToLogin(skipWebViewPreparation: Boolean) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.vFragmentContainer)
        (currentFragment as? NavHostFragment)?.let { navHostForLogin ->
            appLoaderManager.showLoading()
            if (skipWebViewPreparation) {
                OWAEventBus.postEvent(ReadyToShowLoginUiEvent(true, true))
            } else {
                presenter.onLoadWebAppUrl()
            }
            navHostForLogin.setStartDestination(
                R.id.loginFragment,
                intent.extras,
            )
        }
    }

    /**
     * Checks whether the current display state is one of the web content states.
     */
    private fun isWebContentState(): Boolean {
        return displayStateFlow.value == DisplayState.WEB ||
            displayStateFlow.value == DisplayState.LITE ||
            displayStateFlow.value == DisplayState.LANGUAGE_SELECTOR ||
            displayStateFlow.value == DisplayState.NO_CONNECTION ||
            displayStateFlow.value == DisplayState.DEV_MENU_TESTING
    }

    /**
     * The display state is switched before navigating, so the fragment host is already visible
     * when the overlay opens.
     */
    override fun navigateToArloLinkOverlay(path: String) {
        setDisplayState(DisplayState.ARLO_LINK)
        WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToArloLinkOverlayFragment(
            path,
        ).also {
            Navigation.findNavController(binding.vFragmentContainer).safeNavigate(it)
        }
    }

    /**
     * In lite mode without temporary full mode, this resets the start destination to login and
     * always returns true. Otherwise it navigates from the web placeholder, passing repeatLogin
     * and the optional error, and returns whatever safeNavigate returns.
     */
    fun navigateHostToLogin(repeatLogin: Boolean = false, uiError: UiLoginError? = null): Boolean {
        if (sessionManager.isLiteWithoutTemporalFullMode) {
            navigateToLogin()
            return true
        }
        val action = WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToLoginFragment(
            repeatLogin,
            uiError,
        )
        val navController = Navigation.findNavController(binding.vFragmentContainer)
        val result = navController.safeNavigate(action)
        return result
    }

    override fun navigateToMaintenanceMode() {
        // The transition is logged before the new activity starts.
        StatisticsHelper.logEvent(
            ElkMaintenanceModeEvent.DUMP_EVENT_MAINTENANCE_MODE_ENABLED,
            message = "Status: NORMAL -> MAINTENANCE",
        )
        val intent = Intent(this, MaintenanceModeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, this activity included, so
        // the maintenance screen becomes the task's only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Navigates from the web placeholder to the PDF overlay with the given file. The display state
     * is not changed here.
     */
    override fun navigateToPdfViewer(file: File) {
        WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToPdfViewerOverlayFragment(
            file,
        ).also {
            Navigation.findNavController(binding.vFragmentContainer).safeNavigate(it)
        }
    }

    /**
     * On successful navigation, the loader shows six translated waiting messages while the stream
     * starts. If navigation fails, an error snackbar is shown and the streaming session is ended.
     */
    override fun navigateToSipStreaming(cameraInfo: CameraInfo, sipStreamingTicket: SipStreamingTicket) {
        WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToSipFullScreenFragment(
            sipStreamingTicket,
            cameraInfo,
        ).also {
            val streamingStarted = Navigation.findNavController(binding.vFragmentContainer).safeNavigate(it)
            if (streamingStarted) {
                appLoaderManager.showLoading(
                    AppLoaderType.WithMessages(
                        listOf(
                            getString(TranslationR.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_1),
                            getString(TranslationR.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_2),
                            getString(TranslationR.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_3),
                            getString(TranslationR.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_4),
                            getString(TranslationR.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_5),
                            getString(TranslationR.string.XS_CAMERA_STREAMING_WAIT_MESSAGE_6),
                        ),
                    ),
                )
            } else {
                CamerasSnackbarUtil.createGenericErrorSnackbar(binding.root)
                // applicationScope outlives this activity, so ending the session is not cancelled
                // if the screen closes. The empty subscribe handlers drop both the result and any
                // error.
                applicationScope.launch {
                    finishSipStreamUseCase(sipStreamingTicket.sdSessionId, 0, FinishSipStreamingReason.Unknown).subscribe({}, {})
                }
            }
        }
    }

    override fun navigateBack() {
        // Pops the activity fragment manager's back stack, not the nav controller's.
        supportFragmentManager.popBackStack()
    }

    override fun webViewStopLoading() {
        webViewManager.stopLoading()
    }

    /**
     * A demo login posts only the demo authentication event, built with the country's demo
     * username and true in the ninth position. Any other login posts three events in order: the
     * token event carrying the deep link, the native authentication event, and the SDK start
     * event. Exceptions are logged to statistics, and whatever events were already posted stay
     * posted.
     */
    override fun sendNotifyEvents(loginResponseData: LoginResponseData, deepLink: String) {
        try {
            if (loginResponseData.state == LoginResponseState.CORRECT_DEMO_LOGIN) {
                val demoCountryUsername = getDemoCountryUserName(loginResponseData.country)
                val demoResponseData = SouthAuthenticatedDataResponse(
                    demoCountryUsername,
                    loginResponseData.id,
                    loginResponseData.country,
                    loginResponseData.language,
                    loginResponseData.callby,
                    loginResponseData.hash,
                    loginResponseData.readLegalTerms,
                    loginResponseData.changePassword,
                    true,
                    loginResponseData.keepSessionActive,
                )
                OWAEventBus.postEvent(DemoSouthAuthenticatedEvent(demoResponseData))
            } else {
                OWAEventBus.postEvent(
                    SouthAuthenticatedTokenEvent(
                        loginResponseData.username,
                        loginResponseData.id,
                        loginResponseData.country,
                        loginResponseData.language,
                        loginResponseData.callby,
                        loginResponseData.hash,
                        loginResponseData.readLegalTerms,
                        loginResponseData.changePassword,
                        loginResponseData.needDeviceAuthorization,
                        loginResponseData.refreshToken,
                        loginResponseData.keepSessionActive,
                        deepLink,
                    ),
                )
                OWAEventBus.postEvent(
                    AuthenticatedTokenNativeEvent(),
                )
                // The user is in and the locale is known: the push/in-app SDK starts
                OWAEventBus.postEvent(InitOblazoSdkEvent())
            }
        } catch (e: Exception) {
            e.localizedMessage
            StatisticsHelper.logEvent(
                ElkDumpUtilErrorsEventModel.DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,
                message = e.message.toString(),
            )
        }
    }

    override fun sendRedirectWebEvent(path: String) {
        // Country and language come from stored data. The redirect parameters use the keys
        // country, lang and callBy, and callBy is a fixed value.
        val storageSystem: StorageSystem = StorageSystemImpl(this)
        val country = storageSystem.getData("country")
        val language = storageSystem.getData("language")
        val paramsHashMap = hashMapOf(
            "country" to country,
            "lang" to language,
            "callBy" to "OWA_10",
        )
        val redirectWebMessage = RedirectWebMessage(path, paramsHashMap)
        OWAEventBus.postEvent(RedirectWebEvent(redirectWebMessage))
    }

    /**
     * Suspends while the WebView is obtained, and shows the loader for that time. The finally
     * block hides the loader even if an exception occurs.
     */
    private suspend fun showWebView(storageSystem: StorageSystem) {
        appLoaderManager.showLoading()
        try {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            webViewManager.getWebView().fold(
                onSuccess = { webView ->
                    if (binding.webViewOwa.indexOfChild(webView) == -1) {
                        binding.webViewOwa.removeAllViews()
                        binding.webViewOwa.addView(webView, layoutParams)
                    }
                    binding.vFragmentContainer.visibility = View.GONE
                    binding.webViewOwa.visibility = View.VISIBLE
                },
                onFailure = { error ->
                    error.message
                    StatisticsHelper.logEvent(
                        ElkDumpUtilErrorsEventModel.DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL,
                        message = error.message.toString(),
                    )
                    presenter.onLoadWebAppUrl()
                },
            )

            // Reached after success or failure of the fold, so the crash flag is cleared and the
            // fragment host marked hidden either way.
            storageSystem.storeBoolean("lite_web_crash", false)
            mixin.setIsFragmentHostVisible(false)
            noConnectionOverlay.setShowNoConnection(false)
        } catch (e: Exception) {
            e.message
        } finally {
            appLoaderManager.hideLoading()
        }
    }

    override fun hideKeyboard() {
        AndroidUtil.hideSoftKeyboard(binding.vFragmentContainer, this)
    }

    /**
     * Hiding login means switching to the web state.
     */
    fun hideLogin() {
        setDisplayState(DisplayState.WEB)
    }

    override fun changeDisplayStateToWebToUnauthenticatedDeeplink() {
        setDisplayState(DisplayState.WEB_UNAUTHENTICATED_LINK)
    }

    override fun displayState(state: DisplayState) {
        state.toString()
        setDisplayState(state)
    }

    /**
     * Applies one state to the two containers, the no-connection overlay and the loader. WEB and
     * WEB_UNAUTHENTICATED_LINK run in coroutines, so their views change after this method returns.
     * The finally block records the state right away, and records it even when applying it throws.
     */
    fun setDisplayState(state: DisplayState) {
        state.name
        try {
            val storageSystem: StorageSystem = StorageSystemImpl(this)
            when (state) {
                // Startup state: nothing is changed on screen.
                DisplayState.APP_START -> Unit
                DisplayState.WEB -> lifecycleScope.launch {
                    showWebView(storageSystem)
                }
                DisplayState.WEB_UNAUTHENTICATED_LINK -> lifecycleScope.launch {
                    showUnauthenticatedWebLink(storageSystem)
                }
                // Example: moving from WEB to LOG_IN finds WEB still recorded, so the skip event
                // is posted. Moving from APP_START does not post it.
                DisplayState.LOG_IN -> {
                    presenter.onResetEdgeToEdgeBackgroundColor()
                    binding.vFragmentContainer.visibility = View.VISIBLE
                    binding.webViewOwa.visibility = View.GONE

                    presenter.onHideKeyboard()
                    storageSystem.storeBoolean("lite_web_crash", false)
                    mixin.setIsFragmentHostVisible(true)
                    noConnectionOverlay.setShowNoConnection(false)

                    // displayStateFlow still holds the previous state at this point, because it is
                    // updated only in finally.
                    if (isWebContentState()) {
                        OWAEventBus.postEvent(SkipLoginStartPhaseEvent())
                    }

                    appLoaderManager.hideLoading()
                }
                DisplayState.LITE,
                DisplayState.LANGUAGE_SELECTOR,
                DisplayState.ARLO_LINK,
                DisplayState.DEV_MENU_TESTING,
                -> {
                    presenter.onResetEdgeToEdgeBackgroundColor()
                    binding.vFragmentContainer.visibility = View.VISIBLE
                    binding.webViewOwa.visibility = View.GONE

                    mixin.setIsFragmentHostVisible(true)
                    noConnectionOverlay.setShowNoConnection(false)
                    appLoaderManager.hideLoading()
                }
                // Unlike the other fragment host states, these two leave the loader as it is, so
                // the streaming wait loader stays visible.
                DisplayState.SIP_STREAMING, DisplayState.PDF_VIEWER -> {
                    presenter.onResetEdgeToEdgeBackgroundColor()
                    binding.vFragmentContainer.visibility = View.VISIBLE
                    binding.webViewOwa.visibility = View.GONE
                    mixin.setIsFragmentHostVisible(true)
                    noConnectionOverlay.setShowNoConnection(false)
                }
                DisplayState.NO_CONNECTION -> {
                    presenter.onResetEdgeToEdgeBackgroundColor()
                    // Example: lite_mode true and temporal_full_mode false keeps the fragment host
                    // visible with no overlay. Any other combination hides both containers and
                    // shows the no-connection overlay.
                    if (storageSystem.getBoolean("lite_mode") &&
                        !storageSystem.getBoolean("temporal_full_mode")
                    ) {
                        binding.vFragmentContainer.visibility = View.VISIBLE
                        binding.webViewOwa.visibility = View.GONE
                        mixin.setIsFragmentHostVisible(true)
                        noConnectionOverlay.setShowNoConnection(false)
                        appLoaderManager.hideLoading()
                    } else {
                        binding.vFragmentContainer.visibility = View.GONE
                        binding.webViewOwa.visibility = View.GONE
                        mixin.setIsFragmentHostVisible(false)
                        noConnectionOverlay.setShowNoConnection(true)
                        appLoaderManager.hideLoading()
                    }
                }
            }
            state.name
        } catch (e: Exception) {
            e.message
        } finally {
            displayStateFlow.value = state
        }
    }

    /**
     * Only toggles visibility and flags. It does not attach a WebView, so it shows whatever
     * WebView the container already holds.
     */
    private fun showUnauthenticatedWebLink(storageSystem: StorageSystem) {
        appLoaderManager.showLoading()
        try {
            binding.vFragmentContainer.visibility = View.GONE
            binding.webViewOwa.visibility = View.VISIBLE

            storageSystem.storeBoolean("lite_web_crash", false)
            mixin.setIsFragmentHostVisible(false)
            noConnectionOverlay.setShowNoConnection(false)
        } catch (e: Exception) {
            e.message
        } finally {
            appLoaderManager.hideLoading()
        }
    }

    /**
     * Runs only when both values are non-empty; otherwise nothing changes. Example: language "es"
     * and country "ES" give the locale es_ES for the application resources before the SDK starts
     * with that country.
     */
    override fun initOblazo(country: String, language: String) {
        if (country.isNotEmpty() && language.isNotEmpty()) {
            val resources: Resources = applicationContext.resources
            val metrics = resources.displayMetrics
            val config: Configuration = resources.configuration
            config.locale = Locale(language, country)
            resources.updateConfiguration(config, metrics)
            // Init OblaZo SDK
            oblazoManager.initSdk(this, country)
        }
    }

    /**
     * Changes only the top colour, and only when the root background is a TwoColorDrawable.
     * Otherwise the call does nothing.
     */
    override fun updateTopEdgeToEdgeBackgroundColor(@ColorInt color: Int) {
        val backgroundDrawable = binding.root.background as? TwoColorDrawable
        backgroundDrawable?.updateColors(topColor = color)
    }

    override fun updateBottomEdgeToEdgeBackgroundColor() {
        val newColor = ContextCompat.getColor(this, R.color.background)
        val backgroundDrawable = binding.root.background as? TwoColorDrawable
        backgroundDrawable?.updateColors(bottomColor = newColor)
    }

    /**
     * Sets a new two-colour background with both halves black, and switches off light status bar
     * appearance so the icons stay readable on black.
     */
    override fun tintSipEdgeToEdgeBackgroundColor() {
        val newColor = ContextCompat.getColor(this, R.color.black)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        val backgroundDrawable = TwoColorDrawable()
        binding.root.background = backgroundDrawable
        backgroundDrawable.updateColors(newColor, newColor)
    }

    /**
     * Sets a new two-colour background with both halves in the background colour. Light status bar
     * icons are used only outside dark mode.
     */
    override fun resetEdgeToEdgeBackgroundColor() {
        val newColor = ContextCompat.getColor(this, R.color.background)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkMode
        val backgroundDrawable = TwoColorDrawable()
        binding.root.background = backgroundDrawable
        backgroundDrawable.updateColors(newColor, newColor)
    }

    override fun reloadWebView() {
        webViewManager.reload()
    }

    /**
     * Reads the first row of another app's preferences provider, but only when the named
     * permission is granted. Columns 1, 2, 4 and 3 are decrypted into email, password, token and
     * id, and column 6 is read as the country. Each path that reads no row reports a credentials
     * error.
     */
    override fun checkCredentialsMigration() {
        try {
            val uri = Uri.parse("content://com.cysatro.android.PreferencesProvider/prefs")
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.JALLATEC_PREFERENCES",
                ) == PackageManager.PERMISSION_GRANTED && uri != null
            ) {
                val cursor =
                    contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    var email = ""
                    var password = ""
                    var RFToken = ""
                    var id = ""
                    var country = ""

                    // Values read before a failure are kept, the rest stay empty
                    try {
                        email = AESCrypt.decrypt(cursor.getString(1))
                        password = AESCrypt.decrypt(cursor.getString(2))
                        RFToken = AESCrypt.decrypt(cursor.getString(4))
                        id = AESCrypt.decrypt(cursor.getString(3))
                        country = cursor.getString(6)
                    } catch (_: Exception) {
                        // A decryption failure reports the error, and the values are still saved
                        // below afterwards.
                        presenter.onErrorCredentials()
                    }

                    cursor.close()
                    presenter.saveMigratedCredentials(RFToken, id, email, password, country)
                } else {
                    presenter.onErrorCredentials()
                }
            } else {
                presenter.onErrorCredentials()
            }
        } catch (_: Exception) {
            presenter.onErrorCredentials()
        }
    }

    /**
     * The window background is made transparent so only the dialog's own drawing shows. It cannot
     * be dismissed by tapping outside or pressing back.
     */
    override fun showCloseAppDialog() {
        CustomTwoButtonAlertDialog(this, LogOutCustomDialog(this)).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }.safeShow()
    }

    /**
     * The dialog compares the typed value with the given password and calls back to the presenter
     * only on a match.
     */
    override fun showDevMenuControlAccessDialog(password: String) {
        DialogDevMenuPasswordChecker(
            this,
            getString(TranslationR.string.XS_DIALOG_TITLE_ERROR),
            getString(TranslationR.string.XS_DIALOG_EXIT_MESSAGE),
            getString(TranslationR.string.XS_DIALOG_BUTTON_ACCEPT),
            passwordToCompare = password,
            callback = { presenter.onDevMenuAccessGranted() },
        ).safeShow()
    }

    override fun showDevMenu() {
        DevMenuAction(this, 0)()
    }

    override fun showLogin() {
        // With no arguments the event uses its default values, unlike the direct path in
        // navigateToLogin.
        OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
    }

    override fun skipLoginStartPhaseEvent() {
        OWAEventBus.postEvent(SkipLoginStartPhaseEvent())
    }

    /**
     * Same safe cast as the other start destination changes. If it succeeds, the state switches so
     * the fragment host is visible.
     */
    override fun navigateHostToPocLocationTracking() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.vFragmentContainer)
        (currentFragment as? NavHostFragment)?.let { navHostFragment ->
            navHostFragment.setStartDestination(
                R.id.pocLocationTrackingFragment,
                intent.extras,
            )
            setDisplayState(DisplayState.DEV_MENU_TESTING)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Oblazo gets the result before the default handling.
        Oblazo.onRequestPermissionsResult(this, requestCode, arrayOf<String?>(*permissions), grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The presenter's deep link handling runs on lifecycleScope and is cancelled if the activity
     * is destroyed.
     */
    fun handleDeeplinkIfNeededEvent(deeplink: String) {
        lifecycleScope.launch {
            presenter.handleDeeplinkIfNeeded(deeplink)
        }
    }

    fun receivedOpenArloLinkOverlay(path: String) {
        presenter.onOpenArloLinkOverlayEvent(path)
    }

    /**
     * Forwards to the observer created in onCreate. The callback receives the selected contacts,
     * and the picker is limited to maxContacts.
     */
    fun launchMultipleContactPicker(maxContacts: Int, callback: (ArrayList<SelectedContactResponse>) -> Unit) {
        multipleContactPickerObserver.launchPickMultipleContactContract(
            maxContacts,
            callback,
        )
    }

    fun receivedViewPdfEvent(file: File) {
        presenter.onViewPdfEventReceived(file)
    }

    /**
     * Forwards to the QR observer created in onCreate. The callback receives the scan result.
     */
    fun launchScanWifiQr(callback: (ScanWifiQrResponse) -> Unit) {
        scanWifiQrLifecycleObserver.launchScanWifiQrContract(callback)
    }

    fun onResumeWithInvalidSession() {
        presenter.onResumeWithInvalidSession()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the next onResume reads the new data and extras. For
        // example, a push tap that reuses this activity is then tagged as a push launch.
        setIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys consumed by the dev menu handler never reach the default handling.
        return if (devMenuKeyHandler.handleKeyDown(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (devMenuKeyHandler.handleKeyUp(keyCode)) {
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onDestroy() {
        // The mixin is released first, then the WebView is destroyed, and only then does the
        // activity finish its own teardown.
        mixin.onDestroy()
        webViewManager.destroy()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // WebView state is restored after the activity's own state. It pairs with saveState in
        // onSaveInstanceState.
        webViewManager.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webViewManager.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        AppStateManager.apply {
            // Set on every start, whatever the launch source.
            isAppRefreshAvailable = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change, such as switching night mode, can change the background colour,
        // so the bottom half is recomputed.
        presenter.onUpdateBottomEdgeToEdgeBackgroundColor()
    }
}
