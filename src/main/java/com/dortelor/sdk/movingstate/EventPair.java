/*
 * Immutable holder for two Location2 values; the constructor stores its arguments as given, nulls
 * included, and the getters return them unchanged.
 */
package com.dortelor.sdk.movingstate;

import com.dortelor.core.model.events.Location2;

public class EventPair {
    private final Location2 first;
    private final Location2 second;

    public EventPair(Location2 first, Location2 second) {
        this.first = first;
        this.second = second;
    }

    public Location2 getSecond() {
        return second;
    }

    public Location2 getFirst() {
        return first;
    }
}
