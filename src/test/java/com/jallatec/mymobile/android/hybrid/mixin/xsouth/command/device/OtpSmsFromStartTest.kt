package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device

import android.content.Intent
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class OtpSmsFromStartTest {

    @Test
    fun theCodeOfAnSmsReachesThePageThatAskedForIt() {
        val activity = MainScreenStart.launch()
        MainScreenStart.post(activity, """[1,"create",["device"]]""")
        MainScreenStart.post(activity, """[2,"message",[1,"otpSmsRetreaveCode",null]]""")
        // The host has no Play services: starting the SMS Retriever fails there, in its own time;
        // that answer comes first, so that the code's answer is the page's last message
        val webView = shadowOf(activity.webViewManager.getWebView().getOrThrow())
        repeat(50) { if (!"${webView.lastEvaluatedJavascript}".contains("[2,")) { Thread.sleep(200); MainScreenStart.idle(0) } }

        // The SMS Retriever hands the app the message as Android's broadcast
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 482913 FA+9qCX9VSu"),
        )
        // The receiver hands the code on after three seconds
        MainScreenStart.idle(4)
        val reply = webView.lastEvaluatedJavascript
        assertTrue("$reply", "$reply".startsWith("window.onNativeInterOpMessage([\"mr\",[2,1,") && "$reply".contains("482913"))
    }
}
