package com.dortelor.sdk.logging;

import java.util.Iterator;
import java.util.LinkedHashMap;

final class TimingState {
    // TimingState holds the pending start timestamps of a resource,
    // keyed by label in insertion order:
    //
    // label -> timestamp
    //
    // lastSampleTime is the time at which the time since the last
    // sample was last measured.
    LinkedHashMap startTimes;
    long lastSampleTime;

    /**
     * End the timer for the given label of this resource.
     *
     * @param label the label that defines the interval endpoint
     * @return a tuple of the duration and the time since the last sample,
     * or {-1, -1} if no start was recorded for the label
     */
    public final long[] endInterval(long timestamp, String label) {
        // Get the start timestamps:
        LinkedHashMap startTimes = this.startTimes;
        Long startTime = (Long) startTimes.get(label);
        // Edge case: end was called without start being called.
        // We can't calculate anything without the start time.
        if (startTime == null) {
            return new long[]{-1, -1};
        }

        // Only the oldest pending label updates the time since the last sample.
        Iterator<String> startTimesKeys = startTimes.keySet().iterator();
        // Only the first key in insertion order is examined. E.g. with A started at 0 and B at 5,
        // ending B at 10 gives {5, 0}, and ending A at 10 gives {10, 10 - lastSampleTime}.
        int maxIterations = 1;
        long lastTimestamp = 0;
        for (int i = 0; startTimesKeys.hasNext() && i < maxIterations; i++) {
            String key = startTimesKeys.next();
            if (key.equals(label)) {
                lastTimestamp = timestamp - lastSampleTime;
                lastSampleTime = timestamp;
            }
        }
        // After removal the next-oldest label becomes the head, so it is the one that will update
        // lastSampleTime.
        startTimes.remove(label);
        return new long[]{timestamp - startTime, lastTimestamp};
    }
}
