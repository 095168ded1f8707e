/*
 * Drives the app's web bridge against a MockWebServer that plays the push and in-app backend. Both
 * SDK base URLs point at it before the page starts, and the activity is then handed a successful
 * login. The test polls until the SDK has stored a device id, then works the "notifications" and
 * "campaigns" bridge instances in that order. The inbox map is shared between the server thread
 * and the test: listings are built from it on each request and inbox events write into it, so seen
 * marks and deletions show up in later listings and in direct checks on the map.
 */
package com.jallatec.mymobile.android.refactor.main

import com.cylevel.mobile.android.jallatec.BuildConfig
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class OblazoSdkFromStartTest {

    /** The push/in-app backend: it registers the device and keeps an inbox of two messages. */
    private val inbox = linkedMapOf("1" to "RECEIVED", "2" to "RECEIVED")
    /**
     * Routes on the encoded path alone, so query strings such as the campaign's appKey and
     * deviceId don't affect routing, and any path not listed gets a 404. Both device paths answer
     * dev-1, the id the campaign request is later checked for.
     */
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/v2/device", "/v2/device/dev-1" -> MockResponse().setBody("""{"statusCode":201,"data":{"deviceId":"dev-1"}}""")
                "/v2/inbox/counters" -> MockResponse().setBody("""{"statusCode":200,"data":{"RECEIVED":2}}""")
                "/v2/inbox" -> MockResponse().setBody(JSONObject().put("statusCode", 200).put("data", JSONArray().apply {
                    // Rebuilt from the map on every request, in insertion order and without
                    // DELETED entries: after message 1 is deleted, the list holds only "2", at
                    // index 0.
                    inbox.filterValues { it != "DELETED" }.forEach { (id, status) ->
                        put(JSONObject().put("sendingId", id).put("status", status).put("message", JSONObject().put("title", "t$id")))
                    }
                }).toString())
                "/v2/inapp/campaign/promo" -> MockResponse().setBody("""{"statusCode":200,"data":{"inAppId":7,"properties":{"action":{"type":"url"}}}}""")
                "/v2/inbox/event" -> JSONObject(request.body.readUtf8()).let {
                    // Overwrites the status of the message named in the event's body. This is the
                    // only way an entry becomes DELETED, so the list shrinking from 2 to 1 depends
                    // on the delete reaching this path.
                    inbox[it.getString("sendingId")] = it.getString("status")
                    MockResponse().setBody("{}")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun afterALoginTheInboxListsAndDeletesAndACampaignRequestCarriesTheAppKeyAndDeviceAndATapOnItsActionIsReported() {
        val app = RuntimeEnvironment.getApplication()
        CorePreferenceUtils.setApiURL(app, backend.url("/v2").toString())
        InAppPreferenceUtils.setInAppApiURL(app, backend.url("/v2").toString())
        val page = WebPage.start()
        page.activity.sendNotifyEvents(
            LoginResponseData("user", "1", "gb", "en", "", "hash", "refresh", false, false, true, "", LoginResponseState.CORRECT_LOGIN, true),
            "",
        )
        // Waits for device registration for up to 100 rounds. Each round runs 50 ms of main-looper
        // time, then sleeps 200 ms of real time so the server thread can answer. Once a device id
        // is stored, the remaining rounds do nothing.
        repeat(100) { if (CorePreferenceUtils.getDeviceId(app) == null) WebPage.idle(Duration.ofMillis(50)).also { Thread.sleep(200) } }

        val notifications = page.create("notifications")
        // The page logs the installation in to learn the unread count, then reads the inbox
        val unread = page.call(notifications, "getNotificationsNum", JSONObject().put("instIbs", "111"))
        assertEquals(1, unread.getInt(1))
        // The 2 comes from the counters response, which reports 2 RECEIVED.
        assertEquals(2, unread.getJSONObject(2).getInt("notifications"))
        // A local function, so each use fetches the inbox again and sees the map's current state.
        fun list() = page.call(notifications, "getNotifications", JSONObject()).getJSONObject(2).getJSONArray("notificationsList")
        assertEquals(2, list().length())
        // Opening a notification answers its content and marks it seen
        val info = page.call(notifications, "getNotificationInfo", JSONObject().put("sendingId", 2))
        assertEquals("t2", info.getJSONObject(2).getJSONObject("notificationInfo").getString("title"))
        assertEquals("SEEN", inbox["2"])
        assertEquals(1, page.call(notifications, "deleteNotification", JSONObject().put("sendingId", 1)).getInt(1))
        assertEquals("2", list().getJSONObject(0).getString("sendingId"))
        assertEquals(1, list().length())

        val campaigns = page.create("campaigns")
        assertEquals("7", page.call(campaigns, "getCampaign", JSONObject().put("campaignName", "promo")).getJSONObject(2).getString("id"))
        // Drains recorded requests with a zero timeout, so the sequence ends at the first empty
        // poll. Earlier device and inbox requests are consumed here, and first throws if no
        // campaign request was recorded.
        val campaign = generateSequence { backend.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .first { it.path!!.contains("/campaign/") }
        assertTrue(campaign.path, campaign.path!!.contains("appKey=${BuildConfig.OBLAZO_APP_TOKEN_UK}"))
        assertTrue(campaign.path, campaign.path!!.contains("deviceId=dev-1"))

        // A tap on the campaign's action gets no reply; the click reaches the backend
        page.post(campaigns, "setActionCampaign", JSONObject().put("id", "7").put("actionId", "1").put("actionType", "URL"))
        // Up to 50 rounds of 50 ms looper time plus a 200 ms wait for the next request. Requests
        // other than the click are taken and dropped, and the result is null if no click arrives.
        val click = (1..50).firstNotNullOfOrNull {
            WebPage.idle(Duration.ofMillis(50))
            backend.takeRequest(200, java.util.concurrent.TimeUnit.MILLISECONDS)?.takeIf { it.path!!.contains("/event/click") }
        }
        assertEquals(7, JSONObject(checkNotNull(click) { "no click reported" }.body.readUtf8()).getInt("inAppId"))
    }
}
