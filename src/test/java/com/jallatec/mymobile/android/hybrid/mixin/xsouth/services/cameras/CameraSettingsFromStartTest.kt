/*
 * Checks that general camera settings round-trip through the xsCameras service: volumes and the
 * LED flag read 0 and false at first, a write of new values succeeds, and the next read shows
 * them.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

import com.cylevel.mobile.android.jallatec.JallatecApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class CameraSettingsFromStartTest {

    @Test
    fun generalSettingsAreReadChangedAndReadBackChanged() {
        val page = CamerasWebPage()
        page.create("xsCameras")
        page.setAllCameras()
        val serial = """{"serial":"${CamerasWebPage.SERIAL}"}"""
        val before = page.call("getGeneralSettings", serial)
        assertTrue(before, before.contains("\"speakerVolume\":0") && before.contains("\"isShowLED\":false"))

        // Unlike the SD card call, these settings go as a nested JSON object with numbers and
        // booleans, not as a string.
        val set = page.call("setGeneralSettings", """{"serial":"${CamerasWebPage.SERIAL}","settings":""" +
            """{"speakerVolume":4,"microphoneVolume":7,"isWDR":true,"isNightVision":true,"isShowDate":true,"isShowLED":true}}""")
        // Success shows as 1 right after the call's id in the answer.
        assertTrue(set, set.contains(",1,"))

        val after = page.call("getGeneralSettings", serial)
        assertTrue(after, after.contains("\"speakerVolume\":4") && after.contains("\"microphoneVolume\":7") &&
            after.contains("\"isNightVision\":true") && after.contains("\"isShowLED\":true"))
    }
}
