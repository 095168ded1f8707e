/*
 * Builds one crash payload from the accelerometer samples around a crash time held by an
 * AccelerometerPayloadBuilder. createPayload reads sensor-data references in a window about five
 * seconds either side of that time. It keeps only type 1 events through filterForegroundEvents and
 * may put one earlier event first, found by findForegroundEvent. It then flattens in-window
 * samples into relative offsets and three milli-g axis lists, and adds an optional waypoint, model
 * outputs and the builder's four Short values. All inputs come through the builder's static
 * accessors.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.OnDeviceMLModel;
import com.dortelor.core.model.events.SensorDataEvent;
import com.dortelor.core.model.events.WaypointMetadata;
import com.dortelor.core.model.thrift.CrashEvent;
import com.dortelor.core.model.thrift.OnDeviceModel;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.core.model.thrift.SensorData2;
import com.dortelor.core.model.thrift.TimeSeriesType;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.util.IntegerList;
import com.dortelor.sdk.util.IteratorBase;
import com.dortelor.sdk.util.ShortList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class AccelerometerIterator extends IteratorBase {

    final AccelerometerPayloadBuilder payloadBuilder;

    public AccelerometerIterator(AccelerometerPayloadBuilder payloadBuilder) {
        this.payloadBuilder = payloadBuilder;
    }

    @Override
    public Pair<Payload, AppTerminationReason> createPayload() {
        // The window runs from 5001 ms before to 5000 ms after the crash time; a timestamp of
        // 100000 gives start 94999 and end 105000, and the sample loop keeps times t with 94999 ≤
        // t ≤ 105000.
        final long start = AccelerometerPayloadBuilder.getTimestamp(payloadBuilder) - 5000 - 1;
        final long end = AccelerometerPayloadBuilder.getTimestamp(payloadBuilder) + 5000;
        final List<EventEmitter.EventReference> accelerometerEvents = AccelerometerPayloadBuilder.getEventEmitter(payloadBuilder)
                .getEvents(SensorDataEvent.class, start, end, false, false);
        // filterForegroundEvents also removes rejected references from accelerometerEvents itself,
        // so afterwards index 0 of both lists is the same event; the lookup below depends on that.
        final List<Event> sensorDataEvents = AccelerometerPayloadBuilder.filterForegroundEvents(payloadBuilder, accelerometerEvents);
        // for timepoints that lie outside of the data, we may have no events. Additionally, if that's
        // the case, we can't try to find event before.
        if (!sensorDataEvents.isEmpty()) {
            long firstEventTime = sensorDataEvents.get(0).eventTime;
            // Samples are timed from an event's eventTime onward, so when the first kept event
            // starts after the window start, an earlier event may still hold samples inside the
            // window.
            boolean canFindEventBefore = firstEventTime > start;
            if (canFindEventBefore) {
                EventEmitter.EventReference firstEventReference = accelerometerEvents.get(0);
                Event eventFromBefore = AccelerometerPayloadBuilder
                        .findForegroundEvent(payloadBuilder, firstEventReference.getTime());
                if (eventFromBefore != null) {
                    // Put first to keep events in time order, so the earliest accepted sample sets
                    // base.
                    sensorDataEvents.add(0, eventFromBefore);
                }
            }
        }

        CrashEvent.CrashEventBuilder builder = new CrashEvent.CrashEventBuilder()
                .setTimestamp(AccelerometerPayloadBuilder.getTimestamp(payloadBuilder));

        List<Integer> offsets = new IntegerList();
        List<Short> xAccel = new ShortList();
        List<Short> yAccel = new ShortList();
        List<Short> zAccel = new ShortList();

        // Zero means no sample accepted yet; when none falls in the window, the series is built
        // with base 0 and empty lists.
        long base = 0;

        for (Event evt : sensorDataEvents) {
            long baseTime = evt.eventTime;
            SensorDataEvent sensorDataEvent = evt.eventProperty.sensorDataEvent;
            if (sensorDataEvent == null) {
                continue;
            }
            for (int i = 0; i < sensorDataEvent.offsets.size(); i++) {
                long timestamp = baseTime + sensorDataEvent.offsets.get(i);
                if (timestamp > end) {
                    break;
                }
                if (timestamp < start) {
                    continue;
                }
                if (base == 0) {
                    base = timestamp;
                }
                // Offsets are relative to the first accepted sample: base 95000 and a sample at
                // 95250 give offset 250.
                offsets.add((int) (timestamp - base));
                // Convert everything to g units
                float xAccelG  = sensorDataEvent.values.get(0).get(i) / 9.8f;
                float yAccelG = sensorDataEvent.values.get(1).get(i) / 9.8f;
                float zAccelG  = sensorDataEvent.values.get(2).get(i) / 9.8f;
                // Values are clamped to plus or minus 32000 before the short cast so the cast
                // cannot wrap; the cast drops the fraction (19.6 m/s² gives 2000 milli-g).
                xAccel.add((short) Math.min(Math.max(xAccelG * 1000, -32000), 32000));
                yAccel.add((short) Math.min(Math.max(yAccelG * 1000, -32000), 32000));
                zAccel.add((short) Math.min(Math.max(zAccelG * 1000, -32000), 32000));
            }
        }

        SensorData2 sensorData = new SensorData2.TimeSeriesBuilder()
                .setBaseTimestamp(base)
                .setBaseOffsets(offsets)
                .setI16Measurements(Arrays.asList(xAccel, yAccel, zAccel))
                .setType(TimeSeriesType.ACCELEROMETER_ANDROID_G)
                .build();

        // With no location the waypoint is null; otherwise the location passes through the event
        // processor and becomes a waypoint without metadata.
        builder.setSensorData(sensorData)
                .setWaypoint(AccelerometerPayloadBuilder.getLocation(payloadBuilder) == null ? null : AccelerometerPayloadBuilder.getPayloadCreator(payloadBuilder).createWaypoint(
                        AccelerometerPayloadBuilder.getEventProcessor(payloadBuilder).process(AccelerometerPayloadBuilder.getLocation(payloadBuilder)), (WaypointMetadata) null));

        List<OnDeviceMLModel> samples = AccelerometerPayloadBuilder.getSamples(payloadBuilder);
        List<OnDeviceModel> models;
        // A null sample list becomes an empty model list, not null.
        if (samples == null) {
            models = Collections.emptyList();
        } else {
            models = new ArrayList<>();
            for (OnDeviceMLModel model : samples) {
                models.add(new OnDeviceModel.Builder()
                        .setName(model.name)
                        .setVersion(model.version)
                        .setOutput(model.output)
                        .build());
            }
        }

        // The Shorts are not mapped in numeric order: shortOne is max magnitude, shortTwo
        // confidence, shortFour deltaV and shortThree speed at impact; the source id picks the
        // crash severity.
        builder.setModels(models)
                .setMaxMagnitude(AccelerometerPayloadBuilder.getShortOne(payloadBuilder))
                .setConfidence(AccelerometerPayloadBuilder.getShortTwo(payloadBuilder))
                .setDeltaV(AccelerometerPayloadBuilder.getShortFour(payloadBuilder))
                .setSpeedAtImpact(AccelerometerPayloadBuilder.getShortThree(payloadBuilder))
                .setCrashSeverity(AccelerometerPayloadBuilder.getPayloadCreator(payloadBuilder).toCrashSeverity(AccelerometerPayloadBuilder.getSourceId(payloadBuilder)));

        CrashEvent event = builder.build();
        // The second pair element is always null, so this payload carries no AppTerminationReason.
        return new Pair<>(AccelerometerPayloadBuilder.getPayloadCreator(payloadBuilder).createPayload(event, AccelerometerPayloadBuilder.getSessionTag(payloadBuilder)), null);
    }
}
