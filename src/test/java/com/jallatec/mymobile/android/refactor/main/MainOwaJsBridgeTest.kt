/*
 * Sends a create message and then a message through the JS bridge, as the web page would, and
 * checks that each reply script starts with the receiver call, the mr tag, the message id and
 * status 1.
 */
package com.jallatec.mymobile.android.refactor.main

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class MainOwaJsBridgeTest {

    @Test
    fun aPingFromTheWebAppIsAnsweredThroughTheBridge() {
        val activity = MainScreenStart.launch()
        // The reply names the message id and status 1 (OK); the creation answers with the instance id
        assertReply(MainScreenStart.post(activity, """[1,"create",["ping"]]"""), "[1,1,")
        // The prefix check stops after the status, so the rest of each reply is not compared.
        assertReply(MainScreenStart.post(activity, """[2,"message",[1,"ping",null]]"""), "[2,1,")
    }

    private fun assertReply(script: String?, contents: String) =
        assertTrue("$script", "$script".startsWith("window.${JsBridge.RECEIVER}([\"mr\",$contents"))
}
