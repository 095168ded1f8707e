/*
 * Runs UnfulfilledRequestChecker against a mock HTTP server and reads its callback result. A JSON
 * list of three requests is queued; requests with both dates or no dates are expected back in
 * order, while one with only a from date is skipped. A 500 status is expected to end in the
 * failure callback. The checker helper sets the base URL property before building ApiEndpoints and
 * the client.
 */
package com.dortelor.sdk.logging.ondemand

import com.dortelor.sdk.api.ApiClient
import com.dortelor.sdk.api.HttpClient
import com.dortelor.sdk.api.requests.ApiRequestFactory
import com.dortelor.sdk.authentication.ApiEndpoints
import com.dortelor.sdk.authentication.AuthManager
import com.dortelor.sdk.deviceinfo.DeviceInfoProvider
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.threading.executors.TaskExecutor2
import com.dortelor.sdk.util.Clock
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UnfulfilledRequestCheckerTest {

    /**
     * The server starts when the test instance is created, so its URL exists when checker runs.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun checker(): UnfulfilledRequestChecker {
        // Set before ApiEndpoints is constructed; stop clears it after each test.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        val endpoints = ApiEndpoints()
        val factory = ApiRequestFactory(DeviceInfoProvider(context), AuthManager(context), Clock(), endpoints)
        return UnfulfilledRequestChecker(Logger2(), ApiClient(context, HttpClient(), factory, endpoints))
    }

    /**
     * Blocks until either callback fires, for at most 10 s; result stays null on failure, so null
     * marks the failure path.
     */
    private fun fetch(checker: UnfulfilledRequestChecker): List<OnDemandLogRequest>? {
        val done = CountDownLatch(1)
        // Written in the callback and read after await; the latch's countDown and await make the
        // write visible to the test thread.
        var result: List<OnDemandLogRequest>? = null
        checker.fetchUnfulfilled(object : UnfulfilledRequestChecker.RequestCheckCallback {
            override fun onSuccess(requests: List<OnDemandLogRequest>) { result = requests; done.countDown() }
            override fun onFailure() = done.countDown()
        }, TaskExecutor2())
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun requestsWithBothOrNoDatesAreKeptAndOneSidedOnesSkipped() {
        server.enqueue(MockResponse().setBody("""{"requests":[
            {"id":"both","from_date":"2026-01-02T00:00:00","to_date":"2026-01-05T00:00:00","log_ids":[3]},
            {"id":"open"},
            {"id":"half","from_date":"2026-01-02"}]}"""))

        val requests = fetch(checker())!!

        // half has only a from date and is dropped; the order of the rest is kept.
        assertEquals(listOf("both", "open"), requests.map { it.requestId })
        assertTrue(requests[0].isDefinite)
        // both is definite and its from date becomes an integer of the date's yyyyMMdd digits;
        // open, with no dates, is not definite.
        assertEquals(20260102, requests[0].fromDateKey)
        assertFalse(requests[1].isDefinite)
        // The request path shows the endpoint the checker calls.
        assertEquals("/sdk/log-requests/unfulfilled", server.takeRequest().path)
    }

    @Test
    fun anErrorStatusIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 reply must reach onFailure, leaving the result null.
        assertEquals(null, fetch(checker()))
    }
}
