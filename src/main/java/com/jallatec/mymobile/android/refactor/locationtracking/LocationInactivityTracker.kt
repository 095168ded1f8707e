package com.jallatec.mymobile.android.refactor.locationtracking

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.jallatec.mymobile.android.domain.models.location.Location as DomainLocation

/**
 * Detects that the device has stayed within [distanceThresholdMeters] of one position for
 * [timeThresholdMillis]: every update farther than the threshold from the current anchor becomes
 * the new anchor and restarts the wait; when the wait ends with an anchor, [onInactivity] gets it
 * (once).
 */
class LocationInactivityTracker(
    private val timeThresholdMillis: Long,
    private val distanceThresholdMeters: Float,
    private val onInactivity: (DomainLocation) -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val check = Runnable { onWaitEnded() }
    private var anchor: DomainLocation? = null
    private var tracking = false

    @Synchronized
    fun startTracking() {
        tracking = true
        restartWait()
    }

    @Synchronized
    fun stopTracking() {
        tracking = false
        handler.removeCallbacks(check)
    }

    /** Feeds one location update. */
    @Synchronized
    fun onLocationUpdate(location: DomainLocation) {
        if (!tracking) return
        val current = anchor
        if (current == null || distanceMeters(current, location) > distanceThresholdMeters) {
            anchor = location
            restartWait()
        }
    }

    private fun restartWait() {
        handler.removeCallbacks(check)
        handler.postDelayed(check, timeThresholdMillis)
    }

    private fun onWaitEnded() {
        val location = synchronized(this) {
            if (!tracking) return
            // Without any position yet there is nothing to anchor the wake geofence: wait again.
            val current = anchor ?: run { restartWait(); return }
            tracking = false
            current
        }
        onInactivity(location)
    }

    private fun distanceMeters(from: DomainLocation, to: DomainLocation): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }
}
