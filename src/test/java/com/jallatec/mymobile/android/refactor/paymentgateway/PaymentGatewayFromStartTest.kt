/*
 * Runs the payment gateway flow through the web bridge against a MockWebServer that answers
 * GraphQL and collects statistics posts. The first test sets the installation, then does an
 * accepting run and a cancelling run. Each run opens the gateway, builds the started
 * PaymentGatewayActivity and redirects its web view to the run's result address. It then waits for
 * the screen to finish and for a statistic naming the status, before checking the GraphQL payment
 * status request. The second test sends data that isn't JSON and expects an ERROR status in the
 * reply.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway

import android.webkit.WebView
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import com.jallatec.mymobile.android.refactor.main.WebPage
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class PaymentGatewayFromStartTest {

    private val server = MockWebServer()
    /**
     * Copy-on-write lists, since the server thread appends while the test thread reads.
     */
    private val graphQL = CopyOnWriteArrayList<String>()
    private val statistics = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theGatewayPageThatReachesAResultAddressReportsThatStatusForTheBill() {
        // Every GraphQL call gets the same OK answer; every other path counts as a statistics post
        // and gets an empty reply.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                if (request.path!!.startsWith("/graphql")) {
                    graphQL += body
                    return MockResponse().setBody("""{"data":{"xSEmailPaymentStatus":{"res":"OK","msg":"sent"}}}""")
                }
                statistics += body
                return MockResponse()
            }
        }
        server.start()
        val page = WebPage.start()
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        EndpointHandler.setStatsBaseUrl(server.url("/stats/").toString())
        val session = page.create("session")
        // A raw bridge message that sets installation 1234, which the GraphQL request must later
        // carry as numinst.
        MainScreenStart.post(page.activity, """[1,"message",[$session,"setInstallation",{"installation":"1234"}]]""")
        val internet = page.create("internet")

        // Run 0 redirects to acceptUrl and expects ACCEPT for bill-0; run 1 redirects to cancelUrl
        // and expects CANCEL for bill-1.
        listOf("acceptUrl" to "ACCEPT", "cancelUrl" to "CANCEL").forEachIndexed { run, (key, status) ->
            val data = JSONObject().put("complus", "bill-$run").put("orderid", "order-$run")
                .put("acceptUrl", "http://localhost/pay/ok").put("declineUrl", "http://localhost/pay/ko")
                .put("exceptionUrl", "http://localhost/pay/error").put("cancelUrl", "http://localhost/pay/cancel")
            val reply = page.call(internet, "openPaymentGateway",
                JSONObject().put("url", "http://localhost/gateway/$run").put("data", data.toString()))
            assertEquals(1, reply.getInt(1))

            // The bridge call starts the gateway activity; its intent is taken from the
            // application and used to build the screen.
            val intent = shadowOf(page.activity.application).nextStartedActivity
            assertEquals(PaymentGatewayActivity::class.java.name, intent.component?.className)
            val screen = Robolectric.buildActivity(PaymentGatewayActivity::class.java, intent).setup().get()
            val webView = screen.findViewById<WebView>(R.id.paymentgateway_webview)
            assertEquals("http://localhost/gateway/$run", shadowOf(webView).lastLoadedUrl)

            // The gateway sends the browser on to the payment's result address
            @Suppress("DEPRECATION")
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, data.getString(key) + "?order=order-$run")
            assertTrue(MainScreenStart.until { screen.isFinishing && statistics.any { it.contains("PAYMENT_GATEWAY_$status") } })
            assertTrue(graphQL.toString(), graphQL.any {
                it.contains("EmailPaymentStatus") && it.contains("\"numinst\":\"1234\"") &&
                    it.contains("\"idBill\":\"bill-$run\"") && it.contains("\"paymentStatus\":\"$status\"")
            })
        }
    }

    @Test
    fun aGatewayCallWhoseDataIsNotJsonIsAnsweredWithAnError() {
        server.start()
        val page = WebPage.start()
        val internet = page.create("internet")
        val reply = page.call(internet, "openPaymentGateway",
            JSONObject().put("url", "http://localhost/gateway/0").put("data", "not json"))
        // The error sits in the reply's data element, whose status field reads ERROR.
        assertEquals("ERROR", reply.getJSONObject(2).getString("status"))
    }
}
