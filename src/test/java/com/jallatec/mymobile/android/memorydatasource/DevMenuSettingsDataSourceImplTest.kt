/*
 * Checks that DevMenuSettingsDataSourceImpl keeps each rollout switch on its own: two set through
 * one instance read back true from a fresh one, while two never set read false.
 */
package com.jallatec.mymobile.android.memorydatasource

import com.jallatec.mymobile.android.data.datasources.memory.DevMenuSettingsDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevMenuSettingsDataSourceImplTest {
    /** The dev menu's settings as the dev-menu provider reads them. */
    private fun settings(): DevMenuSettingsDataSource = DevMenuSettingsDataSourceImpl(RuntimeEnvironment.getApplication())

    @Test
    fun theDevMenuRolloutSwitchesAreKeptOneByOne() {
        // A new instance per write and per read means the values must come from storage, not from
        // one object's fields.
        settings().forceFamiliesDebugRollout = true
        settings().forceArloStreamingCooldownError = true

        val restarted = settings()
        // Order is families, Arlo error, Arlo success, web-view cache; only the first two were
        // set.
        assertEquals(
            listOf(true, true, false, false),
            listOf(
                restarted.forceFamiliesDebugRollout, restarted.forceArloStreamingCooldownError,
                restarted.forceArloStreamingCooldownSuccess, restarted.forceCacheWebViewRollout,
            )
        )
    }
}
