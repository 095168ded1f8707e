/*
 * Keeps the client's current transport State and moves it forward from timeline events. subscribe
 * listens only for SdkInitializedEvent; its handler records the sticky timestamp, replays recent
 * moving-state events and then sticky-subscribes handlers for each state and classification type.
 * Those handlers call processEvent, which turns classifications into nextState and stationary or
 * stopped events into startStationary or startOffTheGrid. It swaps the held state on a class
 * change, publishes an event for BaseState targets and may reprocess the same event. The handlers
 * share the lazy state, the lazy classifier flag, the pending queue, the sticky timestamp and the
 * active flag; the killswitch resets both lazy values and clears active.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import androidx.annotation.Nullable;

import com.microsoft.thrifty.Struct;
import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.GeofencelessStationaryStateEvent;
import com.dortelor.core.model.events.UnconfirmedMovingStateEvent;
import com.dortelor.core.model.events.MovingStateEvent;
import com.dortelor.core.model.events.UnknownStateEvent;
import com.dortelor.core.model.events.SdkInitializedEvent;
import com.dortelor.core.model.events.StationaryStateEvent;
import com.dortelor.core.model.events.StoppedStateEvent;
import com.dortelor.core.model.events.TransportChangeEvent;
import com.dortelor.core.model.events.TransportClassificationEvent;
import com.dortelor.core.model.events.ForcedMovingStateEvent;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.events.EventFactory;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.BaseState;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.State;
import com.dortelor.sdk.eventtimeline.transportchangedetector.states.ParentedState;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.movingstate.evaluator.MovingStateEvaluator;
import com.dortelor.sdk.util.Optional;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.LazyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Software component that processes timeline events
 * and maintains the client's current {@link State}.
 */
@InjectUsing(componentName="TransportChangeDetector")
public class TransportChangeDetector2 implements com.dortelor.sdk.bootstrap.BootstrapComponent {

    /**
     * Runs the handlers this detector creates in subscribe and stickySubscribe.
     */
    private final com.dortelor.sdk.threading.executors.TaskExecutor2 executor;
    private final EventBus eventBus;
    private final com.dortelor.sdk.eventtimeline.thrift.ThriftStore thriftStore;
    private final Clock clock;
    /**
     * Computed on first get by LazyTransportState from the newest stored transport change;
     * processEvent replaces it with set.
     */
    private final LazyValue<State> stateHolder;
    private final Logger2 logger;
    /**
     * Computed on first get by TransportModeCheck; BaseTransportEventHandler overwrites it on each
     * event it handles that is not queued.
     */
    private final LazyValue<Boolean> classifierEnabled;
    private final EventFactory eventResolver;
    private final EventStore timelineStore;
    /**
     * BaseTransportEventHandler adds stationary, geofenceless-stationary and stopped events here
     * while the detector is active. processEvent drops a classification whose time is at or after
     * the time of any queued event.
     */
    private final ArrayList<EventContext> pendingEvents;
    /**
     * Created once in the constructor and passed to every State the evaluator builds.
     */
    private final TransportChangeDetector stateContext;
    /**
     * Null until the SdkInitializedEvent handler sets it; while null, processEvent ignores every
     * classification.
     */
    @Nullable private Long stickyTimestamp;
    /**
     * Read by BaseTransportEventHandler to decide whether state events are queued;
     * onKillswitchActivated sets it to false.
     */
    private boolean active;

