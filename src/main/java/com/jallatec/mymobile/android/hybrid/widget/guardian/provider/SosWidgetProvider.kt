/*
 * Drives the small SOS home-screen widget. Platform broadcasts reach onReceive and onUpdate, which
 * fill the injected fields through injectDependencies before using them. onReceive handles the
 * custom "OPEN_GUARDIAN" and "SOS_CLICKED_OWA" actions when the location checks pass; when they
 * fail, it requests a redraw through sendWidgetUpdateBroadcast. onUpdate works out authentication,
 * alarm and locale flags once, then for each widget id shows exactly one of four views and wires
 * every click. Taps on the SOS view come back here as "SOS_CLICKED_OWA", while the other views
 * open the guardian screen through createOwaPendingIntent.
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
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.common.base.BaseLocaleContextWrapper
import com.jallatec.mymobile.android.common.utils.ActivityUtils
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.sosWidgetProtocol
import com.jallatec.mymobile.android.hybrid.widget.widgetNeedsToBeUpdated
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.app
import com.jallatec.cysatro.owa.android.utils.AlarmUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SosWidgetProvider : AppWidgetProvider() {

    /**
     * These lateinit fields stay unset until injectDependencies runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var guardianTokenUseCase: GuardianTokenUseCase

    @Inject
    lateinit var localeUseCase: GetLocaleDataUseCase

    @Inject
    lateinit var reminderUseCase: RemindersUseCase

    @Inject
    lateinit var sessionManager: SessionManager

    fun injectDependencies(context: Context?) {
        context?.let {
            it.applicationContext.app.component.abstractWidgetComponentFactory().create().inject(this)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        injectDependencies(context)
    }

    /**
     * super.onReceive runs first and passes standard widget actions, such as the update action, to
     * onUpdate, which injects for itself. The injection that follows serves the custom actions
     * below.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        injectDependencies(context)
        val action = intent?.action
        // When widgetNeedsToBeUpdated holds for the intent, a redraw is requested before, and
        // regardless of, the permission checks below.
        if (intent.widgetNeedsToBeUpdated()) {
            sendWidgetUpdateBroadcast(context)
        }

        // While the status is NO_LOCATION_PERMISSION nothing more happens. Otherwise a failed
        // checkLocationPermission leads to a redraw instead of handling the action.
        if (context.sosWidgetProtocol.status != context.sosWidgetProtocol.NO_LOCATION_PERMISSION) {
            if (context.sosWidgetProtocol.checkLocationPermission(context)) {
                // Only these three action strings are matched; any other action has no further
                // effect here.
                when (action) {
                    "APPWIDGET_UPDATE" -> sendWidgetUpdateBroadcast(context)
                    "OPEN_GUARDIAN" -> {
                        createOwaPendingIntent(context)
                    }
                    "SOS_CLICKED_OWA" ->
                        {
                            // The tap time is stored in milliseconds as a string before the status
                            // check, so it is recorded even when SOS is already running.
                            reminderUseCase.setReminderSOS(System.currentTimeMillis().toString())
                            // If SOS is already active or counting down, the user only gets a long
                            // toast and no activity is started.
                            if (context.sosWidgetProtocol.status == context.sosWidgetProtocol.SOS_ACTIVE ||
                                context.sosWidgetProtocol.status ==
                                context.sosWidgetProtocol.SOS_COUNTDOWN
                            ) {
                                Toast.makeText(
                                    context,
                                    context.getString(
                                        com.jallatec.mymobile.android.xstranslation.R.string.XS_SOS_GUARDIAN_SOS_SIGNAL_ON,
                                    ),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                context.sosWidgetProtocol.status
                                // NEW_TASK is required to start an activity from a receiver's
                                // non-activity context, and CLEAR_TASK empties that task before
                                // ElveTiaActivity opens.
                                val intent = Intent(context.applicationContext, ElveTiaActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                }
                                context.startActivity(intent)
                            }
                        }
                }
            } else {
                sendWidgetUpdateBroadcast(context)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Wraps the context so that resources resolve in the app's stored language and country;
        // injection and all views below go through this wrapper.
        val localeContext: ContextWrapper = BaseLocaleContextWrapper.wrap(
            context,
            context.app.component.localeProvider.language,
            context.app.component.localeProvider.country,
        )
        injectDependencies(localeContext)
        // True only for the MyJallatec app with France as the stored locale country. It selects
        // the France-specific not-activated view.
        val isMyJallatecFrance = appInfoProvider.isMyJallatecApp() && localeUseCase()
            .country == CountryName.COUNTRY_NAME_FRANCE.value
        // True when exact alarms can NOT be scheduled, because of the negation. The SOS view can
        // only show when this is false.
        val alarmManageable = !with(AlarmUtils) { context.canScheduleExactAlarms() }
        val guardianToken = guardianTokenUseCase.getGuardianToken()
        // Unauthenticated requires both a guardian token equal to the string "undefined" and a
        // false first value from the login flow. runBlocking waits for that value on the broadcast
        // thread.
        val isUnauthenticated =
            guardianToken == "undefined" && !runBlocking { sessionManager.isLoggedIn.first() }
        // Example: token "abc" gives true; the string "null" gives false; "undefined" while logged
        // in gives true.
        val alarmActive = !isUnauthenticated && guardianToken != "null"
        val N = appWidgetIds.size

        // The flags are computed once above, while the status is reread for each id, and each id
        // gets a new widget_guardian_small RemoteViews.
        for (i in 0 until N) {
            val appWidgetId = appWidgetIds[i]
            val status = localeContext.sosWidgetProtocol.status
            val remoteViews = RemoteViews(localeContext.packageName, R.layout.widget_guardian_small)
            // NO_LOCATION_PERMISSION and NO_LICENSE both count as unlicensed, which keeps the SOS
            // view hidden.
            val isNotLicence = status == localeContext.sosWidgetProtocol.NO_LOCATION_PERMISSION ||
                status == localeContext.sosWidgetProtocol.NO_LICENSE

            // Branches are tried in order, and each one leaves exactly one of not_license,
            // sos_little, not_activated_france or not_activated visible.
            when {
                isUnauthenticated -> {
                    remoteViews.setViewVisibility(
                        R.id.not_license,
                        View.VISIBLE,
                    )
                    remoteViews.setViewVisibility(R.id.not_activated, View.GONE)
                    remoteViews.setViewVisibility(
                        R.id.not_activated_france,
                        View.GONE,
                    )
                    remoteViews.setViewVisibility(
                        R.id.sos_little,
                        View.GONE,
                    )
                }
                // SOS can appear only for a licensed status with exact alarms allowed. Example:
                // licensed status, exact alarms allowed and token "abc" show sos_little.
                !isNotLicence && !alarmManageable -> {
                    when {
                        isUnauthenticated -> {
                            remoteViews.setViewVisibility(
                                R.id.not_license,
                                View.VISIBLE,
                            )
                            remoteViews.setViewVisibility(R.id.not_activated, View.GONE)
                            remoteViews.setViewVisibility(
                                R.id.not_activated_france,
                                View.GONE,
                            )
                            remoteViews.setViewVisibility(
                                R.id.sos_little,
                                View.GONE,
                            )
                        }
                        alarmActive -> {
                            remoteViews.setViewVisibility(R.id.not_license, View.GONE)
                            remoteViews.setViewVisibility(
                                R.id.not_activated,
                                View.GONE,
                            )
                            remoteViews.setViewVisibility(
                                R.id.not_activated_france,
                                View.GONE,
                            )
                            remoteViews.setViewVisibility(
                                R.id.sos_little,
                                View.VISIBLE,
                            )
                        }
                        else -> {
                            // Reached only when the token is the string "null", which shows
                            // not_license instead of SOS.
                            remoteViews.setViewVisibility(
                                R.id.not_license,
                                View.VISIBLE,
                            )
                            remoteViews.setViewVisibility(R.id.not_activated, View.GONE)
                            remoteViews.setViewVisibility(
                                R.id.not_activated_france,
                                View.GONE,
                            )
                            remoteViews.setViewVisibility(
                                R.id.sos_little,
                                View.GONE,
                            )
                        }
                    }
                }
                // Reached for an unlicensed status or when exact alarms are not allowed;
                // MyJallatec with France as the locale gets its own not-activated view.
                isMyJallatecFrance -> {
                    remoteViews.setViewVisibility(R.id.not_license, View.GONE)
                    remoteViews.setViewVisibility(R.id.not_activated, View.GONE)
                    remoteViews.setViewVisibility(
                        R.id.not_activated_france,
                        View.VISIBLE,
                    )
                    remoteViews.setViewVisibility(R.id.sos_little, View.GONE)
                }
                else -> {
                    // The same cases outside MyJallatec France show the generic not_activated
                    // view.
                    remoteViews.setViewVisibility(R.id.not_license, View.GONE)
                    remoteViews.setViewVisibility(R.id.not_activated, View.VISIBLE)
                    remoteViews.setViewVisibility(
                        R.id.not_activated_france,
                        View.GONE,
                    )
                    remoteViews.setViewVisibility(R.id.sos_little, View.GONE)
                }
            }

            // The explicit component sends SOS taps back to this provider's onReceive with the
            // "SOS_CLICKED_OWA" action.
            val intent = Intent(localeContext, SosWidgetProvider::class.java).apply {
                action = "SOS_CLICKED_OWA"
            }
            // With request code 0 and an identical intent, every widget id resolves to the same
            // PendingIntent; FLAG_IMMUTABLE keeps the sent intent fixed.
            val readyForSos = PendingIntent.getBroadcast(
                localeContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )

            remoteViews.setOnClickPendingIntent(R.id.sos_little, readyForSos)
            // All three non-SOS views open the guardian screen; the repeated calls build equal
            // intents with request code 0, so they match one PendingIntent.
            remoteViews.setOnClickPendingIntent(R.id.not_activated, createOwaPendingIntent(localeContext))
            remoteViews.setOnClickPendingIntent(
                R.id.not_activated_france,
                createOwaPendingIntent(localeContext),
            )
            remoteViews.setOnClickPendingIntent(R.id.not_license, createOwaPendingIntent(localeContext))

            // Replaces this id's whole layout with the RemoteViews built in this pass.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    companion object {
        /**
         * Requests a redraw of every placed instance by sending the platform update action with
         * all of this provider's ids, which super.onReceive turns into an onUpdate call. Any
         * exception from the id lookup or the send is caught and dropped.
         */
        fun sendWidgetUpdateBroadcast(context: Context) {
            try {
                val intent = Intent(context.applicationContext, SosWidgetProvider::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager.getInstance(context.applicationContext).getAppWidgetIds(
                        ComponentName(context.applicationContext, SosWidgetProvider::class.java),
                    ),
                )

                context.sendBroadcast(intent)
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Opens MainOwaActivity with "/owa-static/guardian" as its data. Request code 0 and
         * FLAG_UPDATE_CURRENT make repeated calls reuse one PendingIntent, and the launch options
         * come from ActivityUtils.
         */
        fun createOwaPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, MainOwaActivity::class.java).apply {
                data = Uri.parse("/owa-static/guardian")
            }
            return PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ActivityUtils.getPendingIntentOptions(),
            )
        }
    }
}
