/*
 * Checks that the first append of a day creates a file named from the prefix and that day's
 * yyyyMMdd date, that later appends add to it line by line, and that older files with the same
 * prefix beyond the kept range are removed while newer ones and unrelated files stay.
 */
package com.dortelor.sdk.logging

import com.dortelor.sdk.util.Clock
import com.dortelor.sdk.util.Dates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LogFileWriterTest {

    @Test
    fun aDaysFirstLineStartsItsFileAndDropsTheLogsOfDaysNoLongerKept() {
        val context = RuntimeEnvironment.getApplication()
        val now = 1_760_000_000_000L
        // A fixed clock pins the current day, so file names computed below match the writer's.
        val clock = object : Clock() {
            override fun now() = now
        }
        val dir = LogFileWriter.getLogDirectory(context)
        fun day(daysAgo: Int) = Dates.format(now - TimeUnit.DAYS.toMillis(daysAgo.toLong()), "yyyyMMdd")
        // Ten days old is removed and three days old kept; the exact cutoff lies between and is
        // not pinned here.
        val old = File(dir, "usage-" + day(10)).apply { writeText("old\n") }
        val recent = File(dir, "usage-" + day(3)).apply { writeText("recent\n") }
        val other = File(dir, "notes.txt").apply { writeText("keep\n") }

        val writer = LogFileWriter(context, "usage", DestinationActivationCallback(context, clock), clock)
        writer.append("first")
        writer.append("second")

        // Each append adds one line ending in a newline.
        assertEquals("first\nsecond\n", File(dir, "usage-" + day(0)).readText())
        assertFalse(old.exists())
        assertTrue(recent.exists())
        assertTrue(other.exists())
    }
}
