/*
 * Draws a home-screen widget that offers an SOS flow and a timed accompanying walk, and turns its
 * button taps back into actions on the app's protocol objects. Each tap arrives as a broadcast in
 * onReceive, which changes shared editor state or calls a protocol, then asks for a redraw through
 * updateWidget. That redraw comes back as an APPWIDGET_UPDATE broadcast, which reaches onUpdate.
 * onUpdate reads login, locale, app flavour, permission and protocol statuses and builds a fresh
 * RemoteViews for each widget id, with one panel visible and the click intents rebound. The timer
 * editor values and the running-countdown flags live in the companion object, so they are shared
 * by every provider instance in the same process.
 */
package com.jallatec.mymobile.android.hybrid.widget.guardian.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews

import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.common.base.BaseLocaleContextWrapper
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.hybrid.widget.widgetNeedsToBeUpdated
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.cysatro.owa.android.utils.AlarmUtils
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosLogicCountdown
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.MyJallatecFranceLogicCountdown
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.MyJallatecFranceLogicSosActiveCountdown
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.AccompanyingLogicCountdown
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.AccompanyingEndLogicCountdown

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Each entry point (onEnabled, onReceive, onUpdate) injects its own fields and fetches the
 * protocol before using them, so no method may rely on state set by an earlier call on another
 * instance. The only state kept between calls is in the companion object.
 */
