/*
 * Models move-type-specific properties as a Thrift union of fourteen nullable fields, one per move
 * kind, of which exactly one is set on any value produced by Builder.build(). build() counts the
 * non-null fields and throws unless the count is one, while the public constructor copies fields
 * without that check. equals, hashCode and toString walk the fields in the same declared order,
 * and encoding is delegated to the shared ADAPTER. Each field is listed again in the constructor,
 * equals, hashCode, toString, the builder fields, setters, copy constructor, the build() count and
 * reset(), so adding a move kind means editing every one of those lists.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * A union of properties which may be relevant for specific move types.
 * </p>
 * NOTE:Only one field should ever be present at a time!
 * </p>
 * This union corresponds to MovingProperties.
 */
public final class MovingProperties implements Struct {
    /**
     * Single adapter shared by all values; write() below passes it this instance, so the encoding
     * logic lives in that adapter rather than in this class.
     */
    public static final Adapter<MovingProperties, Builder> ADAPTER =
            new MovingPropertiesAdapter();
    /**
     * Properties for unknown moves.
     */
    @Nullable
    public final UnknownProperties unknownProperties;
    /**
     * Properties relevant to Stationary moves.
     */
    @Nullable
    public final StationaryProperties stationaryProperties;
    /**
     * Properties relevant to Walking moves.
     */
    @Nullable
    public final WalkingProperties walkingProperties;
    /**
     * Properties relevant to Running moves.
     */
    @Nullable
    public final RunningProperties runningProperties;
    /**
     * Properties relevant to Biking moves.
     */
    @Nullable
    public final BikingProperties bikingProperties;
    /**
     * Properties relevant to Car moves.
     */
    @Nullable
    public final CarProperties carProperties;
    /**
     * Properties relevant to Train moves.
     */
    @Nullable
    public final TrainProperties trainProperties;
    /**
     * Properties relevant to Tram moves.
     */
    @Nullable
    public final TramProperties tramProperties;
    /**
     * Properties relevant to Bus moves.
     */
    @Nullable
    public final BusProperties busProperties;
    /**
     * Properties relevant to Flight moves.
     */
    @Nullable
    public final FlightProperties flightProperties;
    /**
     * Properties relevant to Ferry moves.
     */
    @Nullable
    public final FerryProperties ferryProperties;
    /**
     * Properties relevant to OnFoot moves.
     */
    @Nullable
    public final OnFootProperties onFootProperties;
    /**
     * Properties relevant to Vehicle moves.
     */
    @Nullable
    public final VehicleProperties vehicleProperties;
    /**
     * Properties relevant to Rail moves.
     */
    @Nullable
    public final RailProperties railProperties;

    /**
     * Performs no union check of its own; callers are expected to come through Builder.build(),
     * which verifies that exactly one field is set before calling here.
     */
    public MovingProperties(MovingProperties.Builder builder) {
        this.unknownProperties = builder.unknownProperties;
        this.stationaryProperties = builder.stationaryProperties;
        this.walkingProperties = builder.walkingProperties;
        this.runningProperties = builder.runningProperties;
        this.bikingProperties = builder.bikingProperties;
        this.carProperties = builder.carProperties;
        this.trainProperties = builder.trainProperties;
        this.tramProperties = builder.tramProperties;
        this.busProperties = builder.busProperties;
        this.flightProperties = builder.flightProperties;
        this.ferryProperties = builder.ferryProperties;
        this.onFootProperties = builder.onFootProperties;
        this.vehicleProperties = builder.vehicleProperties;
        this.railProperties = builder.railProperties;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        // Delegates encoding of this instance to the shared ADAPTER.
        ADAPTER.write(protocol, this);
    }

