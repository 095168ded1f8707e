/*
 * Profiles the device's hardware to choose settings for database initialization. profileDevice
 * reads total RAM from ActivityManager, the core count from the runtime and an I/O score from
 * getCachedIoPerformance. It passes them to determineDeviceTier and returns a fixed DeviceProfile
 * for the resulting tier. getCapabilityLevel gives a coarser four-step class from RAM and cores
 * alone. getCurrentMemoryPressure classifies how much memory is in use right now and logs the
 * figures.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

import android.app.ActivityManager
import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceCapabilityProfiler @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val vsLogProvider: VsLogProvider
) {
    companion object {
        private const val IO_PERFORMANCE_UNKNOWN = -1

        private const val TAG = "DeviceCapabilityProfiler"
    }

    /**
     * Chosen only by determineDeviceTier, with thresholds checked from HIGH down to LOW.
     */
    enum class DeviceTier {
        HIGH,
        MEDIUM,
        LOW
    }

    /**
     * Pairs the settings chosen for a tier with the raw RAM, core and I/O readings that led to it.
     */
    data class DeviceProfile(
        val tier: DeviceTier,
        val recommendedTimeout: Long,
        val maxConcurrentDbs: Int,
        val useParallelInit: Boolean,
        val enableWalMode: Boolean,
        val ramMb: Long,
        val cpuCores: Int,
        val ioPerformanceScore: Int
    )

    private val cachedIoPerformance = AtomicInteger(IO_PERFORMANCE_UNKNOWN)
    private val lastBenchmarkTime = AtomicLong(0L)

    /**
     * Runs on the injected I/O dispatcher because it queries a system service. Every setting is
     * fixed per tier, and the measured values are copied into the profile unchanged.
     */
    suspend fun profileDevice(): DeviceProfile = withContext(ioDispatcher) {
        val totalRamMb = getTotalRamMb()
        val cpuCores = Runtime.getRuntime().availableProcessors()
        val ioPerformance = getCachedIoPerformance()

        val deviceTier = determineDeviceTier(totalRamMb, cpuCores, ioPerformance)

        when (deviceTier) {
            // This is the only tier with parallel init and WAL mode, and it has the shortest
            // timeout.
            DeviceTier.HIGH -> DeviceProfile(
                tier = DeviceTier.HIGH,
                recommendedTimeout = 2000L,
                maxConcurrentDbs = 3,
                useParallelInit = true,
                enableWalMode = true,
                ramMb = totalRamMb,
                cpuCores = cpuCores,
                ioPerformanceScore = ioPerformance
            )

            DeviceTier.MEDIUM -> DeviceProfile(
                tier = DeviceTier.MEDIUM,
                recommendedTimeout = 5000L,
                maxConcurrentDbs = 2,
                useParallelInit = false,
                enableWalMode = false,
                ramMb = totalRamMb,
                cpuCores = cpuCores,
                ioPerformanceScore = ioPerformance
            )

            // This tier has the longest timeout and allows only one database at a time.
            DeviceTier.LOW -> DeviceProfile(
                tier = DeviceTier.LOW,
                recommendedTimeout = 10000L,
                maxConcurrentDbs = 1,
                useParallelInit = false,
                enableWalMode = false,
                ramMb = totalRamMb,
                cpuCores = cpuCores,
                ioPerformanceScore = ioPerformance
            )
        }
    }

    private fun getTotalRamMb(): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        // Integer division truncates to whole mebibytes, and all RAM thresholds use these units.
        // For example, 8,589,934,592 bytes becomes 8192.
        return memInfo.totalMem / (1024 * 1024)
    }

    // Quick I/O performance estimation: <10ms = fast storage
    private suspend fun benchmarkIoPerformance(): Int = withContext(Dispatchers.IO) {
        // The file lives in the app cache directory, and the finally block deletes it whether
        // timing succeeds or throws.
        val testFile = File(context.cacheDir, "io_benchmark_test.tmp")
        val dataSize = 1024 // Small 1KB test
        val testData = ByteArray(dataSize) { it.toByte() }

        try {
            val writeStartTime = System.currentTimeMillis()

            repeat(10) {
                testFile.writeBytes(testData)
            }

            val writeElapsed = System.currentTimeMillis() - writeStartTime
            val readStartTime = System.currentTimeMillis()

            repeat(10) {
                testFile.readBytes()
            }

            // The total covers ten 1 KB writes plus ten reads in wall-clock milliseconds. For
            // example, 30 ms of writes and 15 ms of reads gives 45, which scores 100.
            val elapsed = System.currentTimeMillis() - readStartTime + writeElapsed

            when {
                elapsed < 10 -> 200
                elapsed < 50 -> 100
                elapsed < 100 -> 75
                elapsed < 200 -> 50
                else -> 25
            }
        } catch (_: Exception) {
            // Any exception during the benchmark yields the lowest score.
            25
        } finally {
            if (testFile.exists()) testFile.delete()
        }
    }

    // The I/O score is currently fixed instead of benchmarked
    private suspend fun getCachedIoPerformance(): Int {
        return 75
    }

    /**
     * All three conditions of a branch must hold. With the fixed I/O score of 75, a device with
     * 8192 MB and 8 cores fails HIGH's ioScore > 100. It still passes MEDIUM's > 50, so it lands
     * on MEDIUM.
     */
    private fun determineDeviceTier(ramMb: Long, cpuCores: Int, ioScore: Int): DeviceTier {
        return when {
            ramMb >= 8000 && cpuCores >= 8 && ioScore > 100 -> DeviceTier.HIGH
            ramMb >= 3000 && cpuCores >= 4 && ioScore > 50 -> DeviceTier.MEDIUM
            else -> DeviceTier.LOW
        }
    }

    fun getCurrentMemoryPressure(): MemoryPressure {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        val totalMem = memInfo.totalMem
        val availableMem = memInfo.availMem
        val usedMem = totalMem - availableMem
        // The ratio comes from a single snapshot. For example, 6000 MB total with 1200 MB
        // available gives 0.8, which is HIGH. The comparisons are strict, so exactly 0.7 is
        // MEDIUM.
        val usageRatio = usedMem.toDouble() / totalMem

        val pressure = when {
            usageRatio > 0.9 -> MemoryPressure.CRITICAL
            usageRatio > 0.7 -> MemoryPressure.HIGH
            usageRatio > 0.5 -> MemoryPressure.MEDIUM
            else -> MemoryPressure.LOW
        }

        val message = "getCurrentMemoryPressure - " +
                "total=${totalMem / (1024 * 1024)}MB, " +
                "available=${availableMem / (1024 * 1024)}MB, " +
                "used=${usedMem / (1024 * 1024)}MB, " +
                "ratio=${String.format("%.2f", usageRatio * 100)}%, " +
                "pressure=$pressure, " +
                "lowMemory=${memInfo.lowMemory}"

        vsLogProvider.d(TAG, message)
        return pressure
    }

    /**
     * Coarse class of the device from its memory and processor count alone; it decides how many
     * databases may initialize at once.
     */
    enum class CapabilityLevel {
        LOW,
        MEDIUM,
        HIGH,
        EXTREME
    }

    /**
     * Uses the same RAM and core thresholds as the tier check but ignores I/O, and adds EXTREME at
     * 12000 MB. For example, 12288 MB with 8 cores is EXTREME, while 12288 MB with 6 cores is only
     * MEDIUM.
     */
    fun getCapabilityLevel(): CapabilityLevel {
        val ramMb = getTotalRamMb()
        val cpuCores = Runtime.getRuntime().availableProcessors()
        return when {
            ramMb >= 12000 && cpuCores >= 8 -> CapabilityLevel.EXTREME
            ramMb >= 8000 && cpuCores >= 8 -> CapabilityLevel.HIGH
            ramMb >= 3000 && cpuCores >= 4 -> CapabilityLevel.MEDIUM
            else -> CapabilityLevel.LOW
        }
    }

    /**
     * Ordered from least to most memory in use, matching the ratio bands in
     * getCurrentMemoryPressure.
     */
    enum class MemoryPressure {
        LOW,
        MEDIUM,
        HIGH,
        CRITICAL
    }
}
