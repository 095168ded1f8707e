package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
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
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val callBy = object : CallByProvider {
        override val callby = "OWA_10"
        override val idPrefix = "OWA"
    }
    private val session = SessionDataSourceImpl(RuntimeEnvironment.getApplication())
    private val tokens = StoredTokens()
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
    fun tearDown() = server.shutdown()

    @Test
    fun aLoginKeepsTheSessionAndARefreshRotatesTheToken() = runBlocking {
        server.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":true,"needDeviceAuthorization":null}}}""")
        repository.login("user1", "secret", rememberDevice = true).blockingGet()

        val data = repository.getLoginResponseData()
        assertEquals("user1", data.username)
        assertEquals("hash-1", data.hash)
        assertEquals("refresh-1", data.refreshToken)
        assertEquals(LoginResponseState.CHANGE_PASSWORD, data.state)
        assertTrue(data.keepSessionActive && data.readLegalTerms)
        server.takeRequest()

        server.answer("""{"data":{"xSRefreshLogin":{"res":"OK","msg":"","hash":"hash-2","refreshToken":"refresh-2","legals":true,"changePassword":false,"needDeviceAuthorization":null}}}""")
        repository.refreshLogin().blockingGet()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("refresh-1"))
        assertEquals("hash-2", session.sessionHash)
        assertEquals(listOf("refresh-2", "refresh-1"), listOf(tokens.values["refresh"], tokens.values["last"]))
    }

    /** The encrypted store's tokens, kept in a map. */
    private class StoredTokens : EncryptedSessionDataSource {
        val values = mutableMapOf<String, String>()
        private fun read(key: String) = Result.success(values[key].orEmpty())
        private fun write(key: String, value: String) = Result.success(Unit).also { values[key] = value }

        override suspend fun getLoginRefreshToken() = read("refresh")
        override suspend fun setLoginRefreshToken(refreshToken: String) = write("refresh", refreshToken)
        override suspend fun getLoginLastRefreshToken() = read("last")
        override suspend fun setLastLoginRefreshToken(refreshToken: String) = write("last", refreshToken)
        override suspend fun setLoginPassword(loginPassword: String) = write("password", loginPassword)
        override suspend fun getLoginPassword() = read("password")
        override suspend fun removeLoginPassword() = write("password", "")
        override suspend fun setEncryptedBiometryUsername(biometryUsername: String) = write("bioUser", biometryUsername)
        override suspend fun getEncryptedBiometryUsername() = read("bioUser")
        override suspend fun removeEncryptedBiometryUsername() = write("bioUser", "")
        override suspend fun setEncryptedBiometryPassword(password: String) = write("bioPass", password)
        override suspend fun getEncryptedBiometryPassword() = read("bioPass")
        override suspend fun removeEncryptedBiometryPassword() = write("bioPass", "")
        override suspend fun getSessionTemporalToken() = read("temporal")
        override suspend fun removeSessionTemporalToken() = write("temporal", "")
        override suspend fun removeLoginRefreshToken() = write("refresh", "")
        override suspend fun removeLastLoginRefreshToken() = write("last", "")
        override suspend fun setKpiToken(token: String) = write("kpi", token)
        override suspend fun getKpiToken() = read("kpi")
        override suspend fun getEncryptedLoginCredentialData() = read("credential")
        override suspend fun saveEncryptedLoginCredentialData(data: String) { values["credential"] = data }
        override suspend fun deleteEncryptedLoginCredentialData() { values.remove("credential") }
        override suspend fun storeTokenBundle(
            refreshToken: String, lastRefreshToken: String, kpiToken: String?, sessionTemporalToken: String,
        ) = Result.success(Unit)
    }
}