    /**
     * Compares field by field in declared order and returns false at the first mismatch; since a
     * built value has one field set, two values are equal only when the same variant is set and
     * its payloads are equal.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal without looking at any field.
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof MovingProperties)) {
            return false;
        } else {
            MovingProperties that = (MovingProperties)o;
            // Rule used for every field: identical references, including both null, pass;
            // otherwise this side must be non-null and equal to the other, so null here against
            // non-null there is a mismatch.
            if (this.unknownProperties != that.unknownProperties && (this.unknownProperties == null || !this.unknownProperties.equals(that.unknownProperties))) {
                return false;
            } else if (this.stationaryProperties != that.stationaryProperties && (this.stationaryProperties == null || !this.stationaryProperties.equals(that.stationaryProperties))) {
                return false;
            } else if (this.walkingProperties != that.walkingProperties && (this.walkingProperties == null || !this.walkingProperties.equals(that.walkingProperties))) {
                return false;
            } else if (this.runningProperties != that.runningProperties && (this.runningProperties == null || !this.runningProperties.equals(that.runningProperties))) {
                return false;
            } else if (this.bikingProperties != that.bikingProperties && (this.bikingProperties == null || !this.bikingProperties.equals(that.bikingProperties))) {
                return false;
            } else if (this.carProperties != that.carProperties && (this.carProperties == null || !this.carProperties.equals(that.carProperties))) {
                return false;
            } else if (this.trainProperties != that.trainProperties && (this.trainProperties == null || !this.trainProperties.equals(that.trainProperties))) {
                return false;
            } else if (this.tramProperties != that.tramProperties && (this.tramProperties == null || !this.tramProperties.equals(that.tramProperties))) {
                return false;
            } else if (this.busProperties != that.busProperties && (this.busProperties == null || !this.busProperties.equals(that.busProperties))) {
                return false;
            } else if (this.flightProperties != that.flightProperties && (this.flightProperties == null || !this.flightProperties.equals(that.flightProperties))) {
                return false;
            } else if (this.ferryProperties != that.ferryProperties && (this.ferryProperties == null || !this.ferryProperties.equals(that.ferryProperties))) {
                return false;
            } else if (this.onFootProperties != that.onFootProperties && (this.onFootProperties == null || !this.onFootProperties.equals(that.onFootProperties))) {
                return false;
            } else if (this.vehicleProperties != that.vehicleProperties && (this.vehicleProperties == null || !this.vehicleProperties.equals(that.vehicleProperties))) {
                return false;
            } else {
                // Last field returns its result directly instead of branching, under the same
                // null-safe rule.
                return this.railProperties == that.railProperties || this.railProperties != null && this.railProperties.equals(that.railProperties);
            }
        }
    }

    /**
     * Starts from a fixed seed and, for each field in declared order, XORs in its hash (0 when
     * null) then multiplies by a fixed constant with wrapping int arithmetic. Because each field
     * is mixed in at its own step, the hash depends on which variant is set as well as on its
     * payload, and equal values hash alike since the same fields feed equals and hashCode.
     */
    @Override
    public int hashCode() {
        int h = 16777619;
        // Null fields contribute 0, so for a built union thirteen of the fourteen XORs leave h
        // unchanged and only the multiplies move it.
        h = h ^ (this.unknownProperties == null ? 0 : this.unknownProperties.hashCode());
        h *= -2128831035;
        h ^= this.stationaryProperties == null ? 0 : this.stationaryProperties.hashCode();
        h *= -2128831035;
        h ^= this.walkingProperties == null ? 0 : this.walkingProperties.hashCode();
        h *= -2128831035;
        h ^= this.runningProperties == null ? 0 : this.runningProperties.hashCode();
        h *= -2128831035;
        h ^= this.bikingProperties == null ? 0 : this.bikingProperties.hashCode();
        h *= -2128831035;
        h ^= this.carProperties == null ? 0 : this.carProperties.hashCode();
        h *= -2128831035;
        h ^= this.trainProperties == null ? 0 : this.trainProperties.hashCode();
        h *= -2128831035;
        h ^= this.tramProperties == null ? 0 : this.tramProperties.hashCode();
        h *= -2128831035;
        h ^= this.busProperties == null ? 0 : this.busProperties.hashCode();
        h *= -2128831035;
        h ^= this.flightProperties == null ? 0 : this.flightProperties.hashCode();
        h *= -2128831035;
        h ^= this.ferryProperties == null ? 0 : this.ferryProperties.hashCode();
        h *= -2128831035;
        h ^= this.onFootProperties == null ? 0 : this.onFootProperties.hashCode();
        h *= -2128831035;
        h ^= this.vehicleProperties == null ? 0 : this.vehicleProperties.hashCode();
        h *= -2128831035;
        h ^= this.railProperties == null ? 0 : this.railProperties.hashCode();
        // The closing multiply follows the same per-field pattern; dropping it would change every
        // hash value produced.
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        // Prints every field, nulls included, under snake_case labels, so a built value shows
        // thirteen null entries and one set entry.
        return "MovingProperties{unknown_properties=" + this.unknownProperties + ", stationary_properties=" + this.stationaryProperties + ", walking_properties=" + this.walkingProperties + ", running_properties=" + this.runningProperties + ", biking_properites=" + this.bikingProperties + ", car_properties=" + this.carProperties + ", train_properties=" + this.trainProperties + ", tram_properties=" + this.tramProperties + ", bus_properties=" + this.busProperties + ", flight_properties=" + this.flightProperties + ", ferry_properties=" + this.ferryProperties + ", on_foot_properties=" + this.onFootProperties + ", vehicle_properties=" + this.vehicleProperties + ", rail_properties=" + this.railProperties + "}";
    }

