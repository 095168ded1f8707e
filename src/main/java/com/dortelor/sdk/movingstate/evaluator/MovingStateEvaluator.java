package com.dortelor.sdk.movingstate.evaluator;

import com.dortelor.core.model.events.ForcedMovingStateEvent;
import com.dortelor.core.model.events.GeofencelessStationaryStateEvent;
import com.dortelor.core.model.events.MovingStateEvent;
import com.dortelor.core.model.events.StationaryStateEvent;
import com.dortelor.core.model.events.StoppedStateEvent;
import com.dortelor.core.model.events.UnconfirmedMovingStateEvent;
import com.dortelor.core.model.events.UnconfirmedStationaryStateEvent;
import com.dortelor.core.model.events.UnknownStateEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The moving-state evaluation of the SDK: the events by which it reports the device's moving
 * state.
 */
public final class MovingStateEvaluator {

    public static final List<Class<?>> movingStateEvents = Collections.unmodifiableList(Arrays.<Class<?>>asList(
            MovingStateEvent.class,
            ForcedMovingStateEvent.class,
            UnconfirmedMovingStateEvent.class,
            StationaryStateEvent.class,
            UnconfirmedStationaryStateEvent.class,
            GeofencelessStationaryStateEvent.class,
            StoppedStateEvent.class,
            UnknownStateEvent.class));

    /**
     * The moving states that don't break a stay or a trip off: all but the unknown and the
     * unconfirmed moving state.
     */
    public static final List<Class<?>> nonDisruptiveStateEvents = Collections.unmodifiableList(Arrays.<Class<?>>asList(
            MovingStateEvent.class,
            ForcedMovingStateEvent.class,
            StationaryStateEvent.class,
            UnconfirmedStationaryStateEvent.class,
            GeofencelessStationaryStateEvent.class,
            StoppedStateEvent.class));

    private MovingStateEvaluator() {
    }
}
