/*
 * Checks that snoozes written through one SnoozeManager are seen by a second one built over the
 * same application. It also checks that the check the manager schedules on the main looper reports
 * overdue snoozes to the callback. A fake clock fixes the current time, and the callback only
 * appends each reported list to overdue, so the test controls both time and output.
 */
package com.dortelor.sdk.offthegrid

import android.os.Handler
import android.os.Looper
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnoozeManagerTest {

    private val hour = 3_600_000L
    /**
     * now starts at 36_000_000, so the replacing snooze of reason 1 sits at 25_200_000 and reason
     * 2 at 34_200_000; only the first is expected to count as overdue.
     */
    private var now = 10 * hour
    private val clock = object : Clock() {
        override fun currentTimeMillis() = now
    }
    private val overdue = mutableListOf<List<SnoozedOffTheGrid>>()

    private fun manager() = SnoozeManager(RuntimeEnvironment.getApplication(), Logger2(), clock,
        Handler(Looper.getMainLooper())) { overdue.add(it) }

    @Test
    fun snoozesThatRanOutAreReportedByTheScheduledCheckAndSurviveARestart() {
        val first = manager()
        first.snooze(SnoozedOffTheGrid(1, now - 2 * hour, true))
        first.snooze(SnoozedOffTheGrid(2, now - hour / 2, true))
        // A new snooze of the same reason replaces the old one.
        first.snooze(SnoozedOffTheGrid(1, now - 3 * hour, true))

        val restarted = manager()
        assertTrue(restarted.isOverdue(1))
        assertTrue(!restarted.isOverdue(2))

        // Advancing the paused main looper by five minutes runs the scheduled check; the assertion
        // expects exactly one report, holding only the replacing snooze of reason 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))

        assertEquals(listOf(listOf(SnoozedOffTheGrid(1, now - 3 * hour, true))), overdue)
    }
}
