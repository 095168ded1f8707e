/*
 * Runs the Oblazo SDK against a fake push backend served by a MockWebServer dispatcher. The
 * dispatcher routes on method and path and keeps the device's external code, its subscribed topics
 * and the customer links in test fields. Most of its answers are wrapped as
 * {"statusCode":200,"data":...}. The SDK reports through callbacks, so each step blocks on a
 * CompletableFuture with a timeout. The cases link and unlink a customer, subscribe topics on push
 * and in-app, and show an in-app page in a WebView.
 */
package com.oblazo.android

import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.models.Customer
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.push.callbacks.InitCallBack
import com.oblazo.android.push.callbacks.TopicsCallback
import com.oblazo.android.push.models.Device
import com.oblazo.android.push.models.Permission
import com.oblazo.android.push.models.Topic
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.app.Activity
import android.os.Looper
import org.robolectric.Robolectric
import android.view.View
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OblazoTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /** A small push backend: one device, its external code, its topics, and the customer links. */
    private var externalCode: Any = JSONObject.NULL
    private val topics = mutableListOf<String>()
    private val links = mutableListOf<String>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // An empty body is read as an empty JSON object, so routes without a body can
                // share the parsing.
                val body = request.body.readUtf8().let { if (it.isEmpty()) JSONObject() else JSONObject(it) }
                // Routes are keyed on the method plus the encoded path, so the campaign route
                // matches whatever its query string holds.
                val data: Any = when (request.method + " " + request.requestUrl!!.encodedPath) {
                    "POST /v2/device" -> JSONObject().put("deviceId", "dev-1")
                    "PUT /v2/device/dev-1" -> {
                        // Linking stores the customer id here and unlinking stores
                        // JSONObject.NULL; the answer echoes the stored value.
                        externalCode = body.get("externalCode")
                        JSONObject().put("deviceId", "dev-1").put("externalCode", externalCode)
                    }
                    "POST /v2/device/dev-1/topics" -> {
                        // New topics are added to those from earlier calls, and the answer lists
                        // all of them as subscribed.
                        topics += (0 until body.getJSONArray("topics").length()).map { body.getJSONArray("topics").getString(it) }
                        JSONArray(topics.map { JSONObject().put("code", it).put("name", it).put("subscribed", true) })
                    }
                    "GET /v2/inapp/campaign/promo" -> JSONObject().put("inAppId", 7).put("schema", JSONObject().put("code", "promo"))
                        .put("customData", JSONObject().put("device", request.requestUrl!!.queryParameter("deviceId")))
                        .put("properties", JSONObject().put("contentUrl", server.url("/promo.html").toString()))
                    "GET /promo.html" -> return MockResponse().setBody("<p>Hello {{device}}</p>")
                    "POST /v2/customer/link" -> {
                        // Each link is recorded as "customer channel device", with an empty device
                        // when the body has none.
                        links += body.getString("customerId") + " " + body.getString("channel") + " " + body.optString("deviceId")
                        JSONObject().put("customerId", body.getString("customerId"))
                    }
                    "DELETE /v2/customer/link" -> {
                        // Unlinking removes the first recorded link for that customer.
                        links -= links.first { it.startsWith(body.getString("customerId")) }
                        JSONObject().put("customerId", body.getString("customerId"))
                    }
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(JSONObject().put("statusCode", 200).put("data", data).toString())
            }
        }
        server.start()
        // The core API base keeps a trailing slash while the in-app base has none; both reach the
        // /v2 routes above.
        CorePreferenceUtils.setApiURL(context, server.url("/v2/").toString())
        InAppPreferenceUtils.setInAppApiURL(context, server.url("/v2").toString())
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Completes with the Device on success or the ErrorModel on failure, so callers cast to the
     * type they expect; it waits up to 10 s.
     */
    private fun init(): Any {
        val result = CompletableFuture<Any>()
        Oblazo.init(context, "app-1", "0123456789abcdef0123456789abcdef", object : InitCallBack {
            override fun onOblazoInitialized(permission: Permission, device: Device) { result.complete(device) }
            override fun onErrorInitialized(error: ErrorModel) { result.complete(error) }
        })
        return result.get(10, TimeUnit.SECONDS)
    }

    /**
     * Completes with the linked customer's id or with the error.
     */
    private fun customer(result: CompletableFuture<Any?>) = object : CustomerCallback(context) {
        override fun onSuccess(customer: Customer) { result.complete(customer.customerId) }
        override fun onError(error: ErrorModel?) { result.complete(error) }
    }

    @Test
    fun linkLogsTheDeviceInAndLinksTheCustomerAndUnlinkUndoesBoth() {
        assertEquals("dev-1", (init() as Device).deviceId)

        val linked = CompletableFuture<Any?>()
        Oblazo.link(context, "cust-1", Channel.PUSH, customer(linked))
        assertEquals("cust-1", linked.get(10, TimeUnit.SECONDS))
        // Linking also sets the customer id on the device as its external code.
        assertEquals("cust-1", externalCode)
        // Channel.PUSH is sent as "push", together with the device id from init.
        assertEquals(listOf("cust-1 push dev-1"), links)

        val unlinked = CompletableFuture<Any?>()
        Oblazo.unlink(context, Channel.PUSH, customer(unlinked))
        assertEquals("cust-1", unlinked.get(10, TimeUnit.SECONDS))
        // Unlinking clears both the device's external code and the locally stored external id.
        assertEquals(JSONObject.NULL, externalCode)
        assertEquals(listOf<String>(), links)
        assertNull(CorePreferenceUtils.getExternalId(context))
    }

    @Test
    fun subscribedPushTopicsComeFirstAndTheInAppOnesFollowWhenInAppIsOn() {
        init()
        // In-app is switched on before subscribing so that in-app topics are added after the push
        // ones.
        CorePreferenceUtils.setInAppConfigurationEnabled(context, true)
        val result = CompletableFuture<Array<Topic>?>()
        Oblazo.topicsSubscribe(context, arrayOf("news", "offers"), object : TopicsCallback() {
            override fun onSuccess(topics: Array<Topic>?) { result.complete(topics) }
            override fun onFail(error: ErrorModel?) { result.complete(null) }
        })
        val topics = result.get(10, TimeUnit.SECONDS)!!
        // Each code appears twice, first for push and then for in-app.
        assertEquals(listOf("news", "offers", "news", "offers"), topics.map { it.code })
        assertEquals(listOf(Channel.PUSH, Channel.PUSH, Channel.INAPP, Channel.INAPP), topics.map { it.channel })
    }

    @Test
    fun showInAppDrawsTheFetchedPageWithItsCustomDataInTheWebView() {
        init()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).also { activity.setContentView(it) }
        val result = CompletableFuture<Any?>()
        Oblazo.showInApp(context, "promo", webView, object : ShowInAppCallback() {
            override fun onSuccess(inApp: InApp) { result.complete(inApp.inAppId) }
            override fun onFail(inAppCode: String?, view: View?, message: String?) { result.complete(message) }
        })
        // Work posted to the main looper runs only when the test idles it, so the loop idles and
        // sleeps until the callback fires or 10 s pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle lets a load that is still queued after the callback reach the WebView.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, result.get(1, TimeUnit.SECONDS))
        // The {{device}} placeholder is filled with the custom data the fake backend took from the
        // device id, giving "Hello dev-1".
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.startsWith("<p>Hello dev-1</p>"))
    }
}
