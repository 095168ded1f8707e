/*
 * Bounded pool of PooledSampleBuffer objects that tracks every buffer it created and the subset
 * that is free. acquire hands out a free buffer, creates a new one while fewer than maxBuffers
 * exist, or returns null when the pool is exhausted. release puts a buffer back and then trims
 * some free buffers, keeping at least minBuffers in total.
 */
package com.dortelor.sdk.sensorstream.bufferpool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public class SampleBufferPool {
    private final int minBuffers;
    private final int maxBuffers;
    private final int bufferSize;
    private final ArrayList<PooledSampleBuffer> allBuffers;
    private final ArrayList<PooledSampleBuffer> freeBuffers;

    public SampleBufferPool(int minBuffers, int maxBuffers, int bufferSize) {
        // A maximum below the minimum is raised to the minimum, so the pre-filled buffers never
        // exceed the cap.
        if (minBuffers > maxBuffers) maxBuffers = minBuffers;

        this.allBuffers = new ArrayList<>();
        this.freeBuffers = new ArrayList<>();
        this.minBuffers = minBuffers;
        this.maxBuffers = maxBuffers;
        this.bufferSize = bufferSize;

        synchronized (this) {
            for (int i = 0; i < this.minBuffers; i++) {
                // bufferSize is passed as the channel count of each buffer.
                PooledSampleBuffer buffer = new PooledSampleBuffer(bufferSize, this);

                this.allBuffers.add(buffer);
                this.freeBuffers.add(buffer);
            }
        }
    }

    private synchronized void trim() {
        int bufferCount = allBuffers.size();
        int freeBufferCount = freeBuffers.size();

        // Removes about 30% of the free buffers, but never goes below minBuffers in total; e.g. 10
        // buffers with 4 free gives floor(1.2) = 1, and with minBuffers 10 the limit becomes 10 -
        // 10 = 0.
        int bufferLimit = (int) Math.floor(freeBufferCount * 0.3f);

        if (bufferCount - bufferLimit < this.minBuffers) {
            bufferLimit = bufferCount - this.minBuffers;
        }

        Iterator<PooledSampleBuffer> it = freeBuffers.iterator();

        while (bufferLimit > 0 && it.hasNext()) {
            PooledSampleBuffer buffer = it.next();

            it.remove();
            allBuffers.remove(buffer);
            --bufferLimit;
        }
    }

    @Nullable
    public synchronized PooledSampleBuffer acquire() {
        if (this.freeBuffers.isEmpty() && this.allBuffers.size() == this.maxBuffers) {
            return null;
        } else if (!this.freeBuffers.isEmpty()) {
            PooledSampleBuffer buffer = this.freeBuffers.get(0);

            buffer.retain();
            this.freeBuffers.remove(buffer);

            return buffer;
        } else {
            PooledSampleBuffer buffer = new PooledSampleBuffer(this.bufferSize, this);

            buffer.retain();
            this.allBuffers.add(buffer);

            return buffer;
        }
    }

    public synchronized final void release(PooledSampleBuffer buffer) {
        // Buffers this pool did not create, or has already trimmed away, are not taken back.
        if (!this.allBuffers.contains(buffer)) return;

        this.freeBuffers.add(buffer);
        this.trim();
    }
}
