/*
 * Runnable that turns one filled pooled buffer into a sensor data event on the stream's event bus,
 * then releases the buffer.
 */
package com.dortelor.sdk.sensorstream;

import com.dortelor.sdk.sensorstream.bufferpool.PooledSampleBuffer;

import java.util.HashMap;

final class BufferFlushTask implements Runnable {

    final SensorStream stream;
    final PooledSampleBuffer pool;

    public BufferFlushTask(SensorStream stream, PooledSampleBuffer pool) {
        this.stream = stream;
        this.pool = pool;
    }

    @Override
    public final void run() {
        final PooledSampleBuffer buffer = this.pool;

        // An empty buffer posts no event but is still released below.
        if (buffer.getSampleCount() > 0) {
            SensorStream stream = this.stream;

            // Only the first non-empty flush of a stream sets this value; later flushes leave it
            // unchanged.
            if (SensorStream.getFirstTimestamp(stream) == null) {
                /* Remember the timestamp of the first sample */
                SensorStream.setFirstTimestamp(stream, buffer.getTimestamps().getLong(0));
            }

            HashMap testMap = SensorStream.collectReferencePoints(stream, buffer);
            Long testMapKey = SensorStream.computeEventTime(stream, testMap, buffer.getTimestamps().getLong(0));

            // The event time comes from the stream's reference points and the buffer's first
            // sample timestamp.
            SensorStream.getEventBus(stream).post(SensorStream.getEventFactory(stream).buildSensorDataEvent(testMapKey.longValue(), SensorStream.getSensorType(stream).toEventTypeConstant(), this.pool, testMap));
        }

        // Drops this task's hold; the buffer goes back to its pool once its retain count reaches
        // zero.
        buffer.release();
    }
}
