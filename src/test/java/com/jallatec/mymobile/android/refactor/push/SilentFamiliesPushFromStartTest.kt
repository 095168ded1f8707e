/*
 * Sends a SILENT_FAMILIES push through PushMessageReceiverService and waits until WorkManager
 * holds unique work named LocationTrackingHealthCheckWorker. The wait polls for up to 20 seconds.
 * Each round idles the main looper for 100 ms and sleeps 100 ms, so both looper-posted and
 * background work can progress.
 */
package com.jallatec.mymobile.android.refactor.push

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class SilentFamiliesPushFromStartTest {

    @Test
    fun aSilentFamiliesPushRunsItsWorkerWhichStartsTheHealthCheck() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PushMessageReceiverService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(PUSH_TYPE_KEY to "SILENT_FAMILIES")).build())

        // The health check is the work the families worker enqueues when it runs
        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 20_000
        var healthCheck: List<WorkInfo> = emptyList()
        while (healthCheck.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            healthCheck = workManager.getWorkInfosForUniqueWork("LocationTrackingHealthCheckWorker").get()
        }
        // Exactly one entry is expected; an empty list here means the deadline passed first.
        assertEquals(1, healthCheck.size)
    }
}
