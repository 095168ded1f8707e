/*
 * Checks the locale-to-zone lookup. Exact underscore locale strings select their dealer's zone,
 * while a hyphenated form of a known locale and a null both fall back to the Stockholm zone.
 */
package com.jallatec.cysatro.owa.android.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class DealerTimeZoneUtilTest {

    @Test
    fun installationLocaleSelectsTheDealerZoneAndAnythingElseFallsBackToStockholm() {
        assertEquals(ZoneId.of("Europe/Helsinki"), DealerTimeZoneUtil.getTimeZone("fi_FI"))
        assertEquals(ZoneId.of("Europe/London"), DealerTimeZoneUtil.getTimeZone("en_GB"))
        assertEquals(ZoneId.of("Europe/Stockholm"), DealerTimeZoneUtil.getTimeZone("fi-FI"))
        assertEquals(ZoneId.of("Europe/Stockholm"), DealerTimeZoneUtil.getTimeZone(null))
    }
}
