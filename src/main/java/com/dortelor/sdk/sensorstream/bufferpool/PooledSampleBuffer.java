/*
 * Holds one batch of multi-channel float samples and their timestamps, with a retain count that
 * sends it back to its owning pool. addSample appends one timestamp and one value per channel;
 * retain and release bracket each holder's use, and the release that brings the count to zero
 * clears the data before returning the buffer.
 */
package com.dortelor.sdk.sensorstream.bufferpool;

import com.dortelor.sdk.util.FloatSeries;
import com.dortelor.sdk.util.IntCollector;

import java.util.ArrayList;

public class PooledSampleBuffer {
    private final ArrayList<FloatSeries> channels;
    private final IntCollector timestamps;

    private final SampleBufferPool owner;

    /**
     * Starts at 0; the pool's acquire raises it to 1 before handing the buffer out.
     */
    private int retainCount;

    public PooledSampleBuffer(int channelCount, SampleBufferPool owner) {
        this.channels = new ArrayList<>(channelCount);
        this.owner = owner;

        for (int i = 0; i < channelCount; i++)
            this.channels.add(new FloatSeries());

        this.timestamps = new IntCollector();
    }

    public int getChannelCount() {
        return channels.size();
    }

    public FloatSeries getChannel(int channel) {
        return this.channels.get(channel);
    }

    public int getSampleCount() {
        return timestamps.size();
    }

    public IntCollector getTimestamps() {
        return timestamps;
    }

    public void clear() {
        timestamps.clear();

        for (FloatSeries series : channels)
            series.clear();
    }

    public synchronized void retain() {
        retainCount++;
    }

    public synchronized void release() {
        final PooledSampleBuffer buffer = this;

        // Clamped at zero, so an extra release cannot drive the count negative.
        if (--buffer.retainCount < 0) buffer.retainCount = 0;

        if (buffer.retainCount == 0) {
            // Contents are cleared only by the last release, before the pool reuses the buffer.
            buffer.clear();
            buffer.owner.release(buffer);
        }
    }

    public void addSample(float[] measurements, long timestamp) {
        timestamps.addLong(timestamp);

        // Writes one value per channel by index, so measurements must not have more entries than
        // there are channels.
        for (int i = 0; i < measurements.length; ++i) {
            channels.get(i).addFloat(measurements[i]);
        }
    }
}
