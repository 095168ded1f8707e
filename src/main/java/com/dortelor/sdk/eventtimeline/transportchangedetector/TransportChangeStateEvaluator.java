/*
 * Builds the detector's starting State from the timeline. It finds the newest TransportChangeEvent
 * from the given time, decodes it and turns it into an EventContext. It then picks a State class
 * from the first non-null field of the event's TransportState, using the event time as start and
 * the ingestion time as expiration. When no usable change event exists, it falls back to an
 * OffTheGridState that uses the newest moving-state event's time, found by b, or 0.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.TransportStateStationary;
import com.dortelor.core.model.events.TransportChangeEvent;
import com.dortelor.core.model.events.TransportState;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.events.EventFactory;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.BikingState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.BusState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.CarState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.MotorcycleState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.OffTheGridState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.OnFootState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.RailState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.RunningState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.State;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.StationaryState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.TrainState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.TramState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.UnknownState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.VehicleState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.WalkingState;
import com.dortelor.sdk.movingstate.evaluator.MovingStateEvaluator;
import com.dortelor.sdk.util.Optional;

@InjectUsing(componentName="TransportChangeStateEvaluator")
public class TransportChangeStateEvaluator {

    /**
     * Searched for the newest transport change and moving-state events.
     */
    private final EventStore timelineStore;
    /**
     * Converts a decoded event into the EventContext that supplies event and ingestion times.
     */
    private final EventProcessor eventDispatcher;
    /**
     * Decodes a stored entry into an Event; a null result means it cannot be read.
     */
    private final EventFactory eventResolver;

    public TransportChangeStateEvaluator(EventStore timelineStore, EventFactory eventResolver, EventProcessor eventDispatcher) {
        this.timelineStore = timelineStore;
        this.eventDispatcher = eventDispatcher;
        this.eventResolver = eventResolver;
    }

    /**
     * Returns the time of the newest moving-state event from searchFrom on, or null.
     */
    private @Nullable Long b(long searchFrom) {
        // Called from both fallbacks in a, always with the caller's default time.
        final Optional<EventStore.StoredEvent> startTimeOpt = timelineStore.findLatest(MovingStateEvaluator.movingStateEvents, searchFrom, true);
        if (startTimeOpt.isPresent()) {
            return startTimeOpt.get().getTimestamp();
        }
        return null;
    }

    /**
     * The first non-null field of the TransportState wins, in the order checked below.
     * OffTheGridState with no details is the fallback when there is no event, it cannot be
     * resolved, or every field is null.
     */
    public State a(TransportChangeDetector stateContext, long defaultTimestamp) {
        // defaultTimestamp is the time LazyTransportState was given, the detector's construction
        // time.
        final Optional<EventStore.StoredEvent> lastTransportStateChangeEntryOpt =
              timelineStore.findLatest(TransportChangeEvent.class, defaultTimestamp, true);

        final EventContext<TransportChangeEvent> lastTransportStateChangeEvent;
        if (lastTransportStateChangeEntryOpt.isPresent()) {
            EventStore.StoredEvent entry = lastTransportStateChangeEntryOpt.get();
            Event eventKind = eventResolver.decode(entry);
            // Only entries that resolve to a transport change are converted into an EventContext.
            if (eventKind != null && eventKind.eventProperty.transportChangeEvent != null) {
                // The cast is unchecked and relies on the field check above.
                lastTransportStateChangeEvent = (EventContext<TransportChangeEvent>) eventDispatcher.toContext(
                        eventKind);
            } else {
                lastTransportStateChangeEvent = null;
            }
        } else {
            lastTransportStateChangeEvent = null;
        }

        // The ingestion time (the state's end) supplies the expiration below.
        if (lastTransportStateChangeEvent == null) {
            /*
              Not in state, let's find out what we were in most-recently e.g. last MovingState event
             */
            final Long transitionEventTimestamp = b(defaultTimestamp);
            // The third value sits where the branches below pass the expiration time.
            return new OffTheGridState(
                    stateContext,
                    defaultTimestamp,
                    transitionEventTimestamp != null ? transitionEventTimestamp : 0,
                    null // We don't have any off the grid information
            );
        }

        final long expirationTimestamp = lastTransportStateChangeEvent.getIngestionTime();
        // Start and expiration come from one event: its event time and its ingestion time.
        final long timestamp = lastTransportStateChangeEvent.getEventTime();
        final TransportState transportState = lastTransportStateChangeEvent.getEvent().transportState;

        // Let's try to find the TransportState
        if (transportState.offTheGridState != null) {
            // The preceding moving start time is carried over from the stored off-the-grid
            // details.
            return new OffTheGridState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    transportState.offTheGridState.precedingMovingStartTime
            );
        }
        if (transportState.stationaryState != null) {
            TransportStateStationary stationaryState = transportState.stationaryState;
            // The stationary fields are passed as wifi info, location, then preceding start.
            return new StationaryState(
                    stateContext,
                    stationaryState.wifiInfo,
                    stationaryState.location,
                    timestamp,
                    expirationTimestamp,
                    stationaryState.precedingMovingStartTime
            );
        }
        // Each moving mode state below is built from the same context and two times plus false.
        if (transportState.carState != null) {
            return new CarState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.bikingState != null) {
            return new BikingState(
                    stateContext, timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.trainState != null) {
            return new TrainState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.tramState != null) {
            return new TramState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.walkingState != null) {
            return new WalkingState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.runningState != null) {
            return new RunningState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.busState != null) {
            return new BusState(stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.onFootState != null) {
            return new OnFootState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.vehicleState != null) {
            return new VehicleState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }

        if (transportState.railState != null) {
            return new RailState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }

        if (transportState.motorcycleState != null) {
            return new MotorcycleState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }

        if (transportState.unknownState != null) {
            // UnknownState takes no flag, only the context and the two times.
            return new UnknownState(stateContext, timestamp, expirationTimestamp);
        }

        /*
          Transport state is not available, let's find out what we were in most-recently;
          e.g. last MovingState event
         */
        final Long transitionEventTimestamp = b(defaultTimestamp);
        // Unlike the fallback above, this one keeps the stored event's time as its timestamp.
        return new OffTheGridState(
                stateContext,
                timestamp,
                transitionEventTimestamp != null ? transitionEventTimestamp : 0,
                null // We don't have any off the grid information
        );
    }
}
