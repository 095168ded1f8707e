/*
 * Splits an app-foreground session into chunk payloads of at most 30 minutes, covering no more
 * than the first 12 hours. Each next call computes the chunk's bounds and collects location
 * waypoints in that span, dropping duplicate timestamps. It asks OffTheGridEnd for sensor data and
 * wraps everything as an AppForegroundSession through PayloadCreator2. The iterator is also passed
 * to OffTheGridEnd for each provider interface it implements. chunkIndex is the only changing
 * state.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.LocationEvent;
import com.dortelor.core.model.events.WaypointMetadata;
import com.dortelor.core.model.thrift.AppForegroundSession;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.core.model.thrift.SensorData2;
import com.dortelor.core.model.thrift.Waypoint;
import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.events.controlmessageextras.ControlMessageExtras;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.payload.creation.PayloadCreator2;
import com.dortelor.sdk.sensorstream.SensorType;
import com.dortelor.sdk.util.Dates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class AppForegroundSessionIterator implements SensorTypeProvider, ConfigEnabledProvider, TimeClamp, Iterator<Pair<Payload, AppTerminationReason>> {

    private final Logger2 logger;
    private final EventEmitter eventEmitter;
    private final EventProcessor eventProcessor;
    private final PayloadCreator2 payloadCreator;
    private final EventStore eventStore;
    private final ConfigurationManager configurationManager;
    private final OffTheGridEnd offTheGridEnd;
    private final String sessionTag;
    private final long start;
    private final long end;
    /**
     * Start 0 and end 65 minutes give ceil(65 / 30) = 3 chunks; any range over 12 hours gives 24.
     */
    private final int chunkCount;

    /**
     * Raised before each payload is built, so sequence numbers run from 1 to chunkCount.
     */
    private int chunkIndex;

    public AppForegroundSessionIterator(PayloadCreator2 payloadCreator,
                                        EventEmitter eventEmitter,
                                        EventStore eventStore,
                                        EventProcessor eventProcessor,
                                        Logger2 logger,
                                        ConfigurationManager configurationManager,
                                        String sessionTag,
                                        long start,
                                        long end) {
        this.logger = logger;
        this.end = end;
        this.start = start;
        this.sessionTag = sessionTag;
        this.eventEmitter = eventEmitter;
        this.eventProcessor = eventProcessor;
        this.payloadCreator = payloadCreator;
        this.eventStore = eventStore;
        this.configurationManager = configurationManager;

        // This iterator is passed three times, once for each provider interface it implements.
        this.offTheGridEnd = new OffTheGridEnd(logger, eventEmitter, eventStore, configurationManager, this, this, this);

        this.chunkIndex = 0;

        // An empty or reversed range gives zero chunks, so hasNext is false at once and next
        // returns null.
        if (start < end) {
            // The range, capped at 12 hours, is split into chunks of at most 30 minutes.
            long duration = Math.min(end - start, TimeUnit.HOURS.toMillis(12));
            this.chunkCount = (int) Math.ceil((double) duration / TimeUnit.MINUTES.toMillis(30L));
        } else {
            this.chunkCount = 0;
        }
    }

    @Override
    public final List<SensorType> getSensorTypes() {
        final Set<SensorType> active = new HashSet<>();
        // Result is the union of sensor-config keys from the control-message extras for these
        // three match types; the set drops duplicates and the list order is not defined.
        byte[] matchTypes = new byte[] {3, 4, 5};

        for (byte matchType : matchTypes) {
            // A match type without extras is skipped; if none has extras the list is empty.
            final ControlMessageExtras controlMessageExtras = configurationManager.getControlMessageExtras("", matchType);
            if (controlMessageExtras != null) {
                final Map<SensorType, ?> sensorConfigs = controlMessageExtras.getSensorConfigs();
                active.addAll(sensorConfigs.keySet());
            }
        }
        return new ArrayList<>(active);
    }

    @Override
    public final long clampEnd(long lastEnd, long currentEnd) {
        // Returns the smaller of lastEnd and the session start; currentEnd does not affect the
        // result.
        return Math.min(lastEnd, this.start);
    }

    @Override
    public final boolean hasNext() {
        return this.chunkIndex < this.chunkCount;
    }

    @Override
    public final boolean isEnabled() {
        return configurationManager.isSensorDataEnabled();
    }

    @Override
    @Nullable
    public final Pair<Payload, AppTerminationReason> next() {
        if (hasNext()) {
            long chunkLength = TimeUnit.MINUTES.toMillis(30L);
            long partStart = this.start + (this.chunkIndex * chunkLength);
            // Each chunk ends at the earliest of its 30-minute mark, the session end and the
            // 12-hour cap; 0 to 65 minutes gives 0–30, 30–60 and 60–65.
            long partEnd = Math.min(Math.min(partStart + chunkLength, this.end),
                    this.start + TimeUnit.HOURS.toMillis(12));

            this.chunkIndex += 1;
            logger.log("Building AppForegroundSession %s for duration %s to %s", sessionTag, Dates.format(partStart),
                    Dates.format(partEnd));

            List<Waypoint> waypoints = new ArrayList<>();
            final Set<Long> seenTimestamps = new HashSet<>();
            // The lower bound is partStart - 1; events that cannot be loaded are skipped, and
            // seenTimestamps keeps one waypoint per location timestamp within this chunk.
            for (EventEmitter.EventReference ref : eventEmitter.getEvents(LocationEvent.class, partStart - 1, partEnd, false, false)) {
                Event event2 = ref.getEvent(eventStore);
                LocationEvent locationEvent = (event2 == null) ? null : event2.eventProperty.locationEvent;

                if (locationEvent != null && seenTimestamps.add(locationEvent.location.timestamp)) {
                    waypoints.add(payloadCreator.createWaypoint(eventProcessor.process(locationEvent.location),
                            (WaypointMetadata) null));
                }
            }

            List<SensorData2> sensorData = this.offTheGridEnd.buildSensorData(partStart, partEnd);

            Payload payload = payloadCreator.createPayload(new AppForegroundSession.Builder()
                    .setSessionId(sessionTag)
                    .setStartTime(partStart)
                    .setStopTime(partEnd)
                    .setWaypoints(waypoints)
                    .setSensorData(sensorData)
                    .setIsLastChunk(!hasNext())
                    .setChunkSequenceNumber((short) chunkIndex)
                    .build());

            return new Pair<>(payload, null);
        }

        // Past the last chunk, next returns null instead of throwing NoSuchElementException.
        return null;
    }

}
