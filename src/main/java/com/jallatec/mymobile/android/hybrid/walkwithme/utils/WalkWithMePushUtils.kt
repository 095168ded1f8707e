/*
 * Builds, posts and cancels the notifications for a walk-with-me session: a live countdown with a
 * stop button, a last-minute warning, and an arriving-at-destination prompt. The countdown and the
 * last-minute warning are both posted under the permanent ID, so the warning replaces the
 * countdown and either remove call clears whichever is showing. Countdown and arrival
 * notifications go through notifyOnDefaultChannel, which checks the notification permission and
 * creates the default channel before posting. The last-minute warning creates its own
 * high-importance channel and posts directly, without that permission check.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.jallatec.mymobile.android.common.utils.ActivityUtils
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.WalkWithMeDestinationCancelReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.receiver.WalkWithMeStopReceiver
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.app
import com.jallatec.mymobile.android.utils.createNotificationChannel
import com.jallatec.mymobile.android.xstranslation.R
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import com.cylevel.mobile.android.jallatec.R as AppR

object WalkWithMePushUtils {

    /**
     * Keys for channelNames; each constant picks one channel id and display name.
     */
    enum class NotificationChannelType {
        DEFAULT,
        IMPORTANT
    }

    /**
     * Shared by the countdown and the last-minute warning, so posting one replaces the other.
     */
    private const val WALK_WITH_ME_PERMANENT_NOTIFICATION_ID = 851116
    private const val WALK_WITH_ME_ARRIVING_TO_DESTINATION_WARNING_NOTIFICATION_ID = 851117

    /**
     * first is the channel id given to the builders and channels, second is the user-visible
     * channel name. The !! lookups below rely on both keys staying in this map.
     */
    private val channelNames = mapOf(
            NotificationChannelType.DEFAULT to Pair("default", "default"),
            NotificationChannelType.IMPORTANT to Pair("IMPORTANT", "Important"),
    )

    /**
     * timestampUntilEnd is the remaining time in milliseconds, added to elapsedRealtime to get the
     * chronometer's end point. endTrackingDate is compared against elapsedRealtime, so it must be
     * on the same boot-time clock.
     */
    @JvmStatic
    fun showPermanentNotification(context: Context, timestampUntilEnd: Long, endTrackingDate: Long) {
        val permissionsProvider = context.applicationContext.app.component.permissionsProvider

        // Remaining milliseconds, used only to pick the chronometer format below.
        val stopTargetTime =
                endTrackingDate - SystemClock.elapsedRealtime()

        // Below an hour, a chronometer shows only MM:SS, so "00:" is prefixed to read as hours,
        // for example 30 minutes left shows 00:30:00. Both other branches give "%s", which shows
        // the chronometer's own text.
        val format =
                if (stopTargetTime < TimeUnit.HOURS.toMillis(1)) "00:%s" else if (SystemClock.elapsedRealtime() < TimeUnit.HOURS.toMillis(
                                10
                        )
                ) "%s" else "%s"

        val smallContentView = RemoteViews(context.packageName, AppR.layout.guardian_notification_small).apply {
            // Running countdown mode makes the view tick down toward the base instead of counting
            // up from it.
            setChronometer(AppR.id.guardian_chronometer, SystemClock.elapsedRealtime() + timestampUntilEnd, format, true)
            setChronometerCountDown(AppR.id.guardian_chronometer, true)
        }

        // The expanded view repeats the same countdown and adds the stop button.
        val bigContentView = RemoteViews(context.packageName, AppR.layout.guardian_notification_big).apply {
            setChronometer(AppR.id.guardian_chronometer, SystemClock.elapsedRealtime() + timestampUntilEnd, format, true)
            setChronometerCountDown(AppR.id.guardian_chronometer, true)

            val intent = Intent(context, WalkWithMeStopReceiver::class.java)
            // Request code 0 with no extras, so every call yields an equal PendingIntent for the
            // stop receiver.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            setOnClickPendingIntent(AppR.id.stop_guardian_follow_me_button, pendingIntent)
        }

        // Tapping the notification body opens MainOwaActivity.
        val mIntent = Intent(context, MainOwaActivity::class.java)
        val mainPendingIntent = PendingIntent.getActivity(
                context.applicationContext, 0, mIntent,
                PendingIntent.FLAG_IMMUTABLE,
                ActivityUtils.getPendingIntentOptions()
        )

        // DecoratedCustomViewStyle wraps the custom views in the system header. Auto-cancel is
        // off, so a tap does not dismiss the running countdown.
        val notification: Notification = NotificationCompat.Builder(
                context.applicationContext,
                channelNames[NotificationChannelType.DEFAULT]!!.first
        )
                .setSmallIcon(AppR.drawable.ic_new_notification)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(smallContentView)
                .setCustomBigContentView(bigContentView)
                .setContentIntent(mainPendingIntent)
                .setAutoCancel(false).build()


        // Nothing is shown if the notification permission is missing.
        notifyOnDefaultChannel(context, WALK_WITH_ME_PERMANENT_NOTIFICATION_ID, notification, permissionsProvider)
    }

    /**
     * Posted under the permanent ID, so it replaces the running countdown. Auto-cancel lets a tap
     * dismiss it.
     */
    @JvmStatic
    fun showLastMinutePermanentWarningNotification(context: Context) {
        val mIntent = Intent(context, MainOwaActivity::class.java)
        val mainPendingIntent = PendingIntent.getActivity(
                context.applicationContext, 0, mIntent,
                PendingIntent.FLAG_IMMUTABLE,
                ActivityUtils.getPendingIntentOptions()
        )

        // setDefaults(0) drops the default sound, vibration and lights, so only the explicit
        // notification sound is set on the notification itself.
        val notification: Notification = NotificationCompat.Builder(
                context.applicationContext,
                channelNames[NotificationChannelType.IMPORTANT]!!.first
        )
                .setSmallIcon(AppR.drawable.ic_new_notification)
                .setContentTitle(context.getString(R.string.XS_GUARDIAN_ASSITANCE_TITLE))
                .setContentText(context.getString(R.string.XS_GUARDIAN_FOLLOW_ME_LAST_MINUTE_NOTIFICATION))
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.XS_GUARDIAN_FOLLOW_ME_LAST_MINUTE_NOTIFICATION)))
                .setContentIntent(mainPendingIntent)
                .setDefaults(0)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .build()
        // Insistent makes the sound repeat until the notification is cancelled or the shade is
        // opened. It is added to the flags that build() set, which are kept.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        // If the manager is null, neither the channel nor the notification is created.
        val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        // Notification channel
        val notificationChannel = NotificationChannel(
                channelNames[NotificationChannelType.IMPORTANT]!!.first,
                channelNames[NotificationChannelType.IMPORTANT]!!.second,
                NotificationManager.IMPORTANCE_HIGH
        )
        // Notification Sound and Audio attributes
        val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationChannel.setSound(uri, audioAttributes)

        // Set channel as notification channel to the NotificationManager
        notificationManager?.createNotificationChannel(notificationChannel)
        // Actual notification
        notificationManager?.notify(WALK_WITH_ME_PERMANENT_NOTIFICATION_ID, notification)
    }

    /**
     * Builds a prompt with two actions on the default channel. The let block yields null only if
     * the DEFAULT key were missing, and in that case nothing is posted.
     */
    @JvmStatic
    fun showArrivingToDestinationWarningNotification(context: Context) {
        val permissionsProvider = context.applicationContext.app.component.permissionsProvider
        val notification: Notification? = channelNames[NotificationChannelType.DEFAULT]?.let { channelName ->
            val mIntent = Intent(context, MainOwaActivity::class.java)
            val mainPendingIntent = PendingIntent.getActivity(
                    context.applicationContext, 0, mIntent,
                    PendingIntent.FLAG_IMMUTABLE,
                    ActivityUtils.getPendingIntentOptions()
            )

            // The positive action opens MainOwaActivity through the same kind of PendingIntent as
            // the other notifications' body taps.
            val positiveAction: NotificationCompat.Action =
                    NotificationCompat.Action.Builder(
                            0, context.getString(R.string.PP_WALKWITHME_ARRIVING_TO_DESTINATION_WARNING_POSITIVE_ACTION),
                            mainPendingIntent
                    ).build()

            // The negative action sends a broadcast to WalkWithMeDestinationCancelReceiver instead
            // of opening the app.
            val receiverIntent = Intent(context, WalkWithMeDestinationCancelReceiver::class.java)
            val receiverPendingIntent = PendingIntent.getBroadcast(
                    context.applicationContext, 0, receiverIntent,
                    PendingIntent.FLAG_IMMUTABLE
            )

            val negativeAction: NotificationCompat.Action =
                    NotificationCompat.Action.Builder(
                            0, context.getString(R.string.PP_WALKWITHME_ARRIVING_TO_DESTINATION_WARNING_NEGATIVE_ACTION),
                            receiverPendingIntent
                    ).build()

            // The negative action is added first, so it appears before the positive one.
            // Auto-cancel is off, so the prompt stays until
            // removeArrivingToDestinationWarningNotification cancels it.
            NotificationCompat.Builder(context.applicationContext, channelName.first)
                    .setSmallIcon(AppR.drawable.ic_new_notification)
                    .setContentTitle(context.getString(R.string.XS_ACCOMPANYME_NOTIFICATION_TITLE))
                    .setContentText(context.getString(R.string.PP_WALKWITHME_ARRIVING_TO_DESTINATION_WARNING_TITLE))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.PP_WALKWITHME_ARRIVING_TO_DESTINATION_WARNING_TITLE)))
                    .addAction(negativeAction)
                    .addAction(positiveAction)
                    .setAutoCancel(false)
                    .build()
        }
        notification?.run {
            notifyOnDefaultChannel(
                    context,
                    WALK_WITH_ME_ARRIVING_TO_DESTINATION_WARNING_NOTIFICATION_ID,
                    this,
                    permissionsProvider
            )
        }
    }

    /**
     * Shared posting path: it returns early without the permission, ensures the DEFAULT channel
     * exists, then notifies. Every call uses the DEFAULT channel regardless of which channel the
     * notification was built with.
     */
    @JvmStatic
    private fun notifyOnDefaultChannel(
            context: Context,
            notificationId: Int,
            notification: Notification,
            permissionsProvider: PermissionsProvider
    ) {
        if (!permissionsProvider.isNotificationsPermissionGranted) return

        Objects.toString(notification)
        val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val channelName = channelNames[NotificationChannelType.DEFAULT]!!

        // Runs before notify so the channel id used by the builders exists when the notification
        // is posted.
        context.createNotificationChannel(
                channelName.first,
                channelName.second,
                NotificationManager.IMPORTANCE_DEFAULT,
        )
        // A repeated notificationId updates the existing notification in place.
        notificationManager?.notify(notificationId, notification)
    }

    @JvmStatic
    fun removeArrivingToDestinationWarningNotification(context: Context) {
        val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(WALK_WITH_ME_ARRIVING_TO_DESTINATION_WARNING_NOTIFICATION_ID)
    }

    @JvmStatic
    fun removePermanentNotification(context: Context) {
        val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(WALK_WITH_ME_PERMANENT_NOTIFICATION_ID)
    }

    @JvmStatic
    fun removeLastMinutePermanentWarningNotification(context: Context) {
        removePermanentNotification(context)
    }
}
