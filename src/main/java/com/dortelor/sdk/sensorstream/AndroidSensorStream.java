/*
 * Feeds Android sensor readings into the base stream's current sample buffer, listening on a
 * handler thread reserved for this sensor type. startListening turns the configured rate into a
 * sampling period and obtains that thread; stopListening unregisters, runs the base class cleanup
 * and releases the thread, so the two are used as a pair.
 */
package com.dortelor.sdk.sensorstream;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;

import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.threading.handlers.HandlerThreadManager;
import com.dortelor.sdk.util.Clock;

class AndroidSensorStream extends SensorStream {

    private final HandlerThreadManager handlerManager;
    private final SensorManager sensorManager;
    private final int rateHz;
    private final String threadName;

    public AndroidSensorStream(SensorManager sensorManager, Sensor sensor, SensorType type, Logger2 logger,
                               Clock clock, EventBus eventBus, EventProcessor eventFactory, int rateHz,
                               int windowSize, HandlerThreadManager handlerManager, TaskExecutor2 executor,
                               int sensorStreamBufferCount) {
        super(sensor, type, eventBus, logger, executor, eventFactory, clock, rateHz, windowSize, sensorStreamBufferCount);

        this.sensorManager = sensorManager;
        this.rateHz = rateHz;
        // The thread name depends only on the sensor type, so obtain and release in the two
        // listening methods refer to the same handler thread.
        this.threadName = "Sensor-" + type.name();
        this.handlerManager = handlerManager;
    }

    @Override
    public void onSensorValues(float[] event, long timestamp) {
        getCurrentBuffer().addSample(event, timestamp);
    }

    @Override
    public void startListening() {
        // Converts the rate to a period in microseconds, e.g. 50 Hz gives 1/50 * 1e6 = 20000; a
        // rate of 0 yields infinity, which the int cast turns into Integer.MAX_VALUE.
        int samplingRateUs = (int) (1.0 / this.rateHz * 1e6);
        Sensor sensor = getSensor();
        Handler handler = this.handlerManager.obtain(this.threadName).getHandler();
        this.sensorManager.registerListener(this, sensor, samplingRateUs, handler);
    }

    @Override
    public void stopListening() {
        // Unregistering comes first so sensor callbacks stop before the buffers are cleaned up and
        // the handler thread is released.
        this.sensorManager.unregisterListener(this);
        cleanUp();
        this.handlerManager.release(this.threadName);
    }
}
