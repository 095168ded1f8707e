/*
 * Checks that scheduleUnprotectedGeofenceWorker enqueues the given worker as unique work named
 * after the worker class's simple name. It also checks that a second call puts a new request in
 * place of the still pending one, and that the request waits for a connected network. WorkManager
 * is initialized by hand with one background executor, so the blocking queries have a thread to be
 * answered on.
 */
package com.jallatec.mymobile.android.hybrid.unprotected.receiver

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UnprotectedBroadcastReceiverUtilsTest {

    /**
     * Only succeeds; the test inspects the queued request, never runs a result out of it.
     */
    class GeofenceWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun aNewRequestReplacesThePendingOneAndWaitsForTheNetwork() {
        val context: Context = RuntimeEnvironment.getApplication()
        val background = Executors.newSingleThreadExecutor()
        // WorkManager has to be initialized before the first schedule call; the single executor
        // runs both its work and its internal tasks.
        WorkManager.initialize(
            context,
            Configuration.Builder().setExecutor(background).setTaskExecutor(background).build()
        )
        // Reads the unique work queue under the name the scheduler is expected to use, the
        // worker's simple class name; single() below fails if the queue holds anything but one
        // request.
        fun pending(): List<WorkInfo> = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(GeofenceWork::class.java.simpleName).get()

        context.scheduleUnprotectedGeofenceWorker<GeofenceWork>()
        val first = pending().single()
        context.scheduleUnprotectedGeofenceWorker<GeofenceWork>()
        val second = pending().single()

        // Different ids show that the second call replaced the pending request rather than keeping
        // the first one.
        assertNotEquals(first.id, second.id)
        assertEquals(WorkInfo.State.ENQUEUED, second.state)
        assertEquals(NetworkType.CONNECTED, second.constraints.requiredNetworkType)
        // Drains main-looper callbacks posted by WorkManager before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
