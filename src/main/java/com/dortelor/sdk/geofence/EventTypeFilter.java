package com.dortelor.sdk.geofence;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.EventProperty;
import com.dortelor.core.model.events.GeofenceEvent;
import com.dortelor.sdk.util.Deleted;

// Accepts events that carry a geofence event of type 4.
final class EventTypeFilter implements Deleted {
    @Override
    public final boolean apply(Object event) {
        // The input must be a non-null Event, otherwise the cast or field access throws.
        EventProperty eventProperty = ((Event) event).eventProperty;
        boolean matches;
        // Missing metadata or a missing geofence event counts as no match.
        if (eventProperty != null) {
            GeofenceEvent geofenceEvent = eventProperty.geofenceEvent;
            if (geofenceEvent != null && geofenceEvent.type == 4) {
                matches = true;
                return matches;
            }
        }

        matches = false;
        return matches;
    }

    public EventTypeFilter() {}
}
