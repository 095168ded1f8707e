/*
 * Thrift struct with final fields: a required id string, a byte significance and a list of
 * LikelyVenue, plus an optional short venue type and an optional list of VenueTypeProbability. A
 * StationaryVenueUpdateEventBuilder collects the fields, build() checks the three required ones,
 * and the constructor wraps the lists in read-only views. Serialization goes through the static
 * ADAPTER. equals, hashCode and toString all cover the same five fields in the same order.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import formatting.DataClassToStringHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class StationaryVenueUpdateEvent implements Struct {
    /**
     * write() delegates to this single static adapter instance, which all events share.
     */
    public static final Adapter<StationaryVenueUpdateEvent, StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder> ADAPTER = new StationaryVenueUpdateEventAdapter();
    @NonNull
    public final String stationaryUniqueId;
    @NonNull
    public final Byte venueSignificance;
    @NonNull
    public final List<LikelyVenue> venues;
    @Nullable
    public final Short chosenVenueType;
    @Nullable
    public final List<VenueTypeProbability> venueTypeProbabilities;

    /**
     * No required field is checked here; only build() enforces them, and a builder with null venues
     * makes unmodifiableList throw NullPointerException. The wrappers are read-only views, not
     * copies, so later changes to the builder's lists show through this event.
     */
    public StationaryVenueUpdateEvent(StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder builder) {
        this.stationaryUniqueId = builder.stationaryUniqueId;
        this.venueSignificance = builder.venueSignificance;
        this.venues = Collections.unmodifiableList(builder.venues);
        this.chosenVenueType = builder.chosenVenueType;
        this.venueTypeProbabilities = builder.venueTypeProbabilities == null ? null : Collections.unmodifiableList(builder.venueTypeProbabilities);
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
        } else if (!(other instanceof StationaryVenueUpdateEvent)) {
            return false;
        } else {
            StationaryVenueUpdateEvent that = (StationaryVenueUpdateEvent) other;
            // Required fields are dereferenced without a null check because build() refuses to build
            // without them. Optional ones are null-guarded, and == also covers both being null.
            return (this.stationaryUniqueId == that.stationaryUniqueId || this.stationaryUniqueId.equals(that.stationaryUniqueId))
                    && (this.venueSignificance == that.venueSignificance || this.venueSignificance.equals(that.venueSignificance))
                    && (this.venues == that.venues || this.venues.equals(that.venues))
                    && (this.chosenVenueType == that.chosenVenueType || this.chosenVenueType != null && this.chosenVenueType.equals(that.chosenVenueType))
                    && (this.venueTypeProbabilities == that.venueTypeProbabilities
                    || this.venueTypeProbabilities != null && this.venueTypeProbabilities.equals(that.venueTypeProbabilities));
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed into the running value and the result is multiplied by the
        // same constant, with int overflow wrapping. Field order therefore affects the result, and
        // a null optional field mixes in 0 but still takes part in the multiplication.
        int h = 16777619;
        h = (h ^ this.stationaryUniqueId.hashCode()) * -2128831035;
        h = (h ^ this.venueSignificance.hashCode()) * -2128831035;
        h = (h ^ this.venues.hashCode()) * -2128831035;
        h = (h ^ (this.chosenVenueType == null ? 0 : this.chosenVenueType.hashCode())) * -2128831035;
        h = (h ^ (this.venueTypeProbabilities == null ? 0 : this.venueTypeProbabilities.hashCode())) * -2128831035;
        return h;
    }

    @Override
    public String toString() {
        // The final label, the optional list and the closing brace are handed to
        // DataClassToStringHelper.completeToString, which finishes the string.
        return DataClassToStringHelper.completeToString(new StringBuilder("StationaryVenueUpdateEvent{stationary_unique_id=").append(this.stationaryUniqueId)
                .append(", venue_significance=").append(this.venueSignificance).append(", venues=").append(this.venues).append(", chosen_venue_type=")
                .append(this.chosenVenueType).append(", venue_type_probablities="), this.venueTypeProbabilities, "}");
    }

    public static final class StationaryVenueUpdateEventBuilder implements StructBuilder<StationaryVenueUpdateEvent> {
        /**
         * The fields are public and mutable, so code can set them directly and bypass the null
         * checks in the setters; build() is the remaining guard.
         */
        public String stationaryUniqueId;
        public Byte venueSignificance;
        public List<LikelyVenue> venues;
        public Short chosenVenueType;
        public List<VenueTypeProbability> venueTypeProbabilities;

        public StationaryVenueUpdateEventBuilder() {
        }

        /**
         * Optional field: null is accepted and clears any earlier value.
         */
        public StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder chosenVenueType(@Nullable Short chosenVenueType) {
            this.chosenVenueType = chosenVenueType;
            return this;
        }

        /**
         * Copies references, not lists. The builder receives the event's read-only views, so
         * calling add or set on builder.venues throws UnsupportedOperationException; to change
         * entries, assign a new list.
         */
        public StationaryVenueUpdateEventBuilder(@NonNull StationaryVenueUpdateEvent toClone) {
            this.stationaryUniqueId = toClone.stationaryUniqueId;
            this.venueSignificance = toClone.venueSignificance;
            this.venues = toClone.venues;
            this.chosenVenueType = toClone.chosenVenueType;
            this.venueTypeProbabilities = toClone.venueTypeProbabilities;
        }

        /**
         * Optional like chosenVenueType, so null is accepted and leaves the field unset.
         */
        public StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder venueTypeProbabilities(@Nullable List<VenueTypeProbability> venueTypeProbabilities) {
            this.venueTypeProbabilities = venueTypeProbabilities;
            return this;
        }

        /**
         * Required setters reject null at once. The public fields can still be assigned null
         * directly, which build() then rejects.
         */
        public StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder stationaryUniqueId(@NonNull String stationaryUniqueId) {
            if (stationaryUniqueId == null) {
                throw new NullPointerException("Required field 'stationary_unique_id' cannot be null");
            } else {
                this.stationaryUniqueId = stationaryUniqueId;
                return this;
            }
        }

        public StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder venueSignificance(@NonNull Byte venueSignificance) {
            if (venueSignificance == null) {
                throw new NullPointerException("Required field 'venue_significance' cannot be null");
            } else {
                this.venueSignificance = venueSignificance;
                return this;
            }
        }

        @Override
        public StationaryVenueUpdateEvent build() {
            // Checks run in declaration order, so when several required fields are missing the
            // exception names stationary_unique_id first.
            if (this.stationaryUniqueId == null) {
                throw new IllegalStateException("Required field 'stationary_unique_id' is missing");
            } else if (this.venueSignificance == null) {
                throw new IllegalStateException("Required field 'venue_significance' is missing");
            } else if (this.venues == null) {
                throw new IllegalStateException("Required field 'venues' is missing");
            } else {
                return new StationaryVenueUpdateEvent(this);
            }
        }

        public StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder venues(@NonNull List<LikelyVenue> venues) {
            if (venues == null) {
                throw new NullPointerException("Required field 'venues' cannot be null");
            } else {
                this.venues = venues;
                return this;
            }
        }

        /**
         * Clears every field so the builder can be reused; build() fails until the required fields are
         * set again.
         */
        @Override
        public void reset() {
            this.stationaryUniqueId = null;
            this.venueSignificance = null;
            this.venues = null;
            this.chosenVenueType = null;
            this.venueTypeProbabilities = null;
        }
    }
}