    public TransportChangeDetector2(Logger2 logger, Clock clock, EventBus eventBus,
                             com.dortelor.sdk.threading.executors.TaskExecutor2 executor, com.dortelor.sdk.eventtimeline.thrift.ThriftStore thriftStore,
                             EventStore timelineStore, TransportChangeStateEvaluator evaluator,
                             EventFactory eventResolver) {
        this.logger = logger;
        this.eventBus = eventBus;
        this.executor = executor;
        this.thriftStore = thriftStore;
        this.timelineStore = timelineStore;
        this.eventResolver = eventResolver;
        this.clock = clock;
        this.stateContext = new ThriftStoreProvider(this);
        this.pendingEvents = new ArrayList<>();

        // Read once here, so the lazy state's search time is the construction time, not the time
        // of the first get.
        final long defaultStartTime = clock.now();
        stateHolder = new LazyTransportState(this, evaluator, defaultStartTime);
        classifierEnabled = new TransportModeCheck(this);
    }

    @Override
    public void onKillswitchActivated() {
        // Both lazy values recompute on their next get; the pending list and the sticky timestamp
        // are left as they are.
        stateHolder.reset();
        classifierEnabled.reset();
        active = false;
    }

    @Override
    public void subscribe() {
        // Only SdkInitializedEvent is subscribed here; the per-event-type handlers are added later
        // by stickySubscribe once that event arrives.
        TransportModeCheck2 transportModeCheck2 = new TransportModeCheck2(this, executor);
        TransportEventSubscriber transportEventSubscriber = new TransportEventSubscriber(this, executor, 0);

        eventBus.subscribe(SdkInitializedEvent.class, transportEventSubscriber);
        eventBus.register(ControlMessage.ONDEVICE_TRANSPORT_CLASSIFIER_STARTED, transportModeCheck2);
        eventBus.register(ControlMessage.ONDEVICE_TRANSPORT_CLASSIFIER_STOPPED, transportModeCheck2);
    }

    /**
     * Returns the stored time of the latest stationary, geofenceless-stationary or stopped event
     * from searchFrom, or of a moving-state event found after it. If the first lookup finds none, a
     * moving-state search of the whole timeline (from 0L) is used, and if that finds nothing, the
     * current clock time.
     */
    private long computeStartTime(long searchFrom) {
        final List<Class<? extends Struct>> searchFilter = Arrays.<Class<? extends Struct>>asList(
                StationaryStateEvent.class,
                GeofencelessStationaryStateEvent.class,
                StoppedStateEvent.class
        );
        // Example: with a stationary event stored at 1000 and a moving-state lookup from 1000
        // returning an event at 1500, the result is 1500; with no moving event it is 1000.
        Optional<EventStore.StoredEvent> mostRecentStateOptional = timelineStore.findLatest(searchFilter, searchFrom, true);
        if (mostRecentStateOptional.isEmpty()) {
            // The fallback search uses false as its third argument, unlike the first lookup.
            Optional<EventStore.StoredEvent> mostRecentMovingState = timelineStore.findLatest(MovingStateEvaluator.movingStateEvents, 0L, false);
            if (mostRecentMovingState.isPresent()) {
                return mostRecentMovingState.get().getTimestamp();
            }

            return clock.now();
        }
        EventStore.StoredEvent mostRecentState = mostRecentStateOptional.get();
        long mostRecentStateTimestamp = mostRecentState.getTimestamp();

        Optional<EventStore.StoredEvent> mostRecentMovingState = timelineStore.findLatest(MovingStateEvaluator.movingStateEvents, mostRecentStateTimestamp, false);
        if (mostRecentMovingState.isEmpty()) {
            return mostRecentState.getTimestamp();
        }
        return mostRecentMovingState.get().getTimestamp();
    }

    /**
     * Static accessor used by LazyTransportState to hand the context to the evaluator.
     */
    public static TransportChangeDetector getStateContext(TransportChangeDetector2 detector) {
        return detector.stateContext;
    }

