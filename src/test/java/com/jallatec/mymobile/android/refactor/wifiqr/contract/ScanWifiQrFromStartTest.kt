package com.jallatec.mymobile.android.refactor.wifiqr.contract

import android.app.Activity
import android.content.Intent
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasWebPage
import com.jallatec.mymobile.android.refactor.wifiqr.ui.ScanWifiQrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class ScanWifiQrFromStartTest {

    @Test
    fun theScannersNetworkOrItsAbsenceAnswersThePage() {
        val page = CamerasWebPage()
        page.create("device")
        page.call("scanWifiQr", "{}")
        val scanner = shadowOf(page.activity).nextStartedActivityForResult
        assertEquals(ScanWifiQrActivity::class.java.name, scanner.intent.component?.className)

        shadowOf(page.activity).receiveResult(scanner.intent, Activity.RESULT_CANCELED, null)
        page.idle(1)
        val answer = page.lastScript()
        assertTrue(answer, answer.contains("[\"mr\",[${page.lastId()},"))

        // A code with a network answers the page with that network
        page.call("scanWifiQr", "{}")
        val read = Intent().putExtra(ScanWifiQrActivity.EXTRA_WIFI_QR, ScanWifiQrResponse("WPA", "home", "secret"))
        shadowOf(page.activity).receiveResult(shadowOf(page.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, read)
        page.idle(1)
        assertTrue(page.lastScript(), page.lastScript().contains("\"ssid\":\"home\""))
    }
}
