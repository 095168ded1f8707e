/*
 * Checks that EncryptedSessionDataSourceImpl stores the biometry username in a form other than the
 * plain input and reads it back. It also checks that one storeTokenBundle call fills four token
 * fields. It runs on Dispatchers.IO over the DAO of an in-memory session database, which the test
 * also reads directly.
 */
package com.jallatec.android.roomdatasource.session

import androidx.room.Room
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.mymobile.android.domain.SilentLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EncryptedSessionDataSourceImplTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SessionDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dataSource = EncryptedSessionDataSourceImpl(Dispatchers.IO, database.sessionDao(), SilentLog)

    @After
    fun tearDown() = database.close()

    @Suppress("DEPRECATION")
    @Test
    fun theBiometryUserIsStoredEncryptedAndTheTokenBundleInOneGo() = runBlocking {
        dataSource.setEncryptedBiometryUsername("user1")
        dataSource.storeTokenBundle("refresh-1", "refresh-0", sessionTemporalToken = "temporal-1")

        // The DAO's raw value differs from the input, while the data source's getter returns it
        // decoded.
        assertNotEquals("user1", database.sessionDao().getLoginBiometryUsername())
        assertEquals("user1", dataSource.getEncryptedBiometryUsername().getOrThrow())
        // The KPI token takes the new refresh token, so refresh-1 appears twice.
        assertEquals(
            listOf("refresh-1", "refresh-0", "refresh-1", "temporal-1"),
            listOf(
                dataSource.getLoginRefreshToken(), dataSource.getLoginLastRefreshToken(),
                dataSource.getKpiToken(), dataSource.getSessionTemporalToken(),
            ).map { it.getOrThrow() }
        )
    }
}
