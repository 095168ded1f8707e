/*
 * Posts families debug notifications through the platform NotificationManager, and checks the
 * rollout again on every call. Each post first registers the low-importance channel, then builds
 * the notification. Its id comes from a counter shared by all instances, so notifications stack
 * instead of replacing one another.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Used both when creating the channel and when building the notification; the two must match for
 * the notification to land on this channel.
 */
private const val FAMILIES_DEBUG_CHANNEL_ID = "families_debug"

/**
 * Posts a local notification for each location tracking event, but only for devices inside the
 * families debug rollout. Each event gets its own notification id, so none replaces another.
 */
class FamiliesDebugNotificationsProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rolloutManager: RolloutManager,
) : FamiliesDebugNotificationsProvider {

    /**
     * Looked up once at construction; if it is null, every later call returns without posting.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    override fun showLocalNotification(
        notificationType: FamiliesDebugNotificationType,
        title: String?,
        info: String?,
    ) {
        // Devices outside the rollout get nothing and skip the channel setup too.
        if (!rolloutManager.isInsideFamiliesDebugRollout) return
        val manager = notificationManager ?: return
        // Creating a channel whose id already exists does not add a second one, so calling this
        // before each post keeps the channel present.
        manager.createNotificationChannel(
            NotificationChannel(FAMILIES_DEBUG_CHANNEL_ID, "Families debug", NotificationManager.IMPORTANCE_LOW)
        )
        val notification = NotificationCompat.Builder(context, FAMILIES_DEBUG_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_new_notification)
            .setContentTitle(title ?: notificationType.toString())
            .setContentText(info)
            .setAutoCancel(true)
            .build()
        // incrementAndGet gives 1, 2, 3 and so on without repeats across threads, until the int
        // overflows.
        manager.notify(nextId.incrementAndGet(), notification)
    }

    private companion object {
        /**
         * Kept in the companion so the count is shared by every instance of the provider.
         */
        val nextId = AtomicInteger()
    }
}
