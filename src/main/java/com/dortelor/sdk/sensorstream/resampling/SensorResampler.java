package com.dortelor.sdk.sensorstream.resampling;

import java.util.HashMap;

/**
 * Keeps one bucket per sensor type, keyed by byte. Buckets persist across calls, so samples carry
 * over between batches.
 */
public class SensorResampler {
    private final HashMap<Byte, SensorDataBatch> buckets = new HashMap<>();
    private final double intervalMs;

    private final SensorDataBatch scratch = new SensorDataBatch();

    public SensorResampler(int desiredSampleRateHz) {
        // Example: 100 Hz gives 10 ms. A rate of 0 gives infinity, and no sample is then emitted.
        intervalMs = 1000.0/desiredSampleRateHz;
    }

    private static void copySample(SensorDataBatch dst, SensorDataBatch src, int i) {
        dst.getTimestamps().addLong(src.getTimestamps().getLong(i));
        dst.getChannel1().addInt(src.getChannel1().getInt(i));
        dst.getChannel2().addInt(src.getChannel2().getInt(i));
        dst.getChannel3().addInt(src.getChannel3().getInt(i));
    }

    /* Samples are collected in a bucket per sensor type. When a sample falls
     * at least one interval after the start of the bucket, the bucket's last
     * sample is emitted and the bucket is reset. The batch is replaced by the
     * emitted samples.
     * */
    public void resample(SensorDataBatch batch) {
        final int sensorType = batch.getType();

        SensorDataBatch bkt = buckets.get((byte)sensorType);

        if (bkt == null) {
            bkt = new SensorDataBatch((byte)sensorType);
            buckets.put((byte)sensorType, bkt);
        }

        // This scratch batch is reused on every call. Its contents are copied into batch before
        // returning.
        SensorDataBatch spilled = this.scratch;
        spilled.clear();
        spilled.setType(batch.getType());

        for (int i = 0; i < batch.size(); ++i) {
            if (bkt.isEmpty()) {
                copySample(bkt, batch, i);
            } else {
                long sampleTimestamp = batch.getTimestamps().getLong(i);
                long firstBucketTimestamp = bkt.getTimestamps().getLong(0);
                long firstIntervalSampleTimestamp = sampleTimestamp - firstBucketTimestamp;

                // Example with 10 ms: a bucket starting at 1000 and a sample at 1010 emits the
                // bucket's last sample. The bucket is then reset, and the new sample starts it.
                if (firstIntervalSampleTimestamp >= intervalMs) {
                    long lastIntervalSampleTimestamp = sampleTimestamp - bkt.getTimestamps().getLong(bkt.size()-1);

                    /* Only emit the bucket's last sample if the gap to it is under one second */
                    if (lastIntervalSampleTimestamp < 1000) {
                        spilled.getTimestamps().addLong(bkt.getTimestamps().lastLong());
                        spilled.getChannel1().addInt(bkt.getChannel1().lastInt());
                        spilled.getChannel2().addInt(bkt.getChannel2().lastInt());
                        spilled.getChannel3().addInt(bkt.getChannel3().lastInt());
                    }

                    bkt.clear();
                }

                copySample(bkt, batch, i);
            }
        }

        // batch now holds only the emitted samples and may be empty. Samples still in the bucket
        // wait for the next call.
        batch.clear();
        batch.appendBatch(spilled);
    }
}
