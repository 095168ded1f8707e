/*
 * Sends the SOS mutation through XSGqlCaller to a MockWebServer and checks how each reply reaches
 * the callback. A result of OK goes to onSuccess and ERROR goes to onError with its message.
 * GraphQL errors or an HTTP error status go to onApolloError. send turns the callback into a
 * string while running main looper tasks.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql

import android.os.Looper
import com.apollographql.apollo.exception.ApolloException
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.SOSGQLOperation
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XSGqlCallerTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server, started and shut
     * down around it.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The reply is queued before the call, so the call's request gets it; each send takes the next
     * queued reply.
     */
    private fun send(body: String, code: Int = 200): String {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        var outcome: String? = null
        val input = RedButtonSosInput.builder().idDevice("device-1").locationX("1").locationY("2").token("t").build()
        XSGqlCaller.performCallWithoutHash(
            SOSGQLOperation(SOSRequestParams(input)),
            mapOf("auth" to "user-header"),
            object : GqlOperationCallback<SOSResponseData, SOSResponseData> {
                override fun onSuccess(data: SOSResponseData?) { outcome = "success ${data?.res}" }
                override fun onError(error: SOSResponseData) { outcome = "error ${error.msg}" }
                override fun onApolloError(apolloException: ApolloException) { outcome = "failure" }
            },
            null,
        )
        // Sleeps 20 ms and runs the main looper's tasks until a callback has set outcome or ten
        // seconds of real time have passed.
        val end = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // "none" marks that no callback ran in time.
        return outcome ?: "none"
    }

    @Test
    fun sendsTheMutationWithTheHeadersAndSplitsTheOutcomeOnTheResultAndErrors() {
        assertEquals("success OK", send("""{"data":{"xSSendRedButtonSos":{"res":"OK","msg":"sent"}}}"""))
        val request = server.takeRequest()
        assertEquals("user-header", request.getHeader("auth"))
        // The request names the operation mkSendRedButtonSos, while the reply's field is
        // xSSendRedButtonSos.
        assertTrue(request.body.readUtf8().contains("mkSendRedButtonSos"))

        assertEquals("error expired", send("""{"data":{"xSSendRedButtonSos":{"res":"ERROR","msg":"expired"}}}"""))
        assertEquals("failure", send("""{"errors":[{"message":"bad input"}],"data":{"xSSendRedButtonSos":null}}"""))
        assertEquals("failure", send("unavailable", 503))
    }
}
