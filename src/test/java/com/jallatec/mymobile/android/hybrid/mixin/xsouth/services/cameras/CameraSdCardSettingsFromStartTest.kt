/*
 * Checks, from the app's start, that the xsCameras service keeps the SD card settings the page
 * sets. A fresh camera reads continuous recording off. A write of three flags is answered with
 * success and read back as booleans, and a later write of only the SD card flag turns that flag
 * off.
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
class CameraSdCardSettingsFromStartTest {

    @Test
    fun recordingSettingsAreSetAndReadBackAsSet() {
        val page = CamerasWebPage()
        page.create("xsCameras")
        page.setAllCameras()
        val serial = """{"serial":"${CamerasWebPage.SERIAL}"}"""
        val before = page.call("getSDCardSettings", serial)
        assertTrue(before, before.contains("\"isContinousRecordingEnabled\":false"))
        // The settings go as a JSON string inside the message, with each flag as the text "true"
        // or "false".
        val set = page.call("setSDCardSettings", """{"serial":"${CamerasWebPage.SERIAL}","settings":""" +
            """"{\"isSDCardEnabled\":\"true\",\"isOverwriteEnabled\":\"true\",\"isContinousRecordingEnabled\":\"true\"}"}""")
        // A successful answer has 1 right after the call's id.
        assertTrue(set, set.contains(",1,"))

        val after = page.call("getSDCardSettings", serial)
        assertTrue(after, after.contains("\"isContinousRecordingEnabled\":true,\"isOverwriteEnabled\":true,"))
        assertTrue(after, after.contains("\"isSDCardEnabled\":true"))

        page.call("setSDCardSettings", """{"serial":"${CamerasWebPage.SERIAL}","settings":"{\"isSDCardEnabled\":\"false\"}"}""")
        val off = page.call("getSDCardSettings", serial)
        assertTrue(off, off.contains("\"isSDCardEnabled\":false"))
    }
}
