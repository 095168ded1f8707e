/*
 * Immutable event holding one required byte field, activity, which is created through the nested
 * builder and serialized by the shared ADAPTER. setActivity stores the value, and build() rejects
 * a missing one before the constructor copies it. write() hands the struct to ADAPTER, and equals,
 * hashCode and toString read only activity.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

public final class ActivityTransitionEvent implements Struct {
    public static final Adapter<ActivityTransitionEvent, ActivityTransitionEventBuilder> ADAPTER = new ActivityTransitionEventAdapter();

    @NonNull
    public final Byte activity;

    /**
     * Precondition: builder.activity must already be set. build() checks this before calling here,
     * but this constructor does not check it itself.
     */
    public ActivityTransitionEvent(ActivityTransitionEventBuilder builder) {
        this.activity = builder.activity;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(!(other instanceof ActivityTransitionEvent)) {
            return false;
        } else {
            ActivityTransitionEvent that = (ActivityTransitionEvent)other;
            // The == test covers the same boxed instance. Otherwise Byte.equals compares by value,
            // so two separately boxed activity values of 5 are equal.
            return (this.activity == that.activity || this.activity.equals(that.activity));
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from a fixed seed, XORs in the field hash (for a Byte, its own value,
        // e.g. 3), then multiplies by a fixed odd constant, with int overflow wrapping.
        int hashCode = 16777619;
        hashCode ^= this.activity.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        return FieldWriters.appendByteToString(new StringBuilder("ActivityTransitionEvent{activity="), this.activity, "}");
    }

    public static final class ActivityTransitionEventBuilder implements StructBuilder<ActivityTransitionEvent> {
        public Byte activity;

        public ActivityTransitionEventBuilder() {
        }

        public ActivityTransitionEventBuilder(@NonNull ActivityTransitionEvent source) {
            this.activity = source.activity;
        }

        @NonNull
        public ActivityTransitionEventBuilder setActivity(@NonNull Byte activity) {
            // Null is rejected at set time, so build() only has to detect that the setter was
            // never called.
            if(activity == null) {
                throw new NullPointerException("Required field \'activity\' cannot be null");
            } else {
                this.activity = activity;
                return this;
            }
        }

        @Override
        public ActivityTransitionEvent build() {
            if(this.activity == null) {
                throw new IllegalStateException("Required field \'activity\' is missing");
            } else {
                return new ActivityTransitionEvent(this);
            }
        }

        @Override
        public void reset() {
            // Clearing the field lets the builder be reused; build() then throws until setActivity
            // is called again.
            this.activity = null;
        }
    }
}
