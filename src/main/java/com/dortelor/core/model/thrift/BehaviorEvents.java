/*
 * Groups eight independent lists of behavior-event elements into an immutable Thrift struct in
 * which every list is optional. A BehaviorEventsBuilder collects the lists, and build() never
 * fails. The constructor keeps absent lists as null and wraps present ones in read-only views.
 * equals, hashCode and toString all treat null as its own value, distinct from an empty list.
 * write() passes the object to the shared ADAPTER.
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

public final class BehaviorEvents implements Struct {
    public static final Adapter<BehaviorEvents, BehaviorEventsBuilder> ADAPTER;
    /**
     * Any of these lists may be null, meaning the field was not set. An empty list is a different
     * value: the field is present but holds nothing.
     */
    @Nullable
    public final List<AccelerationElement> acceleration;
    @Nullable
    public final List<AnomalyElement> anomalies;
    @Nullable
    public final List<BoundaryElement> boundaries;
    @Nullable
    public final List<BreakdownElement> breakdown;
    @Nullable
    public final List<CrashElement> crash;
    @Nullable
    public final List<IdleElement> idle;
    @Nullable
    public final List<TrafficElement> traffic;
    @Nullable
    public final List<TurnElement> turn;

    /**
     * None of the setters checks for null, because null here simply means the category is absent.
     */
    public static final class BehaviorEventsBuilder implements StructBuilder<BehaviorEvents> {
        public List<AccelerationElement> acceleration;
        public List<AnomalyElement> anomalies;
        public List<BoundaryElement> boundaries;
        public List<BreakdownElement> breakdown;
        public List<CrashElement> crash;
        public List<IdleElement> idle;
        public List<TrafficElement> traffic;
        public List<TurnElement> turn;

        /**
         * Returns every list to null so the builder can be reused. The assignment order differs
         * from the field order, which has no effect because the fields are independent.
         */
        @Override
        public void reset() {
            this.acceleration = null;
            this.anomalies = null;
            this.boundaries = null;
            this.turn = null;
            this.crash = null;
            this.idle = null;
            this.traffic = null;
            this.breakdown = null;
        }

        /**
         * Copies references only. Lists taken from a built instance are already read-only views
         * and are shared, not duplicated.
         */
        public BehaviorEventsBuilder(@NonNull BehaviorEvents source) {
            this.acceleration = source.acceleration;
            this.anomalies = source.anomalies;
            this.boundaries = source.boundaries;
            this.turn = source.turn;
            this.crash = source.crash;
            this.idle = source.idle;
            this.traffic = source.traffic;
            this.breakdown = source.breakdown;
        }

        public BehaviorEventsBuilder() {
        }

        public BehaviorEventsBuilder acceleration(@Nullable List<AccelerationElement> acceleration) {
            this.acceleration = acceleration;
            return this;
        }

        public BehaviorEventsBuilder anomalies(@Nullable List<AnomalyElement> anomalies) {
            this.anomalies = anomalies;
            return this;
        }

        public BehaviorEventsBuilder boundaries(@Nullable List<BoundaryElement> boundaries) {
            this.boundaries = boundaries;
            return this;
        }

        public BehaviorEventsBuilder turn(@Nullable List<TurnElement> turn) {
            this.turn = turn;
            return this;
        }

        public BehaviorEventsBuilder crash(@Nullable List<CrashElement> crash) {
            this.crash = crash;
            return this;
        }

        public BehaviorEventsBuilder idle(@Nullable List<IdleElement> idle) {
            this.idle = idle;
            return this;
        }

        public BehaviorEventsBuilder traffic(@Nullable List<TrafficElement> traffic) {
            this.traffic = traffic;
            return this;
        }

        public BehaviorEventsBuilder breakdown(@Nullable List<BreakdownElement> breakdown) {
            this.breakdown = breakdown;
            return this;
        }

        /**
         * Accepts any combination of fields, including all null. An event set with no categories
         * at all therefore builds successfully.
         */
        @Override
        public BehaviorEvents build() {
            return new BehaviorEvents(this);
        }
    }

    /**
     * Each present list is wrapped with unmodifiableList. This blocks changes made through this
     * object, but later changes to the list the caller gave the builder still show through.
     */
    public BehaviorEvents(BehaviorEventsBuilder builder) {
        this.acceleration = builder.acceleration == null ? null : Collections.unmodifiableList(builder.acceleration);
        this.anomalies = builder.anomalies == null ? null : Collections.unmodifiableList(builder.anomalies);
        this.boundaries = builder.boundaries == null ? null : Collections.unmodifiableList(builder.boundaries);
        this.turn = builder.turn == null ? null : Collections.unmodifiableList(builder.turn);
        this.crash = builder.crash == null ? null : Collections.unmodifiableList(builder.crash);
        this.idle = builder.idle == null ? null : Collections.unmodifiableList(builder.idle);
        this.traffic = builder.traffic == null ? null : Collections.unmodifiableList(builder.traffic);
        this.breakdown = builder.breakdown == null ? null : Collections.unmodifiableList(builder.breakdown);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof BehaviorEvents)) {
            return false;
        }
        BehaviorEvents that = (BehaviorEvents) other;
        // A field matches when both sides are the same reference (including both null), or when
        // this side is non-null and equals the other. For example, acceleration = null against
        // acceleration = [] is unequal: the reference test fails and the null guard stops the
        // equals call.
        if ((this.acceleration == that.acceleration || (this.acceleration != null && this.acceleration.equals(that.acceleration))) && ((this.anomalies == that.anomalies || (this.anomalies != null && this.anomalies.equals(that.anomalies))) && ((this.boundaries == that.boundaries || (this.boundaries != null && this.boundaries.equals(that.boundaries))) && ((this.turn == that.turn || (this.turn != null && this.turn.equals(that.turn))) && ((this.crash == that.crash || (this.crash != null && this.crash.equals(that.crash))) && ((this.idle == that.idle || (this.idle != null && this.idle.equals(that.idle))) && ((this.traffic == that.traffic || (this.traffic != null && this.traffic.equals(that.traffic))) && (this.breakdown == that.breakdown || (this.breakdown != null && this.breakdown.equals(that.breakdown)))))))))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0, while an empty list contributes 1 under List.hashCode. The
        // null-versus-empty distinction made by equals therefore carries into the hash. The
        // running value is XORed with each field's hash and multiplied by the same constant, in
        // the same field order as equals.
        int hashCode = ((this.acceleration == null ? 0 : this.acceleration.hashCode()) ^ 16777619) * -2128831035;
        hashCode = (hashCode ^ (this.anomalies == null ? 0 : this.anomalies.hashCode())) * -2128831035;
        hashCode = (hashCode ^ (this.boundaries == null ? 0 : this.boundaries.hashCode())) * -2128831035;
        hashCode = (hashCode ^ (this.turn == null ? 0 : this.turn.hashCode())) * -2128831035;
        hashCode = (hashCode ^ (this.crash == null ? 0 : this.crash.hashCode())) * -2128831035;
        hashCode = (hashCode ^ (this.idle == null ? 0 : this.idle.hashCode())) * -2128831035;
        hashCode = (hashCode ^ (this.traffic == null ? 0 : this.traffic.hashCode())) * -2128831035;
        hashCode = (hashCode ^ (this.breakdown == null ? 0 : this.breakdown.hashCode())) * -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // StringBuilder prints a null list as the text null, so the output shows which categories
        // are absent as well as which are empty.
        sb.append("BehaviorEvents{acceleration=");
        sb.append(this.acceleration);
        sb.append(", anomalies=");
        sb.append(this.anomalies);
        sb.append(", boundaries=");
        sb.append(this.boundaries);
        sb.append(", turn=");
        sb.append(this.turn);
        sb.append(", crash=");
        sb.append(this.crash);
        sb.append(", idle=");
        sb.append(this.idle);
        sb.append(", traffic=");
        sb.append(this.traffic);
        sb.append(", breakdown=");
        sb.append(this.breakdown);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        // Serialization belongs entirely to the adapter; this method adds no logic of its own.
        ADAPTER.write(protocol, this);
    }

    static {
        ADAPTER = new BehaviorEventsAdapter();
    }
}
