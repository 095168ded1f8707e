package com.dortelor.sdk.sensorstream;

/**
 * One sensor sample slot: its values and timestamp, overwritten in place.
 */
final class TimestampedSample {

    private final float[] values;
    private long timestamp;

    TimestampedSample(int size) {
        this.values = new float[size];
    }

    void set(float[] sample, long timestamp) {
        System.arraycopy(sample, 0, values, 0, Math.min(sample.length, values.length));
        this.timestamp = timestamp;
    }

    float[] getValues() {
        return values;
    }

    long getTimestamp() {
        return timestamp;
    }
}
