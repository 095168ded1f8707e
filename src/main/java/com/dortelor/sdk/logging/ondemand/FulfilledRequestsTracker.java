/*
 * Remembers which on-demand log requests have been fulfilled, storing each request id with the
 * clock time it was recorded, so repeats can be skipped; every new record first prunes entries
 * older than EXPIRY_MILLIS.
 */
package com.dortelor.sdk.logging.ondemand;

import androidx.annotation.NonNull;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.KeyValueStore;

import java.util.concurrent.TimeUnit;

@InjectUsing(componentName = "FulfilledOnDemandLogRequestTracker", cacheName = "FulfilledRequestsTracker")
public class FulfilledRequestsTracker {

    /**
     * The period of time to keep track of a request.
     */
    static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final KeyValueStore cache;
    private final Clock clock;

    public FulfilledRequestsTracker(KeyValueStore cache, Clock clock) {
        this.cache = cache;
        this.clock = clock;
    }

    public void recordFulfilled(String requestId) {
        long now = clock.now();
        // clean up
        for (String recordedRequestId : cache.keys()) {
            long insertionTime = cache.getLong(recordedRequestId, 0);
            // The comparison is strict: with now at 40 days, an entry stored at 5 days is removed
            // (10 > 5), while one stored at exactly 10 days stays. A missing time reads as 0.
            if (now - EXPIRY_MILLIS > insertionTime) {
                // request has expired, clean it up
                cache.remove(recordedRequestId);
            }
        }

        cache.put(requestId, clock.now());
    }

    public boolean isFulfilled(@NonNull String requestId) {
        // Key presence alone decides, so an entry past expiry still counts until the next
        // recordFulfilled prunes it.
        return cache.contains(requestId);
    }
}
