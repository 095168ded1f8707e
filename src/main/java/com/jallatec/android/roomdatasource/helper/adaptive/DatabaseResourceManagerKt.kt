package com.jallatec.android.roomdatasource.helper.adaptive

/**
 * Determine max concurrent initializations based on device capability
 */
internal fun DatabaseResourceManager.determineMaxConcurrentInits(
    capabilityLevel: DeviceCapabilityProfiler.CapabilityLevel
): Int {
    // Very conservative on low-end devices
    return when (capabilityLevel) {
        // This becomes the permit count of the shared semaphore; LOW allows only one
        // initialization at a time.
        DeviceCapabilityProfiler.CapabilityLevel.LOW -> 1
        DeviceCapabilityProfiler.CapabilityLevel.MEDIUM -> 2
        DeviceCapabilityProfiler.CapabilityLevel.HIGH -> 3
        DeviceCapabilityProfiler.CapabilityLevel.EXTREME -> 4
    }
}
