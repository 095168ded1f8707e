/*
 * Event handler run on the executor that forwards each SensorDataEvent to SensorDataResampler,
 * skipping the work when nothing on the bus listens for ResampledSensorDataEvent.
 */
package com.dortelor.sdk.sensorstream.resampling;

import com.dortelor.core.model.events.ResampledSensorDataEvent;
import com.dortelor.core.model.events.SensorDataEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class SensorDataSubscriber extends EventHandler<SensorDataEvent> {

    final SensorDataResampler resampler;

    public SensorDataSubscriber(SensorDataResampler resampler, TaskExecutor2 executor) {
        super(executor, "SensorDataResampler");
        this.resampler = resampler;
    }

    @Override
    public final void handle(EventContext<SensorDataEvent> context) {
        SensorDataResampler resampler = this.resampler;

        // Checked for every event; while no one listens, samples are never fed to the resampler,
        // so its buckets do not advance.
        if (SensorDataResampler.getEventBus(resampler).hasSubscribers(ResampledSensorDataEvent.class)) {
            SensorDataResampler.handleSensorData(resampler, context);
        }
    }
}
