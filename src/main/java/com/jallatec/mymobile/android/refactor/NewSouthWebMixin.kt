/*
 * Links the main activity's web host to native behaviour by listening on OWAEventBus and turning
 * each event into an activity call, a runtime permission request or another bus event.
 * getInteropManifest registers the service and command classes the web app can call, then sets
 * interopRegistered and tries auto login, which performAutoLoginIfRequired resolves into
 * AutoLoginEvent or BiometricsEvent. onActivityResumed handles a pending deeplink, the session
 * state and a push the app was opened with, sharing the AppStateManager flags with the
 * IsSafeSendPushEvent handler. Push notifications that arrive without a usable session are stored
 * in configManager and delivered later. Handlers are registered in init and unregistered in
 * onDestroy.
 */
package com.jallatec.mymobile.android.refactor

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import co.elastic.apm.android.sdk.instrumentation.launch

import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.AppActivePushNotificationEvent
import com.jallatec.mymobile.android.domain.events.android.AutoLoginEvent
import com.jallatec.mymobile.android.domain.events.android.BiometricsEvent
import com.jallatec.mymobile.android.domain.events.android.CloseAppEvent
import com.jallatec.mymobile.android.domain.events.android.CouldNotGoBackEvent
import com.jallatec.mymobile.android.domain.events.android.HideLoginEvent
import com.jallatec.mymobile.android.domain.events.android.IsSafeSendPushEvent
import com.jallatec.mymobile.android.domain.events.android.NavigateHostToLoginEvent
import com.jallatec.mymobile.android.domain.events.android.OpenActivityPermissionsAppEvent
import com.jallatec.mymobile.android.domain.events.android.OpenLocationPermissionsAppEvent
import com.jallatec.mymobile.android.domain.events.android.OpenNotificationsPermissionsAppEvent
import com.jallatec.mymobile.android.domain.events.android.OpenPhonePermissionsAppEvent
import com.jallatec.mymobile.android.domain.events.android.OpenWifiScanPermissionsAppEvent
import com.jallatec.mymobile.android.domain.events.android.PerformAutoLoginIfRequiredEvent
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.domain.events.android.RepeatLoginEvent
import com.jallatec.mymobile.android.domain.events.android.SetDisplayStateEvent
import com.jallatec.mymobile.android.domain.events.android.SkipLoginStartPhaseEvent
import com.jallatec.mymobile.android.domain.events.android.UpdateWidgets
import com.jallatec.mymobile.android.domain.events.js.AppResumedEvent
import com.jallatec.mymobile.android.domain.events.js.PushMessageReceivedEvent
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.push.OblazoPushNotification
import com.jallatec.mymobile.android.domain.models.push.OwaPushNotification
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.single.push.ElkPushOwaNotificationEvent
import com.jallatec.mymobile.android.hybrid.activity.WebAppUrlOptions
import com.jallatec.mymobile.android.hybrid.interop.InterOpManifest
import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.FamiliesService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.AnalyticsCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.CookieManagerCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LoggerCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.PingCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.StorageCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.XSNavigationService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.XSPushService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider
import com.jallatec.mymobile.android.refactor.events.android.StoreImageB64PermissionRequestEvent
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.refactor.push.PushServiceNotificationManager
import com.jallatec.mymobile.android.utils.AppStateManager
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.mymobile.android.utils.isTokenInvalid
import com.jallatec.mymobile.android.utils.permissions.PermissionType
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper
import com.jallatec.cysatro.permissions.EasyPermissions

