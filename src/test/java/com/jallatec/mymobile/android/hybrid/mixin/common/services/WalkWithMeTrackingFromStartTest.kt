/*
 * Checks how a walkWithMe page object starts tracking under Robolectric. A timed walk with a
 * location posts one notification and answers OK (1). A failing geofence, a failing location
 * lookup or a missing location each answer GENERAL_ERROR (9). One test drives SouthOwaAppMixin
 * directly to show that a walk whose end date has passed is switched off on the next application
 * start.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import android.Manifest
import android.app.NotificationManager
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.refactor.SouthOwaAppMixin
import com.jallatec.mymobile.android.refactor.main.ShadowLocationServices
import com.jallatec.mymobile.android.refactor.main.WebPage
import com.jallatec.mymobile.android.refactor.main.locateDevice
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(
    application = JallatecApplication::class,
    shadows = [ShadowLocationServices::class],
    instrumentedPackages = ["com.google.android.gms.location"],
)
class WalkWithMeTrackingFromStartTest {

    /** The page's startTracking arguments for a ten-minute walk of the given mode. */
    private fun walkArguments(mode: Int) = JSONObject()
        .put("duration", 600).put("frecuency", 60).put("frecuencyAfter", 30).put("isDefaultTimer", true)
        .put("mode", mode)

    @Test
    fun aTimedWalkStartsWithItsNotificationAndADestinationThatCantBeWatchedIsAnError() {
        val app = RuntimeEnvironment.getApplication()
        locateDevice(app)
        // Notification permission is granted, so the notification count below depends only on the
        // walk.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = WebPage.start()
        val walk = page.create("walkWithMe")
        // walkArguments builds a new object on every call, so the destination put here never
        // carries over to the next start.
        fun start(mode: Int, destination: String = "") = page.call(walk, "startTracking", walkArguments(mode).put("destination", destination))

        assertEquals(1, start(0).getInt(1))
        // Exactly one notification is posted after the OK start.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        // The host has no Play services geofencing: the destination's geofence fails
        assertEquals(9, start(1, """{"lat":"41.40","lng":"2.17"}""").getInt(1))
    }

    @Test
    fun aWalkStartedWhileThePhoneCantGiveItsLocationIsAnErrorWithNoNotification() {
        val app = RuntimeEnvironment.getApplication()
        locateDevice(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = WebPage.start()
        // lastLocationFailure is static state on the shadow. It is reset right after the call so
        // that later tests get locations again.
        ShadowLocationServices.lastLocationFailure = IllegalStateException("no fix")
        val reply = page.call(page.create("walkWithMe"), "startTracking", walkArguments(0))
        ShadowLocationServices.lastLocationFailure = null

        assertEquals(9, reply.getInt(1))
        // A failed start leaves no notification behind.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun aWalkWhoseEndPassedWhileThePhoneWasOffIsNotResumedWhenTheAppStartsAgain() {
        // The mixin is started once before the walk state is set, then started again to act as a
        // restart.
        val mixin = SouthOwaAppMixin(RuntimeEnvironment.getApplication()).apply { onApplicationStart() }
        mixin.accompanyingUseCase.isAccompanyingActivated = true
        // The end date lies one hour in the past on the wall clock.
        mixin.accompanyingUseCase.accompanyingEndDate = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)

        // After a restart the clock since boot starts again near zero
        mixin.onApplicationStart()
        assertFalse(mixin.accompanyingUseCase.isAccompanyingActivated)
    }

    @Test
    fun aWalkAskedForWithoutLocationIsAnsweredWithAnError() {
        val page = WebPage.start()
        val walk = page.create("walkWithMe")
        // Without locateDevice, startTracking answers 9, the GENERAL_ERROR code.
        assertEquals(9, page.call(walk, "startTracking", walkArguments(0)).getInt(1))
    }
}
