package com.dortelor.sdk.usercontext;

import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.ondevice.api.event.Event;
import com.dortelor.sdk.ondevice.api.segment.Segment;
import com.dortelor.sdk.ondevice.api.venue.Venue;
import com.dortelor.sdk.semantictime.api.SemanticTime;

import java.util.List;
import java.util.Map;

/**
 * Where UserContextCreator reads the parts of a user context from.
 */
public interface UserContextSource {

    List<Segment> getActiveSegments();

    @Nullable
    GeoLocation getLastKnownLocation();

    @Nullable
    Venue getHome();

    @Nullable
    Venue getWork();

    @Nullable
    SemanticTime getSemanticTime();

    /**
     * @param previous true for the events of the previous context, false for the current one
     */
    List<Event> getEvents(boolean previous);

    /**
     * When each kind of input record was last seen, by record class.
     */
    Map<Class<? extends com.microsoft.thrifty.Struct>, Long> getTimestamps();
}
