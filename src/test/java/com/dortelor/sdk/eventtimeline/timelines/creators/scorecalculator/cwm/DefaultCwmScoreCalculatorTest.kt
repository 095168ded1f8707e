/*
 * Checks the call-while-moving score using calls written straight into the call table. Call time
 * that overlaps the transport while the waypoints are fast enough is taken as a share of the
 * transport's length and subtracted from 1; when the waypoints are too slow, no call time counts.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.cwm

import android.content.ContentValues
import com.dortelor.sdk.eventtimeline.timelines.creators.CallType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportEventCreator
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable
import com.dortelor.sdk.logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultCwmScoreCalculatorTest {

    private val store = TimelineStore(RuntimeEnvironment.getApplication(), Logger2())
    private val calculator = DefaultCwmScoreCalculator(TransportEventCreator(store))

    /**
     * stop may be null, which stores SQL NULL for a call with no end.
     */
    private fun storeCall(start: Long, stop: Long?) {
        store.writableDatabase.insert(CallTable.NAME, null, ContentValues().apply {
            put(CallTable.START_TIME, start)
            put(CallTable.STOP_TIME, stop)
            put(CallTable.CALL_TYPE, CallType.MOBILE_CALL.ordinal)
        })
    }

    /**
     * Eleven waypoints one second apart, from 0 to 10000, all at the same place and the given
     * speed.
     */
    private fun waypoints(speed: Float) =
        (0..10).map { TransportWaypoint(it * 1_000L, 51.0, 4.0, 5f, speed, 30f) }

    @Test
    fun callsWhileMovingLowerTheScoreByTheirShareOfTheTransport() {
        // One call started before the transport and runs into it; another one is inside it.
        storeCall(-5_000L, 2_000L)
        storeCall(6_000L, 7_000L)

        // Clipped to the transport from 0 to 10000, the first call counts from 0 to 2000 and the
        // second from 6000 to 7000, 3000 ms in all, so the expected score is 1 - 3000/10000 = 0.7.
        val score = calculator.calculate(waypoints(10f), "t1", 0L, 10_000L)

        assertEquals(1.0 - 3_000.0 / 10_000.0, score.value, 1e-9)
    }

    @Test
    fun callsWhileSlowerThanTheThresholdDoNotCount() {
        storeCall(1_000L, 4_000L)

        // At 2 m/s none of the 3000 ms call counts, so the score stays 1.
        assertEquals(1.0, calculator.calculate(waypoints(2f), "t1", 0L, 10_000L).value, 1e-9)
    }
}
