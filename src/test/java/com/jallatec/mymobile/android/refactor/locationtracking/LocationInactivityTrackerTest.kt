/*
 * Checks the inactivity tracker with a 60000 ms wait and a 100 m radius. After tracking starts,
 * the first location becomes the anchor, and later updates inside the radius leave the timer
 * running. An update outside the radius restarts the wait from the new place. When the wait ends,
 * the anchor is reported once. Time is advanced with the main looper's idleFor, so the timer runs
 * on the main looper.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.os.Looper
import com.jallatec.mymobile.android.domain.models.location.Location
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationInactivityTrackerTest {

    private val detected = mutableListOf<Location>()
    private val tracker = LocationInactivityTracker(60_000L, 100f) { detected += it }

    /**
     * Advances the main looper's clock and runs every task that falls due within that span.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun stayingWithinTheDistanceForTheTimeReportsTheAnchorOnce() {
        val home = Location(41.3870, 2.1700)
        tracker.startTracking()
        tracker.onLocationUpdate(home)
        // Trace: the anchor is set at 0 s and the nearby update at 40 s does not restart the wait.
        // At 65 s the report has fired with home, the anchor, rather than the later point.
        pass(40)
        tracker.onLocationUpdate(Location(41.3873, 2.1700)) // about 33 m away: still the same place
        pass(25)
        assertEquals(listOf(home), detected)
        // A further 120 s brings no second report.
        pass(120)
        assertEquals(1, detected.size)
    }

    @Test
    fun movingRestartsTheWaitAndStoppingCancelsIt() {
        tracker.startTracking()
        tracker.onLocationUpdate(Location(41.3870, 2.1700))
        pass(50)
        val away = Location(41.3900, 2.1700) // about 330 m away
        // At 50 s the phone is about 330 m away, past the 100 m radius, so the wait restarts and
        // ends at 110 s. Nothing is reported at 100 s, and "away" is reported by 115 s.
        tracker.onLocationUpdate(away)
        pass(50)
        assertEquals(emptyList<Location>(), detected)
        pass(15)
        assertEquals(listOf(away), detected)

        val stopped = LocationInactivityTracker(60_000L, 100f) { detected += it }
        stopped.startTracking()
        stopped.onLocationUpdate(away)
        // Stopping before the 60 s are up cancels the wait, so the count stays at 1.
        stopped.stopTracking()
        pass(120)
        assertEquals(1, detected.size)
    }
}
