/*
 * Routes timeline events from the bus into the detector. While the detector is active, stationary,
 * geofenceless-stationary and stopped events are parked in its shared pending list and go no
 * further. Any other event, or any event while inactive, overwrites the detector's
 * classifier-enabled flag with whether it is a moving or forced-moving event. A true flag first
 * replays classifications up to the event's ingestion time. The handler's type code then decides
 * whether the event reaches processEvent: only codes 1, 3 and 4 do.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import com.dortelor.core.model.events.GeofencelessStationaryStateEvent;
import com.dortelor.core.model.events.MovingStateEvent;
import com.dortelor.core.model.events.StationaryStateEvent;
import com.dortelor.core.model.events.StoppedStateEvent;
import com.dortelor.core.model.events.ForcedMovingStateEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

 abstract class BaseTransportEventHandler<T> extends EventHandler<T> {

    final TransportChangeDetector2 detector;

    public BaseTransportEventHandler(TransportChangeDetector2 detector, com.dortelor.sdk.threading.executors.TaskExecutor2 executor) {
        super(executor, "TransportChangeDetector");
        this.detector = detector;
    }

    @Override
    public final void handle(EventContext<T> eventContext) {
        TransportChangeDetector2 detector2 = detector;
        // The queue check runs only while active; when inactive, these state events skip the queue
        // and can be dispatched below.
        if (TransportChangeDetector2.isActive(detector2)) {
            List<Class<?>> keys = Arrays.asList(
                StationaryStateEvent.class,
                    GeofencelessStationaryStateEvent.class,
                    StoppedStateEvent.class);
            Class<?> eventClass = eventContext.getEvent().getClass();

            // Matching is on the exact runtime class, so a subclass of these events is not queued.
            boolean val = keys.contains(eventClass);
            if (val) {
                Logger2 logger = TransportChangeDetector2.getLogger(detector2);
                String logMsg = "Add event to queue: " + eventContext.getEvent().getClass();
                logger.log(logMsg);
                ArrayList<EventContext> pendingEvents = TransportChangeDetector2.getPendingEvents(detector2);
                pendingEvents.add(eventContext);
                return;
            }
        }

        // Any event of another class sets the flag to false, so a state event reaching this line
        // switches classification off.
        boolean val = eventContext.getEvent().getClass() == ForcedMovingStateEvent.class ||
                eventContext.getEvent().getClass() == MovingStateEvent.class;
        TransportChangeDetector2.getClassifierEnabled(detector2).set(val);
        if (val) {
            TransportChangeDetector2.replayEventsSince(detector2, eventContext.getIngestionTime());
        }

        // The cast requires the runtime object to be a TransportEventHandler, which holds the type
        // code and detector used below.
        TransportEventHandler handler = (TransportEventHandler) this;
        switch (handler.handlerType) {
            case 1:
                TransportChangeDetector2.dispatchEvent(handler.detector2, eventContext);
                break;
            case 3:
                TransportChangeDetector2.dispatchEvent(handler.detector2, eventContext);
                break;
            case 4:
                TransportChangeDetector2.dispatchEvent(handler.detector2, eventContext);
                break;
            default:
                break;
        }
    }
}
