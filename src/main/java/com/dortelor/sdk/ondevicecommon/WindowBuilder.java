/*
 * Turns a resampled sensor event into a SampleWindow. Each base offset added to a reference time
 * gives one timestamp. The first three measurement lists, divided by 1000, become the x, y and z
 * floats at the same indexes.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.core.model.events.ResampledSensorDataEvent;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.LongSeries;

import java.util.List;

public class WindowBuilder {
    private final Clock clock;

    public WindowBuilder(Clock clock) {
        this.clock = clock;
    }

    /**
     * With excludeFuture, the loop stops at the first offset past the clock's now, so later
     * offsets are dropped even if they would be earlier. For example, reference 1000, offsets [0,
     * 50, 200] and now 1100 give [1000, 1050].
     */
    public long[] toTimestamps(long referenceTime, List<Integer> offsets, boolean excludeFuture) {
        LongSeries timestamps = new LongSeries(offsets.size());
        long now = clock.now();

        for (int i = 0; i < offsets.size(); i++) {
            long future = referenceTime + offsets.get(i);
            // prevent future timestamps from being added
            if (excludeFuture && future > now) {
                break;
            }
            timestamps.add(future);
        }

        return timestamps.toLongArray();
    }

    public SampleWindow buildWindow(ResampledSensorDataEvent evt, long referenceTime) {
        List<List<Integer>> data = evt.i32Measurements;
        // Future timestamps are kept, so there is one timestamp per offset. Each of the three
        // measurement lists must hold at least that many values.
        long[] timestamps = toTimestamps(referenceTime, evt.baseOffsets, false);

        float[] xs = new float[timestamps.length];
        float[] ys = new float[timestamps.length];
        float[] zs = new float[timestamps.length];

        for (int j = 0; j < timestamps.length; j++) {
            // Integer readings are divided by 1000 in float, so 9810 becomes 9.81f.
            xs[j] = data.get(0).get(j) / 1000.0f;
            ys[j] =  data.get(1).get(j) / 1000.0f;
            zs[j] = data.get(2).get(j) / 1000.0f;
        }
        return new SampleWindow(xs, ys, zs, timestamps);
    }
}
