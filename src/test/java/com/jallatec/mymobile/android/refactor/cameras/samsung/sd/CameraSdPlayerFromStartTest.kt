/*
 * Opens the SD-card clip player the way the web page does. The page loads its camera list, calls
 * `startSDVideo` for the fixture camera, and the started Intent builds `CameraSdPlayerActivity` in
 * landscape. The test checks that the player found the camera by serial, that the title and date
 * reach the controls, and that the stream plays a clip as long as the two payload timestamps are
 * apart. A rotation to portrait keeps the same activity and swaps which bar is visible.
 */
package com.jallatec.mymobile.android.refactor.cameras.samsung.sd

import android.view.View
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mobile.camlib.cameraview.BaseCameraView
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasWebPage
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerLandView
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerView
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
class CameraSdPlayerFromStartTest {

    @Test
    fun startSdVideoOpensThePlayerOnTheCameraAndClip() {
        val page = CamerasWebPage()
        page.create("xsCameras")
        // Loads the page's cameras, so the serial in the call below belongs to a known camera.
        page.setAllCameras()
        val reply = page.call("startSDVideo", """{"serial":"${CamerasWebPage.SERIAL}","event":"MOTION_DETECTION",""" +
            """"dateEvent":"12/12/2026 10:00","initTimestamp":"2026-12-12T10:00:00","endTimestamp":"2026-12-12T10:00:30","alias":"Hall"}""")
        // The reply is used as the failure message when it does not contain ",1,".
        assertTrue(reply, reply.contains(",1,"))

        // The phone is held in landscape as the player opens
        RuntimeEnvironment.setQualifiers("+land")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(CameraSdPlayerActivity::class.java, started).setup()
        val player = controller.get()
        page.idle(1)

        assertEquals(CamerasWebPage.SERIAL, player.getCamera()?.serial)
        val controls = player.findViewById<SD_PlayerView>(R.id.sd_videoplayer_view)!!
        assertEquals("Hall", controls.textViewTitle.text.toString())
        assertEquals("12/12/2026 10:00", controls.textViewDate.text.toString())
        // The stream the camera opened plays the 30 s clip
        val video = player.findViewById<BaseCameraView>(R.id.south_online_camera_view)!!.player
        // 30,000 ms is the 30 s between `initTimestamp` and `endTimestamp` in the payload.
        assertEquals(30_000, video.duration)
        assertEquals(CamerasWebPage.SERIAL, video.source.options.camera.serial)

        // Only the bar of the phone's orientation shows, and a turn to portrait swaps it in the same screen
        val landscape = player.findViewById<SD_PlayerLandView>(R.id.sd_videoplayer_land_view)!!
        // Order is landscape bar, then portrait controls: in landscape only the landscape bar
        // shows.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(landscape.visibility, controls.visibility))
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        // Same activity after the change to portrait; now only the portrait controls are visible.
        page.idle(2)
        assertSame(player, controller.get())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(landscape.visibility, controls.visibility))
    }
}
