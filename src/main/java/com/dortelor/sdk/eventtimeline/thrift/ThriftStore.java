/*
 * Builds Event builders that each carry one TransportChangeEvent, with one public method per
 * transport state. Every mode method makes a TransportState with only its own field set. It passes
 * that state, with the span's two times, to the private event helper, which wraps the change in an
 * EventProperty. Stationary and off-the-grid states add their own details before going through the
 * same helper. toLocation turns an event location into a platform Location. The class keeps no
 * state beyond one constant, so its methods can be called in any order.
 */
package com.dortelor.sdk.eventtimeline.thrift;

import android.location.Location;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.EventProperty;
import com.dortelor.core.model.events.Location2;
import com.dortelor.core.model.events.TransportChangeEvent;
import com.dortelor.core.model.events.TransportState;
import com.dortelor.core.model.events.TransportStateBiking;
import com.dortelor.core.model.events.TransportStateBus;
import com.dortelor.core.model.events.TransportStateCar;
import com.dortelor.core.model.events.TransportStateMotorcycle;
import com.dortelor.core.model.events.TransportStateOffTheGrid;
import com.dortelor.core.model.events.TransportStateOnFoot;
import com.dortelor.core.model.events.TransportStateRail;
import com.dortelor.core.model.events.TransportStateRunning;
import com.dortelor.core.model.events.TransportStateStationary;
import com.dortelor.core.model.events.TransportStateTrain;
import com.dortelor.core.model.events.TransportStateTram;
import com.dortelor.core.model.events.TransportStateUnknown;
import com.dortelor.core.model.events.TransportStateVehicle;
import com.dortelor.core.model.events.TransportStateWalking;
import com.dortelor.core.model.events.WifiInfo;

/**
 * Builds the transport change events of the timeline: one event per transport state, timed at
 * the state's start and ingested at its end.
 */
public class ThriftStore {

    /**
     * Divisor from micro-degrees to degrees: a stored latitude of 52370216 becomes 52.370216.
     */
    private static final double MICRO_DEGREES = 1_000_000.0;

    /**
     * The state's span maps onto the event's two times: walking(1000, 5000) yields eventTime 1000
     * and ingestionTime 5000. The builder is returned unbuilt, so callers can still set other
     * fields.
     */
    private static Event.EventBuilder event(long startTime, long endTime, TransportState state) {
        TransportChangeEvent change = new TransportChangeEvent.Builder().setTransportState(state).build();
        return new Event.EventBuilder()
                .setEventTime(startTime)
                .setIngestionTime(endTime)
                .setEventProperty(new EventProperty.Builder().set(change).build());
    }

    /**
     * Each mode method sets only its own field of TransportState and fills it with an empty record
     * of that mode. Which field is set is all that tells the modes apart.
     */
    public Event.EventBuilder walking(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setWalkingState(new TransportStateWalking.Builder().build()).build());
    }

    public Event.EventBuilder running(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setRunningState(new TransportStateRunning.Builder().build()).build());
    }

    public Event.EventBuilder onFoot(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setOnFootState(new TransportStateOnFoot.Builder().build()).build());
    }

    public Event.EventBuilder biking(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setBikingState(new TransportStateBiking.Builder().build()).build());
    }

    public Event.EventBuilder car(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setCarState(new TransportStateCar.Builder().build()).build());
    }

    public Event.EventBuilder bus(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setBusState(new TransportStateBus.Builder().build()).build());
    }

    public Event.EventBuilder train(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setTrainState(new TransportStateTrain.Builder().build()).build());
    }

    public Event.EventBuilder tram(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setTramState(new TransportStateTram.Builder().build()).build());
    }

    public Event.EventBuilder rail(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setRailState(new TransportStateRail.Builder().build()).build());
    }

    public Event.EventBuilder vehicle(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setVehicleState(new TransportStateVehicle.Builder().build()).build());
    }

    public Event.EventBuilder motorcycle(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setMotorcycleState(new TransportStateMotorcycle.Builder().build()).build());
    }

    /**
     * Unknown is a mode of its own, separate from off the grid.
     */
    public Event.EventBuilder unknown(long startTime, long endTime) {
        return event(startTime, endTime, new TransportState.Builder().setUnknownState(new TransportStateUnknown.Builder().build()).build());
    }

    /**
     * precedingMovingStartTime may be null and is handed to the record as given. The rest of the
     * event is made like the plain modes.
     */
    public Event.EventBuilder offTheGrid(long startTime, long endTime, @Nullable Long precedingMovingStartTime) {
        TransportStateOffTheGrid offTheGrid = new TransportStateOffTheGrid.Builder()
                .setPrecedingMovingStartTime(precedingMovingStartTime)
                .build();
        return event(startTime, endTime, new TransportState.Builder().setOffTheGridState(offTheGrid).build());
    }

    /**
     * Note the argument order: endTime comes after location and wifiInfo here, not second as in
     * the other methods, so swapped longs would still compile. wifiInfo and
     * precedingMovingStartTime may be null.
     */
    public Event.EventBuilder stationary(long startTime, Location2 location, @Nullable WifiInfo wifiInfo, long endTime,
                                          @Nullable Long precedingMovingStartTime) {
        TransportStateStationary stationary = new TransportStateStationary.Builder()
                .setLocation(location)
                .setWifiInfo(wifiInfo)
                .setPrecedingMovingStartTime(precedingMovingStartTime)
                .build();
        return event(startTime, endTime, new TransportState.Builder().setStationaryState(stationary).build());
    }

    /**
     * The event location (micro-degrees) as a platform Location, for distances.
     */
    public Location toLocation(Location2 location) {
        // The provider name is empty and only latitude and longitude are set, so the result has no
        // time, accuracy or altitude; it fits coordinate work such as distanceTo.
        Location result = new Location("");
        result.setLatitude(location.latitude / MICRO_DEGREES);
        result.setLongitude(location.longitude / MICRO_DEGREES);
        return result;
    }
}
