/*
 * Calls the talvoNor bridge object from WebPage as a page would: activating, checking and
 * deactivating a service for installation 111. A MockWebServer serves as the SDK backend. Each
 * call returns a JSON array whose element at index 2 holds the answer. The test checks that a
 * refused activation leaves checkService inactive, and that a successful one exposes the user id
 * from the backend. It also checks that deactivation takes effect only for the activated
 * installation.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.dortelor.sdk.authentication.ApiEndpoints
import com.jallatec.mymobile.android.refactor.main.WebPage
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class TalvoNorSdkManagerFromStartTest {

    /** The SDK's backend: it creates a user for any code but "refused". */
    private val sdkBackend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.body.readUtf8().contains("refused")) MockResponse().setResponseCode(401)
                else MockResponse().setBody("""{"user_id":"dort-user-42","token":"t"}""")
        }
        start()
        // Points the SDK base URL property at this server.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, url("/").toString())
    }

    @After
    fun stop() = sdkBackend.shutdown()

    @Test
    fun checkServiceAnswersInactiveAfterARefusedActivationAndAfterADeactivation() {
        val page = WebPage.start()
        val talvoNor = page.create("talvoNor")
        // The auth code goes into the request body, so the code alone decides the backend's
        // answer.
        fun activate(code: String) = page.call(talvoNor, "activeService", JSONObject().put("installation", "111")
            .put("auth", JSONObject().put("authCode", code).put("expirationTime", "2030-01-01")))
        fun check() = page.call(talvoNor, "checkService", JSONObject().put("installation", "111")).getJSONObject(2)
        fun deactivate(installation: String) =
            page.call(talvoNor, "deactiveService", JSONObject().put("installation", installation)).getJSONObject(2)

        // The backend answers 401 for this code, so activation reports false.
        assertEquals("false", activate("refused").getJSONObject(2).getString("active"))
        assertEquals("""{"active":"false"}""", check().toString())

        assertEquals("true", activate("code-1").getJSONObject(2).getString("active"))
        // The user id is the one returned by the backend on the successful activation.
        assertEquals("""{"dortelorUserId":"dort-user-42","active":"true"}""", check().toString())
        // An installation other than the activated one is not deactivated.
        assertEquals("false", deactivate("222").getString("deactivate"))
        assertEquals("true", deactivate("111").getString("deactivate"))
        assertEquals("""{"active":"false"}""", check().toString())
    }
}
