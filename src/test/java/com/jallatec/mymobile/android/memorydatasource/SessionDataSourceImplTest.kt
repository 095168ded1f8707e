/*
 * Checks that SessionDataSourceImpl keeps the installation list per username in shared
 * preferences: a fresh instance reads it back while recent, and gets null once that user's stored
 * last-update time is older than INSTALLATION_LIST_MAX_AGE_MILLIS.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionDataSourceImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val home = InstallationModel(
        id = "1", internalId = "ibs-1", capabilities = "caps", number = "123", alias = "Home",
        panel = "SDVFAST", type = InstallationTypeModel.FAST, serviceList = emptyList(),
        alarmPartitionList = emptyList()
    )

    @Test
    fun theUsersInstallationsAreKeptUntilTheyAreAWeekOld() {
        val session = SessionDataSourceImpl(context)
        // The username is set first because the timestamp key ends with it, here
        // installation_list_last_update_user1.
        session.username = "user1"
        session.installationList = listOf(home)

        assertEquals(listOf(home), SessionDataSourceImpl(context).installationList)

        val preferences = context.getSharedPreferences(
            "com.jallatec.mymobile.android.memorydatasource.preferences", Context.MODE_PRIVATE
        )
        // Backdating by the maximum age plus one second puts the stamp a second past the limit,
        // clear of the boundary.
        preferences.edit().putLong(
            "installation_list_last_update_user1",
            System.currentTimeMillis() - INSTALLATION_LIST_MAX_AGE_MILLIS - 1000
        ).apply()

        // A new instance reads the list again and, finding it too old, gives null.
        assertNull(SessionDataSourceImpl(context).installationList)
    }
}
