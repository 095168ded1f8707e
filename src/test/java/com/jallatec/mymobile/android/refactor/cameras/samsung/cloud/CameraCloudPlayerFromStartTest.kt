/*
 * Opens the cloud clip player the way the web page does. `CamerasWebPage` calls `openCloudClip`
 * with a JSON payload, the Intent it starts is taken from the Robolectric application, and that
 * Intent builds `CameraCloudPlayerActivity`. The test checks that the clip URL and the payload
 * texts reach the player, and that the orientation decides which control bar shows. A later
 * rotation keeps the same activity instance and swaps the bars.
 */
package com.jallatec.mymobile.android.refactor.cameras.samsung.cloud

import android.view.View
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasWebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class CameraCloudPlayerFromStartTest {

    @Test
    fun openCloudClipOpensThePlayerOnTheClip() {
        val page = CamerasWebPage()
        page.create("internet")
        val clip = "http://localhost/clips/hall-1.mp4"
        // Among the payload fields, alias, dateEvent and eventAvailableUntil are expected to reach
        // the title, date and availability views below.
        page.call("openCloudClip", """{"url":"$clip","alias":"Hall","event":"MOTION_DETECTION",""" +
            """"dateEvent":"12/12/2026 10:00","eventAvailableUntil":"19/12/2026"}""")

        // The phone is held in portrait as the player opens
        RuntimeEnvironment.setQualifiers("+port")
        // The activity started by the page call is not launched by Robolectric. Its Intent is
        // taken here and passed to `buildActivity`, so the player gets the extras the page sent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The portrait qualifier is set before `setup()`, so the activity is created, started and
        // resumed in portrait.
        val controller = Robolectric.buildActivity(CameraCloudPlayerActivity::class.java, started).setup()
        val player = controller.get()
        page.idle(1)
        // The page's latest script must contain an entry starting with "mr" for the last call id.
        // The script itself is the failure message, so a failing run shows what was sent.
        assertTrue(page.lastScript(), page.lastScript().contains("[\"mr\",[${page.lastId()},"))

        assertEquals(clip, player.player?.url)
        with(player.binding.cloudVideoplayerView) {
            assertEquals("Hall", textViewTitle.text.toString())
            assertEquals("12/12/2026 10:00", textViewDate.text.toString())
            assertEquals("19/12/2026", textViewAvailable.text.toString())
        }

        // Only the bar of the phone's orientation shows, and a turn to landscape swaps it in the same screen
        val bars = { with(player.binding) { listOf(cloudVideoplayerView.visibility, cloudVideoplayerLandView.visibility) } }
        // In portrait, the portrait bar is VISIBLE and the landscape bar is GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), bars())
        RuntimeEnvironment.setQualifiers("+land")
        // `assertSame` shows the configuration change did not recreate the activity; the same
        // player swaps its bars in place.
        controller.configurationChange()
        page.idle(1)
        assertSame(player, controller.get())
        assertEquals(listOf(View.GONE, View.VISIBLE), bars())
    }
}
