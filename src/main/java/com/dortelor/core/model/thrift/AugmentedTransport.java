/*
 * Holds one immutable record of fifteen optional values: six strings, six lists and three nested
 * values. Callers fill the nested Builder through chained setters or its public fields, then call
 * build() to get a snapshot whose list fields are read-only views. write() passes the instance to
 * the shared ADAPTER for serialization. A Builder seeded from an existing instance produces
 * modified copies, and reset() clears it for reuse. equals, hashCode and toString each cover all
 * fifteen fields.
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

public final class AugmentedTransport implements Struct {

    /**
     * One adapter object is shared by every instance; write() forwards to it, and it is also the
     * object that reads this struct back from a Protocol.
     */
    public static final Adapter<AugmentedTransport, Builder> ADAPTER =
            new AugmentedTransportAdapter();

    /**
     * Every field is final and may be null, either because it was never set on the builder or
     * because it was set to null.
     */
    @Nullable
    public final String atomId;

    @Nullable
    public final List<AugmentedTrajectoryElement> augmentedTrajectory;

    @Nullable
    public final DetectionTrigger externalTrigger;

    @Nullable
    public final BehaviorEvents behaviorEvents;

    @Nullable
    public final List<BehaviorFeature> behaviorFeatures;

    @Nullable
    public final String endedAt;

    @Nullable
    public final String generatedAt;

    @Nullable
    public final List<InterpolatedTrajectoryElement> interpolatedTrajectory;

    @Nullable
    public final String label;

    @Nullable
    public final List<String> sessionIds;

    @Nullable
    public final List<SmoothTrajectoryElement> smoothTrajectory;

    @Nullable
    public final String startedAt;

    @Nullable
    public final String userId;

    @Nullable
    public final List<AugmentedTransportWaypoint> waypoints;

    @Nullable
    public final DriverPassenger driverPassenger;

    /**
     * Takes each builder field as it stands at construction time, so later reassignment of a
     * builder field does not reach this instance; no field is validated, so any mix of nulls is
     * accepted.
     */
    public AugmentedTransport(Builder builder) {
        this.atomId = builder.atomId;
        // Lists are wrapped, not copied: Collections.unmodifiableList blocks add and remove
        // through this field, but the view still reflects later changes to the original list
        // object. A null list stays null rather than becoming empty, so readers must null-check
        // it.
        this.augmentedTrajectory =  builder.augmentedTrajectory == null ? null : Collections.unmodifiableList(builder.augmentedTrajectory);
        this.behaviorEvents = builder.behaviorEvents;
        this.behaviorFeatures =  builder.behaviorFeatures == null ? null : Collections.unmodifiableList(builder.behaviorFeatures);
        this.endedAt = builder.endedAt;
        this.generatedAt = builder.generatedAt;
        this.interpolatedTrajectory =  builder.interpolatedTrajectory == null ? null : Collections.unmodifiableList(builder.interpolatedTrajectory);
        this.label = builder.label;
        this.sessionIds =  builder.sessionIds == null ? null : Collections.unmodifiableList(builder.sessionIds);
        this.smoothTrajectory =  builder.smoothTrajectory == null ? null : Collections.unmodifiableList(builder.smoothTrajectory);
        this.startedAt = builder.startedAt;
        this.userId = builder.userId;
        this.waypoints =  builder.waypoints == null ? null : Collections.unmodifiableList(builder.waypoints);
        this.externalTrigger = builder.externalTrigger;
        this.driverPassenger = builder.driverPassenger;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        // All encoding happens in the adapter; this method only forwards the instance and lets any
        // IOException from the protocol propagate.
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // instanceof also rejects null, so the cast below cannot fail; because the class is final,
        // no subclass can make equality asymmetric.
        if (!(o instanceof AugmentedTransport)) return false;
        AugmentedTransport that = (AugmentedTransport) o;
        // A field matches if both references are identical, which also covers both being null, or
        // if this side is non-null and equals the other. Lists compare element by element in
        // order, so the same elements in a different order make two instances unequal.
        return (this.atomId == that.atomId || (this.atomId != null && this.atomId.equals(that.atomId)))
            && (this.augmentedTrajectory == that.augmentedTrajectory || (this.augmentedTrajectory != null && this.augmentedTrajectory.equals(that.augmentedTrajectory)))
            && (this.behaviorEvents == that.behaviorEvents || (this.behaviorEvents != null && this.behaviorEvents.equals(that.behaviorEvents)))
            && (this.behaviorFeatures == that.behaviorFeatures || (this.behaviorFeatures != null && this.behaviorFeatures.equals(that.behaviorFeatures)))
            && (this.endedAt == that.endedAt || (this.endedAt != null && this.endedAt.equals(that.endedAt)))
            && (this.generatedAt == that.generatedAt || (this.generatedAt != null && this.generatedAt.equals(that.generatedAt)))
            && (this.interpolatedTrajectory == that.interpolatedTrajectory || (this.interpolatedTrajectory != null && this.interpolatedTrajectory.equals(that.interpolatedTrajectory)))
            && (this.label == that.label || (this.label != null && this.label.equals(that.label)))
            && (this.sessionIds == that.sessionIds || (this.sessionIds != null && this.sessionIds.equals(that.sessionIds)))
            && (this.smoothTrajectory == that.smoothTrajectory || (this.smoothTrajectory != null && this.smoothTrajectory.equals(that.smoothTrajectory)))
            && (this.startedAt == that.startedAt || (this.startedAt != null && this.startedAt.equals(that.startedAt)))
            && (this.userId == that.userId || (this.userId != null && this.userId.equals(that.userId)))
            && (this.waypoints == that.waypoints || (this.waypoints != null && this.waypoints.equals(that.waypoints)))
            && (this.externalTrigger == that.externalTrigger || (this.externalTrigger != null && this.externalTrigger.equals(that.externalTrigger)))
            && (this.driverPassenger == that.driverPassenger || (this.driverPassenger != null && this.driverPassenger.equals(that.driverPassenger)));
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, then for each field XORs in that field's hash (0 for null) and
        // multiplies by a fixed constant, with int overflow simply wrapping. Every field mixed in
        // here is also compared in equals, so equal instances hash alike.
        int builder = 0x01000193;
        builder ^= ((this.atomId == null) ? 0 : this.atomId.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.augmentedTrajectory == null) ? 0 : this.augmentedTrajectory.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.behaviorEvents == null) ? 0 : this.behaviorEvents.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.behaviorFeatures == null) ? 0 : this.behaviorFeatures.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.endedAt == null) ? 0 : this.endedAt.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.generatedAt == null) ? 0 : this.generatedAt.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.interpolatedTrajectory == null) ? 0 : this.interpolatedTrajectory.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.label == null) ? 0 : this.label.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.sessionIds == null) ? 0 : this.sessionIds.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.smoothTrajectory == null) ? 0 : this.smoothTrajectory.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.startedAt == null) ? 0 : this.startedAt.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.userId == null) ? 0 : this.userId.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.waypoints == null) ? 0 : this.waypoints.hashCode());
        builder *= 0x811c9dc5;
        // externalTrigger is mixed in after waypoints rather than in declaration order; each step
        // multiplies, so reordering these lines changes the hash produced for the same data.
        builder ^= ((this.externalTrigger == null) ? 0 : this.externalTrigger.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.driverPassenger == null) ? 0 : this.driverPassenger.hashCode());
        builder *= 0x811c9dc5;
        return builder;
    }

    @Override
    public String toString() {
        // Labels are literal and several differ from the Java names, for example atomId prints as
        // atomid and augmentedTrajectory as augmented_trajectory. Null fields print as null, and
        // lists use their own toString.
        StringBuilder builder = new StringBuilder("AugmentedTransport{");

        builder
            .append("atomid=")
            .append(atomId);
        builder
            .append(", augmented_trajectory=")
            .append(augmentedTrajectory);
        builder
            .append(", behavior_events=")
            .append(behaviorEvents);
        builder
            .append(", behavior_features=")
            .append(behaviorFeatures);
        builder
            .append(", endedAt=")
            .append(endedAt);
        builder
            .append(", generatedAt=")
            .append(generatedAt);
        builder
            .append(", interpolated_trajectory=")
            .append(interpolatedTrajectory);
        builder
            .append(", label=")
            .append(label);
        builder
            .append(", session_ids=")
            .append(sessionIds);
        builder
            .append(", smooth_trajectory=")
            .append(smoothTrajectory);
        builder
            .append(", startedAt=")
            .append(startedAt);
        builder
            .append(", userid=")
            .append(userId);
        builder
            .append(", waypoints=")
            .append(waypoints);
        builder
            .append(", external_trigger=")
            .append(externalTrigger);
        builder
            .append(", driver_passenger=")
            .append(driverPassenger);

        return builder.append('}').toString();
    }

    /**
     * A mutable accumulator with no synchronization. Its fields are public and can be assigned
     * directly or through the setters, and build() may be called repeatedly, each time creating a
     * new instance from the current values.
     */
    public static final class Builder implements StructBuilder<AugmentedTransport> {
        public String atomId;

        public List<AugmentedTrajectoryElement> augmentedTrajectory;

        public DetectionTrigger externalTrigger;

        public BehaviorEvents behaviorEvents;

        public List<BehaviorFeature> behaviorFeatures;

        public String endedAt;

        public String generatedAt;

        public List<InterpolatedTrajectoryElement> interpolatedTrajectory;

        public String label;

        public List<String> sessionIds;

        public List<SmoothTrajectoryElement> smoothTrajectory;

        public String startedAt;

        public String userId;

        public List<AugmentedTransportWaypoint> waypoints;

        public DriverPassenger driverPassenger;

        public Builder() {
        }

        /**
         * Seeds every field from an existing instance so a caller can change a few and build a
         * variant; the source is dereferenced immediately, so passing null throws
         * NullPointerException.
         */
        public Builder(@NonNull AugmentedTransport source) {
            this.atomId = source.atomId;
            // List fields receive the source's read-only views, so calling add or set on them
            // through this builder throws UnsupportedOperationException; assign a new list
            // instead.
            this.augmentedTrajectory = source.augmentedTrajectory;
            this.behaviorEvents = source.behaviorEvents;
            this.behaviorFeatures = source.behaviorFeatures;
            this.endedAt = source.endedAt;
            this.generatedAt = source.generatedAt;
            this.interpolatedTrajectory = source.interpolatedTrajectory;
            this.label = source.label;
            this.sessionIds = source.sessionIds;
            this.smoothTrajectory = source.smoothTrajectory;
            this.startedAt = source.startedAt;
            this.userId = source.userId;
            this.waypoints = source.waypoints;
            this.externalTrigger = source.externalTrigger;
            this.driverPassenger = source.driverPassenger;
        }

        /**
         * Each setter assigns one field and returns this for chaining; passing null clears that
         * field.
         */
        public Builder atomId(@Nullable String atomId) {
            this.atomId = atomId;
            return this;
        }

        public Builder augmentedTrajectory(@Nullable List<AugmentedTrajectoryElement> augmentedTrajectory) {
            this.augmentedTrajectory = augmentedTrajectory;
            return this;
        }

        public Builder externalTrigger(@Nullable DetectionTrigger externalTrigger) {
            this.externalTrigger = externalTrigger;
            return this;
        }

        public Builder behaviorEvents(@Nullable BehaviorEvents behaviorEvents) {
            this.behaviorEvents = behaviorEvents;
            return this;
        }

        public Builder behaviorFeatures(@Nullable List<BehaviorFeature> behaviorFeatures) {
            this.behaviorFeatures = behaviorFeatures;
            return this;
        }

        public Builder endedAt(@Nullable String endedAt) {
            this.endedAt = endedAt;
            return this;
        }

        public Builder generatedAt(@Nullable String generatedAt) {
            this.generatedAt = generatedAt;
            return this;
        }

        public Builder interpolatedTrajectory(@Nullable List<InterpolatedTrajectoryElement> interpolatedTrajectory) {
            this.interpolatedTrajectory = interpolatedTrajectory;
            return this;
        }

        public Builder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        public Builder sessionIds(@Nullable List<String> sessionIds) {
            this.sessionIds = sessionIds;
            return this;
        }

        public Builder smoothTrajectory(@Nullable List<SmoothTrajectoryElement> smoothTrajectory) {
            this.smoothTrajectory = smoothTrajectory;
            return this;
        }

        public Builder startedAt(@Nullable String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder userId(@Nullable String userId) {
            this.userId = userId;
            return this;
        }

        public Builder waypoints(@Nullable List<AugmentedTransportWaypoint> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public Builder driverPassenger(@Nullable DriverPassenger driverPassenger) {
            this.driverPassenger = driverPassenger;
            return this;
        }

        @Override
        public AugmentedTransport build() {
            // No field is required: a fresh builder yields an instance whose fifteen fields are
            // all null.
            return new AugmentedTransport(this);
        }

        @Override
        public void reset() {
            // Returns every field to null for reuse; instances already built keep their own
            // references.
            this.atomId = null;
            this.augmentedTrajectory = null;
            this.externalTrigger = null;
            this.behaviorEvents = null;
            this.behaviorFeatures = null;
            this.endedAt = null;
            this.generatedAt = null;
            this.interpolatedTrajectory = null;
            this.label = null;
            this.sessionIds = null;
            this.smoothTrajectory = null;
            this.startedAt = null;
            this.userId = null;
            this.waypoints = null;
            this.driverPassenger = null;
        }
    }
}
