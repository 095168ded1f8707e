/*
 * Tests the login repository end to end against a local mock HTTP server, using the real
 * authentication GraphQL data source, an in-memory session store and a Room database that holds
 * the encrypted tokens. A canned login answer is parsed and kept in the session. A canned refresh
 * answer is then used to check that the refresh request sends the stored refresh token and that
 * the stored tokens rotate. The other data sources are filled by fake() and are not expected to be
 * reached. Each test instance gets its own server and database, and tearDown releases both.
 */
package com.jallatec.mymobile.android.data.repositories

import androidx.room.Room
import com.jallatec.android.roomdatasource.session.EncryptedSessionDataSourceImpl
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.domain.models.login.LoginResponseState
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.impl.AuthenticationGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.LoginResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.RefreshLoginResponseMapper
import com.jallatec.mymobile.android.memorydatasource.SessionDataSourceImpl
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner supplies the Application that the session store and the Room builder
 * need.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {
    /**
     * The server is started at construction so that the client can be pointed at its URL.
     */
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    /**
     * One provider with a fixed callby and id prefix is shared by the authentication data source
     * and the repository, so both see the same values.
     */
    private val callBy = object : CallByProvider {
        override val callby = "OWA_10"
        override val idPrefix = "OWA"
    }
    private val session = SessionDataSourceImpl(RuntimeEnvironment.getApplication())
    /**
     * Room rejects queries on the main thread unless this is allowed, and Robolectric runs the
     * test on that thread. The in-memory database starts empty for every test instance.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SessionDataBase::class.java)
        .allowMainThreadQueries().build()
    private val tokens = EncryptedSessionDataSourceImpl(Dispatchers.IO, database.sessionDao(), TestGraphQLClient.log)
    private val repository = LoginRepositoryImpl(
        GraphQLDataSourceImpl(
            AuthenticationGraphQLDataSourceImpl(
                TestGraphQLClient.device, LoginResponseMapper(), RefreshLoginResponseMapper(),
                ApiErrorMapper(TestGraphQLClient.log), callBy, Lazy { client }
            ),
            fake(), fake(), fake(), fake(), fake(), fake(),
        ),
        session, tokens, fake<MemoryDataSource>(), callBy,
    )

    @After
    fun tearDown() {
        // Shutting the server down and closing the database keeps ports and database handles from
        // piling up across tests.
        server.shutdown()
        database.close()
    }

    @Test
    fun aLoginKeepsTheSessionAndARefreshRotatesTheToken() = runBlocking {
        // The login answer has changePassword and legals true and a null needDeviceAuthorization;
        // the assertions below check how these are mapped.
        server.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":true,"needDeviceAuthorization":null}}}""")
        // rememberDevice = true is what keepSessionActive is expected to reflect.
        repository.login("user1", "secret", rememberDevice = true).blockingGet()

        val data = repository.getLoginResponseData()
        assertEquals("user1", data.username)
        assertEquals("hash-1", data.hash)
        assertEquals("refresh-1", data.refreshToken)
        // changePassword true in the answer maps to the CHANGE_PASSWORD state.
        assertEquals(LoginResponseState.CHANGE_PASSWORD, data.state)
        assertTrue(data.keepSessionActive && data.readLegalTerms)
        // This consumes the login request, so the takeRequest below returns the refresh request
        // instead.
        server.takeRequest()

        server.answer("""{"data":{"xSRefreshLogin":{"res":"OK","msg":"","hash":"hash-2","refreshToken":"refresh-2","legals":true,"changePassword":false,"needDeviceAuthorization":null}}}""")
        repository.refreshLogin().blockingGet()

        val body = server.takeRequest().body.readUtf8()
        // The refresh request must carry the refresh token kept from the login; the body is passed
        // as the failure message so it shows up when the check fails.
        assertTrue(body, body.contains("refresh-1"))
        assertEquals("hash-2", session.sessionHash)
        // After the rotation the current refresh token is the new one, the last refresh token is
        // the one from the login, and the KPI token also takes the new value.
        assertEquals(
            listOf("refresh-2", "refresh-1", "refresh-2"),
            listOf(tokens.getLoginRefreshToken(), tokens.getLoginLastRefreshToken(), tokens.getKpiToken()).map { it.getOrThrow() }
        )
    }
}
