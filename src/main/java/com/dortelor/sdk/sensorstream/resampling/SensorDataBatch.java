/*
 * Column store of one sensor type's samples: a timestamp list plus three parallel integer
 * channels, kept at equal length because all four are appended together. append takes raw
 * measurement lists, appendBatch copies another batch, and size and isEmpty both read only the
 * timestamp column.
 */
package com.dortelor.sdk.sensorstream.resampling;

import com.dortelor.sdk.util.IntCollector;
import com.dortelor.sdk.util.IntSeries;

import java.util.List;

public class SensorDataBatch {
    private final IntCollector timestamps = new IntCollector();
    private final IntSeries velocity0 = new IntSeries();
    private final IntSeries velocity1 = new IntSeries();
    private final IntSeries velocity2 = new IntSeries();
    /**
     * Stays 0 after the no-argument constructor until setType is called.
     */
    private byte sensorType;

    public SensorDataBatch() { }

    public SensorDataBatch(byte type) {
        this();
        sensorType = type;
    }

    public void setType(byte type) {
        sensorType = type;
    }

    public byte getType() {
        return sensorType;
    }

    public IntSeries getChannel1() {
        return velocity0;
    }

    public IntSeries getChannel2() {
        return velocity1;
    }

    public IntSeries getChannel3() {
        return velocity2;
    }

    public IntCollector getTimestamps() {
        return timestamps;
    }

    public boolean isEmpty() {
        return timestamps.isEmpty();
    }

    public int size() {
        return timestamps.size();
    }

    /**
     * measurements must hold at least three lists, and any beyond the third are ignored; each list
     * should match the timestamp count so that indexes line up across columns.
     */
    public void append(IntCollector s,
                       List<List<Integer>> measurements) {
        this.timestamps.addAll(s);
        this.velocity0.addAll(measurements.get(0));
        this.velocity1.addAll(measurements.get(1));
        this.velocity2.addAll(measurements.get(2));
    }

    /**
     * Appends the other batch's columns in order, so samples keep the same index alignment.
     */
    public final void appendBatch(SensorDataBatch other) {
        final IntCollector s = other.getTimestamps();

        this.timestamps.addAll(s);
        this.velocity0.addAll(other.getChannel1());
        this.velocity1.addAll(other.getChannel2());
        this.velocity2.addAll(other.getChannel3());
    }

    public final void clear() {
        this.timestamps.clear();
        this.velocity0.clear();
        this.velocity1.clear();
        this.velocity2.clear();
    }
}
