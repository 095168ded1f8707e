/*
 * Checks that VehicleEventCrashModelMapper turns a VehicleCrashEvent into the lock-screen model.
 * The time comes out as epoch milliseconds, the fractional confidence becomes a whole percent,
 * speed and delta-V pass through, and the location loses its third value. A second case feeds
 * nulls and checks that the model's own defaults stay in place.
 */
package com.jallatec.mymobile.android.refactor.talvonor.lockscreen

import com.dortelor.sdk.crashdetection.api.CrashSeverity
import com.dortelor.sdk.crashdetection.api.VehicleCrashEvent
import com.dortelor.sdk.ondevice.api.GeoLocation
import com.dortelor.sdk.util.DateTime
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VehicleEventCrashModelMapperTest {

    private val mapper = VehicleEventCrashModelMapper()

    @Test
    fun aCrashBecomesTheScreenModelWithAPercentConfidence() {
        // 0.93f in the confidence position should come out as 93 in the model.
        val crash = VehicleCrashEvent("id", DateTime.fromMillis(1_700_000_000_000), GeoLocation(40.4, -3.8, 5), 0.93f, CrashSeverity.HIGH, 54f, 3.5f, false)

        val model = mapper.map(crash)

        assertEquals(1_700_000_000_000, model.time)
        assertEquals(93, model.confidence)
        assertEquals(54f, model.speedAtImpact)
        assertEquals(3.5f, model.deltaV)
        // GeoLocation carries a third value (5) that the VehicleLocation comparison leaves out.
        assertEquals(VehicleLocation(40.4, -3.8), model.location)
    }

    @Test
    fun valuesTheSdkLeavesOutKeepTheModelDefaults() {
        val crash = VehicleCrashEvent("id", DateTime.fromMillis(0), null, 1f, CrashSeverity.LOW, null, null, true)

        val model = mapper.map(crash)

        assertNull(model.location)
        // The event's speed was null, so 20f is the model's default rather than anything taken
        // from the event; confidence 1f maps to 100.
        assertEquals(20f, model.speedAtImpact)
        assertEquals(100, model.confidence)
    }
}
