/*
 * Wraps one required list of byte values, timelines, as a serializable struct. The builder must
 * receive a non-null list before build passes it to the constructor, which exposes it as a
 * read-only view. equals, hashCode and toString depend only on that list, and write delegates to
 * ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import rb.DataClassToStringHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TimelineUpdateEvent implements Struct {

    public static final Adapter<TimelineUpdateEvent, TimelineUpdateEventBuilder> ADAPTER = new TimelineUpdateEventAdapter();
    @NonNull
    public final List<Byte>  timelines;

    public TimelineUpdateEvent(TimelineUpdateEventBuilder timelineUpdateEventBuilder) {
        // unmodifiableList gives a view, not a copy, so this field and the builder's list share
        // their contents.
        this.timelines = Collections.unmodifiableList(timelineUpdateEventBuilder.timelines);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TimelineUpdateEvent)) {
            return false;
        }
        TimelineUpdateEvent other = (TimelineUpdateEvent) obj;
        List<Byte> list = this.timelines;
        List<Byte> list2 = other.timelines;
        // Equal when the references match or the lists are equal element by element; timelines is
        // non-null whenever the instance came from build.
        if (list == list2 || list.equals(list2)) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public int hashCode() {
        // XORs the list hash with 16777619 and multiplies by -2128831035 with wrapping overflow;
        // for example, an empty list contributes its List hash of 1.
        return ((this.timelines.hashCode() ^ 16777619) * -2128831035) ^ 0;
    }

    @Override
    public String toString() {
        return DataClassToStringHelper.buildString(new StringBuilder("TimelineUpdateEvent{timelines="), this.timelines, "}");
    }

    public static final class TimelineUpdateEventBuilder implements StructBuilder<TimelineUpdateEvent> {

        public List<Byte> timelines;

        public TimelineUpdateEventBuilder() {
        }

        /**
         * Copying from an instance stores its read-only view, so adding to timelines afterwards
         * throws UnsupportedOperationException; set a new list instead.
         */
        public TimelineUpdateEventBuilder(@NonNull TimelineUpdateEvent timelineUpdateEvent) {
            this.timelines = timelineUpdateEvent.timelines;
        }

        public TimelineUpdateEventBuilder setTimelines(@NonNull List<Byte> list) {
            if (list == null) {
                throw new NullPointerException("Required field 'timelines' cannot be null");
            }
            this.timelines = list;
            return this;
        }

        @Override
        public TimelineUpdateEvent build() {
            // Only the list is checked; an empty list passes.
            if (this.timelines != null) {
                return new TimelineUpdateEvent(this);
            }
            throw new IllegalStateException("Required field 'timelines' is missing");
        }

        @Override
        public void reset() {
            this.timelines = null;
        }
    }
}
