package com.dortelor.sdk.sensorstream;

/**
 * Gets the samples a SensorSampleBuffer emits; the values array is reused between calls.
 */
interface SampleListener {
    void onSample(float[] values, long timestamp);
}
