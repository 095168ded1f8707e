/*
 * Connects the JS "session" service to native session handling. JS commands arrive through the
 * JsMethodInterface methods, which call SessionManager, the use cases or the version check, and
 * some of them answer through interOpChannel. Native events from OWAEventBus reach eventHandler,
 * which turns them into JSON messages emitted to JS with this instance's instanceId. The injected
 * fields must be set by injectDependencies before any command or event runs. onCreate registers
 * the handler under the Session subscriber type, and onDispose cancels the background scope and
 * unregisters, so bus events are only forwarded between those two calls.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services

import android.content.Context
import android.content.Intent
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.BuildConfig
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.IsSafeSendPushEvent
import com.jallatec.mymobile.android.domain.events.js.AppResumedEvent
import com.jallatec.mymobile.android.domain.events.js.AutologinResponseEvent
import com.jallatec.mymobile.android.domain.events.js.CapabilitiesChangeEvent
import com.jallatec.mymobile.android.domain.events.js.SetLocaleEvent
import com.jallatec.mymobile.android.domain.events.js.SouthAuthenticatedTokenEvent
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.locale.LanguageName
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.StartupTimerHelper
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.ReactVersionUseCase
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsEvent
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDemoResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.AuthenticatedJSEvent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.RefreshAuthJSEvent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.SetLocaleJSEvent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.SetLocaleDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.SouthAuthenticatedDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.SouthAuthenticatedTokenDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.CutScreenActivity
import com.jallatec.mymobile.android.refactor.events.js.DemoSouthAuthenticatedEvent
import com.jallatec.mymobile.android.refactor.events.js.KPIUserEvent
import com.jallatec.mymobile.android.refactor.events.js.RedirectWebEvent
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling
import de.halfbit.tinybus.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.json.JSONException
import org.json.JSONObject

/**
 * JS reaches this class under the service name "session", and each method is reached by its
 * annotated command name, which can differ from the Kotlin name, as webAppReady maps to loaded.
 */
@JsServiceInterface("session")
class SessionService : AbstractService() {

    /**
     * This is lateinit, so any command that reaches it before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var setNumInstUseCase: SetNumInstUseCase

    @Inject
    lateinit var getLocaleDataUseCase: GetLocaleDataUseCase

    @Inject
    lateinit var reactVersionUseCase: ReactVersionUseCase

    /**
     * The qualifier selects the application-wide scope, and only deleteCredentials launches work
     * on it.
     */
    @ApplicationScope @Inject
    lateinit var applicationScope: CoroutineScope

