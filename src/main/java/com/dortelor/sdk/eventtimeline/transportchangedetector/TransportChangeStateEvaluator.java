package com.dortelor.sdk.eventtimeline.transportchangedetector;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.EventProcessor2;
import com.dortelor.core.model.events.TransportStateStationary;
import com.dortelor.core.model.events.TransportChangeEvent;
import com.dortelor.core.model.events.TransportState;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventEmitter;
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

/**
 * Rebuilds the current State from the last stored TransportChangeEvent.
 */
@InjectUsing(componentName="TransportChangeStateEvaluator")
public class TransportChangeStateEvaluator {

    private final EventEmitter timelineStore;
    private final EventProcessor eventDispatcher;
    private final EventFactory eventResolver;

    public TransportChangeStateEvaluator(EventEmitter timelineStore, EventFactory eventResolver, EventProcessor eventDispatcher) {
        this.timelineStore = timelineStore;
        this.eventDispatcher = eventDispatcher;
        this.eventResolver = eventResolver;
    }

    /**
     * Returns b() of the moving-state entry found from searchFrom, or null.
     */
    private @Nullable Long b(long searchFrom) {
        final Optional<EventEmitter.Entry> startTimeOpt = timelineStore.a(MovingStateEvaluator.movingStateEvents, searchFrom, true);
        if (startTimeOpt.d()) {
            return startTimeOpt.b().b();
        }
        return null;
    }

    /**
     * The first non-null field of the TransportState wins, in the order checked below.
     * OffTheGridState with no details is the fallback when there is no event, it cannot be
     * resolved, its g() is null, or every field is null.
     */
    public State a(TransportChangeDetector stateContext, long defaultTimestamp) {
        final Optional<EventEmitter.Entry> lastTransportStateChangeEntryOpt =
              timelineStore.a(TransportChangeEvent.class, defaultTimestamp, true);

        final EventContext<TransportChangeEvent> lastTransportStateChangeEvent;
        if (lastTransportStateChangeEntryOpt.d()) {
            EventEmitter.Entry entry = lastTransportStateChangeEntryOpt.b();
            EventProcessor2 eventKind = entry.a(eventResolver);
            // Only entries whose resolved kind carries T are converted into an EventContext.
            if (eventKind != null && eventKind.c.T != null) {
                lastTransportStateChangeEvent = (EventContext<TransportChangeEvent>) EventContext.a(
                        eventDispatcher,
                        eventKind,
                        entry.b());
            } else {
                lastTransportStateChangeEvent = null;
            }
        } else {
            lastTransportStateChangeEvent = null;
        }

        // g() supplies the expiration below, so an event without it is handled as if no event
        // existed.
        if (lastTransportStateChangeEvent == null ||
                lastTransportStateChangeEvent.g() == null) {
            /*
              Not in state, let's find out what we were in most-recently e.g. last MovingState event
             */
            final Long transitionEventTimestamp = b(defaultTimestamp);
            // With no moving-state event this becomes OffTheGridState(stateContext,
            // defaultTimestamp, 0, null).
            return new OffTheGridState(
                    stateContext,
                    defaultTimestamp,
                    transitionEventTimestamp != null ? transitionEventTimestamp : 0,
                    null // We don't have any off the grid information
            );
        }

        final long expirationTimestamp = lastTransportStateChangeEvent.g();
        final long timestamp = lastTransportStateChangeEvent.d();
        final TransportState transportState = lastTransportStateChangeEvent.b().a;

        // Let's try to find the TransportState
        if (transportState.b != null) {
            return new OffTheGridState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    transportState.b.a
            );
        }
        if (transportState.a != null) {
            TransportStateStationary stationaryState = transportState.a;
            // The stationary fields are passed in the order b, a, then c.
            return new StationaryState(
                    stateContext,
                    stationaryState.b,
                    stationaryState.a,
                    timestamp,
                    expirationTimestamp,
                    stationaryState.c
            );
        }
        if (transportState.g != null) {
            // All mode states rebuilt from storage get false as their last argument.
            return new CarState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.d != null) {
            return new BikingState(
                    stateContext, timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.e != null) {
            return new TrainState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.f != null) {
            return new TramState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.c != null) {
            return new WalkingState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.h != null) {
            return new RunningState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.i != null) {
            return new BusState(stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.j != null) {
            return new OnFootState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }
        if (transportState.k != null) {
            return new VehicleState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }

        if (transportState.n != null) {
            return new RailState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }

        if (transportState.p != null) {
            return new MotorcycleState(
                    stateContext,
                    timestamp,
                    expirationTimestamp,
                    false
            );
        }

        if (transportState.o != null) {
            return new UnknownState(stateContext, timestamp, expirationTimestamp);
        }

        /*
          Transport state is not available, let's find out what we were in most-recently;
          e.g. last MovingState event
         */
        final Long transitionEventTimestamp = b(defaultTimestamp);
        // Unlike the fallback above, this one keeps the stored event's d() as its timestamp.
        return new OffTheGridState(
                stateContext,
                timestamp,
                transitionEventTimestamp != null ? transitionEventTimestamp : 0,
                null // We don't have any off the grid information
        );
    }
}
