/*
 * Immutable Thrift struct for a time span. It has required Long start and stop values, an optional
 * list of MotionActivityEvent and an optional Pedometer. Values are gathered in
 * M7DataCollectionBuilder: its setters reject null for the required pair, and its build() rejects
 * a builder where either is still missing. The constructor copies the builder fields and wraps the
 * list in an unmodifiable view. write() delegates to the shared ADAPTER, while equals and hashCode
 * depend on start and stop being non-null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class M7DataCollection implements Struct {
    public static final Adapter<M7DataCollection, M7DataCollectionBuilder> ADAPTER = new M7DataCollectionAdapter();

    @NonNull
    public final Long start;

    @NonNull
    public final Long stop;

    @Nullable
    public final List<MotionActivityEvent> motionActivities;

    @Nullable
    public final Pedometer pedometer;

    public M7DataCollection(M7DataCollectionBuilder builder) {
        this.start = builder.start;
        this.stop = builder.stop;
        // Collections.unmodifiableList wraps rather than copies. Later changes to the builder's
        // list therefore stay visible through this field; only modification through the struct is
        // blocked.
        this.motionActivities = builder.motionActivities == null ? null : Collections.unmodifiableList(builder.motionActivities);
        this.pedometer = builder.pedometer;
    }


    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof M7DataCollection)) {
            return false;
        }
        M7DataCollection that = (M7DataCollection) other;
        // start and stop are dereferenced without a null check, relying on build() having required
        // them. The optional fields use the identical-or-equals pattern, so two nulls compare
        // equal, and lists compare element by element in order.
        return (this.start == that.start || this.start.equals(that.start))
            && (this.stop == that.stop || this.stop.equals(that.stop))
            && (this.motionActivities == that.motionActivities || (this.motionActivities != null && this.motionActivities.equals(that.motionActivities)))
            && (this.pedometer == that.pedometer || (this.pedometer != null && this.pedometer.equals(that.pedometer)));
    }

    @Override
    public int hashCode() {
        // Each field hash is XORed into a running value that is multiplied by a constant after
        // each step, and null optional fields contribute 0. Because multiplication binds before
        // XOR, the third line reads as ((running ^ listHash) * constant) ^ pedometerHash.
        return ((((((16777619 ^ this.start.hashCode()) * -2128831035) ^ this.stop.hashCode()) * -2128831035)
            ^ (this.motionActivities == null ? 0 : this.motionActivities.hashCode())) * -2128831035
            ^ (this.pedometer == null ? 0 : this.pedometer.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        return "M7DataCollection{"
            + "start=" + start
            + ", stop=" + stop
            + ", motion_activities=" + motionActivities
            + ", pedometer=" + pedometer
            + "}";
    }


    public static final class M7DataCollectionBuilder implements StructBuilder<M7DataCollection> {
        public Long start;

        public Long stop;

        public List<MotionActivityEvent> motionActivities;

        public Pedometer pedometer;


        public M7DataCollectionBuilder() {
        }

        /**
         * The copied list is the source's unmodifiable view. Mutating it through this builder
         * throws UnsupportedOperationException, and build() wraps it once more.
         */
        public M7DataCollectionBuilder(@NonNull M7DataCollection source) {
            this.start = source.start;
            this.stop = source.stop;
            this.motionActivities = source.motionActivities;
            this.pedometer = source.pedometer;
        }


        public M7DataCollectionBuilder setStart(@NonNull Long start) {
            // This explicit check turns a null argument into an immediate NullPointerException
            // that names the field, instead of a later failure in build().
            if (start == null) {
                throw new NullPointerException("Required field 'start' cannot be null");
            }
            this.start = start;
            return this;
        }

        public M7DataCollectionBuilder setStop(@NonNull Long stop) {
            if (stop == null) {
                throw new NullPointerException("Required field 'stop' cannot be null");
            }
            this.stop = stop;
            return this;
        }

        public M7DataCollectionBuilder setMotionActivities(@Nullable List<MotionActivityEvent> motionActivities) {
            this.motionActivities = motionActivities;
            return this;
        }

        public M7DataCollectionBuilder setPedometer(@Nullable Pedometer pedometer) {
            this.pedometer = pedometer;
            return this;
        }

        @Override
        public M7DataCollection build() {
            // The struct is constructed before the required-field checks, but a failing check
            // still stops it from being returned. For example, a builder with start set and stop
            // null ends in IllegalStateException for 'stop'.
            M7DataCollection result = new M7DataCollection(this);
            if (start == null) {
                throw new IllegalStateException("Required field 'start' is missing");
            }
            if (stop == null) {
                throw new IllegalStateException("Required field 'stop' is missing");
            }
            return result;
        }

        /**
         * Clears every field, including the required ones, so build() after reset() fails until
         * start and stop are set again.
         */
        @Override
        public void reset() {
            this.start = null;
            this.stop = null;
            this.motionActivities = null;
            this.pedometer = null;
        }
    }


}
