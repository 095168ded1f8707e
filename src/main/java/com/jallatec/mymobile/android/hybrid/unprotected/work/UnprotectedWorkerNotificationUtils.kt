/*
 * Builds the ForegroundInfo that all three unprotected workers return when WorkManager runs them
 * in the foreground. It registers a notification channel and builds a silent, ongoing
 * notification. It then chooses a foreground service type according to the Android version.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo

import com.jallatec.mymobile.android.utils.ContextExtensions
import com.jallatec.mymobile.android.xstranslation.R

fun Context.createUnprotectedForegroundInfo(): ForegroundInfo {
    val channelId = "unprotected_worker_notif_channel"
    val channelNameRawValue = getString(R.string.XS_UNPROTECTED_NOTIF_CHANNEL_NAME)
    // A blank translated resource falls back to the English literal, so the channel never gets an
    // empty name.
    val channelName = if (channelNameRawValue.isBlank()) "Unprotected" else channelNameRawValue
    // IMPORTANCE_NONE keeps the channel's notifications from being shown or making sound.
    val importance = NotificationManager.IMPORTANCE_NONE
    val channel = NotificationChannel(channelId, channelName, importance)

    val channelDescRawValue = getString(R.string.XS_UNPROTECTED_NOTIF_CHANNEL_DESC)
    channel.description = if (channelDescRawValue.isBlank()) "Notifications related to Unprotected service" else channelDescRawValue
    channel.lightColor = Color.BLUE
    // Secret visibility hides the notification on the lock screen.
    channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
    ContextExtensions.createNotificationChannel(this, channel)

    val notification = NotificationCompat.Builder(this, channelId)
        .setContentTitle(getString(R.string.XS_UNPROTECTED_SERVICE_NOTIF_TITLE))
        .setContentText(getString(R.string.XS_UNPROTECTED_SERVICE_NOTIF_TEXT))
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_MIN)
        .setCategory(NotificationCompat.CATEGORY_SERVICE)
        .setVisibility(NotificationCompat.VISIBILITY_SECRET)
        .build()

    // On API 34 and above the short-service type is declared; earlier versions get 0, meaning no
    // specific type.
    val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
    } else {
        0
    }
    // Every caller gets notification id 202, so the workers all share one notification slot.
    return ForegroundInfo(202, notification, foregroundServiceType)
}
