/*
 * Runs PushMessageReceiverService inside the app under Robolectric and checks the notification it
 * posts for two kinds of data payload. receive feeds a RemoteMessage to onMessageReceived and
 * returns the single notification held by the shadow NotificationManager, so each test must post
 * exactly one. A payload with PUSH_TYPE_KEY opens MainOwaActivity and carries the parsed
 * OwaPushNotification as an extra. A payload with sendingId and campaignId gets its own icon and
 * opens HiddenActivity with the numeric id.
 */
package com.jallatec.mymobile.android.refactor.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.google.firebase.messaging.RemoteMessage
import com.jallatec.mymobile.android.domain.models.push.OwaPushNotification
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.HiddenActivity
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class PushMessageReceiverServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: PushMessageReceiverService

    @Before
    fun setUp() {
        // Granted first so posting the notification is not blocked by the runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service = Robolectric.buildService(PushMessageReceiverService::class.java).create().get()
    }

    private fun receive(vararg data: Pair<String, String>): Notification {
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(*data)).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single throws when zero or several notifications were posted.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun anOwaPushIsShownAndItsTapOpensTheMainScreenWithTheNotification() {
        val shown = receive(
            PUSH_TYPE_KEY to "NOT", "id" to "N7", "title" to "Alarm", "text" to "Intrusion detected", "numinst" to "123",
        )
        assertEquals("Alarm", shown.extras.getString(Notification.EXTRA_TITLE))
        // The text extra is a CharSequence, so it is converted to a String before comparing.
        assertEquals("Intrusion detected", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.ic_new_notification, shown.smallIcon.resId)

        // savedIntent is the Intent wrapped by the PendingIntent, read through its shadow.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainOwaActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra(OWA_OPENED_BY_PUSH_KEY, false))
        val notification = opened.getSerializableExtra(PUSH_MESSAGE_KEY) as OwaPushNotification
        assertEquals("123", notification.baseData.numinst)
        // Turns the opened notification into the map handed on to the web layer; its id and title
        // come from the payload keys.
        val forWeb = service.pushServiceNotificationManager.processOpenedNotification(notification)!!
        assertEquals("N7", forWeb["id"])
        assertEquals("Alarm", forWeb["title"])
    }

    @Test
    fun anOblazoPushGetsTheOblazoIconAndOpensThroughHiddenActivity() {
        val shown = receive("sendingId" to "s1", "campaignId" to "c1", "id" to "42", "title" to "News", "text" to "Offer")
        assertEquals("News", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.drawable.ic_new_notification_oblazo, shown.smallIcon.resId)
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HiddenActivity::class.java.name, opened.component?.className)
        // The string id 42 from the payload arrives as an Int extra.
        assertEquals(42, opened.getIntExtra("StatisticService.EXTRA_PUSH_ID", 0))
    }
}