    /**
     * An entry whose type maps to a moving-state class is returned as is. Any other entry,
     * including one whose type has no class, is replaced by a moving-state lookup from its time. An
     * empty input gives an empty result.
     */
    private Optional<EventStore.StoredEvent> resolveTransitionEvent(Optional<EventStore.StoredEvent> transitionEvent) {
        if (transitionEvent.isEmpty()) {
            return Optional.empty();
        }
        @Nullable Class<?> movingEventClass = transitionEvent.get().getEventClass();
        if (movingEventClass == null || !MovingStateEvaluator.movingStateEvents.contains(movingEventClass)) {
            long recentMovingStateCutOff = transitionEvent.get().getTimestamp();
            return timelineStore.findLatest(MovingStateEvaluator.movingStateEvents, recentMovingStateCutOff, true);
        } else {
            return transitionEvent;
        }
    }

    /**
     * Static entry used by TransportModeCheck to reach the private resolver.
     */
    public static Optional<EventStore.StoredEvent> resolveTransition(TransportChangeDetector2 detector, Optional<EventStore.StoredEvent> transitionEvent) {
        return detector.resolveTransitionEvent(transitionEvent);
    }

    public static com.dortelor.sdk.eventtimeline.thrift.ThriftStore getThriftStore(TransportChangeDetector2 detector) {
        return detector.thriftStore;
    }

    /**
     * The branches test exact runtime classes. An event of any other class, or a classification
     * rejected by the first test, leaves newState null and changes nothing.
     */
    private void processEvent(EventContext<?> incomingEventContext) {
        Object incomingEvent = incomingEventContext.getEvent();
        State newState = null;
        Class<?> incomingEventType = incomingEvent.getClass();
        LazyValue<State> stateHolder = this.stateHolder;
        Logger2 logger = this.logger;
        // Example: with sticky 5000 and a classification at event time 4000, the branch is taken
        // only if no event is pending; at 5000 or later it is taken either way.
        if (incomingEventType == TransportClassificationEvent.class && stickyTimestamp != null &&
                (incomingEventContext.getEventTime() >= stickyTimestamp || pendingEvents.isEmpty())) {
            TransportClassificationEvent transportClassificationEvent = (TransportClassificationEvent) incomingEvent;


            long startDate = incomingEventContext.getEventTime();
            long insertionDate = incomingEventContext.getIngestionTime();
            // The first call may compute the flag from the store; when false, the classification
            // is ignored.
            if (classifierEnabled.get()) {
                // Example: a pending stationary event at 3000 drops a classification at 3000 or
                // 3100, while one at 2999 passes.
                for (EventContext<?> pending : pendingEvents) {
                    if (startDate >= pending.getEventTime()) {
                        return;
                    }
                }

                // A transport mode with no ClassifiedTransportMode constant gives null and no
                // state change.
                ClassifiedTransportMode mode = ClassifiedTransportMode.fromEventConstant(transportClassificationEvent.transportMode);
                if (mode != null) {
                    logger.log("New transport classified: %s", mode.name());
                    // The last argument tells the current state whether state events are still
                    // queued.
                    newState = stateHolder.get().nextState(mode, startDate, insertionDate, !pendingEvents.isEmpty());


                }
            }
        }
        else if (incomingEventContext.getEvent().getClass() == StationaryStateEvent.class) {
            StationaryStateEvent castedEvent = (StationaryStateEvent) incomingEventContext.getEvent();
            // The start-time search begins at the ingestion time, not the event time.
            long searchFrom = incomingEventContext.getIngestionTime();
            long eventDate = incomingEventContext.getEventTime();
            long insertionDate = incomingEventContext.getIngestionTime();
            // computeStartTime runs while the arguments are built, after the current state has
            // been fetched.
            newState = stateHolder.get().startStationary(
                    castedEvent.location,
                    castedEvent.wifiInfo,
                    eventDate,
                    insertionDate,
                    computeStartTime(searchFrom)
            );
        }
        else if (incomingEventContext.getEvent().getClass() == GeofencelessStationaryStateEvent.class) {
            GeofencelessStationaryStateEvent castedEvent = (GeofencelessStationaryStateEvent) incomingEventContext.getEvent();
            long searchFrom = incomingEventContext.getIngestionTime();
            long eventDate = incomingEventContext.getEventTime();
            long insertionDate = incomingEventContext.getIngestionTime();
            newState = stateHolder.get().startStationary(
                    castedEvent.location,
                    castedEvent.wifiInfo,
                    eventDate,
                    insertionDate,
                    computeStartTime(searchFrom)
            );
        }
        else if (incomingEventContext.getEvent().getClass() == StoppedStateEvent.class) {
            long searchFrom = incomingEventContext.getIngestionTime();
            long eventDate = incomingEventContext.getEventTime();
            long insertionDate = incomingEventContext.getIngestionTime();
            // Stopped events carry no location, so only the times go to startOffTheGrid.
            newState = stateHolder.get().startOffTheGrid(eventDate, insertionDate, computeStartTime(searchFrom));
        }

        if (newState != null) {
            State currentState = stateHolder.get();
            // States are compared by class, so a new state of the same class is discarded and the
            // held instance keeps its own times.
            if (currentState.getClass() == newState.getClass()) {
                logger.log("Already in state %s", newState.getName());
            } else {
                // The holder is updated before any event is published, so later reads see the new
                // state.
                stateHolder.set(newState);
                logger.log("Changing state: %s -> %s", currentState.getName(), newState.getName());
                // Events are emitted only for BaseState targets, and not when moving from a
                // ParentedState to the class of its parent.
                if (
                        newState instanceof BaseState &&
                        (
                                !(currentState instanceof ParentedState) ||
                                ((ParentedState) currentState).getParentState().getClass() != newState.getClass() // Do not emit an event for nested state transition
                        )
                ) {
                    // A state that returns no builder changes state without publishing anything.
                    Event.EventBuilder builder = newState.buildEvent();
                    if (builder != null) {
                        eventBus.publish(builder);
                    }
                }
            }

            // Reprocess
            if (newState.getEndTime() != incomingEventContext.getIngestionTime() &&
                    newState.getUnprocessedEventAction() == State.UnprocessedEventAction.ACTION_REPROCESS) {
                // This runs only when the new state's end differs from the event's ingestion and the
                // state asks for ACTION_REPROCESS. The recursion stops only when one of these no
                // longer holds.
                logger.log("Reprocessing incoming event");
                // The same context runs through the whole method again against the state just
                // held; in the same-class case that is still the earlier instance.
                processEvent(incomingEventContext);
            }
        }
    }

