/*
 * Bootstrap component that subscribes to raw sensor data events and republishes accelerometer and
 * gyroscope data, downsampled to 100 Hz, as resampled events. handleSensorData rebuilds absolute
 * timestamps from the event's base timestamp and offsets, then runs them through one
 * SensorResampler that keeps per-type buckets between events. If any samples come out, it rebases
 * their offsets on the first emitted timestamp and posts the result, shifting the event time by
 * the same amount as the base timestamp. Reference points from the source event are passed through
 * unchanged.
 */
package com.dortelor.sdk.sensorstream.resampling;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.SensorDataEvent;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.bootstrap.BootstrapComponent;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.sensorstream.SensorType;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.util.IntCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@InjectUsing(componentName = "SensorDataReSampler")
public class SensorDataResampler implements BootstrapComponent {

    private final EventBus eventBus;
    private final TaskExecutor2 executor;
    private final SensorResampler resampler;
    private final EventProcessor eventFactory;

    public SensorDataResampler(EventBus eventBus,
                               TaskExecutor2 executor,
                               ResamplingAlgorithmProvider resamplingAlgoProvider,
                               EventProcessor eventFactory) {
        this.eventBus = eventBus;
        this.executor = executor;
        this.eventFactory = eventFactory;
        // 100 Hz gives the resampler an interval of 1000.0 / 100 = 10 ms.
        this.resampler = resamplingAlgoProvider.sensorResampler(100);
    }

    @Override
    public void onKillswitchActivated() {

    }

    @Nullable
    @Override
    public Map<Class<? extends com.microsoft.thrifty.Struct>, Long> getRequiredEvents() {
        return null;
    }

    @Override
    public void subscribe() {
        // The subscriber only calls handleSensorData while something listens for resampled events.
        SensorDataSubscriber subscriber = new SensorDataSubscriber(this, this.executor);
        eventBus.subscribe(SensorDataEvent.class, subscriber);
    }

    public static EventBus getEventBus(SensorDataResampler resampler) {
        return resampler.eventBus;
    }

    public static void handleSensorData(SensorDataResampler resampler, EventContext<SensorDataEvent> context) {
        SensorDataEvent sde = context.getEvent();
        SensorType st = SensorType.fromEvenTypeConstant(context.getEvent().type);

        SensorResampler sdr = resampler.resampler;
        // Events from any other sensor type are dropped without output.
        ArrayList<SensorType> trackedSensors = new ArrayList<>((List<SensorType>) Arrays.asList(SensorType.ACCELEROMETER, SensorType.GYROSCOPE));

        if (trackedSensors.contains(st)) {
            SensorDataBatch batch = new SensorDataBatch(sde.type.byteValue());
            IntCollector timestamps = new IntCollector();

            // Offsets are relative to base_timestamp, e.g. base 1000 with offsets 0, 5 and 12
            // gives 1000, 1005 and 1012.
            for (Integer offset : sde.base_offsets) {
                long sample = sde.base_timestamp + offset;
                timestamps.addLong(sample);
            }

            batch.append(timestamps, sde.i32_measurements);
            // Replaces the batch contents with the emitted samples; this can be empty, for
            // instance on a sensor's first event, while samples are still held in the bucket.
            sdr.resample(batch);

            if (!batch.isEmpty()) {
                long timestamp = context.getEventTime();

                IntCollector offsets = batch.getTimestamps();

                long baseTimestamp = offsets.getLong(0);

                // Moves the event time by the same amount as the base timestamp, e.g. event time
                // 5000, old base 1000 and new base 1010 give 5010.
                timestamp = timestamp + baseTimestamp - sde.base_timestamp;

                ArrayList<Integer> baseOffsets = new ArrayList<>();
                for (int i=0; i<offsets.size(); ++i) {
                    // Offsets become relative to the first emitted timestamp, so the first one is
                    // always 0.
                    baseOffsets.add((int)(offsets.getLong(i) - baseTimestamp));
                }

                Event.EventBuilder newEvent = resampler.eventFactory.buildResampledSensorDataEvent(timestamp,
                        sde.type.byteValue(), baseTimestamp, baseOffsets,
                        Arrays.asList(batch.getChannel1(), batch.getChannel2(), batch.getChannel3()),
                        sde.android_sensor_timestamp_reference_points);

                resampler.eventBus.post(newEvent);
            }
        }
    }



}