    /**
     * Mutable accumulator whose public fields and setters may hold any combination of variants
     * while being filled; the one-field rule is checked only when build() runs.
     */
    public static final class Builder implements StructBuilder<MovingProperties> {
        public UnknownProperties unknownProperties;
        public StationaryProperties stationaryProperties;
        public WalkingProperties walkingProperties;
        public RunningProperties runningProperties;
        public BikingProperties bikingProperties;
        public CarProperties carProperties;
        public TrainProperties trainProperties;
        public TramProperties tramProperties;
        public BusProperties busProperties;
        public FlightProperties flightProperties;
        public FerryProperties ferryProperties;
        public OnFootProperties onFootProperties;
        public VehicleProperties vehicleProperties;
        public RailProperties railProperties;

        /**
         * Starts with all fields null, so at least one setter must run before build() succeeds.
         */
        public Builder() {
        }

        /**
         * Setters only assign and return this for chaining; none clears the other fields, so
         * switching variant on a reused builder needs the old field set back to null or a reset()
         * first. Passing null unsets that variant.
         */
        public MovingProperties.Builder setUnknownProperties(@Nullable UnknownProperties unknownProperties) {
            this.unknownProperties = unknownProperties;
            return this;
        }

        public MovingProperties.Builder setStationaryProperties(@Nullable StationaryProperties stationaryProperties) {
            this.stationaryProperties = stationaryProperties;
            return this;
        }

        public MovingProperties.Builder setWalkingProperties(@Nullable WalkingProperties walkingProperties) {
            this.walkingProperties = walkingProperties;
            return this;
        }

        public MovingProperties.Builder setRunningProperties(@Nullable RunningProperties runningProperties) {
            this.runningProperties = runningProperties;
            return this;
        }

        public MovingProperties.Builder setBikingProperties(@Nullable BikingProperties bikingProperties) {
            this.bikingProperties = bikingProperties;
            return this;
        }

        public MovingProperties.Builder setCarProperties(@Nullable CarProperties carProperties) {
            this.carProperties = carProperties;
            return this;
        }

        public MovingProperties.Builder setTrainProperties(@Nullable TrainProperties trainProperties) {
            this.trainProperties = trainProperties;
            return this;
        }

        public MovingProperties.Builder setTramProperties(@Nullable TramProperties tramProperties) {
            this.tramProperties = tramProperties;
            return this;
        }

        public MovingProperties.Builder setBusProperties(@Nullable BusProperties busProperties) {
            this.busProperties = busProperties;
            return this;
        }