    /**
     * Static entry through which the handlers reach the private processEvent.
     */
    public static void dispatchEvent(TransportChangeDetector2 detector, EventContext<?> eventContext) {
        detector.processEvent(eventContext);
    }

    @Nullable
    @Override
    public Map<Class<? extends Struct>, Long> getRequiredEvents() {
        // Maps each event class to the time from which this detector needs it.
        final Map<Class<? extends Struct>, Long> requirements = new HashMap<>();
        final long defaultStartTime = clock.now();

        // Searches start at the held state's end time, which may compute the state on first use.
        long timeToSearchFrom = stateHolder.get().getEndTime();
        Optional<EventStore.StoredEvent> lastNonDisruptiveStatesEvent = timelineStore.findLatest(MovingStateEvaluator.nonDisruptiveStateEvents, timeToSearchFrom, true);

        // A null bound searches the whole timeline for the newest transport change.
        Optional<EventStore.StoredEvent> lastTransportationChangeEvent = timelineStore.findLatest(TransportChangeEvent.class, (Long) null, true);
        requirements.put(TransportChangeEvent.class,
                lastTransportationChangeEvent.isPresent() ? lastTransportationChangeEvent.get().getTimestamp() : defaultStartTime);

        requirements.put(TransportClassificationEvent.class, lastNonDisruptiveStatesEvent.isPresent() ?
                lastNonDisruptiveStatesEvent.get().getTimestamp() : defaultStartTime);

        // A non-moving state event is swapped for the newest moving-state event from its time, so
        // the start search begins at a moving transition.
        Optional<EventStore.StoredEvent> mostRecentMovingStateOptional = resolveTransitionEvent(lastNonDisruptiveStatesEvent);

        long searchFrom = mostRecentMovingStateOptional.isPresent() ? mostRecentMovingStateOptional.get().getTimestamp() : defaultStartTime;
        long startTime = computeStartTime(searchFrom);

        // Every moving-state class gets the same start. Example: if computeStartTime returns 1200,
        // each of them maps to 1200.
        for (Class<?> clazz : MovingStateEvaluator.movingStateEvents) {
            requirements.put((Class<? extends Struct>) clazz, startTime);
        }

        return requirements;
    }

