/*
 * Starts the web page and calls several device commands, checking the data each reply carries. It
 * covers the in-app review status and saving a contact through the system insert intent. It also
 * covers the native capabilities, the callby value and the statistics header. Every reply is a
 * JSON array whose element at index 2 holds the status and data, which the data helper extracts.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device

import android.os.Build
import android.provider.ContactsContract
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.refactor.main.WebPage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class DeviceAnswersFromStartTest {

    /**
     * Takes the object at index 2 of a reply and returns its "data" object; getJSONObject throws
     * if either is missing, failing the test.
     */
    private fun data(reply: JSONArray) = reply.getJSONObject(2).getJSONObject("data")

    @Test
    fun thePageGetsTheReviewContactCapabilitiesCallbyAndStatisticsHeaderAnswers() {
        val page = WebPage.start()
        val device = page.create("device")

        // The host has no Play Store: the review request fails there, after the page's answer
        assertEquals("OK", page.call(device, "inAppReview", null).getJSONObject(2).getString("status"))

        val saved = page.call(device, "saveContactToAgenda", JSONObject().put("name", "Alarm centre").put("phone", "900100200"))
        assertEquals("true", data(saved).getString("saved"))
        // Saving starts the contacts insert activity, so the test reads the intent Robolectric
        // recorded rather than any stored contact.
        val contact = shadowOf(page.activity.application).nextStartedActivity
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.action)
        assertEquals("Alarm centre", contact.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("900100200", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE))

        val capabilities = data(page.call(device, "getNativeCapabilities", null)).getJSONObject("capabilities")
        assertEquals("en", capabilities.getJSONObject("app").getString("language"))
        assertEquals("0123456789abcdef", capabilities.getJSONObject("device").getString("uuid"))

        assertEquals("OWA_10", data(page.call(device, "getCallby", null)).getString("callby"))

        val header = data(page.call(device, "getStatsHeader", null)).getJSONObject("header")
        assertEquals("OWA", header.getString("provider"))
        // The expected string is built from the host's own Build values, e.g. SDK 33 with release
        // 13 gives "Android 33(13)".
        assertEquals("Android ${Build.VERSION.SDK_INT}(${Build.VERSION.RELEASE})", header.getString("deviceOsVersion"))
    }
}
