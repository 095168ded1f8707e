/*
 * Drives CustomerOblazo.link against a local MockWebServer that the preferences point at, turning
 * the asynchronous callback into a value through a CompletableFuture. The init block writes the
 * API URL, external id and device id once per instance, and each test sets the app key itself. One
 * test checks the method, path and JSON body of the request and that the returned applicationId is
 * stored. The other checks that a blank key fails before any request and that an HTTP 403 maps to
 * its error code.
 */
package com.oblazo.android.customer

import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.models.Customer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomerOblazoTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the server is
     * already started when init reads its URL.
     */
    private val server = MockWebServer().apply { start() }

    init {
        CorePreferenceUtils.setApiURL(context, server.url("/v1").toString())
        CorePreferenceUtils.setExternalId(context, "customer-1")
        CorePreferenceUtils.setDeviceId(context, "device-9")
    }

    @After
    fun stop() = server.shutdown()

    private fun link(): Any? {
        val result = CompletableFuture<Any?>()
        CustomerOblazo.link(context, Channel.PUSH, object : CustomerCallback(context) {
            override fun onSuccess(customer: Customer) { result.complete(customer) }
            override fun onError(error: ErrorModel?) { result.complete(error) }
        })
        // Success and error complete the same future, so callers cast the result to Customer or
        // ErrorModel; a callback that never fires makes get throw a TimeoutException after 10
        // seconds.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun linkingPostsTheCustomerToTheV2ApiAndStoresTheApplicationItReturns() {
        CorePreferenceUtils.setAppKey(context, "0123456789abcdef0123456789abcdef")
        server.enqueue(MockResponse().setBody(JSONObject().put("data", JSONObject().put("customerId", "customer-1").put("applicationId", "app-3")).toString()))

        val customer = link() as Customer

        assertEquals("customer-1", customer.customerId)
        assertEquals("app-3", CorePreferenceUtils.getApplicationId(context))
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The stored base URL ends in /v1, yet the test expects the link call at
        // /v2/customer/link.
        assertEquals("/v2/customer/link", request.requestUrl!!.encodedPath)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("push", body.getString("channel"))
        assertEquals("device-9", body.getString("deviceId"))
    }

    @Test
    fun aBlankAppKeyFailsWithoutARequestAndAServerErrorReachesTheCallback() {
        CorePreferenceUtils.setAppKey(context, " ")
        assertEquals(ErrorCode.BAD_REQUEST_SERVER_ERROR, (link() as ErrorModel).errorCode)
        // A count of 0 shows the blank key was refused locally, so the 403 enqueued next is the
        // first response the server serves.
        assertEquals(0, server.requestCount)

        CorePreferenceUtils.setAppKey(context, "0123456789abcdef0123456789abcdef")
        server.enqueue(MockResponse().setResponseCode(403))
        assertEquals(ErrorCode.API_FORBIDDEN_REQUEST, (link() as ErrorModel).errorCode)
    }
}
