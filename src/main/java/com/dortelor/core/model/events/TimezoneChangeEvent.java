/*
 * Immutable Thrift struct holding a required short timezone value and an optional string id,
 * created through TimezoneChangeEventBuilder and written by the shared ADAPTER. The builder
 * rejects a null timezone both in setTimezone and in build(), while the id may be null. equals and
 * hashCode both cover the two fields, so equal events hash equally.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import util.StringUtil;

import java.io.IOException;

public final class TimezoneChangeEvent implements Struct {
    /**
     * A single TimezoneChangeEventAdapter instance, created in the static initializer and used by
     * write.
     */
    public static final Adapter<TimezoneChangeEvent, TimezoneChangeEventBuilder> ADAPTER;
    @NonNull
    public final Short timezone;
    @Nullable
    public final String timezoneId;

    /**
     * No checks here; build() is what ensures timezone is non-null before this runs.
     */
    public TimezoneChangeEvent(TimezoneChangeEventBuilder builder) {
        this.timezone = builder.timezone;
        this.timezoneId = builder.timezoneId;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof TimezoneChangeEvent)) {
            return false;
        } else {
            boolean result;
            // break equal reaches result = true. Falling out of the ifs sets result = false, and
            // break check then skips the true assignment.
            check:
            {
                equal:
                {
                    TimezoneChangeEvent that = (TimezoneChangeEvent)other;
                    Short left = this.timezone;
                    Short right = that.timezone;
                    // timezone is required, so after the identity check it is compared with equals
                    // and no null guard.
                    if (left == right || left.equals(right)) {
                        String id = this.timezoneId;
                        String otherId = that.timezoneId;
                        // Two null ids count as equal; one null and one non-null do not.
                        if (id == otherId) {
                            break equal;
                        }

                        if (id != null && id.equals(otherId)) {
                            break equal;
                        }
                    }

                    result = false;
                    break check;
                }

                result = true;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.timezone.hashCode();
        String id = this.timezoneId;
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        // Example: a timezone hash h and a null id give ((h ^ 16777619) * -2128831035) *
        // -2128831035, with int overflow wrapping.
        hash = (hash ^ 16777619) * -2128831035 ^ idHash;
        return hash * -2128831035;
    }

    @Override
    public String toString() {
        // The id is labelled "id" rather than timezoneId; its value and the closing brace are
        // appended through StringUtil.appendAndBuild.
        return StringUtil.appendAndBuild(new StringBuilder("TimezoneChangeEvent{timezone=").append(this.timezone).append(", id="), this.timezoneId, "}");
    }

    static {
        ADAPTER = new TimezoneChangeEventAdapter();
    }

    public static final class TimezoneChangeEventBuilder implements StructBuilder<TimezoneChangeEvent> {
        public Short timezone;
        public String timezoneId;

        public TimezoneChangeEventBuilder() {
        }

        /**
         * Seeds a builder from an existing event so an edited copy can be built.
         */
        public TimezoneChangeEventBuilder(@NonNull TimezoneChangeEvent event) {
            this.timezone = event.timezone;
            this.timezoneId = event.timezoneId;
        }

        public TimezoneChangeEventBuilder setTimezone(@NonNull Short timezone) {
            if (timezone == null) {
                throw new NullPointerException("Required field 'timezone' cannot be null");
            } else {
                this.timezone = timezone;
                return this;
            }
        }

        /**
         * The setter for timezoneId is named setId; passing null clears it.
         */
        public TimezoneChangeEventBuilder setId(@Nullable String id) {
            this.timezoneId = id;
            return this;
        }

        /**
         * Clears both fields; build() then throws until setTimezone is called again.
         */
        @Override
        public void reset() {
            this.timezone = null;
            this.timezoneId = null;
        }

        @Override
        public TimezoneChangeEvent build() {
            if (this.timezone == null) {
                throw new IllegalStateException("Required field 'timezone' is missing");
            } else {
                return new TimezoneChangeEvent(this);
            }
        }
    }
}