class WalkWithMeWidgetProvider : AppWidgetProvider() {
    /**
     * Not injected. It is reassigned from WalkWithMeWidgetProtocol.getInstance at the start of
     * onEnabled, onReceive and onUpdate, so reading it in any other method before one of those
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var walkWithMeWidgetProtocol: WalkWithMeWidgetProtocol

    @Inject
    lateinit var localeDataUseCase: GetLocaleDataUseCase

    @Inject
    lateinit var widgetAccompanyingUseCase: WidgetAccompanyingUseCase

    @Inject
    lateinit var destinationModeUseCase: DestinationModeUseCase

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var reminderUseCase: RemindersUseCase

    @Inject
    lateinit var sessionManager: SessionManager

    private fun injectDependencies(context: Context?) {
        // With a null context nothing is injected and the lateinit fields stay unassigned. The
        // component is built from the application context, so the injected objects do not depend
        // on the caller's context wrapper.
        context?.let { it.applicationContext.getApp().component.abstractWidgetComponentFactory().create().inject(this) }
    }

    @Inject
    lateinit var guardianTokenUseCase: GuardianTokenUseCase

    /**
     * Companion state lasts for the life of the process and is shared by all provider instances
     * and all widget ids. A process restart resets the editor to 0:00 with the flags false and
     * leaves both countdown references unassigned.
     */
    companion object {
        /**
         * Hours and minutes shown in the time editor. The MODIFY_TIMER_* actions change them by
         * one, and onUpdate clamps them on the next render. They are reloaded from the saved timer
         * when neither changed flag is set.
         */
        var timerHours: Long = 0
        var timerMinutes: Long = 0
        /**
         * When true, the idle accompanying panel shows the hour/minute editor instead of the plain
         * timer and start button. The modify action sets it; save and cancel clear it.
         */
        var timeModifyMode = false
        /**
         * These two flags tell onUpdate which field the last tap changed, so it clamps minutes or
         * hours. With both false, onUpdate loads the saved timer into the editor instead.
         */
        var minutesChanged: Boolean = false
        var hoursChanged: Boolean = false
        /**
         * Stops every "active" redraw from starting another AccompanyingLogicCountdown. It is
         * cleared when the walk is stopped, goes idle, extends or ends.
         */
        var accompanyingTimerRunning: Boolean = false
        /**
         * Same guard for AccompanyingEndLogicCountdown in the "extended" state. It is cleared on
         * stop, on idle, on "active" and on "end".
         */
        var accompanyingEndRunning: Boolean = false

        /**
         * Holds the last SOS countdown started by a "sosCount" render: SosLogicCountdown on the
         * standard path, MyJallatecFranceLogicCountdown on the France path. The SOS cancel and
         * immediate-activation actions cancel it through this reference.
         */
        lateinit var timerSOSCountdown: CountDownTimer

        /**
         * Assigned only by the first "active" render of a walk. It is cancelled when the walk
         * turns "extended", when it goes idle, and when SOS is started from the walk.
         */
        lateinit var timerAccompanyingCountdown: AccompanyingLogicCountdown

        /**
         * Let callers check before touching a lateinit timer, because reading it before it is
         * assigned throws UninitializedPropertyAccessException.
         */
        fun timerAccompanyingCountdownInitialized(): Boolean = ::timerAccompanyingCountdown.isInitialized
        fun timerSOSCountdownInitialized(): Boolean = ::timerSOSCountdown.isInitialized

        /**
         * All buttons use request code 0, yet each action still gets its own PendingIntent,
         * because the action string is part of intent equality. FLAG_IMMUTABLE lets the widget
         * host fire the intent but not alter it.
         */
        fun createBroadcastIntent(context: ContextWrapper, action: String): PendingIntent {
            val broadcastIntent = Intent(context, WalkWithMeWidgetProvider::class.java)
            broadcastIntent.action = action
            return PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Sends the framework's update broadcast to this provider for every placed widget id.
     * AppWidgetProvider.onReceive turns that broadcast into onUpdate when the id array is
     * non-empty. The redraw therefore runs later, in a new onReceive, not inside this call.
     */
    fun updateWidget(context: Context) {
        // Any exception is caught and dropped, so a failure here only skips the redraw.
        try {
            val intent = Intent(context.applicationContext, WalkWithMeWidgetProvider::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids = AppWidgetManager.getInstance(context.applicationContext).getAppWidgetIds(
                ComponentName(context.applicationContext, WalkWithMeWidgetProvider::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stores the current epoch time in milliseconds, as a decimal string, as the SOS reminder.
     * Called after SOS or walk starts, and each time an open-app intent is built.
     */
    private fun saveReminderTimestamp() {
        reminderUseCase.setReminderSOS(System.currentTimeMillis().toString())
    }

    @Suppress("DEPRECATION")
    private fun createOpenAppIntent(context: ContextWrapper): PendingIntent {
        saveReminderTimestamp()
        val intent = Intent(context, MainOwaActivity::class.java).apply {
            // Only a path is set, with no scheme or host, so MainOwaActivity reads it from the
            // intent data.
            data = Uri.parse("/owa-static/guardian")
        }
        // Same component, data and request code on every call, so all open-app buttons share one
        // PendingIntent token. FLAG_UPDATE_CURRENT refreshes it in place.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Shows exactly one SOS panel for the given SOS status and hides the rest, including the
     * destination layout. Only the non-France path of onUpdate calls it: when the walk is not
     * activated, and from the idle walk's "sosCount" and "sosActive" cases.
     */
    private fun applySosState(context: ContextWrapper, remoteViews: RemoteViews) {
        when (context.sosWalkWithMeWidgetProtocol.status) {
            "sosCount" -> { // SOS state with countdown (cancel option)
                remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)

                // The base is 20000 ms after now with countdown on, so the host shows a 20 second
                // count to zero and animates it by itself. The CountDownTimer below runs
                // separately in the app process.
                remoteViews.setChronometer(R.id.chronoDefaultTimer, SystemClock.elapsedRealtime() + 20000, "%s", true)
                remoteViews.setChronometerCountDown(R.id.chronoDefaultTimer, true)

                // A new countdown is built and started on each "sosCount" render, and the
                // companion reference then points to the newest one. That reference is what the
                // cancel actions in onReceive stop.
                timerSOSCountdown = SosLogicCountdown(this, context)
                timerSOSCountdown.start()
            }
            "inactive" -> { // SOS inactive state (normal)
                remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)

                // Same 20 second base, but not started, so the chronometer shows a fixed value and
                // does not tick.
                remoteViews.setChronometer(R.id.chronoDefaultTimer, SystemClock.elapsedRealtime() + 20000, "%s", false)
            }
            "sosActive" -> { // SOS state with protocol active
                // Protocol already running: only the activated panel shows, and no timer is set or
                // started.
                remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
            }
            // Any other state
            else -> {
                // Any status not listed, such as an unknown string, falls back to the
                // activate-guardian prompt, which opens the app.
                remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
            }
        }
    }

    /**
     * Runs when the first instance of this widget is placed. It injects, fetches the walk protocol
     * and calls getTimerByPost on it before any render needs timer data.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        injectDependencies(context)
        walkWithMeWidgetProtocol = WalkWithMeWidgetProtocol.getInstance(context)
        walkWithMeWidgetProtocol.getTimerByPost(context)
    }

    // Receiver of onClicks on main widget buttons //
    override fun onReceive(context: Context, intent: Intent?) {
        // super.onReceive first dispatches the standard widget broadcasts. An APPWIDGET_UPDATE has
        // therefore already run onUpdate by the time the custom handling below starts.
        super.onReceive(context, intent)
        // This instance may be new, so its fields must be injected and the protocol fetched again
        // before any action reads them.
        injectDependencies(context)
        walkWithMeWidgetProtocol = WalkWithMeWidgetProtocol.getInstance(context)
        // Custom button actions are handled only when the SOS status is "nopermission" or the
        // location-permission check passes. Otherwise, and for the "justUpdate" request, the widget
        // is only redrawn.
        if (!intent.widgetNeedsToBeUpdated() &&
            (context.sosWalkWithMeWidgetProtocol.status == "nopermission" || context.sosWalkWithMeWidgetProtocol.checkLocationPermission(context))
        ) {
            // Actions with no case here, such as the plain update broadcast, do nothing in this
            // block. Each case ends with a redraw request, except the guarded SOS cases when their
            // status check fails.
            when (intent?.action) {
                "ACOMPANAME_MODIFICAR_TIEMPO_OWA" -> {
                    // Opens the editor. Clearing both changed flags makes the next render load the
                    // saved timer into timerHours and timerMinutes, for example 5400000 ms as 1 h
                    // 30 min.
                    try {
                        timeModifyMode = true
                        minutesChanged = false
                        hoursChanged = false
                        updateWidget(context)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                "SOS_INMEDIATE_ACTIVATION_OWA" -> {
                    // The pending SOS countdown is cancelled before the protocol starts, so it
                    // cannot also fire. This start passes false, where the SOS click actions pass
                    // true.
                    try {
                        // The SOS countdown exists only after a "sosCount" render in this
                        // process. The check avoids reading it unassigned.
                        if (timerSOSCountdownInitialized()) {
                            timerSOSCountdown.cancel()
                        }
                        context.sosWalkWithMeWidgetProtocol.tryToStartSosProtocol(false, context)
                        saveReminderTimestamp()
                    } catch (e: Exception) {
                        e.message
                    }
                    // The redraw is outside the try, so the widget is redrawn even when starting
                    // the protocol throws.
                    updateWidget(context)
                }
                "ACOMPANAME_INICIAR_TRAYECTO_OWA" -> {
                    try {
                        // The saved timer is in milliseconds and startTracking takes seconds, for
                        // example 1800000 ms becomes 1800.
                        val accompanyingProtocolTime = widgetAccompanyingUseCase.widgetAccompanyingTimerMillis / 1000
                        walkWithMeWidgetProtocol.startTracking(
                            widgetAccompanyingUseCase.widgetAccompanyingFrequency,
                            accompanyingProtocolTime.toInt(),
                            widgetAccompanyingUseCase.widgetAccompanyingFrequencyAfter,
                            context
                        )
                        saveReminderTimestamp()
                    } catch (e: Exception) {
                        e.message
                    }
                    updateWidget(context)
                }
                "MODIFY_TIMER_HR_DOWN" -> {
                    try {
                        // No bounds check here. The next render clamps the value: for example, 0 h
                        // tapped down becomes -1 and onUpdate adds 1 back to 0.
                        timerHours--
                        minutesChanged = false
                        hoursChanged = true
                        updateWidget(context)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                "ACOMPANNING_SAVE_MODIFY_TIMER" -> {
                    try {
                        // Read in minutes, which is why it is scaled by 60000 ms below.
                        val accompanyingProtocolMinTimer =
                            widgetAccompanyingUseCase.widgetAccompanyingMinTimerMinus
                        timeModifyMode = false
                        minutesChanged = false
                        hoursChanged = false
                        // Edited time in milliseconds plus one second, for example 1 h 30 min
                        // gives 3600000 + 1800000 + 1000 = 5401000.
                        val localAccompanyingTime = (timerHours * 60 * 60 * 1000) + (timerMinutes * 60 * 1000) + 1000

                        // The extra second is on both sides, so this is a plain minutes
                        // comparison. With a minimum of 15, 0 h 10 min (601000) is not saved and 0
                        // h 15 min (901000) is. The editor closes either way.
                        if (localAccompanyingTime >= accompanyingProtocolMinTimer * 1000 * 60 + 1000) {
                            if (localAccompanyingTime > 0L)
                                widgetAccompanyingUseCase.setWidgetAccompanyingTimer(localAccompanyingTime)
                        }
                        updateWidget(context)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                "ACOMPANNING_CANCEL_MODIFY_TIMER" -> {
                    // Drops the edits. The flags are cleared, so the next time the editor opens it
                    // reloads the saved timer and not these values.
                    try {
                        timeModifyMode = false
                        minutesChanged = false
                        hoursChanged = false
                        updateWidget(context)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                "MODIFY_TIMER_MIN_UP" -> {
                    try {
                        // 59 tapped up becomes 60 here. The next render steps it back to 59, or
                        // below the maximum in minutes.
                        timerMinutes++
                        minutesChanged = true
                        hoursChanged = false
                        updateWidget(context)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                "MODIFY_TIMER_HR_UP" -> {
                    try {
                        // The flags are set after updateWidget, but that call only sends a
                        // broadcast. The redraw runs in a later onReceive and sees hoursChanged
                        // already true.
                        timerHours++
                        updateWidget(context)
                        minutesChanged = false
                        hoursChanged = true
                    } catch (e: Exception) {
                        e.message
                    }
                }
                "ACOMPANAME_STOP_CONTDOWN_OWA" -> {
                    try {
                        // Ends the walk, sends the cancel, and clears both running flags, so a
                        // later "active" or "extended" render starts its countdown again.
                        walkWithMeWidgetProtocol.finishProtocol()
                        walkWithMeWidgetProtocol.sendCancelTracking()
                        accompanyingTimerRunning = false
                        accompanyingEndRunning = false
                    } catch (e: Exception) {
                        e.message
                    }
                    updateWidget(context)
                }
                "SOS_CANCEL_COUNTDOWN_OWA" -> {
                    // Acts only while the SOS countdown is showing. In any other status the tap is
                    // ignored and no redraw is requested.
                    if (context.sosWalkWithMeWidgetProtocol.status == "sosCount") { // If state is SOS (with countdown to cancel)
                        try {
                            // The countdown is cancelled first so it cannot fire while the two
                            // protocol calls below run.
                            if (timerSOSCountdownInitialized()) {
                                timerSOSCountdown.cancel()
                            }
                            context.sosWalkWithMeWidgetProtocol.sendASIRES()
                            context.sosWalkWithMeWidgetProtocol.endSosProtocol()
                        } catch (e: Exception) {
                            e.message
                        }
                        updateWidget(context)
                    }
                }
                "FRANCE_HELP_CLICKED_OWA" -> {
                    // No status check and no try: an exception from openPhonePermissions
                    // propagates out of onReceive and skips the redraw.
                    context.sosWalkWithMeWidgetProtocol.openPhonePermissions()
                    updateWidget(context)
                }
                "SOS_CLICKED_OWA" -> {
                    // Starts SOS only from the "inactive" status. In any other status the tap is
                    // ignored and nothing is redrawn.
                    if (context.sosWalkWithMeWidgetProtocol.status == "inactive") { // If state is inactive (normal)
                        try {
                            context.sosWalkWithMeWidgetProtocol.tryToStartSosProtocol(true, context)
                            saveReminderTimestamp()
                        } catch (e: Exception) {
                            e.message
                        }
                        updateWidget(context)
                    }
                }
                "ACOMPANAME_SOS_TO_COUNTDOWN_OWA" -> {
                    try {
                        // The KPI call is sent only while a walk is in some non-inactive status,
                        // and it has its own try, so a failure does not stop the SOS start below.
                        if (walkWithMeWidgetProtocol.status != "inactive") {
                            try {
                                walkWithMeWidgetProtocol.sendKPIStartSOS()
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                        // Order inside the outer try: start SOS, finish the walk, stop the walk
                        // countdown, save the timestamp. A throw in an earlier step skips the
                        // later ones.
                        context.sosWalkWithMeWidgetProtocol.tryToStartSosProtocol(true, context)
                        walkWithMeWidgetProtocol.finishProtocol()
                        if (timerAccompanyingCountdownInitialized()) {
                            timerAccompanyingCountdown.cancel()
                        }
                        saveReminderTimestamp()
                    } catch (e: Exception) {
                        e.message
                    }
                    updateWidget(context)
                }
                "SOS_FRANCE_CLICKED_OWA" -> {
                    // Same guard and start as SOS_CLICKED_OWA, for the France SOS image.
                    if (context.sosWalkWithMeWidgetProtocol.status == "inactive") { // If state is inactive (normal)
                        try {
                            context.sosWalkWithMeWidgetProtocol.tryToStartSosProtocol(true, context)
                            saveReminderTimestamp()
                        } catch (e: Exception) {
                            e.message
                        }
                        updateWidget(context)
                    }
                }
                "MODIFY_TIMER_MIN_DOWN" -> {
                    try {
                        // 0 tapped down becomes -1 here. The next render adds 1 back, or raises
                        // minutes to the minimum when hours are 0.
                        timerMinutes--
                        minutesChanged = true
                        hoursChanged = false
                        updateWidget(context)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            context.sosWalkWithMeWidgetProtocol.status
        } else if (intent?.action != AppWidgetManager.ACTION_APPWIDGET_UPDATE || intent.widgetNeedsToBeUpdated()) {
            // This path covers the "justUpdate" request and the case where permissions block the
            // button actions. A plain update broadcast was drawn by super.onReceive already, and
            // answering it with another one would redraw without end.
            updateWidget(context)
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth", "TooGenericExceptionCaught", "ThrowsCount")
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Strings are fetched through this wrapper so they follow the app's selected language and
        // country rather than the device locale. The wrapper also supplies the package name of
        // each RemoteViews.
        val wrapper = BaseLocaleContextWrapper.wrap(
            context,
            context.getApp().component.localeProvider.language,
            context.getApp().component.localeProvider.country
        )
        // Injection uses the wrapper, but the walk protocol on the next line is fetched with the
        // unwrapped context.
        injectDependencies(wrapper)
        walkWithMeWidgetProtocol = WalkWithMeWidgetProtocol.getInstance(context)
        val guardianToken = guardianTokenUseCase.getGuardianToken()
        // logged is false only when the token is the string "undefined" and the session also
        // reports logged out. A token of "undefined" with an active session still counts as logged
        // in.
        var logged = true

        // runBlocking holds the calling thread until isLoggedIn emits its first value. It runs
        // only when the token check has already matched.
        if (guardianToken == "undefined" && runBlocking { sessionManager.isLoggedIn.first().not() }) {
            logged = false
        }
        // Any token other than the string "null" counts as present, including "undefined". With
        // "null", the non-France path sets no panel and the layout defaults stay.
        val tokenPresent = guardianToken != "null"
        val isFrance = localeDataUseCase.invoke().country == CountryName.COUNTRY_NAME_FRANCE.value
        val isMyJallatec = appInfoProvider.isMyJallatecApp()
        val isGuardianApp = appInfoProvider.isJallatecGuardianApp()

        val accompanyingProtocolActivated = widgetAccompanyingUseCase.isWidgetAccompanyingActivated
        var remoteViews: RemoteViews
        // Checked once per onUpdate and shared by all widget ids. When exact alarms are not
        // allowed, the activate prompt replaces the SOS and walk panels.
        val isExactAlarmNotAvailable = !with(AlarmUtils) { context.canScheduleExactAlarms() }

        // Each widget id gets a RemoteViews built from scratch, so every text, visibility and
        // click must be set on each pass. Nothing carries over from an earlier render.
        appWidgetIds.forEach { appWidgetId ->

            appWidgetIds.toString()
            wrapper.sosWalkWithMeWidgetProtocol.status
            // widget_guardian holds every panel. The code below only toggles their visibility.
            remoteViews = RemoteViews(wrapper.packageName, R.layout.widget_guardian)
            // Both statuses come from the SOS protocol, not the walk protocol. They outrank the
            // exact-alarm check and the normal SOS/walk panels, in the order no permission, no
            // exact alarms, no license.
            val isNoPermission = wrapper.sosWalkWithMeWidgetProtocol.status == "nopermission"
            val isNoLicense = wrapper.sosWalkWithMeWidgetProtocol.status == "nolicense"

            // Only the Guardian flavour uses the PP_ strings, and only for these three labels. The
            // France texts are set only in the other branch.
            if (isGuardianApp) {
                remoteViews.setTextViewText(
                    R.id.tvWidgetTitle,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.PP_GUARDIAN_WIDGET_TITLE)
                )
                remoteViews.setTextViewText(
                    R.id.textView_Abre_App_to_Id,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.PP_GUARDIAN_WIDGET_ACCESS_APP)
                )
                remoteViews.setTextViewText(
                    R.id.tvGuardianEnable,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.PP_GUARDIAN_WIDGET_ACTIVATE_GUARDIAN)
                )
            } else {
                remoteViews.setTextViewText(R.id.tvWidgetTitle, wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_TITLE))
                remoteViews.setTextViewText(
                    R.id.textView_Abre_App_to_Id,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACCESS_APP)
                )
                remoteViews.setTextViewText(
                    R.id.tvGuardianEnable,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACTIVATE_GUARDIAN)
                )
                remoteViews.setTextViewText(
                    R.id.tvGuardianEnableFrance,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACTIVATE_GUARDIAN)
                )
                remoteViews.setTextViewText(
                    R.id.tvSosMyJallatecFranceAtHome,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_WIDGET_SOS_BUTTON_TITLE)
                )
                remoteViews.setTextViewText(
                    R.id.tvSosMyJallatecFranceNotAtHome,
                    wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_WIDGET_EMERGENCIES_BUTTON_TITLE)
                )
            }
            // These labels are set for every flavour, whether or not their panel will be visible.
            remoteViews.setTextViewText(
                R.id.textView_sos_simple,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_HELP)
            )
            remoteViews.setTextViewText(
                R.id.textView_sos_activado,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACTIVATING_PROTOCOL)
            )
            remoteViews.setTextViewText(
                R.id.textView_sos_activado_inf,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACTIVATING_CONTDOWN)
            )
            remoteViews.setTextViewText(
                R.id.textView_CancelarAviso,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_STOP_COUNTDOWN)
            )
            remoteViews.setTextViewText(
                R.id.textView_alarma_inmediata,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_STOP_INMEDIATE_ALERT)
            )
            remoteViews.setTextViewText(
                R.id.tvWalkWithMeSos,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_SOS_TEXT)
            )
            remoteViews.setTextViewText(
                R.id.textView4,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACOMP_TITLE)
            )
            remoteViews.setTextViewText(
                R.id.textViewDestination,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_WIDGET_SOS_DESTINATION_MODE)
            )
            remoteViews.setTextViewText(
                R.id.textViewOpenApp,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_WIDGET_SOS_OPEN_APP_BUTTON)
            )
            remoteViews.setTextViewText(
                R.id.tvWalkWithMeHoursLabel,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_HOURS)
            )
            remoteViews.setTextViewText(
                R.id.tvWalkWithMeMinutesLabel,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_MINUTES)
            )
            remoteViews.setTextViewText(
                R.id.textView_acompaname_modificar_tiempo,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_MODIFY_TIME)
            )
            remoteViews.setTextViewText(
                R.id.textView_acompaname_iniciar_trayecto,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_START_ACOMP)
            )
            remoteViews.setTextViewText(
                R.id.textView_sos_minuto_gloria3,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_ACTIVATING_PROTOCOL)
            )
            remoteViews.setTextViewText(
                R.id.textView_Tiempo_restante,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_WIDGET_TIME_LEFT)
            )
            remoteViews.setTextViewText(
                R.id.textView_acompaname_detener,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_GUARDIAN_STOP)
            )
            remoteViews.setTextViewText(
                R.id.textView_acompaname_cancelar_tiempo,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_CANCEL)
            )
            remoteViews.setTextViewText(
                R.id.textView_acompaname_guardar_tiempo,
                wrapper.getString(com.jallatec.mymobile.android.xstranslation.R.string.XS_DIALOG_BUTTON_ACCEPT)
            )

            // Logged out shows only the open-app panel. The destination layout is not set here, so
            // its layout default applies.
            if (!logged) {
                remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
            } else {
                // MyJallatec in France uses its own panels. In the when below the first match
                // wins, in this order: no permission, no exact alarms, no license. All three show
                // the France activate prompt, which opens the app when tapped.
                if (isMyJallatec && isFrance) {

                    when {
                        isNoPermission -> {
                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                        }
                        isExactAlarmNotAvailable -> {
                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                        }
                        isNoLicense -> {
                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                        }
                        else -> {
                            // Reached only when permission, exact alarms and license all pass.
                            // This path never looks at the walk protocol, so the France widget has
                            // no accompanying panel.
                            when (wrapper.sosWalkWithMeWidgetProtocol.status) {
                                "sosCount" -> { // SOS state with countdown (cancel option)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)

                                    // Same 20 second running countdown as the standard "sosCount"
                                    // state.
                                    remoteViews.setChronometer(
                                        R.id.chronoDefaultTimer,
                                        SystemClock.elapsedRealtime() + 20000,
                                        "%s",
                                        true
                                    )
                                    remoteViews.setChronometerCountDown(R.id.chronoDefaultTimer, true)

                                    // The France countdown is stored in the same companion
                                    // reference, so the SOS cancel and immediate-activation
                                    // actions stop it the same way.
                                    timerSOSCountdown = MyJallatecFranceLogicCountdown(this, wrapper)
                                    timerSOSCountdown.start()
                                }
                                "inactive" -> {
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    // The idle France state shows the France SOS panel, whose two
                                    // buttons send SOS_FRANCE_CLICKED_OWA and
                                    // FRANCE_HELP_CLICKED_OWA.
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.VISIBLE)

                                    remoteViews.setChronometer(
                                        R.id.chronoDefaultTimer,
                                        SystemClock.elapsedRealtime() + 20000,
                                        "%s",
                                        false
                                    )
                                }
                                "sosActive" -> {
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)

                                    // Started each time this branch renders, and no reference is
                                    // kept.
                                    MyJallatecFranceLogicSosActiveCountdown(this, wrapper).start()
                                }
                                // Any other state
                                else -> {
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    // Any other SOS status shows the France activate prompt, which
                                    // opens the app.
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                }
                            }
                        }
                    }
                } else {
                    // Same priority order as the France path, but every block prompt here uses the
                    // standard activate panel.
                    when {
                        isNoPermission -> {
                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                        }
                        isExactAlarmNotAvailable -> {
                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                        }
                        isNoLicense -> {
                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                        }
                        else -> {
                            // With a token and no walk activated, only the SOS panels are
                            // possible. With no token, neither branch runs and the panels keep
                            // their layout defaults.
                            if (tokenPresent && accompanyingProtocolActivated.not()) {
                                applySosState(wrapper, remoteViews)
                            } else if (tokenPresent && accompanyingProtocolActivated) {
                                // Minimum and maximum are in minutes and the timer is in
                                // milliseconds. The editor compares the first two with minutes and
                                // totals, and reads hours and minutes out of the third.
                                val accompanyingProtocolMinTime =
                                    widgetAccompanyingUseCase.widgetAccompanyingMinTimerMinus
                                val accompanyingProtocolMaxTime =
                                    widgetAccompanyingUseCase.widgetAccompanyingMaxTimerMinus
                                val accompanyingProtocolTime: Long =
                                    widgetAccompanyingUseCase.widgetAccompanyingTimerMillis

                                // The walk status picks the panel: "inactive" lets the SOS status
                                // decide, and "active", "extended" and "end" show their own
                                // panels. In the idle case an SOS status with no matching case
                                // sets no panel.
                                if (walkWithMeWidgetProtocol.status == "inactive") {
                                    when (wrapper.sosWalkWithMeWidgetProtocol.status) {
                                        "sosCount" -> { // SOS countdown state
                                            applySosState(wrapper, remoteViews)
                                        }
                                        "inactive" -> { // If state is inactive (normal)
                                            // Idle walk: the accompanying panel with the saved
                                            // duration, the modify and start buttons, and no
                                            // time-left label.
                                            remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                            remoteViews.setViewVisibility(R.id.acompanameTimer, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.acompanameTimerEnd, View.GONE)
                                            remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                            remoteViews.setViewVisibility(R.id.textView_Tiempo_restante, View.GONE)

                                            if (destinationModeUseCase.isDestinationModeActive()) {
                                                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.VISIBLE)
                                            } else {
                                                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
                                            }
                                            // Idle means no walk countdown should run, so both
                                            // flags reset, and the next "active" or "extended"
                                            // render starts its countdown again.
                                            accompanyingTimerRunning = false
                                            accompanyingEndRunning = false
                                            if (timeModifyMode) {
                                                // Whole hours in the maximum, using integer
                                                // division: 240 gives 4 and 90 gives 1.
                                                val maxHours: Long = (accompanyingProtocolMaxTime / 60).toLong()
                                                remoteViews.setViewVisibility(R.id.acompanameTimer, View.GONE)
                                                remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
                                                remoteViews.setViewVisibility(R.id.modifyLayout, View.VISIBLE)
                                                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname_Save_time, View.VISIBLE)
                                                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname_Modificar_Iniciar, View.GONE)
                                                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                                // MINUTES
                                                if (minutesChanged) {
                                                    // Each tap moves a value by one, so each clamp takes
                                                    // one step back or snaps to a bound. With a minimum
                                                    // of 15 and 0 h, minutes 14 become 15. Minutes 60
                                                    // become 59, and with a maximum of 45 and 0 h,
                                                    // minutes 46 become 45.
                                                    if (timerMinutes < 0) timerMinutes += 1
                                                    else if (timerMinutes < accompanyingProtocolMinTime && timerHours == 0L) {
                                                        // If minutes is less than min and hours at zero, set min
                                                        timerMinutes = accompanyingProtocolMinTime.toLong()
                                                    } else if (timerMinutes > 59 || timerMinutes > accompanyingProtocolMaxTime) timerMinutes -= 1
                                                } else if (hoursChanged) {
                                                    // HOURS
                                                    if (timerHours < 0) timerHours += 1
                                                    else if (timerMinutes < accompanyingProtocolMinTime && timerHours == 0L) {
                                                        // At 0 h, minutes below the minimum rise to it. For
                                                        // example, with a minimum of 15, 1 h 10 min tapped
                                                        // down becomes 0 h 10 min, which is then shown as 0
                                                        // h 15 min.
                                                        timerMinutes = accompanyingProtocolMinTime.toLong()
                                                    } else {
                                                        // Reaching the whole-hour maximum clears the
                                                        // minutes, so the total cannot pass it. With a
                                                        // maximum of 240, 3 h 30 min tapped up becomes 4 h
                                                        // 00 min, and anything above 4 h steps back one
                                                        // hour.
                                                        if (timerHours == maxHours) {
                                                            timerMinutes = 0
                                                        } else if (timerHours > maxHours) {
                                                            timerHours -= 1
                                                        }
                                                    }
                                                } else { // Load the saved timer
                                                    // Whole hours and the rest in minutes, for example
                                                    // 5400000 ms gives 1 h and 90 % 60 = 30 min. Seconds
                                                    // are dropped.
                                                    timerHours = TimeUnit.MILLISECONDS.toHours(accompanyingProtocolTime)
                                                    timerMinutes = TimeUnit.MILLISECONDS.toMinutes(accompanyingProtocolTime) % 60
                                                }
                                                // Total edited time in minutes, and the whole hours
                                                // in it. With minutes kept in 0–59 the second value
                                                // equals timerHours, for example 1 h 30 min gives 90
                                                // and 1.
                                                val hourToMinutes: Long = timerHours * 60
                                                val totalTime: Long = hourToMinutes + timerMinutes
                                                val maxHoursNumber: Long = totalTime / 60

                                                // Minute down is blocked at 0 minutes or when a
                                                // zero-hour total is at or below the minimum. With a
                                                // minimum of 15, 0 h 15 min blocks it, and so does 2
                                                // h 00 min because its minutes are 0.
                                                if (timerMinutes == 0L ||
                                                    (totalTime <= accompanyingProtocolMinTime && timerHours == 0L)
                                                ) { // Min limit, not decreasing minutes
                                                    remoteViews.setViewVisibility(R.id.timeMinDownBlocked, View.VISIBLE)
                                                    remoteViews.setViewVisibility(R.id.timeMinDown, View.GONE)
                                                    remoteViews.setViewVisibility(R.id.timeMinUp, View.VISIBLE)
                                                    remoteViews.setViewVisibility(R.id.timeMinUpBlocked, View.GONE)
                                                } else {
                                                    // Minute up is blocked at 59 or when the total is
                                                    // above the maximum in minutes.
                                                    if (timerMinutes == 59L || totalTime > accompanyingProtocolMaxTime) { // Off limits, not increasing minutes
                                                        remoteViews.setViewVisibility(R.id.timeMinUpBlocked, View.VISIBLE)
                                                        remoteViews.setViewVisibility(R.id.timeMinUp, View.GONE)
                                                        remoteViews.setViewVisibility(R.id.timeMinDown, View.VISIBLE)
                                                        remoteViews.setViewVisibility(R.id.timeMinDownBlocked, View.GONE)
                                                    } else {
                                                        remoteViews.setViewVisibility(R.id.timeMinDown, View.VISIBLE)
                                                        remoteViews.setViewVisibility(R.id.timeMinDownBlocked, View.GONE)
                                                        remoteViews.setViewVisibility(R.id.timeMinUp, View.VISIBLE)
                                                        remoteViews.setViewVisibility(R.id.timeMinUpBlocked, View.GONE)
                                                    }
                                                }
                                                // HOURS
                                                if (maxHoursNumber == maxHours) { // Off limits, not increasing hours
                                                    // At the hour maximum this overrides the minute
                                                    // buttons set above, blocking minute up and hour up
                                                    // together. With a maximum of 240, 4 h 00 min shows
                                                    // only the down buttons.
                                                    remoteViews.setViewVisibility(R.id.timeMinUpBlocked, View.VISIBLE)
                                                    remoteViews.setViewVisibility(R.id.timeMinUp, View.GONE)
                                                    remoteViews.setViewVisibility(R.id.timeHrUpBlocked, View.VISIBLE)
                                                    remoteViews.setViewVisibility(R.id.timeHrUp, View.GONE)
                                                    remoteViews.setViewVisibility(R.id.timeHrDown, View.VISIBLE)
                                                    remoteViews.setViewVisibility(R.id.timeHrDownBlocked, View.GONE)
                                                } else {
                                                    // Hour down is blocked at 0 h, since negative hours
                                                    // would only be stepped back up on the next render.
                                                    if (timerHours == 0L) { // Not decreasing hours
                                                        remoteViews.setViewVisibility(R.id.timeHrDownBlocked, View.VISIBLE)
                                                        remoteViews.setViewVisibility(R.id.timeHrDown, View.GONE)
                                                        remoteViews.setViewVisibility(R.id.timeHrUp, View.VISIBLE)
                                                        remoteViews.setViewVisibility(R.id.timeHrUpBlocked, View.GONE)
                                                    } else {
                                                        // Reached only when whole hours differ from the
                                                        // maximum, so this blocks hour up only when they are
                                                        // above it.
                                                        if (maxHoursNumber >= maxHours) { // Off limits, not increasing hours
                                                            remoteViews.setViewVisibility(R.id.timeHrUpBlocked, View.VISIBLE)
                                                            remoteViews.setViewVisibility(R.id.timeHrUp, View.GONE)
                                                            remoteViews.setViewVisibility(R.id.timeHrDown, View.VISIBLE)
                                                            remoteViews.setViewVisibility(R.id.timeHrDownBlocked, View.GONE)
                                                        } else {
                                                            remoteViews.setViewVisibility(R.id.timeHrDown, View.VISIBLE)
                                                            remoteViews.setViewVisibility(R.id.timeHrDownBlocked, View.GONE)
                                                            remoteViews.setViewVisibility(R.id.timeHrUp, View.VISIBLE)
                                                            remoteViews.setViewVisibility(R.id.timeHrUpBlocked, View.GONE)
                                                        }
                                                    }
                                                }
                                                // ACTUALIZE TEXT //
                                                remoteViews.setTextViewText(
                                                    R.id.textHr,
                                                    if (timerHours < 10) "0$timerHours" else timerHours.toString()
                                                )
                                                // Both fields are padded to two digits, so 7 shows
                                                // as "07" and 12 as "12".
                                                remoteViews.setTextViewText(
                                                    R.id.textMin,
                                                    if (timerMinutes < 10) "0$timerMinutes" else timerMinutes.toString()
                                                )
                                            } else { // Normal "Acompaname" state
                                                // Not editing: the plain timer shows with the modify
                                                // and start buttons, and the editor and its save row
                                                // are hidden.
                                                remoteViews.setViewVisibility(R.id.acompanameTimer, View.VISIBLE)
                                                remoteViews.setViewVisibility(R.id.modifyLayout, View.GONE)
                                                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname_Save_time, View.GONE)
                                                remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname_Modificar_Iniciar, View.VISIBLE)
                                                remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                            }
                                            // Stops any walk countdown left from an earlier
                                            // "active" render. The catch also covers the case
                                            // where none was ever assigned in this process, where
                                            // reading the lateinit reference throws.
                                            try {
                                                timerAccompanyingCountdown.cancel()
                                            } catch (e: Exception) {
                                                e.localizedMessage
                                            }
                                            // The saved duration as two-digit hours and minutes,
                                            // for example 5400000 ms gives "01" and "30", which
                                            // become "01:30:00" below.
                                            val hourUntilMin: Long = TimeUnit.MILLISECONDS.toHours(accompanyingProtocolTime)
                                            val minUntilSec: Long = TimeUnit.MILLISECONDS.toMinutes(
                                                accompanyingProtocolTime
                                            ) % 60

                                            val hrMin = if (hourUntilMin < 10) "0$hourUntilMin" else hourUntilMin.toString()
                                            val minSec = if (minUntilSec < 10) "0$minUntilSec" else minUntilSec.toString()

                                            // The stop button is for a running walk, so it is
                                            // hidden while idle.
                                            remoteViews.setViewVisibility(R.id.LinearLayout_Button_StopCount, View.GONE)
                                            // The base is now plus the saved duration, with
                                            // countdown set but not started, so the chronometer
                                            // stays still. The same view is then given the fixed
                                            // HH:MM:00 text.
                                            remoteViews.setChronometer(
                                                R.id.acompanameTimer,
                                                SystemClock.elapsedRealtime() + accompanyingProtocolTime,
                                                "%02d:%02d:%02d",
                                                false
                                            )
                                            remoteViews.setChronometerCountDown(R.id.acompanameTimer, true)
                                            remoteViews.setTextViewText(R.id.acompanameTimer, "$hrMin:$minSec:00")
                                        }

                                        "sosActive" -> {
                                            applySosState(wrapper, remoteViews)
                                        }
                                    }
                                } else if (walkWithMeWidgetProtocol.status == "active") {
                                    // Running walk: time-left label, countdown and stop button
                                    // show, and the modify/start row and destination layout are
                                    // hidden.
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    remoteViews.setViewVisibility(R.id.acompanameTimer, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.acompanameTimerEnd, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.textView_Tiempo_restante, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname_Modificar_Iniciar, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Button_StopCount, View.VISIBLE)
                                    // Cleared so that a later "extended" render starts its end
                                    // countdown again.
                                    accompanyingEndRunning = false
                                    // Each redraw and each widget gets new RemoteViews, so every
                                    // render sets the chronometer, counting down to the walk's
                                    // stored end.
                                    remoteViews.setChronometer(
                                        R.id.acompanameTimer,
                                        widgetAccompanyingUseCase.widgetAccompanyingEndTrackingDate,
                                        "%02d:%02d:%02d",
                                        true
                                    )
                                    // Without countdown mode the chronometer would count up from
                                    // the end date instead of down to it.
                                    remoteViews.setChronometerCountDown(R.id.acompanameTimer, true)
                                    // Only the first "active" render starts the countdown. Without
                                    // the guard, every redraw would restart the timer.
                                    if (!accompanyingTimerRunning) {
                                        // The flag is set before start, and the countdown is given
                                        // the saved duration accompanyingProtocolTime.
                                        accompanyingTimerRunning = true
                                        timerAccompanyingCountdown = AccompanyingLogicCountdown(accompanyingProtocolTime, this, wrapper)
                                        timerAccompanyingCountdown.start()
                                    }
                                } else if (walkWithMeWidgetProtocol.status == "extended") {
                                    // The walk has passed its end: the end timer replaces the main
                                    // timer, and the time-left label stays visible.
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    remoteViews.setViewVisibility(R.id.acompanameTimer, View.GONE)
                                    remoteViews.setViewVisibility(R.id.acompanameTimerEnd, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.textView_Tiempo_restante, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
                                    // The main countdown is stopped and its flag cleared here, so
                                    // a return to "active" starts a new one. The check avoids
                                    // reading the lateinit reference before any assignment.
                                    accompanyingTimerRunning = false
                                    if (timerAccompanyingCountdownInitialized()) {
                                        timerAccompanyingCountdown.cancel()
                                    }
                                    // Set on every render, like the "active" state.
                                    remoteViews.setChronometer(
                                        R.id.acompanameTimerEnd,
                                        widgetAccompanyingUseCase.widgetExtendTime + 1000, // 1min + 1sec after the walk's end
                                        "%02d:%02d:%02d",
                                        true
                                    )
                                    // Counts down to the extend time, like the main timer does to
                                    // the end date.
                                    remoteViews.setChronometerCountDown(R.id.acompanameTimerEnd, true)
                                    // Only the first "extended" render starts the end countdown,
                                    // and no reference to it is kept.
                                    if (!accompanyingEndRunning) {
                                        accompanyingEndRunning = true
                                        AccompanyingEndLogicCountdown(this, wrapper).start()
                                    }
                                } else if (walkWithMeWidgetProtocol.status == "end") {
                                    // When the walk ends, the SOS-activated panel shows, and both
                                    // countdown flags reset for the next walk.
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.textView_Tiempo_restante, View.GONE)
                                    accompanyingTimerRunning = false
                                    accompanyingEndRunning = false
                                } else { // Other states
                                    // Any other walk status falls back to the activate prompt and
                                    // hides the walk panel.
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Abre_App_to_Id, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Activa_Guardian, View.VISIBLE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Simple, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_Acompaname, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_ActivadoProtocolo, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_SOS_Countdown_cancelable, View.GONE)
                                    remoteViews.setViewVisibility(R.id.LinearLayout_MyJallatec_France, View.GONE)
                                    remoteViews.setViewVisibility(R.id.textView_Tiempo_restante, View.GONE)
                                    remoteViews.setViewVisibility(R.id.layoutDestinationMode, View.GONE)
                                }
                            }
                        }
                    }
                }
            }
            // Click targets are bound on every render for every widget id, whatever panel is
            // visible. Each action string comes back to onReceive, where the permission check
            // decides whether it runs.
            remoteViews.setOnClickPendingIntent(R.id.widget_sos_simple, createBroadcastIntent(wrapper, "SOS_CLICKED_OWA"))
            remoteViews.setOnClickPendingIntent(
                R.id.LinearLayout_Button_StopCount,
                createBroadcastIntent(wrapper, "STOP_SOS_CLICKED_OWA")
            )
            // The SOS image on the walk panel leaves the walk for the SOS flow.
            remoteViews.setOnClickPendingIntent(
                R.id.imageview_direct_to_sos,
                createBroadcastIntent(wrapper, "ACOMPANAME_SOS_TO_COUNTDOWN_OWA")
            )
            remoteViews.setOnClickPendingIntent(
                R.id.widget_sos_minuto_gloria,
                createBroadcastIntent(wrapper, "TO_START_PROTOCOL_SOS_OWA")
            )
            // Stops the accompanying protocol
            remoteViews.setOnClickPendingIntent(
                R.id.LinearLayout_Button_StopCount,
                createBroadcastIntent(wrapper, "ACOMPANAME_STOP_CONTDOWN_OWA")
            )
            // Starts the accompanying tracking
            remoteViews.setOnClickPendingIntent(
                R.id.textView_acompaname_iniciar_trayecto,
                createBroadcastIntent(wrapper, "ACOMPANAME_INICIAR_TRAYECTO_OWA")
            )
            // On click cancel process to SOS
            remoteViews.setOnClickPendingIntent(
                R.id.textView_CancelarAviso,
                createBroadcastIntent(wrapper, "SOS_CANCEL_COUNTDOWN_OWA")
            )
            // On click activate the SOS protocol immediately
            remoteViews.setOnClickPendingIntent(
                R.id.textView_alarma_inmediata,
                createBroadcastIntent(wrapper, "SOS_INMEDIATE_ACTIVATION_OWA")
            )
            // On click change to Modify time mode
            remoteViews.setOnClickPendingIntent(
                R.id.textView_acompaname_modificar_tiempo,
                createBroadcastIntent(wrapper, "ACOMPANAME_MODIFICAR_TIEMPO_OWA")
            )
            // Actions on the different DOWN/UP buttons, just actualizing the minutes and hours
            remoteViews.setOnClickPendingIntent(
                R.id.textView_acompaname_cancelar_tiempo,
                createBroadcastIntent(wrapper, "ACOMPANNING_CANCEL_MODIFY_TIMER")
            )
            // Save and cancel both leave the editor. Only save can store the edited time, and only
            // when it meets the minimum.
            remoteViews.setOnClickPendingIntent(
                R.id.textView_acompaname_guardar_tiempo,
                createBroadcastIntent(wrapper, "ACOMPANNING_SAVE_MODIFY_TIMER")
            )
            // Each arrow changes timerHours or timerMinutes by one in onReceive. The bounds come
            // from the clamping in the next render and from which arrow variant is visible.
            remoteViews.setOnClickPendingIntent(R.id.timeHrUp, createBroadcastIntent(wrapper, "MODIFY_TIMER_HR_UP"))
            remoteViews.setOnClickPendingIntent(R.id.timeHrDown, createBroadcastIntent(wrapper, "MODIFY_TIMER_HR_DOWN"))
            remoteViews.setOnClickPendingIntent(R.id.timeMinUp, createBroadcastIntent(wrapper, "MODIFY_TIMER_MIN_UP"))
            remoteViews.setOnClickPendingIntent(R.id.timeMinDown, createBroadcastIntent(wrapper, "MODIFY_TIMER_MIN_DOWN"))
            // Opens the app at /owa-static/guardian
            remoteViews.setOnClickPendingIntent(R.id.LinearLayout_Abre_App_to_Id, createOpenAppIntent(wrapper))
            // The activate prompts, the open-app text and the logged-out panel all lead to the
            // same app screen.
            remoteViews.setOnClickPendingIntent(R.id.LinearLayout_Activa_Guardian, createOpenAppIntent(wrapper))
            remoteViews.setOnClickPendingIntent(R.id.textViewOpenApp, createOpenAppIntent(wrapper))
            remoteViews.setOnClickPendingIntent(
                R.id.LinearLayout_Activa_Guardian_France,
                createOpenAppIntent(wrapper)
            )
            // Handled only while the SOS status is "inactive".
            remoteViews.setOnClickPendingIntent(
                R.id.imageview_direct_to_sos_france,
                createBroadcastIntent(wrapper, "SOS_FRANCE_CLICKED_OWA")
            )
            // Handled in any SOS status that passes the permission check.
            remoteViews.setOnClickPendingIntent(
                R.id.imageview_direct_to_112_france,
                createBroadcastIntent(wrapper, "FRANCE_HELP_CLICKED_OWA")
            )

            // Pushes this widget's full view set, replacing whatever the host showed for that id
            // before.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
