/*
 * Publishes a timeline update on a real EventBus and checks that OnDeviceDebug, which handles it
 * on an SdkExecutor, passes it exactly once to the listener the test app sets.
 */
package com.dortelor.sdk.ondevice.api

import android.os.Looper
import com.dortelor.core.model.events.Event
import com.dortelor.core.model.events.EventProperty
import com.dortelor.core.model.events.TimelineUpdateEvent
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.threading.executors.SdkExecutor
import com.dortelor.sdk.util.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnDeviceDebugTest {

    @Test
    fun aTimelineUpdateOnTheBusReachesTheTestAppsListenerOnTheMainThread() {
        val bus = EventBus(Clock())
        val executor = SdkExecutor()
        val debug = OnDeviceDebug(bus, executor)
        var updates = 0
        debug.setTimelineUpdateListener { updates++ }

        val update = TimelineUpdateEvent.TimelineUpdateEventBuilder().setTimelines(listOf(1.toByte())).build()
        bus.publish(Event.EventBuilder().setEventTime(1_000L)
            .setEventProperty(EventProperty.Builder().set(update).build()))
        // The handler runs on the executor's thread and posts to the main thread.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds: the sleep gives the executor thread time to post, and
        // idle() runs what it posted, because tasks on Robolectric's main looper only run when the
        // test idles it.
        while (updates == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        executor.shutdown()

        assertEquals(1, updates)
    }
}
