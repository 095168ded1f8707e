/*
 * Receives push data maps, sorts them into silent families work, OWA notifications or Oblazo
 * notifications, and posts the visible ones. processReceivedNotification routes a push by its type
 * and by which keys are present, builds the matching model and tap intent, then hands everything
 * to show. show makes sure the channel exists and posts the notification.
 * processOpenedNotification is the other entry point, turning an opened notification's model back
 * into a map. The file-level keys name the fields read from the data map.
 */
package com.jallatec.mymobile.android.refactor.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.domain.models.push.BasePushNotification
import com.jallatec.mymobile.android.domain.models.push.JSON_ADVANCED_INFO_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_AUX1_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_AUX2_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_AUX3_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_ID_SIGNAL_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_NOTIFICATION_ID
import com.jallatec.mymobile.android.domain.models.push.JSON_NUMINST_KEY_OBLAZO
import com.jallatec.mymobile.android.domain.models.push.JSON_NUMINST_KEY_OWA
import com.jallatec.mymobile.android.domain.models.push.JSON_REQUEST_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_SIGNAL_TYPE_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_TEXT_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_TIMESTAMP_OK_KEY
import com.jallatec.mymobile.android.domain.models.push.JSON_TITLE_KEY
import com.jallatec.mymobile.android.domain.models.push.OblazoPushNotification
import com.jallatec.mymobile.android.domain.models.push.OwaPushNotification
import com.jallatec.mymobile.android.domain.models.push.PushNotificationPriority
import com.jallatec.mymobile.android.domain.models.push.PushType
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoCustomPushNotification
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import com.jallatec.mymobile.android.refactor.locationtracking.worker.ProcessFamiliesSilentNotificationWorker
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.refactor.push.mapper.PushTypeMapper
import com.jallatec.mymobile.android.xstranslation.R as TranslationR
import com.oblazo.android.push.models.Push
import com.oblazo.android.push.models.PushAction
import org.json.JSONObject

/** Data key of the push type ("NOT", "ANSWER", "SILENT_FAMILIES"). */
const val PUSH_TYPE_KEY = "pushType"

/** Data keys that only the Oblazo push platform sends (those its Push model reads). */
private val OBLAZO_KEYS = listOf("sendingId", "campaignId")

/** Data key of an Oblazo push's tap action, a JSON object such as {"type":"URL"}. */
private const val OBLAZO_ACTION_KEY = "action"

/**
 * Tap action used when an Oblazo push carries no action of its own, so the tap opens the app.
 */
private const val OPEN_APP_ACTION = """{"type":"APP"}"""

/**
 * The same string serves as the channel's id and as its visible name.
 */
private const val PUSH_CHANNEL_ID = "default"

/**
 * Turns a push data map into the app's notification model and shows it. A tap on an OWA push opens
 * the main screen with the notification in "pushMessage" and the opened-by-push flag,
 * which the web mixin reads; an Oblazo push's tap goes through HiddenActivity, which does the same
 * with the Oblazo flag. Silent families pushes show nothing: they start the families worker.
 */
