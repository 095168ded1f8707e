/*
 * Caps geofence state resets at three attempts per five-minute window, keeping the attempt count
 * and the window start time in a persistent cache. Both canAttemptReset and recordAttempt roll an
 * expired window before reading or bumping the count, and clearData wipes the whole cache.
 */
package com.dortelor.sdk.geofence;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.OndeviceProcessor;
import com.dortelor.sdk.util.PersistentCache;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@InjectUsing(cacheName = "GeofenceStateResetTracker")
public class GeofenceStateResetTracker implements OndeviceProcessor {
    private static final long RESET_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(5L);
    private final PersistentCache cache;
    private final Clock clock;

    public GeofenceStateResetTracker(PersistentCache cache, Clock clock) {
        this.cache = cache;
        this.clock = clock;
    }

    public boolean canAttemptReset() {
        // Passing 0 clears an expired count without opening a new window; the start stays 0, so
        // the next recordAttempt again finds the window expired and starts it at the current time.
        rollWindow(0);
        // Counts 0 to 2 allow another reset; after the third recordAttempt in one window the count
        // is 3 and this returns false until the window expires.
        return cache.getInt("state_reset_attempts", 0) >= 3 ? false : true;
    }

    public int getResetAttempts() {
        return cache.getInt("state_reset_attempts", 0);
    }

    public void resetCounters() {
        cache.putInt("state_reset_attempts", 0);
        cache.putLong("state_reset_start_time", 0L);
    }

    public void recordAttempt() {
        // Rolling before incrementing drops a stale count from an old window, so the first attempt
        // after expiry is counted as 1.
        rollWindow(clock.currentTimeMillis());
        cache.putInt("state_reset_attempts", cache.getInt("state_reset_attempts", 0) + 1);
    }

    // Once the current window is older than five minutes, start a new one and clear the attempt count.
    private void rollWindow(long startTime) {
        // With a start of 0 the gap equals the whole clock value, far above 300000 ms, so the
        // window rolls.
        long timeSinceStart = clock.currentTimeMillis() - cache.getLong("state_reset_start_time", 0L);
        if (timeSinceStart > RESET_WINDOW_MILLIS) {
            cache.putLong("state_reset_start_time", startTime);
            cache.putInt("state_reset_attempts", 0);
        }
    }

    @Override
    public void clearData() {
        cache.clear();
    }

    @Override
    public List<File> getStoredFiles() {
        return Collections.emptyList();
    }
}