    /**
     * Replays classifications only when the latest moving-state event from `since` is an
     * UnknownStateEvent or UnconfirmedMovingStateEvent. The entries then run from that event's time
     * to since. Otherwise the cutoff equals since and nothing is replayed.
     */
    public static void replayEventsSince(TransportChangeDetector2 detector, long since) {
        // Looks up the newest moving-state event from since to find how far back the classifier
        // was not running.
        final Optional<EventStore.StoredEvent> mostRecentTransitionEventOptional = detector.timelineStore.findLatest(MovingStateEvaluator.movingStateEvents, since, true);

        long timelineCutOff = since;
        if (mostRecentTransitionEventOptional.isPresent()) {
            Class<?> mostRecentTransitionEventClass = mostRecentTransitionEventOptional.get().getEventClass();
            if (mostRecentTransitionEventClass == UnknownStateEvent.class ||
                    mostRecentTransitionEventClass == UnconfirmedMovingStateEvent.class) {
                timelineCutOff = mostRecentTransitionEventOptional.get().getTimestamp();
            }
        }

        // Example: with since 9000 and an UnknownStateEvent found at 7000, classifications between
        // 7000 and 9000 are replayed; a MovingStateEvent found there leaves the cutoff at 9000.
        if (since != timelineCutOff) {
            for (EventStore.StoredEvent entry : detector.timelineStore.findBetween(
                    TransportClassificationEvent.class,
                    timelineCutOff,
                    since,
                    true,
                    false
            )) {
                Event eventKind = detector.eventResolver.decode(entry);
                // Entries that cannot be resolved, or that hold no classification, are skipped.
                if (eventKind == null || eventKind.eventProperty.transportClassificationEvent == null) {
                    continue;
                }

                // Events that give no context are skipped.
                EventContext eventContext = EventContext.of(eventKind);
                if (eventContext == null) {
                    continue;
                }
                // Replayed classifications go straight to processEvent, so they skip the queueing
                // in BaseTransportEventHandler but still face its sticky and pending checks.
                detector.processEvent(eventContext);
            }
        }
    }

    /**
     * Replays the stored moving state events that follow the last state event.
     */
    public static void replayRecentMovingEvents(TransportChangeDetector2 detector) {
        // The search starts at the last non-disruptive state event, or at 0L when there is none.
        // Entries that can't be read are skipped.
        long timeToSearchFrom = detector.stateHolder.get().getEndTime();
        Optional<EventStore.StoredEvent> lastNonDisruptiveStatesEvent = detector.timelineStore.findLatest(MovingStateEvaluator.nonDisruptiveStateEvents, timeToSearchFrom, true);
        long searchFrom = lastNonDisruptiveStatesEvent.isPresent() ? lastNonDisruptiveStatesEvent.get().getTimestamp() : 0L;

        // A null upper bound reads to the end of the timeline.
        for (EventStore.StoredEvent entry : detector.timelineStore.findBetween(
                MovingStateEvaluator.movingStateEvents,
                searchFrom,
                (Long) null,
                true,
                false
        )) {
            Event eventKind = detector.eventResolver.decode(entry);
            if (eventKind != null) {
                EventContext eventContext = EventContext.of(eventKind);
                if (eventContext != null) {
                    // Each decoded entry runs through processEvent in the order returned.
                    detector.processEvent(eventContext);
                }
            }
        }
    }

