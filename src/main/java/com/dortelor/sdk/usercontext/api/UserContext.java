/*
 * Immutable snapshot of a user context, built only through its Builder. The constructor copies the
 * builder's lists into unmodifiable lists, so later changes to the lists passed in, or to the
 * builder, leave a built context as it was. The venue, location and time objects are kept as
 * given. copy() sends the values back through a fresh Builder, and equality and hashing cover all
 * six fields.
 */
package com.dortelor.sdk.usercontext.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.ondevice.api.event.Event;
import com.dortelor.sdk.ondevice.api.segment.Segment;
import com.dortelor.sdk.ondevice.api.venue.Venue;
import com.dortelor.sdk.semantictime.api.SemanticTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the SDK knows about the user at one moment: recent timeline events, active segments,
 * home, work, last known location and the semantic time.
 */
public final class UserContext {

    private final List<Event> events;
    private final List<Segment> activeSegments;
    @Nullable
    private final Venue home;
    @Nullable
    private final Venue work;
    @Nullable
    private final GeoLocation lastKnownLocation;
    @Nullable
    private final SemanticTime semanticTime;

    private UserContext(Builder builder) {
        // Copying into a new ArrayList before wrapping cuts the link to the caller's list, because
        // wrapping alone would show later changes to it. Null elements are kept as they are.
        this.events = Collections.unmodifiableList(new ArrayList<>(builder.events));
        this.activeSegments = Collections.unmodifiableList(new ArrayList<>(builder.activeSegments));
        this.home = builder.home;
        this.work = builder.work;
        this.lastKnownLocation = builder.lastKnownLocation;
        this.semanticTime = builder.semanticTime;
    }

    @NonNull
    public List<Event> getEvents() {
        return events;
    }

    @NonNull
    public List<Segment> getActiveSegments() {
        return activeSegments;
    }

    @Nullable
    public Venue getHome() {
        return home;
    }

    @Nullable
    public Venue getWork() {
        return work;
    }

    @Nullable
    public GeoLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    @Nullable
    public SemanticTime getSemanticTime() {
        return semanticTime;
    }

    @Nullable
    public UserContext copy() {
        // The builder and the constructor copy the lists again, so the copy shares no list with
        // this context. It still shares the venue, location and time objects.
        return new Builder()
                .setEvents(events)
                .setActiveSegments(activeSegments)
                .setHome(home)
                .setWork(work)
                .setLastKnownLocation(lastKnownLocation)
                .setSemanticTime(semanticTime)
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserContext)) return false;
        UserContext that = (UserContext) o;
        // Lists are compared element by element in order, so the same events in another order make
        // two contexts unequal. The nullable venues and location go through Objects.equals, so two
        // nulls match.
        return events.equals(that.events) && activeSegments.equals(that.activeSegments)
                && Objects.equals(home, that.home) && Objects.equals(work, that.work)
                && Objects.equals(lastKnownLocation, that.lastKnownLocation)
                && semanticTime == that.semanticTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so two equal contexts give the same
        // hash.
        return Objects.hash(events, activeSegments, home, work, lastKnownLocation, semanticTime);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the sizes of the two lists and leaves out home and work. For example, three
        // events and no segments print events=3, activeSegments=0.
        return "UserContext{events=" + events.size() + ", activeSegments=" + activeSegments.size()
                + ", lastKnownLocation=" + lastKnownLocation + ", semanticTime=" + semanticTime + '}';
    }

    public static final class Builder {
        /**
         * Both lists start empty rather than null, so build() can copy them without a check.
         */
        private List<Event> events = Collections.emptyList();
        private List<Segment> activeSegments = Collections.emptyList();
        @Nullable
        private Venue home;
        @Nullable
        private Venue work;
        @Nullable
        private GeoLocation lastKnownLocation;
        @Nullable
        private SemanticTime semanticTime;

        public Builder setEvents(@Nullable List<Event> events) {
            // A null argument becomes an empty list, so a built context never holds a null list.
            this.events = events == null ? Collections.<Event>emptyList() : events;
            return this;
        }

        public Builder setActiveSegments(@Nullable List<Segment> activeSegments) {
            this.activeSegments = activeSegments == null ? Collections.<Segment>emptyList() : activeSegments;
            return this;
        }

        public Builder setHome(@Nullable Venue home) {
            this.home = home;
            return this;
        }

        public Builder setWork(@Nullable Venue work) {
            this.work = work;
            return this;
        }

        public Builder setLastKnownLocation(@Nullable GeoLocation lastKnownLocation) {
            this.lastKnownLocation = lastKnownLocation;
            return this;
        }

        public Builder setSemanticTime(@Nullable SemanticTime semanticTime) {
            this.semanticTime = semanticTime;
            return this;
        }

        public UserContext build() {
            return new UserContext(this);
        }
    }
}