        public MovingProperties.Builder setFlightProperties(@Nullable FlightProperties flightProperties) {
            this.flightProperties = flightProperties;
            return this;
        }

        public MovingProperties.Builder setFerryProperties(@Nullable FerryProperties ferryProperties) {
            this.ferryProperties = ferryProperties;
            return this;
        }

        public MovingProperties.Builder setOnFootProperties(@Nullable OnFootProperties onFootProperties) {
            this.onFootProperties = onFootProperties;
            return this;
        }

        public MovingProperties.Builder setVehicleProperties(@Nullable VehicleProperties vehicleProperties) {
            this.vehicleProperties = vehicleProperties;
            return this;
        }

        public MovingProperties.Builder setRailProperties(@Nullable RailProperties railProperties) {
            this.railProperties = railProperties;
            return this;
        }

        /**
         * Copies every reference from an existing union, so the builder already has one field set;
         * setting a different variant then makes build() count 2 and throw unless the original
         * field is nulled.
         */
        public Builder(@NonNull MovingProperties source) {
            this.unknownProperties = source.unknownProperties;
            this.stationaryProperties = source.stationaryProperties;
            this.walkingProperties = source.walkingProperties;
            this.runningProperties = source.runningProperties;
            this.bikingProperties = source.bikingProperties;
            this.carProperties = source.carProperties;
            this.trainProperties = source.trainProperties;
            this.tramProperties = source.tramProperties;
            this.busProperties = source.busProperties;
            this.flightProperties = source.flightProperties;
            this.ferryProperties = source.ferryProperties;
            this.onFootProperties = source.onFootProperties;
            this.vehicleProperties = source.vehicleProperties;
            this.railProperties = source.railProperties;
        }

        /**
         * The built value holds its own final references, so later setter calls on this builder do
         * not alter a value already returned.
         */
        @Override
        public MovingProperties build() {
            // Counts non-null variants. Example: setWalkingProperties(w) and setCarProperties(c)
            // on a fresh builder give setCount 2, and an untouched builder gives 0; both fail
            // below.
            int setCount = 0;
            if (this.unknownProperties != null) {
                ++setCount;
            }

            if (this.stationaryProperties != null) {
                ++setCount;
            }

            if (this.walkingProperties != null) {
                ++setCount;
            }

            if (this.runningProperties != null) {
                ++setCount;
            }

            if (this.bikingProperties != null) {
                ++setCount;
            }

            if (this.carProperties != null) {
                ++setCount;
            }

            if (this.trainProperties != null) {
                ++setCount;
            }

            if (this.tramProperties != null) {
                ++setCount;
            }

            if (this.busProperties != null) {
                ++setCount;
            }

            if (this.flightProperties != null) {
                ++setCount;
            }

            if (this.ferryProperties != null) {
                ++setCount;
            }

            if (this.onFootProperties != null) {
                ++setCount;
            }

            if (this.vehicleProperties != null) {
                ++setCount;
            }

            if (this.railProperties != null) {
                ++setCount;
            }

            // Exactly one is required, so 0 and any count above 1 both throw with the count in the
            // message, e.g. "Invalid union; 2 field(s) were set".
            if (setCount != 1) {
                throw new IllegalStateException("Invalid union; " + setCount + " field(s) were set");
            } else {
                return new MovingProperties(this);
            }
        }

        /**
         * Nulls all fourteen fields, returning the builder to the state of new Builder(); build()
         * right after this throws with a count of 0.
         */
        @Override
        public void reset() {
            this.unknownProperties = null;
            this.stationaryProperties = null;
            this.walkingProperties = null;
            this.runningProperties = null;
            this.bikingProperties = null;
            this.carProperties = null;
            this.trainProperties = null;
            this.tramProperties = null;
            this.busProperties = null;
            this.flightProperties = null;
            this.ferryProperties = null;
            this.onFootProperties = null;
            this.vehicleProperties = null;
            this.railProperties = null;
        }
    }
}
