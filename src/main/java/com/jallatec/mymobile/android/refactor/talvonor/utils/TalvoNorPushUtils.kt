/*
 * Builds and posts notifications for two flows. The first is a hidden, minimum-priority
 * movement-detection notification on channel "dortelor_movement_detection". The second is a
 * high-importance collision alert on "dortelor_collision_detection" that opens LockScreenActivity
 * with the crash event attached. showCollisionNotification creates its own channel before posting;
 * the movement channel has to be created separately before createMovementNotification's result is
 * shown. Collision alerts reuse id 1002, so a new alert replaces the previous one and
 * removeCollisionNotification cancels it.
 */
package com.jallatec.mymobile.android.refactor.talvonor.utils

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.KEYGUARD_SERVICE
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_ALARM
import androidx.core.app.NotificationCompat.CATEGORY_SERVICE
import androidx.core.app.NotificationCompat.PRIORITY_HIGH
import androidx.core.app.NotificationCompat.PRIORITY_MIN
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.app.NotificationCompat.VISIBILITY_SECRET

import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.LockScreenActivity
import com.jallatec.mymobile.android.utils.createNotificationChannel
import com.jallatec.mymobile.android.xstranslation.R as XsTranslation

import javax.inject.Inject

/**
 * Differs from the id 1002 that this file hard-codes for collision notifications.
 */
internal const val DORTELOR_MOVEMENT_DETECTION_ID = 1001
/**
 * Intent extra key under which showCollisionNotification attaches the crash model for
 * LockScreenActivity, so the reading side must use the same key.
 */
internal const val CRASH_EVENT_PARAMETER_NAME = "crashEvent"

class TalvoNorPushUtils @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Both casts are nullable. Every use goes through ?., so a missing service makes notify and
     * cancel do nothing and makes the keyguard checks fall back to their defaults.
     */
    private val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
    private val keyguardManager = context.getSystemService(KEYGUARD_SERVICE) as KeyguardManager?

    @RequiresApi(Build.VERSION_CODES.O)
    fun createMovementNotificationChannel() {
        // ifBlank supplies English text when the translated string resolves to blank.
        val title =
            context.getString(XsTranslation.string.XS_TALVONOR_MOVEMENT_DETECTION_CHANNEL_NAME)
                .ifBlank { "Safe transport detection" }
        val description =
            context.getString(XsTranslation.string.XS_TALVONOR_MOVEMENT_DETECTION_CHANNEL_DESCRIPTION)
                .ifBlank { "Movement detection service" }
        // The id here must match the channel id that createMovementNotification passes to its
        // builder.
        context.createNotificationChannel(
            id = "dortelor_movement_detection",
            name = title,
            importance = NotificationManager.IMPORTANCE_NONE,
            description = description
        )
    }

    /**
     * Only builds the notification and does not create a channel. VISIBILITY_SECRET keeps it off
     * the lock screen, and PRIORITY_MIN is the low ranking that older platforms use instead of
     * channel importance.
     */
    fun createMovementNotification(): Notification {
        val title =
            context.getString(XsTranslation.string.XS_TALVONOR_MOVEMENT_DETECTION_NOTIFICATION_TITLE)
        val content =
            context.getString(XsTranslation.string.XS_TALVONOR_MOVEMENT_DETECTION_NOTIFICATION_CONTENT)
        val notification = NotificationCompat.Builder(context, "dortelor_movement_detection")
            .setSmallIcon(R.drawable.ic_new_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setVisibility(VISIBILITY_SECRET)
            .setCategory(CATEGORY_SERVICE)
            .setAutoCancel(true)
            .setPriority(PRIORITY_MIN)
            .build()
        return notification
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createCollisionNotificationChannel() {
        val title =
            context.getString(XsTranslation.string.XS_TALVONOR_COLLISION_DETECTION_CHANNEL_NAME)
                .ifBlank { "Colission detection" }
        val description =
            context.getString(XsTranslation.string.XS_TALVONOR_COLLISION_DETECTION_CHANNEL_DESCRIPTION)
                .ifBlank { "Collision detection warning" }

        // IMPORTANCE_HIGH together with vibration, public lock-screen visibility and a red light
        // makes collision alerts intrusive.
        val notificationChannel =
            NotificationChannel(
                "dortelor_collision_detection",
                title,
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannel.description = description
        notificationChannel.enableVibration(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.lightColor = Color.RED
        context.createNotificationChannel(notificationChannel)
    }

    fun showCollisionNotification(vehicleCrashEventModel: VehicleCrashEventModel) {
        // Ensures the collision channel exists before the notification is posted on it.
        createCollisionNotificationChannel()
        // When the keyguard service is missing, isLocked falls back to false and isSecured falls
        // back to true.
        val isLocked = keyguardManager?.isKeyguardLocked ?: false
        val isSecured = keyguardManager?.isKeyguardLocked ?: true

        val title = context.getString(XsTranslation.string.XS_TALVONOR_EVENT_TITLE)
        val subtitle = context.getString(XsTranslation.string.XS_TALVONOR_EVENT_SUBTITLE)

        val intent = Intent(context, LockScreenActivity::class.java)
        // The crash model travels as an intent extra under CRASH_EVENT_PARAMETER_NAME.
        intent.putExtra(CRASH_EVENT_PARAMETER_NAME, vehicleCrashEventModel)
        if (isLocked) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Request code 0 together with FLAG_UPDATE_CURRENT means a later collision rewrites the
        // extras of the existing PendingIntent, so the screen opens with the newest crash event.
        // Newer platforms require an explicit mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The lock state is read again to decide between a full-screen and a regular notification
        val isStillLocked = keyguardManager?.isKeyguardLocked ?: false
        // The pending intent goes to exactly one slot. On a locked device it becomes a full-screen
        // intent that launches the lock screen directly. Otherwise it becomes the content intent,
        // which runs only when the user taps.
        val notification = NotificationCompat.Builder(context, "dortelor_collision_detection")
            .setSmallIcon(R.drawable.ic_new_notification)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setVisibility(VISIBILITY_PUBLIC)
            .setCategory(CATEGORY_ALARM)
            .setAutoCancel(true)
            .setPriority(PRIORITY_HIGH)
            .let {
                if (isStillLocked) {
                    it.setFullScreenIntent(pendingIntent, isSecured)
                } else {
                    it.setContentIntent(pendingIntent)
                }
            }
            .build()

        // The fixed id 1002 is the same id that removeCollisionNotification cancels.
        notificationManager?.notify(1002, notification)
    }

    fun removeCollisionNotification() {
        notificationManager?.cancel(1002)
    }
}
