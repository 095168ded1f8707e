/*
 * Checks the legal score: waypoints faster than the allowed speed lower it by the square of how
 * far they exceed it, averaged over all waypoints, and a set with too many inaccurate waypoints
 * produces no score.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.legal

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalScoreCalculatorTest {

    private val calculator = LegalScoreCalculatorV1(Logger2())

    // 20 m/s limit, so the expected speed is 20 + 5 / 3.6 m/s.
    private fun waypoint(time: Long, speed: Float, accuracy: Float = 10f) =
        TransportWaypoint(time, 51.0, 4.0, accuracy, speed, 20f)

    @Test
    fun speedingWaypointsLowerTheScoreBySquaredRatioOverTheCount() {
        val expected = 20.0 + 5.0 / 3.6
        // Nine waypoints at 15 m/s stay under the allowance; the tenth is 1.5 times it.
        val waypoints = (0 until 9).map { waypoint(it * 1_000L, 15f) } +
            waypoint(9_000L, (expected * 1.5).toFloat())

        val score = calculator.calculateScore("t1", waypoints)!!

        assertEquals(SafetyScoreType.LEGAL, score.type)
        // The penalty is 1.5 squared, 2.25, over 10 waypoints, giving 1 - 0.225 = 0.775; the loose
        // tolerance covers the speed being stored as a Float.
        assertEquals(1 - 2.25 / 10, score.value, 1e-4)
    }

    @Test
    fun noScoreWhenHalfTheWaypointsAreTooInaccurate() {
        // Five waypoints at 10 m accuracy and five at 200 m, so with exactly half inaccurate no
        // score is expected.
        val waypoints = (0 until 5).map { waypoint(it * 1_000L, 15f) } +
            (5 until 10).map { waypoint(it * 1_000L, 15f, accuracy = 200f) }

        assertNull(calculator.calculateScore("t1", waypoints))
    }
}
