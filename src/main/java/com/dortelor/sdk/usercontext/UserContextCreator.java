/*
 * Builds pairs of user contexts, a previous one and a current one, from the single
 * UserContextSource given at construction. buildUserContexts reads every field from the source
 * afresh. updateUserContexts instead takes an existing pair and refreshes only semantic time and
 * last known location, keeping each side's segments, home, work and events. Both methods build new
 * contexts rather than altering the ones they read, and the source is the only state they share.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.ondevice.api.event.Event;
import com.dortelor.sdk.ondevice.api.segment.Segment;
import com.dortelor.sdk.ondevice.api.venue.Venue;
import com.dortelor.sdk.semantictime.api.SemanticTime;
import com.dortelor.sdk.usercontext.api.UserContext;

import java.util.List;
import java.util.Map;

/**
 * Builds user contexts from a user context source.
 */
@InjectUsing(componentName = "UserContextCreator")
public class UserContextCreator {

    /**
     * Both sides come from builders with no fields set, and each is its own instance.
     */
    public static final UserContextPair EMPTY_PAIR = new UserContextPair(
            new UserContext.Builder().build(),
            new UserContext.Builder().build());

    private final UserContextSource contextSource;

    /**
     * Semantic time and location are read from the source once and given to both sides, so the two
     * contexts always agree on them; a null pair throws NullPointerException at getFirst.
     */
    public UserContextPair updateUserContexts(UserContextPair currentUserContextPair) {
        UserContext previousUserContext = currentUserContextPair.getFirst();
        UserContext currentUserContext = currentUserContextPair.getSecond();

        UserContextSource contextSource = this.contextSource;
        SemanticTime semanticTime = contextSource.getSemanticTime();
        GeoLocation geoLocation = contextSource.getLastKnownLocation();

        UserContext.Builder previousUserContextBuilder = new UserContext.Builder()
                .setActiveSegments(previousUserContext.getActiveSegments())
                .setLastKnownLocation(geoLocation)
                .setHome(previousUserContext.getHome())
                .setWork(previousUserContext.getWork())
                .setEvents(previousUserContext.getEvents())
                .setSemanticTime(semanticTime);

        UserContext.Builder currentUserContextBuilder = new UserContext.Builder()
                .setActiveSegments(currentUserContext.getActiveSegments())
                .setLastKnownLocation(geoLocation)
                .setHome(currentUserContext.getHome())
                .setWork(currentUserContext.getWork())
                .setEvents(currentUserContext.getEvents())
                .setSemanticTime(semanticTime);

        return new UserContextPair(previousUserContextBuilder.build(), currentUserContextBuilder.build());
    }

    /**
     * Each field is read from the source once, so both contexts get the same segments, location,
     * home, work and semantic time and differ only in their events.
     */
    public UserContextPair buildUserContexts() {
        UserContextSource contextSource = this.contextSource;

        List<Segment> currentSegments = contextSource.getActiveSegments();
        GeoLocation currentGeoLocation = contextSource.getLastKnownLocation();
        Venue currentHome = contextSource.getHome();
        Venue currentWork = contextSource.getWork();
        SemanticTime currentSemanticTime = contextSource.getSemanticTime();
        // The flag picks which event list the source returns: true feeds the previous context and
        // false the current one.
        List<Event> previousUserContextEvents = contextSource.getEvents(true);
        List<Event> currentUserContextEvents = contextSource.getEvents(false);

        UserContext.Builder currentUserContextBuilder = new UserContext.Builder()
                .setActiveSegments(currentSegments)
                .setLastKnownLocation(currentGeoLocation)
                .setHome(currentHome)
                .setWork(currentWork)
                .setSemanticTime(currentSemanticTime);

        // One builder serves both contexts, and the second setEvents replaces the first, so each
        // build must come straight after its own setEvents call, in this order.
        UserContext previousUserContext = currentUserContextBuilder.setEvents(previousUserContextEvents).build();
        UserContext currentUserContext = currentUserContextBuilder.setEvents(currentUserContextEvents).build();

        return new UserContextPair(previousUserContext, currentUserContext);
    }

    public UserContextCreator(UserContextSource contextSource) {
        this.contextSource = contextSource;
    }

    /**
     * Returns the source's map as is, keyed by Thrifty struct class.
     */
    public Map<Class<? extends com.microsoft.thrifty.Struct>, Long> getTimestamps() {
        return contextSource.getTimestamps();
    }
}