import de.halfbit.tinybus.Subscribe

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@Suppress("TooManyFunctions")
class NewSouthWebMixin(
    activity: MainOwaActivity
) : NewBaseWebMixin(activity) {

    /**
     * The lateinit fields below are filled by the inject call in init; reading one before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var systemSettingsProvider: SystemSettingsProvider

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var deviceInfoProvider: DeviceInfoProvider

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var pushServiceNotificationManager: PushServiceNotificationManager

    @Inject
    lateinit var oblazoManager: OblazoManager

    @Inject
    lateinit var appLoaderManager: AppLoaderManager

    /**
     * Stays false until the interop manifest's registerClasses runs, and
     * isReadyForProcessingActions refuses auto login while it is false.
     */
    private var interopRegistered = false

    private val eventHandler = object {
        @Subscribe
        fun onEvent(e: NavigateHostToLoginEvent) {
            // Navigate host to Login fragment
            activity.navigateHostToLogin(uiError = e.uiError)
            // Prepare the Login UI of the new login screen
            OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        }

        @Subscribe
        fun onEvent(e: SetDisplayStateEvent) {
            // Set DisplayState of current fragment
            activity.setDisplayState(e.displayState)
        }

        @Subscribe
        fun onEvent(e: PerformAutoLoginIfRequiredEvent) {
            // Attempts to make a Login with current stored credentials
            performAutoLoginIfRequired()
        }

        @Subscribe
        fun onEvent(e: RepeatLoginEvent) {
            // Unlike the NavigateHostToLoginEvent handler, this passes repeatLogin instead of a UI
            // error, and then asks for the Login UI in the same way.
            activity.navigateHostToLogin(repeatLogin = true)
            // Restore the Login UI
            OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        }

        @Subscribe
        fun onEvent(e: OpenWifiScanPermissionsAppEvent) {
            // Always uses the generic LocationPermissions type, whatever asked for it. The two
            // empty lambdas mean the grant or denial outcome is not acted on here.
            with(RuntimePermissionHelper) { activity.askForLocationPermissions(systemSettingsProvider.isGPSLocationEnabled,
                PermissionType.LocationPermissions,
                activity.foregroundLocationPermissions,
                activity.backgroundLocationPermissions,
                activity.fullLocationPermissions,
                {},
                {}
            ) }
        }

        @Subscribe
        fun onEvent(e: OpenLocationPermissionsAppEvent) {
            // Pick the permission type depending on the calling service
            val permissionType = when (e.service) {
                "guardian" -> PermissionType.LocationGuardian
                "connectme" -> PermissionType.LocationUnprotected
                "talvonor" -> PermissionType.TalvoNorPermissions
                else -> PermissionType.LocationPermissions
            }
            // The same request as the Wi-Fi scan handler, with the type chosen above. The match on
            // service is exact and case-sensitive, so "Guardian" or an unknown value falls to
            // LocationPermissions.
            with(RuntimePermissionHelper) { activity.askForLocationPermissions(systemSettingsProvider.isGPSLocationEnabled,
                permissionType,
                activity.foregroundLocationPermissions,
                activity.backgroundLocationPermissions,
                activity.fullLocationPermissions,
                {},
                {}
            ) }
        }

        @Subscribe
        fun onEvent(e: OpenNotificationsPermissionsAppEvent) {
            // Open the system Notification permissions app.
            with(RuntimePermissionHelper) { activity.askForNotificationsPermissions(activity.notificationsPermissions,
                {},
                {}
            ) }
        }

        @Subscribe
        fun onEvent(e: OpenActivityPermissionsAppEvent) {
            // Open Activity permissions app if needed.
            with(RuntimePermissionHelper) { activity.askForActivityRecognitionPermission(activity.activityRecognitionPermissions,
                {},
                {}
            ) }
        }

        @Subscribe
        fun onEvent(requestEvent: StoreImageB64PermissionRequestEvent) {
            // Request the write storage runtime permission to store a B64 image.
            val permissionType = PermissionType.PdfViewerWriteExternalStorage
            // The two true arguments are passed on to the dialog builder for the PDF-viewer
            // storage permission type.
            val customDialogRequest = with(RuntimePermissionHelper) { activity.buildCustomDialogRequest(permissionType,
                true,
                true
            ) }
            // Each outcome is sent back through the event's own callback: true when the permission
            // is granted, false otherwise.
            EasyPermissions.requestRuntimePermissions(
                activity.writeStoragePermissions,
                customDialogRequest,
                { requestEvent.onPermissionResult(true) },
                { requestEvent.onPermissionResult(false) }
            )
        }

        @Subscribe
        fun onEvent(event: HideLoginEvent) {
            activity.hideLogin()
        }

        @Subscribe
        fun onEvent(event: CouldNotGoBackEvent) {
            // Only a false message triggers the fallback. The call is posted to the UI thread
            // because moveTaskToBack is an activity operation and the bus may deliver on another
            // thread.
            if (!event.message) {
                activity.runOnUiThread { onCouldNotGoBack() }
            }
        }

        @Subscribe
        fun onEvent(event: IsSafeSendPushEvent) {
            // The stored notification is read back only as OblazoPushNotification.
            activity.lifecycleScope.launch {
                // Handle Oblazo push message notification
                val pushOblazoNotification =
                    configManager.getPushNotification(OblazoPushNotification::class.java)
                // A stored Oblazo notification takes precedence. It is reset after posting so
                // it is delivered only once, and returning here skips the opened-by-push handling
                // for this event.
                if (pushOblazoNotification != null) {
                    // The stored Oblazo notification is converted to a map and posted to the web
                    // side as a received push.
                    OWAEventBus.postEvent(PushMessageReceivedEvent(pushOblazoNotification.mapToMutableMap()))
                    configManager.resetPushNotification()
                    return@launch
                }

                // Handle a push notification the app was opened with
                if (AppStateManager.isOpenedByPush && isAuthenticated()) {
                    // With no current intent nothing is processed and isOpenedByPush stays true,
                    // so a later event or resume can try again.
                    activity.intent?.let { currentIntent ->
                        val pushMessageExtra = currentIntent.getSerializableExtra("pushMessage")
                        // A safe cast: an extra of any other type, or a missing one, gives null
                        // and skips this branch.
                        val owaPushNotification: OwaPushNotification? =
                            (pushMessageExtra as? OwaPushNotification)
                        owaPushNotification?.let {
                            val notificationConverted =
                                pushServiceNotificationManager.processOpenedNotification(it)
                            if (notificationConverted != null) {
                                OWAEventBus.postEvent(PushMessageReceivedEvent(notificationConverted))
                                // Only the OWA branch logs the opened statistic; a converted map
                                // with no "id" key logs an empty id.
                                StatisticsHelper.logEvent(
                                    event = ElkPushOwaNotificationEvent.PUSH_EVENT_OWA_NOTIFICATION_OPENED,
                                    attributes = CustomElkEventConstants.getPushOwaNotificationOpenedAttributes(
                                        deviceInfoProvider.uuid,
                                        notificationConverted["id"] ?: ""
                                    )
                                )
                            }
                        }
                        // The same "pushMessage" extra is read again and tried as the Oblazo type,
                        // so whichever type the payload has decides which branch posts it.
                        val pushOblazoMessageExtra =
                            currentIntent.getSerializableExtra("pushMessage")
                        val pushOblazoNotification: OblazoPushNotification? =
                            (pushOblazoMessageExtra as? OblazoPushNotification)
                        pushOblazoNotification?.let {
                            val notificationConverted =
                                pushServiceNotificationManager.processOpenedNotification(it)
                            if (notificationConverted != null) {
                                OWAEventBus.postEvent(PushMessageReceivedEvent(notificationConverted))
                            }
                        }
                        // Both opened-by-push extras and the payload are removed and the flag is
                        // cleared, so neither this handler nor onActivityResumed handles the same
                        // push twice.
                        currentIntent.removeExtra("OPENED_BY_PUSH")
                        currentIntent.removeExtra("OBLAZO_OPENED_BY_PUSH")
                        currentIntent.removeExtra("pushMessage")
                        AppStateManager.isOpenedByPush = false
                    }
                }
            }
        }

        @Subscribe
        fun onEvent(event: AppActivePushNotificationEvent) {
            activity.lifecycleScope.launch {
                val pushNotification = event.pushNotification
                // `or` evaluates both sides, so the session hash is read even when the user is not
                // authenticated. Without a session, or with an invalid token, the notification is
                // stored for later delivery instead of being shown now.
                if (!isAuthenticated() or sessionManager.getSessionHash().orEmpty().isTokenInvalid()) {
                    configManager.setPushNotification(pushNotification)
                    return@launch
                }
                // Only a non-null conversion is posted, so a notification the manager cannot
                // convert is dropped without any event.
                val notificationConverted =
                    pushServiceNotificationManager.processOpenedNotification(pushNotification)
                if (notificationConverted != null) {
                    OWAEventBus.postEvent(PushMessageReceivedEvent(notificationConverted))
                }
            }
        }

        @Subscribe
        fun onEvent(event: CloseAppEvent) {
            // Finishes only the hosting activity; other activities in the task are not touched
            // here.
            activity.finish()
        }

        @Subscribe
        fun onEvent(e: UpdateWidgets) {
            // Sends an explicit broadcast to the widget provider with the standard app-widget
            // update action, plus an extra that the provider reads to tell this refresh apart.
            val intent = Intent(activity, WalkWithMeWidgetProvider::class.java)
            intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
            intent.putExtra("UPDATE_WIDGET", "justUpdate")
            activity.sendBroadcast(intent)
        }

        @Subscribe
        fun onEvent(e: OpenPhonePermissionsAppEvent) {
            try {
                // The trim removes every leading and trailing character up to ' ', which includes
                // spaces and control characters.
                val emergencyPhoneNumber = "112".trim { it <= ' ' }
                val phoneUri = "tel:$emergencyPhoneNumber"
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse(phoneUri)
                activity.startActivity(callIntent)
            } catch (securityException: SecurityException) {
                // A SecurityException from starting the dialer is caught here, so the handler
                // returns normally instead of throwing into the bus.
                securityException.localizedMessage
            }
        }
    }

    /**
     * Handlers are registered with the Mixin subscriber type, which onDestroy must pass again to
     * unregister the same object.
     */
    init {
        // Register handlers
        OWAEventBus.register(eventHandler, OwaSubscriberType.Mixin())
        // Fills every @Inject field of this class from a new component created by the
        // application's main component factory.
        activity.getApp().component.mainComponentFactory().create().inject(this)
    }

    override fun getWebAppUrlOptions(): WebAppUrlOptions {
        // The web app's URL comes entirely from the endpoint that EndpointHandler reports for the
        // app.
        return WebAppUrlOptions(EndpointHandler.getAppEndpoint())
    }

    /**
     * A new manifest object is built on every call, and its registerClasses is what marks interop
     * as registered.
     */
    override fun getInteropManifest(): InterOpManifest {
        return object : InterOpManifest() {
            @Suppress("ComplexMethod")
            override fun registerClasses() {
                // Register Mixin InterOp services classes
                register(XSNavigationService::class.java)
                register(SessionService::class.java)
                register(CamerasService::class.java)
                register(XSPushService::class.java)
                register(RedButtonService::class.java)
                register(WalkWithMeService::class.java)
                register(UnprotectedService::class.java)
                register(MailBoxService::class.java)
                register(CampaignsService::class.java)
                register(TalvoNorService::class.java)
                register(FamiliesService::class.java)

                // Register Mixin InterOp command classes
                register(PingCommandInterface::class.java)
                register(StorageCommandInterface::class.java)
                register(DeviceCommandInterface::class.java)
                register(LoggerCommandInterface::class.java)
                register(InternetCommandInterface::class.java)
                register(CookieManagerCommandInterface::class.java)
                register(AnalyticsCommandInterface::class.java)
                register(LiteModeCommandInterface::class.java)

                // The flag is set before the auto-login attempt so that the readiness check it
                // performs can pass; earlier PerformAutoLoginIfRequiredEvent calls fail that check
                // unless forced lite mode is on.
                interopRegistered = true
                performAutoLoginIfRequired()
            }
        }
    }

    /**
     * Blocks the calling thread until the isLoggedIn flow emits its first value; each call reads
     * that value again.
     */
    override fun isAuthenticated(): Boolean = runBlocking { sessionManager.isLoggedIn.first() }

    override fun onActivityResumed() {
        // Handle a pending deeplink, then the session state and a pending push notification
        activity.lifecycleScope.launch {
            // For a deeplink, the path after "/owa-static" is passed on; for example
            // ".../owa-static/profile?id=1" gives "/profile?id=1". Without that marker,
            // substringAfter returns the whole string.
            if (AppStateManager.isOpenedByDeeplink) {
                val uri = activity.intent?.data.toString().substringAfter("/owa-static")

                activity.handleDeeplinkIfNeededEvent(uri)
                // Clearing the intent data and the flag keeps a later resume from applying the
                // same deeplink again.
                activity.intent?.data = null
                AppStateManager.isOpenedByDeeplink = false
            } else {
                // Not opened by a deeplink: skip the login start phase
                OWAEventBus.postEvent(SkipLoginStartPhaseEvent())
            }

            // The hash is read once and reused in both checks below.
            val sessionHash = sessionManager.getSessionHash()
            // A signed-in user with an invalid token is handed to the activity and gets no resume
            // event. The else-if covers a valid token or no login, where the refresh flag alone
            // decides.
            if (isAuthenticated() && sessionHash.orEmpty().isTokenInvalid()) {
                activity.onResumeWithInvalidSession()
            } else if (isAuthenticated() && !sessionHash.orEmpty().isTokenInvalid() ||
                !isAuthenticated()
            ) {
                // Notify the resume only when a refresh is available
                if (AppStateManager.isAppRefreshAvailable) {
                    OWAEventBus.postEvent(AppResumedEvent())
                }
            }
            // Cleared on every resume, so AppResumedEvent is posted at most once for each time the
            // flag is set.
            AppStateManager.isAppRefreshAvailable = false
            // Same opened-by-push handling as the IsSafeSendPushEvent handler, run here without
            // first checking for a stored Oblazo notification.
            if (AppStateManager.isOpenedByPush && isAuthenticated()) {
                activity.intent?.let { currentIntent ->
                    val pushMessageExtra = currentIntent.getSerializableExtra("pushMessage")
                    val owaPushNotification = pushMessageExtra as? OwaPushNotification
                    owaPushNotification?.let {
                        val notificationConverted =
                            pushServiceNotificationManager.processOpenedNotification(it)
                        if (notificationConverted != null) {
                            OWAEventBus.postEvent(PushMessageReceivedEvent(notificationConverted))
                            StatisticsHelper.logEvent(
                                event = ElkPushOwaNotificationEvent.PUSH_EVENT_OWA_NOTIFICATION_OPENED,
                                attributes =
                                    CustomElkEventConstants.getPushOwaNotificationOpenedAttributes(
                                        deviceInfoProvider.uuid,
                                        notificationConverted["id"] ?: ""
                                    )
                            )
                        }
                    }
                    // The "pushMessage" extra is tried again as the Oblazo type; a cast that does
                    // not match gives null and skips it.
                    val pushOblazoMessageExtra =
                        currentIntent.getSerializableExtra("pushMessage")
                    val pushOblazoNotification: OblazoPushNotification? =
                        (pushOblazoMessageExtra as? OblazoPushNotification)
                    pushOblazoNotification?.let {
                        val notificationConverted =
                            pushServiceNotificationManager.processOpenedNotification(it)
                        if (notificationConverted != null) {
                            OWAEventBus.postEvent(PushMessageReceivedEvent(notificationConverted))
                        }
                    }
                    // Removing the extras and clearing the flag stops the IsSafeSendPushEvent
                    // handler from posting this push a second time.
                    currentIntent.removeExtra("OPENED_BY_PUSH")
                    currentIntent.removeExtra("OBLAZO_OPENED_BY_PUSH")
                    currentIntent.removeExtra("pushMessage")
                    AppStateManager.isOpenedByPush = false
                }
            }
        }
    }

    override fun onDestroy() {
        // After this the handler receives no more events; the injected fields and
        // interopRegistered are left as they are.
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.Mixin())
    }

    private fun isReadyForProcessingActions(
        isAutologinEnabled: Boolean,
        invalidateSession: Boolean
    ): Boolean {
        // All three must hold. Example: interop registered, lite mode off, web app loaded, user
        // logged in with a valid token gives invalidateSession false, so the result is false.
        return interopRegistered && isAutologinEnabled && invalidateSession
    }

    override fun performAutoLoginIfRequired() {
        activity.lifecycleScope.launch {
            // If reading the session hash throws, the coroutine ends with no auto login and no
            // event posted.
            val sessionHash = try {
                sessionManager.getSessionHash()
            } catch (e: Exception) {
                // Ignore to handle...
                e.message
                return@launch
            }
            try {
                // Auto login is allowed in lite mode, or when the web app did not fail to load.
                // Lite off with a failed load gives false.
                val isAutologinEnabled = configManager.isLiteMode ||
                    !configManager.isWebAppFailedToLoad
                // True when nobody is logged in or the stored token is invalid. An absent hash is
                // checked as an empty string.
                val invalidateSession = !isAuthenticated() || sessionHash.orEmpty().isTokenInvalid()

                // `or` evaluates both sides, so the forced-lite flag is always read, and when it
                // is true it bypasses the readiness check.
                if (isReadyForProcessingActions(
                        isAutologinEnabled,
                        invalidateSession
                    ) or appConfigManager.getForcedLiteEnabledOrElse()
                ) {
                    // A remembered device gets AutoLoginEvent. Otherwise BiometricsEvent is
                    // posted, with ReadyToShowLoginUiEvent posted just before it in lite mode.
                    if (configManager.rememberDevice) {
                        OWAEventBus.postEvent(AutoLoginEvent())
                    } else {
                        if (configManager.isLiteMode) {
                            // In Lite mode, show the Login UI right now.
                            OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
                        }
                        OWAEventBus.postEvent(BiometricsEvent())
                    }
                } else {
                    // Reason for not doing anything:
                    val reason = StringBuilder()
                    reason.append(
                        """ConditionToPerformAutoLogin(
                        | (* Mixin Registered:${interopRegistered} *)
                        |) => ${interopRegistered} AND (
                        | * LiteMode           : ${configManager.isLiteMode}
                        | * WebAppFailedToLoad : ${configManager.isWebAppFailedToLoad}
                        |) AND (
                        | * Is Authenticated   : ${isAuthenticated()}
                        | * Is SessionInvalid  : ${sessionHash.orEmpty().isTokenInvalid()}
                        |)
                        """
                    )
                }
            } catch (e: Exception) {
                // Ignore to handle...
                e.message
            }
        }
    }

    // The web app had no page of its own to go back to: the back press leaves the app.
    private fun onCouldNotGoBack() {
        // Passing true sends the whole task to the background even if this activity is not the
        // task's root; the activity is not finished.
        activity.moveTaskToBack(true)
    }

    override fun validateWebPageTitle(title: String?): Boolean {
        // Trimming removes characters up to ' ', which covers spaces and control characters. The
        // comparison ignores case, so " jallatec\n" matches. A null title gives false.
        return title?.trim { it <= ' ' }?.let {
            // Either accepted title gives true after trimming and a case-insensitive match; any
            // other text gives false.
            it.equals("Jallatec", ignoreCase = true) ||
                    it.equals("Política de privacidad | SurveyMonkey", ignoreCase = true)
        } ?: false
    }
}
