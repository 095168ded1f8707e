package com.jallatec.cysatro.owa.android.utils.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jallatec.cysatro.owa.android.R
import javax.inject.Inject

/**
 * Posts the app's local notifications, each on the channel of its category (made on first use).
 */
class NotificationManager @Inject constructor(
    private val context: Context,
) {

    sealed class Category(
        val channelId: String,
        @StringRes val channelName: Int,
        @StringRes val channelDescription: Int,
    ) {
        data object LocationTracking : Category(
            "guardian_families_notif_channel",
            R.string.XS_GUARDIAN_FAMILIES_NOTIF_CHANNEL_NAME,
            R.string.XS_GUARDIAN_FAMILIES_NOTIF_CHANNEL_DESC,
        )
    }

    /**
     * Shows a notification that replaces any earlier one with the same [uniqueID]. Throws
     * SecurityException when the app may not post notifications.
     */
    @SuppressLint("MissingPermission")
    fun showLocal(
        category: Category,
        uniqueID: Int,
        title: String,
        text: String,
        @DrawableRes logoResId: Int,
        contentIntent: PendingIntent?,
        autoCancel: Boolean,
    ) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(category.channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(category.channelName))
                .setDescription(context.getString(category.channelDescription))
                .build(),
        )
        val notification = NotificationCompat.Builder(context, category.channelId)
            .setSmallIcon(logoResId)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(autoCancel)
            .build()
        manager.notify(uniqueID, notification)
    }
}
