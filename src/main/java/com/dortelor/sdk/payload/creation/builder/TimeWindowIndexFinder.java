package com.dortelor.sdk.payload.creation.builder;

import com.dortelor.core.model.events.SensorDataEvent;

/**
 * Finds the index of the first sample at or after the start and of the last sample not after the end.
 */
final class TimeWindowIndexFinder {
    private final long start;
    private final long end;

    public TimeWindowIndexFinder(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Example: base 100 with offsets 0, 10, 20 and the window 115-125 gives 2 to 2. With the
     * window 105-108 it gives -1 to 0, because samples before the start still move the end index.
     */
    public static IndexRange findIndexRange(TimeWindowIndexFinder finder, long baseTimestamp, SensorDataEvent sensorDataEvent) {
        int startIndex = -1;
        int endIndex = -1;

        for (int i = 0; i < sensorDataEvent.base_offsets.size(); i++) {
            final long timestamp = baseTimestamp + sensorDataEvent.base_offsets.get(i);
            if (timestamp > finder.end) {
                break;
            }
            if (startIndex == -1 && timestamp >= finder.start) {
                startIndex = i;
            }
            endIndex = i;
        }

        return new IndexRange(startIndex, endIndex);
    }
}
