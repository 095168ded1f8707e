/*
 * Checks that the families debug notification provider posts a local notification only when the
 * rollout manager places the user inside the families debug rollout. Each type's name becomes the
 * title, and the optional info becomes the text. Robolectric's shadow notification manager records
 * everything that is posted.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamiliesDebugNotificationsProviderImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * A fake rollout manager in which only the families debug flag varies.
     */
    private fun rollout(inside: Boolean) = object : RolloutManager {
        override val isInsideCacheWebViewRollout = false
        override val isInsideFamiliesDebugRollout = inside
        override val isInsideDisableRememberCredentialsCheckRollout = false
    }

    @Test
    fun eachEventIsNotifiedOnlyInsideTheDebugRollout() {
        FamiliesDebugNotificationsProviderImpl(context, rollout(inside = false))
            .showLocalNotification(FamiliesDebugNotificationType.TrackingFeatureEnabled)
        // Outside the rollout, nothing is posted.
        assertEquals(0, notifications.allNotifications.size)

        val provider = FamiliesDebugNotificationsProviderImpl(context, rollout(inside = true))
        provider.showLocalNotification(FamiliesDebugNotificationType.TrackingFeatureEnabled)
        provider.showLocalNotification(FamiliesDebugNotificationType.AndroidServiceInactivityError, info = "no geofence")

        val shown = notifications.allNotifications
        // Two different types leave two notifications, so the second did not replace the first.
        assertEquals(2, shown.size)
        // The error is found by its info text, and its title is the type's name.
        val error = shown.single { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "no geofence" }
        assertEquals("AndroidServiceInactivityError", error.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
