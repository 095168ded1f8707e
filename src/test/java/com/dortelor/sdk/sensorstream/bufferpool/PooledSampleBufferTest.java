/*
 * Checks that a pooled buffer retained by a second holder keeps its samples after one release.
 */
package com.dortelor.sdk.sensorstream.bufferpool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PooledSampleBufferTest {

    @Test
    public void releaseByOneOfTwoHoldersKeepsTheSamples() {
        PooledSampleBuffer buffer = new SampleBufferPool(1, 1, 3).acquire();
        buffer.addSample(new float[] {1f, 2f, 3f}, 100L);
        // retain() adds the second holder, so the release below leaves one.
        buffer.retain();

        buffer.release();

        assertEquals(1, buffer.getSampleCount());
        assertEquals(2f, buffer.getChannel(1).get(0), 0f);
    }
}
