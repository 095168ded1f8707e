package com.jallatec.mymobile.android.refactor.cameras.samsung.cloud

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasWebPage
import org.junit.Assert.assertEquals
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
        page.call("openCloudClip", """{"url":"$clip","alias":"Hall","event":"MOTION_DETECTION",""" +
            """"dateEvent":"12/12/2026 10:00","eventAvailableUntil":"19/12/2026"}""")

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val player = Robolectric.buildActivity(CameraCloudPlayerActivity::class.java, started).setup().get()
        page.idle(1)
        assertTrue(page.lastScript(), page.lastScript().contains("[\"mr\",[${page.lastId()},"))

        assertEquals(clip, player.player?.url)
        with(player.binding.cloudVideoplayerView) {
            assertEquals("Hall", textViewTitle.text.toString())
            assertEquals("12/12/2026 10:00", textViewDate.text.toString())
            assertEquals("19/12/2026", textViewAvailable.text.toString())
        }
    }
}
