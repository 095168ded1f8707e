/*
 * Drives the cameras web page through its "scanWifiQr" call from start to finish under
 * Robolectric. The call starts ScanWifiQrActivity for a result, and the result that comes back is
 * answered to the page as a script. A cancelled scan and a scan that finds a network are both
 * checked against the last script the page ran.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.contract

import android.app.Activity
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasWebPage
import com.jallatec.mymobile.android.refactor.wifiqr.ui.ScanWifiQrActivity
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The started intent is kept so the same intent can be handed back with the result.
        val scanner = shadowOf(page.activity).nextStartedActivityForResult
        assertEquals(ScanWifiQrActivity::class.java.name, scanner.intent.component?.className)

        // RESULT_CANCELED with no data is the path where no network comes back.
        shadowOf(page.activity).receiveResult(scanner.intent, Activity.RESULT_CANCELED, null)
        page.idle(1)
        val answer = page.lastScript()
        // The answer only has to be an "mr" message whose first item is the id of the last call;
        // its other content is not checked.
        assertTrue(answer, answer.contains("[\"mr\",[${page.lastId()},"))

        // The scanner screen opens; a code with a network found there answers the page with that network
        page.call("scanWifiQr", "{}")
        val opened = shadowOf(page.activity).nextStartedActivityForResult.intent
        // The activity is built from the very intent the page started, so it sees whatever extras
        // the page put in it.
        val screen = Robolectric.buildActivity(ScanWifiQrActivity::class.java, opened).setup().get()
        page.idle(1)
        // A found code is pushed through the screen's own mapper and presenter, after which the
        // screen must be finishing.
        screen.presenter.onValidWifiQrFound(screen.scanWifiQrMapper.map(ScanWifiQrUi(2, "home", "secret")))
        assertTrue(screen.isFinishing)
        // The screen's result code and intent are delivered to the page activity, as the system
        // would on return.
        shadowOf(page.activity).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        page.idle(1)
        // The network name from the scanned code must appear as "ssid" in the script.
        assertTrue(page.lastScript(), page.lastScript().contains("\"ssid\":\"home\""))
    }
}