    /**
     * The scope runs on the IO dispatcher. Its SupervisorJob keeps one failing command coroutine
     * from cancelling the others, and onDispose cancels the whole scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun injectDependencies(appComponent: AppComponent) {
        // A fresh subcomponent is created from the factory on each call and fills the @Inject
        // fields of this instance.
        appComponent.abstractServiceComponentFactory().create().inject(this)
    }

    override fun onCreate() {
        // Registration pairs the handler with a Session subscriber type, and onDispose builds its
        // own Session() value to undo it.
        val sessionSubscriber = OwaSubscriberType.Session()
        OWAEventBus.register(eventHandler, sessionSubscriber)
    }

    override fun onDispose() {
        // The scope is cancelled before unregistering, so pending updateAccessTokens,
        // requestLogIn, tryAutologin and setCapabilities coroutines stop along with event
        // delivery.
        ioScope.cancel()
        val sessionSubscriber = OwaSubscriberType.Session()
        OWAEventBus.unregister(eventHandler, sessionSubscriber)
    }

    private val eventHandler = object : Any() {

        @Subscribe
        fun onEvent(event: KPIUserEvent) {
            try {
                // The error flag decides whether the payload is the error form or the information
                // form of the KPI.
                val result = if (event.isErrorKpi) {
                    event.getErrorEvent()
                } else {
                    event.getInformation()
                }
                // JS receives {"name": loggerId, "info": result} under the event name "kpiEvent".
                val message = JSONObject().apply {
                    put("name", event.loggerId)
                    put("info", result)
                }

                interOpChannel.emit(NativeToJsEvent(instanceId, "kpiEvent", message))
            } catch (je: JSONException) {
                je.localizedMessage
            }
        }

        @Subscribe
        fun onEvent(event: RedirectWebEvent) {
            try {
                val message = JSONObject()

                val messageDetail = JSONObject()
                val eventMessage = event.message
                // A null message map produces no emission at all.
                if (eventMessage != null) {
                    eventMessage.keys.forEach {
                        // Each value is made JSON-friendly: strings pass as they are, maps become
                        // nested objects, null becomes "" and anything else is turned into a
                        // string. For example {"url":"x","n":3,"p":null} becomes
                        // {"url":"x","n":"3","p":""}.
                        when (eventMessage[it]) {
                            is String -> {
                                messageDetail.put(it, eventMessage[it])
                            }
                            is Map<*, *> -> {
                                // Only the top-level map is converted here, and its inner values
                                // are handed to the JSONObject constructor.
                                messageDetail.put(it, JSONObject(eventMessage[it] as Map<*, *>))
                            }
                            else -> {
                                val value = if (eventMessage[it] != null) {
                                    eventMessage[it].toString()
                                } else {
                                    ""
                                }
                                messageDetail.put(it, value)
                            }
                        }
                    }

                    // The converted entries are nested under "data" before the message is emitted
                    // as "redirect".
                    message.put("data", messageDetail)

                    interOpChannel.emit(
                        NativeToJsEvent(
                            instanceId,
                            "redirect",
                            message
                        )
                    )
                }
            } catch (e: JSONException) {
                // A JSONException at any step is swallowed, so JS gets no redirect message.
                ExceptionHandling.tryIgnore(e)
            }
        }

        @Subscribe
        fun onEvent(event: CapabilitiesChangeEvent) {
            try {
                // Only an OK status is sent, and nothing from the event itself goes into the
                // payload.
                val res = BasicResponse(ResponseStatus.OK)
                val nativeEvent =
                    NativeToJsEvent(
                        instanceId,
                        "capabilitiesChange",
                        res.responseRepresentation
                    )
                interOpChannel.emit(nativeEvent)
            } catch (je: JSONException) {
                je.localizedMessage
            }
        }

        @Subscribe
        fun onEvent(event: SetLocaleEvent) {
            try {
                // The locale is read from the use case each time, and the event's own contents are
                // not used.
                val localeData = getLocaleDataUseCase()
                val countryName = CountryName.fromStringOrDefault(localeData.country)
                val languageName = LanguageName.fromStringOrDefault(localeData.language)

                val response: BasicDataResponse = SetLocaleDataResponse(countryName, languageName)
                // The response's data representation is sent through SetLocaleJSEvent, not the
                // full response representation.
                val nativeEvent = SetLocaleJSEvent(instanceId, response.getDataRepresentation())
                interOpChannel.emit(nativeEvent)
            } catch (je: JSONException) {
                je.localizedMessage
            }

        }

        @Subscribe
        fun onEvent(event: AutologinResponseEvent) {
            try {
                val params = event.response
                // The autologin result is mapped to the same token payload as an interactive
                // login, except that keepSessionActive is always true and no deeplink is set.
                val data = SouthAuthenticatedTokenDataResponse(
                    user = params.username,
                    id = params.id,
                    country = params.country,
                    lang = params.language,
                    callby = params.callby,
                    hash = params.hash,
                    hasReadLegalTerms = params.readLegalTerms,
                    needChangePassword = params.changePassword,
                    needDeviceAuthorization = params.needDeviceAuthorization,
                    refreshToken = params.refreshToken,
                    keepSessionActive = true
                )

                val response = BasicResponse(ResponseStatus.OK)
                response.data = data
                // The payload goes out as RefreshAuthJSEvent, while SouthAuthenticatedTokenEvent
                // uses AuthenticatedJSEvent.
                val nativeEvent = RefreshAuthJSEvent(instanceId, response.responseRepresentation)
                interOpChannel.emit(nativeEvent)
            } catch (je: JSONException) {
                je.localizedMessage
            }
        }

        @Subscribe
        fun onEvent(event: DemoSouthAuthenticatedEvent) {
            try {
                // The demo login fixes three flags: legal terms read, no password change, device
                // authorization needed. It carries no refresh token and is wrapped in
                // BasicDemoResponse.
                val data: SouthAuthenticatedDataResponse = SouthAuthenticatedDataResponse(
                    user = event.params.user,
                    id = event.params.id,
                    country = event.params.country,
                    lang = event.params.lang,
                    callby = event.params.callby,
                    hash = event.params.hash,
                    hasReadLegalTerms = true,
                    needChangePassword = false,
                    needDeviceAuthorization = true,
                    keepSessionActive = event.params.keepSessionActive,
                )
                val response = BasicDemoResponse(ResponseStatus.OK)
                response.data = data

                response.responseRepresentation.toString()
                interOpChannel.emit(
                    NativeToJsEvent(
                        instanceId,
                        "authenticated",
                        response.responseRepresentation
                    )
                )
            } catch (e: Exception) {
                // For any exception, only a statistics event with the message is logged, and JS
                // receives nothing.
                e.localizedMessage
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,
                    logMessage = e.message.toString()
                )
            }
        }

        @Subscribe
        fun onEvent(authEvent: SouthAuthenticatedTokenEvent) {
            // SessionManager is told about the change-password and device-authorization flags
            // before the JS payload is built. Since this call is outside the try, an exception
            // here stops the handler before anything is emitted.
            sessionManager.onCmdSouthAuthenticatedTokenEvent(
                shouldChangePassword = authEvent.changePassword,
                needDeviceAuthorization = authEvent.needDeviceAuthorization
            )
            try {
                // This payload, unlike the autologin one, passes keepSessionActive and deeplink
                // from the event.
                val data = SouthAuthenticatedTokenDataResponse(
                    user = authEvent.user,
                    id = authEvent.id,
                    country = authEvent.country,
                    lang = authEvent.lang,
                    callby = authEvent.callby,
                    hash = authEvent.hash,
                    hasReadLegalTerms = authEvent.hasReadLegalTerms,
                    needChangePassword = authEvent.changePassword,
                    needDeviceAuthorization = authEvent.needDeviceAuthorization,
                    refreshToken = authEvent.refreshToken,
                    keepSessionActive = authEvent.keepSessionActive,
                    deeplink = authEvent.deeplink
                )
                val response = BasicResponse(ResponseStatus.OK)
                response.data = data
                val nativeEvent =
                    AuthenticatedJSEvent(instanceId, response.responseRepresentation)
                interOpChannel.emit(nativeEvent)
            } catch (e: Exception) {
                e.localizedMessage
                StatisticsHelper.logEvent(
                    ElkDumpUtilErrorsEventModel.DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,
                    logMessage = e.message.toString()
                )
            }
        }

        @Subscribe
        fun onEvent(event: AppResumedEvent) {
            try {
                // The "appResumed" message carries an empty object, so it signals only that the
                // app resumed.
                val appResume = JSONObject()
                val nativeEvent =
                    NativeToJsEvent(instanceId, "appResumed", appResume)
                interOpChannel.emit(nativeEvent)
            } catch (e: java.lang.Exception) {
                // The caught exception is replaced by a new RuntimeException before it is handed
                // to tryIgnore.
                ExceptionHandling.tryIgnore(RuntimeException("Unable to serialize result"))
            }
        }
    }

    @JsMethodInterface("cleanCache")
    fun cleanCache(msg: ServiceMessage?) {
        // The cache cleanup runs on the caller's thread, the message is not read, and no reply is
        // sent.
        sessionManager.onJsCmdCleanCache()
    }

    @JsMethodInterface("deleteCredentials")
    fun deleteCredentials(msg: ServiceMessage?) {
        // Because this runs on applicationScope and not ioScope, cancelling ioScope in onDispose
        // does not cancel a credential deletion that was started.
        applicationScope.launch { sessionManager.onJsCmdDeleteCredentials() }
    }

    @JsMethodInterface("hideLogin")
    fun hideLogin(msg: ServiceMessage) {
        // The login is hidden synchronously, and no reply goes back to JS.
        sessionManager.onJsCmdHideLogin()
    }

    @JsMethodInterface("updateAccessTokens")
    fun updateAccessTokens(msg: ServiceMessage) {
        // Both "hash" and "refreshToken" are required. If either key is missing, getString throws,
        // and neither an update nor a reply happens.
        ioScope.launch {
            try {
                val hash = msg.arguments.asJSONObject().getString("hash")
                val refreshToken = msg.arguments.asJSONObject().getString("refreshToken")

                sessionManager.onJsCmdUpdateAccessTokens(hash, refreshToken)

                // OK is sent only after SessionManager has taken the tokens, and a failed reply is
                // ignored.
                try {
                    interOpChannel.replyWithOK(msg)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    @JsMethodInterface("webAppReady")
    fun loaded(msg: ServiceMessage) {
        try {
            // The React version is stored only when "version" is present, and the command never
            // replies.
            val version = msg.arguments.asJSONObject().getString("version")
            reactVersionUseCase.setReactVersion(version)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    @JsMethodInterface("requestLogIn")
    fun requestLogIn(msg: ServiceMessage?) {
        ioScope.launch {
            // The request-login time is recorded before SessionManager handles the login, so the
            // timestamp marks when the command arrived.
            StartupTimerHelper.registerTime(StartupTimerHelper.DateType.GET_REQUEST_LOGIN_REACT_EVENT)
            sessionManager.onJsCmdRequestLogin()
        }
    }

    @JsMethodInterface("repeatLogin")
    fun repeatLogin(msg: ServiceMessage?) {
        sessionManager.onJsCmdRepeatLogin()
    }

    @JsMethodInterface("tryAutologin")
    fun tryAutologin(msg: ServiceMessage) {
        // Autologin runs on the IO scope. Its result returns to JS asynchronously as an
        // AutologinResponseEvent handled above, not as a reply to this message.
        ioScope.launch { sessionManager.onJsCmdTryAutologin() }
    }

    @JsMethodInterface("checkForPushSafely")
    fun safePushEventReceived(msg: ServiceMessage?) {
        // This only posts IsSafeSendPushEvent to the bus, and other subscribers decide what
        // follows.
        OWAEventBus.postEvent(IsSafeSendPushEvent())
    }

    @JsMethodInterface("setCapabilities")
    fun setCapabilities(msg: ServiceMessage) {
        ioScope.launch {
            try {
                // "capabilities" is read as a string, so JS must send the capabilities already
                // serialized.
                val args = msg.arguments.asJSONObject() as JSONObject
                val jsonCapabilities = args.getString("capabilities")
                sessionManager.setCapabilities(jsonCapabilities)
                // If parsing, storing or the OK reply throws, the catch below answers the same
                // messageId with GENERAL_ERROR instead.
                interOpChannel.replyWithOK(msg)
            } catch (exception: Exception) {
                try {
                    // The error reply is posted to the activity's UI thread, and a failure to post
                    // it is ignored.
                    interOpChannel.activity.runOnUiThread {
                        sendReply(this@SessionService, msg.messageId, JSONObject(), StatusCode.GENERAL_ERROR)
                    }
                } catch (ee: Exception) {
                    ExceptionHandling.tryIgnore(ee)
                }
            }
        }
    }

    @JsMethodInterface("setInstallation")
    fun setInstallation(msg: ServiceMessage) {
        try {
            // Arguments are read through argumentsAsObject here, not arguments.asJSONObject(). An
            // empty installation string is not stored, and any parse failure is dropped silently.
            val installation = (msg.argumentsAsObject as JSONObject).getString("installation")
            if (installation.isNotEmpty()) {
                setNumInstUseCase(installation)
            }
        } catch (e: Exception) {
        }
    }

    @JsMethodInterface("checkNativeCompatibility")
    fun checkNativeCompatibility(msg: ServiceMessage) {
        try {
            // compatibilityVersions is required. Without it the whole check is skipped, so the
            // stored flag is left unchanged and no screen is shown.
            val disablingVersions = msg.arguments.asJSONObject().getJSONObject("compatibilityVersions")
            val maxVersionDisabled = if (disablingVersions.has("disabled")) disablingVersions.getString(
                "disabled"
            ) else null
            val blackList = if (disablingVersions.has("blacklist")) disablingVersions.getJSONArray(
                "blacklist"
            ) else null
            // Only the part of the app version before the first "-" is compared, so "3.12.7-beta"
            // is checked as "3.12.7".
            val parts = BuildConfig.VERSION_NAME.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val versionName = parts[0]
            // The "disabled" value is an inclusive upper bound. The check matches when "disabled"
            // is the app's version or higher. An absent, empty or "NA" value turns this
            // check off.
            val isDisabled =
                maxVersionDisabled != null && maxVersionDisabled != "" && !maxVersionDisabled.equals(
                    "NA",
                    ignoreCase = true
                ) &&
                        compareVersions(versionName, maxVersionDisabled) <= 0
            var isInBlackList = false
            // A blacklist entry must equal that trimmed version exactly, ignoring case. The loop
            // stops at the first match.
            if (blackList != null && blackList.length() > 0) {
                for (i in 0 until blackList.length()) {
                    if (versionName.equals(blackList.getString(i), ignoreCase = true)) {
                        isInBlackList = true
                        break
                    }
                }
            }
            // For example, with versionName "3.12.7", a "disabled" value of "3.12.7" compares as 0
            // and marks the app incompatible. A value of "3.12.6" compares as 1, so the app is
            // compatible unless it is blacklisted.
            val isVersionIncompatible = isDisabled || isInBlackList
            // The flag is stored in the private "compatibility" preferences even when false, which
            // clears an earlier true. commit writes it synchronously before any activity switch.
            val settings = interOpChannel.activity.getSharedPreferences("compatibility", Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor.putBoolean("isVersionIncompatible", isVersionIncompatible)
            editor.commit()
            if (isVersionIncompatible) {
                // An incompatible app opens CutScreenActivity and then finishes the current
                // activity.
                val incompatibleActivity = Intent(interOpChannel.activity, CutScreenActivity::class.java)
                interOpChannel.activity.startActivity(incompatibleActivity)
                interOpChannel.activity.finish()
            }
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Replies with the given code and payload for a message id, and any exception from the
         * channel is swallowed.
         */
        fun sendReply(service: SessionService, messageId: Int, res: Any, code: StatusCode) {
            try {
                service.interOpChannel.reply(messageId, code, res)
            } catch (e: java.lang.Exception) {
                ExceptionHandling.tryIgnore(e)
            }
        }

        fun compareVersions(leftVersion: String, rightVersion: String): Int {
            // split version into 3 parts
            val leftParts = leftVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val rightParts = rightVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // integer parse
            val leftYear = leftParts[0].toInt()
            val leftMonth = leftParts[1].toInt()
            val leftDay = leftParts[2].toInt()
            val rightYear = rightParts[0].toInt()
            val rightMonth = rightParts[1].toInt()
            val rightDay = rightParts[2].toInt()

            // comparing
            return when {
                // The checks run in field order, so a later field is only consulted when all
                // earlier fields are equal.
                leftYear > rightYear -> 1
                leftYear < rightYear -> -1
                leftMonth > rightMonth -> 1
                leftMonth < rightMonth -> -1
                leftDay > rightDay -> 1
                leftDay < rightDay -> -1
                else -> 0
            }
        }
    }
}
