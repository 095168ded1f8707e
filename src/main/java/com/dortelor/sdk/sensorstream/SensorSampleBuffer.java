package com.dortelor.sdk.sensorstream;

import android.annotation.SuppressLint;

import com.dortelor.sdk.logging.Logger2;

/**
 * Holds the last bufferDepth timestamped samples. The last slot always receives the next sample.
 * Once enough samples are held, slot 1 is emitted to the listener, or dropped if it is out of
 * order.
 */
final class SensorSampleBuffer {

    private final Logger2 logger;

    private final float output[];
    private final TimestampedSample buffers[];

    private long sampleCount = 0;
    private boolean outOfOrder = false;


    public static void copyArray(float[] src, float[] dst) {
        // Copies only the shorter length, so any extra entries in dst keep their previous values.
        System.arraycopy(src, 0, dst, 0, Math.min(src.length, dst.length));
    }

    /**
     * Create a new sample buffer
     *
     * @param bufferSize The sample size
     * @param bufferDepth The number of samples to buffer
     */
    @SuppressLint({"ThrowingMethodWithNoThrowsInName", "UncaughtException"})
    public SensorSampleBuffer(int bufferSize, int bufferDepth, Logger2 logger) {
        // add reads slots 0 and 1 and the two last slots, so with fewer than 3 slots these would
        // overlap.
        if (bufferDepth < 3) {
            throw new RuntimeException("The buffer size must be at least 3");
        }

        this.logger = logger;
        this.output = new float[bufferSize];
        this.buffers = new TimestampedSample[bufferDepth];

        for (int i = 0; i < bufferDepth; ++i) {
            /* The last buffer is always active */
            this.buffers[i] = new TimestampedSample(bufferSize);
        }
    }

    public final void flush(SampleListener listener) {
        int limit = this.buffers.length - 1;

        for (int i = 1; i < limit; ++i) {
            // Pushes out the buffered samples by feeding the last emitted values with
            // Long.MAX_VALUE timestamps, which sort after every real timestamp.
            add(output, Long.MAX_VALUE, listener);
        }

        // Set to 1 so the next add increments to 2 and skips the first-sample path that refills
        // the previous slot.
        this.sampleCount = 1;

        /* Swap the first buffer with the second to last one */
        TimestampedSample scratch = this.buffers[0];
        this.buffers[0] = this.buffers[this.buffers.length - 2];
        this.buffers[this.buffers.length - 2] = scratch;
    }

    public final void reset() {
        this.sampleCount = 0;
    }

    public final void add(float[] sample, long timestamp, SampleListener listener) {
        // Worked example with depth 3: the first add counts twice (2), the second reaches 3 and
        // emits slot 1.
        ++this.sampleCount;

        /* Insert the sample into the active buffer */
        this.buffers[this.buffers.length - 1].set(sample, timestamp);

        /* On the first sample, also fill the previous buffer with it */
        if (this.sampleCount == 1) {
            ++this.sampleCount;
            this.buffers[this.buffers.length - 2].set(sample, timestamp - 1);
        }

        // This flag is sticky. It is cleared only when a drop leaves every slot sorted again.
        this.outOfOrder = this.outOfOrder |
                (this.sampleCount > 0 && this.buffers[this.buffers.length-1].getTimestamp() < this.buffers[this.buffers.length-2].getTimestamp());

        long index = 0;

        /* Do we have enough data? */
        if (this.sampleCount >= this.buffers.length) {
            boolean flush = true;

            // While out of order, the second sample is dropped if it precedes the first one
            // or if another sample lies between the first two
            if (this.outOfOrder) {
                long leftTimestamp = this.buffers[0].getTimestamp();
                long rightTimestamp = this.buffers[1].getTimestamp();

                if ( !(rightTimestamp >= leftTimestamp) )
                    flush = false;
                else {
                    for (int i = 2; i < this.buffers.length; ++i) {
                        long testTimestamp = this.buffers[i].getTimestamp();
                        if (leftTimestamp < testTimestamp && testTimestamp < rightTimestamp) {
                            flush = false;
                            break;
                        }
                    }
                }
            }

            // Index 1 rotates slot 1 to the end, so the next add overwrites it and that sample is
            // dropped. Index 0 discards the oldest slot.
            if (!flush) {
                index = 1;
            } else {
                index = 0;

                /* Write out the second sample */
                copyArray(this.buffers[1].getValues(), this.output);
                // output is shared and overwritten on each emission, so a listener that keeps the
                // values must copy them.
                listener.onSample(this.output, this.buffers[1].getTimestamp());
            }
        }

        // The removed slot becomes the new active slot and is reused without allocating.
        TimestampedSample scratch = this.buffers[(int)index];
        System.arraycopy(this.buffers, (int)index + 1, this.buffers, (int)index, this.buffers.length - ((int)index + 1));
        this.buffers[this.buffers.length - 1] = scratch;

        // A sample was dropped: recheck the ordering and log it
        if (index != 0) {
            boolean sorted = true;
            for (int i = 0; i < this.buffers.length - 1; ++i) {
                if (this.buffers[i].getTimestamp() > this.buffers[i + 1].getTimestamp()) {
                    sorted = false;
                    break;
                }
            }

            this.outOfOrder = !sorted;

            // After rotation the dropped sample sits in the last slot.
            logger.log("Dropped sample with timestamp " + this.buffers[this.buffers.length - 1].getTimestamp(), new Object[0]);
        }
    }
}
