/*
 * Pairs a screen state with an id and a time, all final and set in the constructor; id() and
 * timestamp() answer the TimelineEntry interface, while screenState() gives the state itself.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

import com.dortelor.sdk.eventtimeline.timelines.creators.ScreenState;

/**
 * A change of the screen state, at the time it happened.
 */
public final class ScreenEntry implements TimelineEntry {

    private final String id;
    private final long timestamp;
    private final ScreenState screenState;

    /**
     * No value is checked; a null state is kept as given.
     */
    public ScreenEntry(String id, long timestamp, ScreenState screenState) {
        this.id = id;
        this.timestamp = timestamp;
        this.screenState = screenState;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    public ScreenState screenState() {
        return screenState;
    }
}
