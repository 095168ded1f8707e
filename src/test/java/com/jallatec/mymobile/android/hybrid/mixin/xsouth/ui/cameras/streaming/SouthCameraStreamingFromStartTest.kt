/*
 * Opens the live view from the page: startStreaming on the xsCameras service is answered with
 * success, and the intent it starts builds the player activity. The test checks the camera, the
 * alias setAllCameras gave it, and that the player plays a connected live source.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming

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
class SouthCameraStreamingFromStartTest {

    @Test
    fun aSamsungStartStreamingOpensTheLiveView() {
        val page = CamerasWebPage()
        page.create("xsCameras")
        page.setAllCameras()
        page.call("startStreaming", """{"serial":"${CamerasWebPage.SERIAL}","numinst":"1234"}""")
        page.idle(1)
        // The answer comes as an "mr" message holding the last call id and 1 for success.
        assertTrue(page.lastScript(), page.lastScript().contains("[\"mr\",[${page.lastId()},1,"))

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val live = Robolectric.buildActivity(SouthCameraStreamingPlayerActivity::class.java, started).setup().get()
        page.idle(1)

        assertEquals(CamerasWebPage.SERIAL, live.camera?.serial)
        // "Hall" is the alias setAllCameras gives this serial.
        assertEquals("Hall", live.binding.streamingLandscapeView.binding.textViewCameraNameLand.text.toString())
        // The camera gave a live stream, which the camera view plays
        val video = live.getCameraView().player
        // A live stream has no fixed length, so the expected duration is 0.
        assertTrue(video.isPlaying && video.source.isConnected && video.duration == 0)
    }
}
