/*
 * Checks that AuthenticationGraphQLDataSourceImpl logs in through the shared test client. The
 * request must carry the user and password in its variables and an id built from the call-by
 * prefix and the user, and it must have no auth header. The token reply must be mapped to a login
 * model with the hash, the refresh token and the legal and password flags.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.LoginResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.RefreshLoginResponseMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthenticationGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val dataSource = AuthenticationGraphQLDataSourceImpl(
        TestGraphQLClient.device,
        LoginResponseMapper(),
        RefreshLoginResponseMapper(),
        ApiErrorMapper(TestGraphQLClient.log),
        object : CallByProvider {
            override val callby = "OWA_10"
            override val idPrefix = "OWA"
        },
        Lazy { client }
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginSendsTheCredentialsWithoutAuthHeaderAndMapsTheSession() = runBlocking {
        // A successful token reply. Its changePassword is null, yet the test expects
        // shouldChangePassword to be false.
        server.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-9","refreshToken":"refresh-9","legals":true,"changePassword":null,"needDeviceAuthorization":false}}}""")

        val login = dataSource.login("user1", "secret", "ES", "es", "0")

        assertEquals("hash-9", login.sessionHash)
        assertEquals("refresh-9", login.refreshToken)
        assertTrue(login.hasReadLegalTerms)
        assertEquals(false, login.shouldChangePassword)
        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertTrue(body.contains(""""user":"user1","password":"secret""""))
        // The id is expected to start with the call-by prefix, an underscore, the user and another
        // underscore. What follows is not checked.
        assertTrue(body.contains(""""id":"OWA_user1_"""))
        // The shared client's auth provider reports a session hash, yet the login request must
        // carry no auth header at all.
        assertNull(request.getHeader("auth"))
    }
}