    /**
     * Subscribes per-type handlers from the last non-disruptive state event's time, or from 0 when
     * none exists.
     */
    public static void stickySubscribe(TransportChangeDetector2 detector) {
        long timeToSearchFrom = detector.stateHolder.get().getEndTime();
        Optional<EventStore.StoredEvent> lastNonDisruptiveStatesEvent = detector.timelineStore.findLatest(MovingStateEvaluator.nonDisruptiveStateEvents, timeToSearchFrom, true);
        long subscribeFrom;
        if (lastNonDisruptiveStatesEvent.isPresent()) {
            subscribeFrom = lastNonDisruptiveStatesEvent.get().getTimestamp();
        } else {
            subscribeFrom = 0L;
        }
        detector.logger.log("Sticky subscribe at ingestion time: %d", subscribeFrom);

        HashMap handlers = new HashMap<>();
        com.dortelor.sdk.threading.executors.TaskExecutor2 executor = detector.executor;
        // Classifications use a TransportEventSubscriber of type 1, which dispatches without the
        // queueing step.
        handlers.put(TransportClassificationEvent.class, new TransportEventSubscriber(detector, executor, 1));
        handlers.put(MovingStateEvent.class, new TransportEventHandler(detector, executor, 2));
        // Of these codes, only 1, 3 and 4 lead BaseTransportEventHandler to dispatch; moving,
        // forced-moving, unknown and unconfirmed events only update the classifier flag and may
        // trigger a replay.
        handlers.put(ForcedMovingStateEvent.class, new TransportEventHandler(detector, executor, 0));
        handlers.put(GeofencelessStationaryStateEvent.class, new TransportEventHandler(detector, executor, 1));
        handlers.put(StationaryStateEvent.class, new TransportEventHandler(detector, executor, 3));
        handlers.put(StoppedStateEvent.class, new TransportEventHandler(detector, executor, 4));
        handlers.put(UnknownStateEvent.class, new TransportEventHandler(detector, executor, 6));
        handlers.put(UnconfirmedMovingStateEvent.class, new TransportEventHandler(detector, executor, 5));
        detector.eventBus.subscribe(handlers, subscribeFrom);
    }

    public static void setStickyTimestamp(TransportChangeDetector2 detector, Long stickyTimestamp) {
        detector.stickyTimestamp = stickyTimestamp;
    }

    public static void setActive(TransportChangeDetector2 detector, boolean active) {
        detector.active = active;
    }

    /**
     * Returns null when the entry is empty or its stored type has no class.
     */
    public static Class<?> getTransitionClass(TransportChangeDetector2 detector, Optional<EventStore.StoredEvent> entry) {
        Class<?> transitionClass = null;
        if (entry.isPresent()) {
            transitionClass = entry.get().getEventClass();
        }
        return transitionClass;
    }

    public static boolean isActive(TransportChangeDetector2 detector) {
        return detector.active;
    }

    public static Logger2 getLogger(TransportChangeDetector2 detector) {
        return detector.logger;
    }

    public static ArrayList<EventContext> getPendingEvents(TransportChangeDetector2 detector) {
        return detector.pendingEvents;
    }

    public static LazyValue<Boolean> getClassifierEnabled(TransportChangeDetector2 detector) {
        return detector.classifierEnabled;
    }

    /**
     * Used by TransportModeCheck; searches from the held state's end time.
     */
    public static Optional<EventStore.StoredEvent> findLatestStateEvent(TransportChangeDetector2 detector) {
        State state = detector.stateHolder.get();
        long timeToSearchFrom = state.getEndTime();
        return detector.timelineStore.findLatest(MovingStateEvaluator.nonDisruptiveStateEvents, timeToSearchFrom, true);
    }
}