class PushServiceNotificationManager(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val oblazoManager: OblazoManager,
    private val permissionsProvider: PermissionsProvider,
    private val pushTypeMapper: PushTypeMapper,
) {

    /**
     * The order of checks matters: silent families pushes are queued before the permission check,
     * so they still run without notification permission. Every other push stops at that check when
     * the permission is denied.
     */
    fun processReceivedNotification(
        dataPush: Map<String, String?>,
        pushNotificationPriority: PushNotificationPriority = PushNotificationPriority.Unknown,
    ) {
        // A push with no type key is mapped from an empty string.
        val pushType = pushTypeMapper.map(dataPush[PUSH_TYPE_KEY].orEmpty())
        if (pushType == PushType.SilentFamilies) {
            // Only the push priority goes to the worker, under PushNotificationPriority.KEY, and
            // nothing is shown.
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<ProcessFamiliesSilentNotificationWorker>()
                    .setInputData(workDataOf(PushNotificationPriority.KEY to pushNotificationPriority.value))
                    .build()
            )
            return
        }
        if (!permissionsProvider.isNotificationsPermissionGranted) return

        // Missing fields become empty strings; the installation number comes from the OWA key
        // first, and from the Oblazo key only when the OWA one is absent or null.
        val base = BasePushNotification(
            title = dataPush[JSON_TITLE_KEY].orEmpty(),
            numinst = (dataPush[JSON_NUMINST_KEY_OWA] ?: dataPush[JSON_NUMINST_KEY_OBLAZO]).orEmpty(),
            request = dataPush[JSON_REQUEST_KEY].orEmpty(),
            information = dataPush[JSON_TEXT_KEY].orEmpty(),
            pushType = pushType,
        )
        // toInt keeps the low 32 bits of the millisecond clock, so the id can be negative, and two
        // pushes in the same millisecond share it, with the second replacing the first. The id is
        // also the PendingIntent request code, which keeps each tap's extras apart.
        val notificationId = System.currentTimeMillis().toInt()
        // containsKey counts a key even when its value is null.
        val isOblazo = OBLAZO_KEYS.any { dataPush.containsKey(it) }
        val contentIntent = if (isOblazo) {
            // An action value that is not valid JSON makes JSONObject throw JSONException, which
            // leaves this method before anything is shown.
            val notification = OblazoPushNotification(
                baseData = base,
                advancedInfo = dataPush[JSON_ADVANCED_INFO_KEY].orEmpty(),
                aux1 = dataPush[JSON_AUX1_KEY].orEmpty(),
                aux2 = dataPush[JSON_AUX2_KEY].orEmpty(),
                aux3 = dataPush[JSON_AUX3_KEY].orEmpty(),
            )
            // Oblazo taps go through HiddenActivity, which reports the click and opens the app.
            // A push without an action opens the app.
            OblazoCustomPushNotification(Push(JSONObject(dataPush)), context, notification)
                .getIntent(PushAction(JSONObject(dataPush[OBLAZO_ACTION_KEY] ?: OPEN_APP_ACTION)), 0)
        } else {
            val notification = OwaPushNotification(
                baseData = base,
                notificationId = dataPush[JSON_NOTIFICATION_ID].orEmpty(),
                advancedInfo = dataPush[JSON_ADVANCED_INFO_KEY].orEmpty(),
                idSignal = dataPush[JSON_ID_SIGNAL_KEY].orEmpty(),
                signalType = dataPush[JSON_SIGNAL_TYPE_KEY].orEmpty(),
                timestamp = dataPush[JSON_TIMESTAMP_OK_KEY].orEmpty(),
            )
            val intent = Intent(context, MainOwaActivity::class.java).apply {
                // NEW_TASK lets the activity start from a non-activity context; CLEAR_TOP reuses a
                // running MainOwaActivity and finishes the activities above it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(PUSH_MESSAGE_KEY, notification)
                putExtra(OWA_OPENED_BY_PUSH_KEY, true)
            }
            // FLAG_UPDATE_CURRENT replaces the extras of a pending intent with the same request
            // code; FLAG_IMMUTABLE stops other apps that fire it from changing its intent.
            PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val smallIcon = if (isOblazo) R.drawable.ic_new_notification_oblazo else R.drawable.ic_new_notification
        show(notificationId, smallIcon, base, contentIntent, pushNotificationPriority)
    }

    /** The map handed to the web app for an opened notification; null for any other model. */
    fun processOpenedNotification(notification: EntityModel): MutableMap<String, String>? =
        when (notification) {
            is OwaPushNotification -> notification.mapToMutableMap()
            is OblazoPushNotification -> notification.mapToMutableMap()
            else -> null
        }

    private fun show(
        notificationId: Int,
        smallIcon: Int,
        base: BasePushNotification,
        contentIntent: PendingIntent?,
        priority: PushNotificationPriority,
    ) {
        // Without a notification service nothing is shown.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        // Creating a channel whose id already exists only updates its name and description, so
        // this can run on every push.
        manager.createNotificationChannel(
            NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = context.getString(TranslationR.string.XS_DEFAULT_NOTIF_CHANNEL_DESC)
            }
        )
        // BigTextStyle shows the whole text when expanded. Only High priority maps to
        // PRIORITY_HIGH, and every other priority maps to default. Auto cancel removes the
        // notification once it is tapped.
        val built = NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(base.title)
            .setContentText(base.information)
            .setStyle(NotificationCompat.BigTextStyle().bigText(base.information))
            .setPriority(
                if (priority == PushNotificationPriority.High) NotificationCompat.PRIORITY_HIGH
                else NotificationCompat.PRIORITY_DEFAULT
            )
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // Posting with an id that is already showing replaces that notification.
        manager.notify(notificationId, built)
    }
}
