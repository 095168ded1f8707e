/*
 * Checks that OblazoLA.getListLiveActivities fetches live activities from a local MockWebServer
 * and maps each item's id and liveActivityExternalId. A CompletableFuture waits for the callback,
 * and the recorded request is checked for its path and platform parameter.
 */
package com.oblazo.android.liveactivity

import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.liveactivity.callbacks.LACallback
import com.oblazo.android.liveactivity.models.LiveActivity
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OblazoLATest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun listsTheLiveActivitiesOfThisPlatformFromTheServer() {
        // Written inside the test, after the field initializer has started the server and its URL
        // exists.
        CorePreferenceUtils.setApiURL(context, server.url("/v2/").toString())
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"la1","status":"active","liveActivityExternalId":"order-7"}]}"""))
        val result = CompletableFuture<Any?>()

        OblazoLA.getListLiveActivities(context, object : LACallback() {
            override fun onSuccess(listLiveActivities: ArrayList<LiveActivity>) { result.complete(listLiveActivities) }
            // An error completes the future with the error id instead of a list, so the cast below
            // fails rather than waiting out the timeout.
            override fun onError(errorId: Int?, errorMessage: String?, descriptionMessage: String?) { result.complete(errorId) }
        })

        @Suppress("UNCHECKED_CAST")
        val activities = result.get(10, TimeUnit.SECONDS) as List<LiveActivity>
        // The item's id field is expected to surface as liveActivityId; status is sent but not
        // asserted.
        assertEquals(listOf("la1" to "order-7"), activities.map { it.liveActivityId to it.liveActivityExternalId })
        val request = server.takeRequest().requestUrl!!
        assertEquals("/v2/pushlive/activity", request.encodedPath)
        // The mocked body is served whatever the query says, so only this assertion checks that
        // the client sends platform=android.
        assertEquals("android", request.queryParameter("platform"))
    }
}
