/*
 * Exercises user creation end to end against a local mock HTTP server whose URL is placed in the
 * system property named by ApiEndpoints.BASE_URL_PROPERTY. A canned JSON reply is queued, the
 * instance from getInstance is reset, and the returned operation is polled until it completes. The
 * test then checks the request the server received and the user id and init state the SDK kept,
 * and resets once more.
 */
package com.dortelor.sdk

import com.dortelor.sdk.authentication.ApiEndpoints
import com.dortelor.sdk.usercreation.UserCreationOptions
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DortelorTest {

    private val server = MockWebServer()

    @Before
    fun startBackend() {
        server.start()
        // Set only after start so the URL carries the server's real port; stopBackend clears it so
        // later tests in the same JVM do not reuse a dead server's address.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stopBackend() {
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun createUserSendsTheAuthCodeToTheBackendAndKeepsTheReturnedUser() {
        server.enqueue(MockResponse().setBody("""{"user_id":"u-42","token":"tk"}"""))
        val dortelor = Dortelor.getInstance(RuntimeEnvironment.getApplication())
        // getInstance can hand back state left by earlier tests, so resetting first makes the
        // outcome depend only on this call.
        dortelor.reset()

        val operation = dortelor.createUser(UserCreationOptions.Builder("auth-1").build())
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for at most 10 s; if the deadline passes, the isSuccessful check fails
        // instead of the test hanging.
        while (!operation.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertTrue(operation.isSuccessful)
        val request = server.takeRequest()
        assertEquals("/v1/users", request.path)
        assertTrue(request.body.readUtf8().contains("\"authentication_code\":\"auth-1\""))
        assertEquals("u-42", dortelor.userId)
        assertEquals(InitState.INITIALIZED, dortelor.initState)

        dortelor.reset()
        // After reset the stored user is gone, so the next test using the instance starts without
        // one.
        assertFalse(dortelor.userExists())
    }
}
