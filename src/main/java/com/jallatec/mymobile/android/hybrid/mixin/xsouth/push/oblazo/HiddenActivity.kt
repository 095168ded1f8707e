/*
 * Handles a tap on a push notification without showing a screen of its own. It checks for the
 * statistics extras, registers the tap with ServiceUtils, then acts on AppStateManager's lifecycle
 * state and finishes. When the app is dead it starts the action intent carried in the extras, or
 * falls back to the app's launch intent with the push message attached. In background it launches
 * the same way and then posts the push message on OWAEventBus, and in foreground it only posts the
 * event. launchFlags picks task flags from the event type extra, and postPushNotificationEvent
 * reads the pushMessage extra that OblazoCustomPushNotification stores.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.push.utils.ServiceUtils
import com.cylevel.mobile.android.jallatec.databinding.AcHiddenBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.AppActivePushNotificationEvent
import com.jallatec.mymobile.android.domain.models.push.OblazoPushNotification
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.di.HiddenComponent
import com.jallatec.mymobile.android.presentation.full.oblazo.HiddenContract
import com.jallatec.mymobile.android.utils.AppLifecycleState
import com.jallatec.mymobile.android.utils.AppStateManager

class HiddenActivity :
    BaseActivity<HiddenContract.View, HiddenContract.Router, HiddenContract.Presenter, AcHiddenBinding>(),
    HiddenContract.View, HiddenContract.Router {

    /**
     * inject add dependencies from HiddenComponent
     * @param appComponent App Component to access other dependencies
     */
    override fun injectDependencies(appComponent: AppComponent?) {
        // Null-safe chain: with a null appComponent nothing is injected.
        appComponent?.hiddenComponentFactory()?.create()?.inject(this)
    }

    /**
     * onCreate Obtain the notification information if exist and process the action.
     * If Dump and Elk statistics is needed, add the metadata
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OblazoCustomPushNotification.getIntent writes both extras. Without them the tap is
        // logged as an error and the activity closes before registerStatistics or any navigation
        // runs.
        if (intent == null ||
            !intent.hasExtra("StatisticService.EXTRA_APP_KEY") ||
            !intent.hasExtra("StatisticService.EXTRA_PUSH_ID")
        ) {
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
                message = "Unavailable to process notification action"
            )
            finish()
            return
        }
        // Statistics are registered before the lifecycle branch, so the tap is recorded in all
        // three states.
        ServiceUtils.registerStatistics(this, intent)
        when (AppStateManager.appLifecycleState) {
            AppLifecycleState.DEAD -> {
                // On API 33 and later the typed overload is used. Both paths overwrite the carried
                // intent's flags with launchFlags, replacing whatever flags it had.
                var intentAction: Intent? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("StatisticService.EXTRA_INTENT_ACTION", Intent::class.java)?.apply {
                            flags = launchFlags
                        }
                    } else {
                        intent?.getParcelableExtra<Intent?>("StatisticService.EXTRA_INTENT_ACTION")
                            ?.apply {
                                flags = launchFlags
                            }
                    }
                // Falls back to the app's launcher intent when the extra is absent or no activity
                // can handle it.
                if (intentAction?.resolveActivity(packageManager) != null) {
                    startActivity(intentAction)
                } else {
                    // getLaunchIntentForPackage can return null, in which case nothing is started
                    // and the activity still finishes below.
                    intentAction = packageManager.getLaunchIntentForPackage(packageName)
                    intentAction?.apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        // pushMessage is forwarded only when it is an OblazoPushNotification,
                        // so the launched screen can read it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra("pushMessage", OblazoPushNotification::class.java)?.let {
                                putExtra("pushMessage", it)
                            }
                        } else {
                            intent?.getSerializableExtra("pushMessage")
                                ?.let {
                                    if (it is OblazoPushNotification) {
                                        putExtra("pushMessage", it)
                                    }
                                }
                        }
                        // Lets the launched screen tell that it was opened from a push.
                        putExtra("OBLAZO_OPENED_BY_PUSH", true)
                        startActivity(this)
                    }
                }
            }

            AppLifecycleState.BACKGROUND -> {
                // Unlike the dead state, the fallback here carries no pushMessage; the message
                // reaches the running app through postPushNotificationEvent instead.
                val intentAction: Intent? = intent.getParcelableExtra(
                    "StatisticService.EXTRA_INTENT_ACTION"
                )
                intentAction?.flags = launchFlags
                if (intentAction?.resolveActivity(packageManager) != null) {
                    startActivity(intentAction)
                } else {
                    val intentAppPrev = packageManager.getLaunchIntentForPackage(packageName)
                    intentAppPrev?.apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        startActivity(this)
                    }
                }
                // Posted after the launch. Only the background and foreground states post this
                // event, while the dead state passes the message as an extra.
                postPushNotificationEvent()
            }

            AppLifecycleState.FOREGROUND -> {
                // The app is already visible, so no activity is started; only the event is posted.
                postPushNotificationEvent()
            }
        }
        // Reached in every lifecycle state, and the early return also finishes, so this activity
        // does not stay on the back stack.
        finish()
    }

    /**
     * getLaunchFlags Obtain the flags for launch and action
     *
     * @return Intent flags for the event type.
     */
    private val launchFlags: Int
        get() {
            // A missing extra defaults so that it cannot match the APP type below.
            val typeName: String =
                intent.getStringExtra("StatisticService.EXTRA_EVENT_TYPE") ?: ""
            val type: String = CoreAction.Type.APP.toString()
            // Type APP gives only NEW_TASK. Any other type, or none, also sets CLEAR_TASK, so the
            // target starts in a fresh task.
            return if (typeName == type) {
                Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

    /**
     * postPushNotificationEvent
     *
     * create and post the AppActivePushNotificationEvent class to be used in OWAEventBus if the
     * application is running in FOREGROUND or BACKGROUND
     *
     */
    private fun postPushNotificationEvent() {
        // The older path uses a safe cast, so a pushMessage of another type is ignored instead of
        // throwing. No event is posted when the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("pushMessage", OblazoPushNotification::class.java)
                ?.let { pushMessage ->
                    OWAEventBus.postEvent(AppActivePushNotificationEvent(pushMessage))
                }
        } else {
            (intent.getSerializableExtra("pushMessage") as? OblazoPushNotification)?.let { pushMessage ->
                OWAEventBus.postEvent(AppActivePushNotificationEvent(pushMessage))
            }
        }
    }

    /**
     *
     * bindingInflater obtain the ViewBinding for the activity
     *
     */
    override val bindingInflater: (LayoutInflater) -> AcHiddenBinding = AcHiddenBinding::inflate
}
