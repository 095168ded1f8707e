/*
 * Immutable Thrift union describing a transport mode, with sixteen nullable fields, one per mode.
 * When the value comes from Builder.build, exactly one of those fields is set. The Builder
 * collects fields through chainable setters, counts the non-null ones in build, and throws unless
 * the count is one; the constructor then copies them across. write delegates to the shared
 * ADAPTER, and equals, hashCode and toString each cover all sixteen fields in the same declared
 * order.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import strings.DataClassToStringHelper;

import java.io.IOException;

public final class TransportState implements Struct {
    /**
     * One adapter instance is shared by all TransportState values; write(Protocol) passes the
     * current instance to it.
     */
    public static final Adapter<TransportState, Builder> ADAPTER = new TransportStateAdapter();

    /**
     * For a value built through Builder.build, every mode field below is null except the single
     * active one.
     */
    @Nullable
    public final TransportStateStationary stationaryState;

    @Nullable
    public final TransportStateOffTheGrid offTheGridState;

    @Nullable
    public final TransportStateWalking walkingState;

    @Nullable
    public final TransportStateBiking bikingState;

    @Nullable
    public final TransportStateTrain trainState;

    @Nullable
    public final TransportStateTram tramState;

    @Nullable
    public final TransportStateCar carState;

    @Nullable
    public final TransportStateRunning runningState;

    @Nullable
    public final TransportStateBus busState;

    @Nullable
    public final TransportStateOnFoot onFootState;

    @Nullable
    public final TransportStateVehicle vehicleState;

    @Nullable
    public final TransportStateMetro metroState;

    @Nullable
    public final TransportStateBoat boatState;

    @Nullable
    public final TransportStateRail railState;

    @Nullable
    public final TransportStateUnknown unknownState;

    @Nullable
    public final TransportStateMotorcycle motorcycleState;

    /**
     * Copies all sixteen references without checking the union rule. That check lives only in
     * Builder.build, so calling this directly with an unchecked builder can produce zero or
     * several active fields.
     */
    public TransportState(Builder builder) {
        this.stationaryState = builder.stationaryState;
        this.offTheGridState = builder.offTheGridState;
        this.walkingState = builder.walkingState;
        this.bikingState = builder.bikingState;
        this.trainState = builder.trainState;
        this.tramState = builder.tramState;
        this.carState = builder.carState;
        this.runningState = builder.runningState;
        this.busState = builder.busState;
        this.onFootState = builder.onFootState;
        this.vehicleState = builder.vehicleState;
        this.metroState = builder.metroState;
        this.boatState = builder.boatState;
        this.railState = builder.railState;
        this.unknownState = builder.unknownState;
        this.motorcycleState = builder.motorcycleState;
    }

    /**
     * Serialization is delegated entirely to ADAPTER with this instance.
     */
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits before any field comparison.
        if (this == other) {
            return true;
        }
        // null and objects of other classes are never equal. The instanceof check would also
        // reject null, so this explicit test only returns a little earlier.
        if (other == null) {
            return false;
        }
        if (!(other instanceof TransportState)) {
            return false;
        }
        TransportState that = (TransportState) other;
        // Fields are checked in declaration order, and the chain stops at the first mismatch.
        // Suppose this has carState and that has busState: the busState check sees null here and a
        // value there, which fails both the == test and the null guard, so the result is false.
        return (this.stationaryState == that.stationaryState || (this.stationaryState != null && this.stationaryState.equals(that.stationaryState)))
                && (this.offTheGridState == that.offTheGridState || (this.offTheGridState != null && this.offTheGridState.equals(that.offTheGridState)))
                && (this.walkingState == that.walkingState || (this.walkingState != null && this.walkingState.equals(that.walkingState)))
                && (this.bikingState == that.bikingState || (this.bikingState != null && this.bikingState.equals(that.bikingState)))
                && (this.trainState == that.trainState || (this.trainState != null && this.trainState.equals(that.trainState)))
                && (this.tramState == that.tramState || (this.tramState != null && this.tramState.equals(that.tramState)))
                && (this.carState == that.carState || (this.carState != null && this.carState.equals(that.carState)))
                && (this.runningState == that.runningState || (this.runningState != null && this.runningState.equals(that.runningState)))
                && (this.busState == that.busState || (this.busState != null && this.busState.equals(that.busState)))
                && (this.onFootState == that.onFootState || (this.onFootState != null && this.onFootState.equals(that.onFootState)))
                && (this.vehicleState == that.vehicleState || (this.vehicleState != null && this.vehicleState.equals(that.vehicleState)))
                && (this.metroState == that.metroState || (this.metroState != null && this.metroState.equals(that.metroState)))
                && (this.boatState == that.boatState || (this.boatState != null && this.boatState.equals(that.boatState)))
                && (this.railState == that.railState || (this.railState != null && this.railState.equals(that.railState)))
                && (this.unknownState == that.unknownState || (this.unknownState != null && this.unknownState.equals(that.unknownState)))
                && (this.motorcycleState == that.motorcycleState || (this.motorcycleState != null && this.motorcycleState.equals(that.motorcycleState)));
    }

    /**
     * In a valid union, fifteen null fields contribute 0, so the hash rests on the active field's
     * hash and its position. That value is xored in and then multiplied once for each field that
     * follows it plus the final multiply. motorcycleState gets one multiplication and
     * stationaryState gets sixteen, so the same inner hash in different modes gives different
     * results. All products wrap on int overflow.
     */
    @Override
    public int hashCode() {
        // FNV-style hash: xor each field's hash in, then multiply
        return ((((((((((((((((16777619 ^ (this.stationaryState == null ? 0 : this.stationaryState.hashCode())) * -2128831035
                ^ (this.offTheGridState == null ? 0 : this.offTheGridState.hashCode())) * -2128831035
                ^ (this.walkingState == null ? 0 : this.walkingState.hashCode())) * -2128831035
                ^ (this.bikingState == null ? 0 : this.bikingState.hashCode())) * -2128831035
                ^ (this.trainState == null ? 0 : this.trainState.hashCode())) * -2128831035
                ^ (this.tramState == null ? 0 : this.tramState.hashCode())) * -2128831035
                ^ (this.carState == null ? 0 : this.carState.hashCode())) * -2128831035
                ^ (this.runningState == null ? 0 : this.runningState.hashCode())) * -2128831035
                ^ (this.busState == null ? 0 : this.busState.hashCode())) * -2128831035
                ^ (this.onFootState == null ? 0 : this.onFootState.hashCode())) * -2128831035
                ^ (this.vehicleState == null ? 0 : this.vehicleState.hashCode())) * -2128831035
                ^ (this.metroState == null ? 0 : this.metroState.hashCode())) * -2128831035
                ^ (this.boatState == null ? 0 : this.boatState.hashCode())) * -2128831035
                ^ (this.railState == null ? 0 : this.railState.hashCode())) * -2128831035
                ^ (this.unknownState == null ? 0 : this.unknownState.hashCode())) * -2128831035
                ^ (this.motorcycleState == null ? 0 : this.motorcycleState.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        // Uses the snake_case names and prints every field; string concatenation renders unset
        // fields as null.
        return "TransportState{stationary_state=" + this.stationaryState + ", off_the_grid_state=" + this.offTheGridState + ", walking_state=" + this.walkingState + ", biking_state=" + this.bikingState + ", train_state=" + this.trainState + ", tram_state=" + this.tramState + ", car_state=" + this.carState + ", running_state=" + this.runningState + ", bus_state=" + this.busState + ", on_foot_state=" + this.onFootState + ", vehicle_state=" + this.vehicleState + ", metro_state=" + this.metroState + ", boat_state=" + this.boatState + ", rail_state=" + this.railState + ", unknown_state=" + this.unknownState + ", motorcycle_state=" + this.motorcycleState + "}";
    }

    /**
     * Mutable and unchecked until build(). Because the fields are public, direct assignment and
     * the setters reach the same state, and build() validates it the same way.
     */
    public static final class Builder implements StructBuilder<TransportState> {
        public TransportStateStationary stationaryState;

        public TransportStateOffTheGrid offTheGridState;

        public TransportStateWalking walkingState;

        public TransportStateBiking bikingState;

        public TransportStateTrain trainState;

        public TransportStateTram tramState;

        public TransportStateCar carState;

        public TransportStateRunning runningState;

        public TransportStateBus busState;

        public TransportStateOnFoot onFootState;

        public TransportStateVehicle vehicleState;

        public TransportStateMetro metroState;

        public TransportStateBoat boatState;

        public TransportStateRail railState;

        public TransportStateUnknown unknownState;

        public TransportStateMotorcycle motorcycleState;

        /**
         * Starts with all sixteen fields null, so build() fails until one mode is set.
         */
        public Builder() {
        }

        /**
         * Copies all sixteen references from an existing union, so the active mode is already set.
         * To switch modes, clear the old field before setting another, or build() counts two and
         * throws.
         */
        public Builder(@NonNull TransportState source) {
            this.stationaryState = source.stationaryState;
            this.offTheGridState = source.offTheGridState;
            this.walkingState = source.walkingState;
            this.bikingState = source.bikingState;
            this.trainState = source.trainState;
            this.tramState = source.tramState;
            this.carState = source.carState;
            this.runningState = source.runningState;
            this.busState = source.busState;
            this.onFootState = source.onFootState;
            this.vehicleState = source.vehicleState;
            this.metroState = source.metroState;
            this.boatState = source.boatState;
            this.railState = source.railState;
            this.unknownState = source.unknownState;
            this.motorcycleState = source.motorcycleState;
        }

        /**
         * Setters only assign and return this for chaining. None of them clears the other fields,
         * so setting a second mode leaves both non-null until one is set back to null.
         */
        public Builder setStationaryState(@Nullable TransportStateStationary stationaryState) {
            this.stationaryState = stationaryState;
            return this;
        }

        /**
         * Passing null clears this mode, which is how a caller deactivates it before choosing
         * another.
         */
        public Builder setOffTheGridState(@Nullable TransportStateOffTheGrid offTheGridState) {
            this.offTheGridState = offTheGridState;
            return this;
        }

        public Builder setWalkingState(@Nullable TransportStateWalking walkingState) {
            this.walkingState = walkingState;
            return this;
        }

        public Builder setBikingState(@Nullable TransportStateBiking bikingState) {
            this.bikingState = bikingState;
            return this;
        }

        public Builder setTrainState(@Nullable TransportStateTrain trainState) {
            this.trainState = trainState;
            return this;
        }

        public Builder setTramState(@Nullable TransportStateTram tramState) {
            this.tramState = tramState;
            return this;
        }

        /**
         * Example on one builder: setStationaryState(s).setCarState(c) then build() counts 2 and
         * throws. Adding setStationaryState(null) first brings the count to 1, and build()
         * succeeds.
         */
        public Builder setCarState(@Nullable TransportStateCar carState) {
            this.carState = carState;
            return this;
        }

        public Builder setRunningState(@Nullable TransportStateRunning runningState) {
            this.runningState = runningState;
            return this;
        }

        public Builder setBusState(@Nullable TransportStateBus busState) {
            this.busState = busState;
            return this;
        }

        public Builder setOnFootState(@Nullable TransportStateOnFoot onFootState) {
            this.onFootState = onFootState;
            return this;
        }

        public Builder setVehicleState(@Nullable TransportStateVehicle vehicleState) {
            this.vehicleState = vehicleState;
            return this;
        }

        public Builder setMetroState(@Nullable TransportStateMetro metroState) {
            this.metroState = metroState;
            return this;
        }

        public Builder setBoatState(@Nullable TransportStateBoat boatState) {
            this.boatState = boatState;
            return this;
        }

        public Builder setRailState(@Nullable TransportStateRail railState) {
            this.railState = railState;
            return this;
        }

        /**
         * unknownState counts as an active member like any other mode; build() treats it no
         * differently.
         */
        public Builder setUnknownState(@Nullable TransportStateUnknown unknownState) {
            this.unknownState = unknownState;
            return this;
        }

        public Builder setMotorcycleState(@Nullable TransportStateMotorcycle motorcycleState) {
            this.motorcycleState = motorcycleState;
            return this;
        }

        /**
         * Validation happens here rather than in the setters, so intermediate states with zero or
         * two fields are allowed while the builder is being filled.
         */
        @Override
        public TransportState build() {
            {
                // A union must have exactly one field set
                int thriftUnionSize = 0;
                // Each non-null field adds one, so the count ranges from 0 to 16.
                if (this.stationaryState != null) {
                    thriftUnionSize += 1;
                }
                if (this.offTheGridState != null) {
                    thriftUnionSize += 1;
                }
                if (this.walkingState != null) {
                    thriftUnionSize += 1;
                }
                if (this.bikingState != null) {
                    thriftUnionSize += 1;
                }
                if (this.trainState != null) {
                    thriftUnionSize += 1;
                }
                if (this.tramState != null) {
                    thriftUnionSize += 1;
                }
                if (this.carState != null) {
                    thriftUnionSize += 1;
                }
                if (this.runningState != null) {
                    thriftUnionSize += 1;
                }
                if (this.busState != null) {
                    thriftUnionSize += 1;
                }
                if (this.onFootState != null) {
                    thriftUnionSize += 1;
                }
                if (this.vehicleState != null) {
                    thriftUnionSize += 1;
                }
                if (this.metroState != null) {
                    thriftUnionSize += 1;
                }
                if (this.boatState != null) {
                    thriftUnionSize += 1;
                }
                if (this.railState != null) {
                    thriftUnionSize += 1;
                }
                if (this.unknownState != null) {
                    thriftUnionSize += 1;
                }
                if (this.motorcycleState != null) {
                    thriftUnionSize += 1;
                }
                // Rejects both an empty builder and an overfilled one. For example, new
                // Builder().build() counts 0 and throws IllegalStateException, and so does a
                // builder holding carState and busState, which counts 2. The count is placed in
                // the message.
                if (thriftUnionSize != 1) {
                    throw new IllegalStateException(DataClassToStringHelper.format("Invalid union; ", thriftUnionSize, " field(s) were set"));
                }
            }
            // Reached only with a count of 1, so the resulting instance satisfies the union rule.
            return new TransportState(this);
        }

        @Override
        public void reset() {
            this.stationaryState = null;
            this.offTheGridState = null;
            this.walkingState = null;
            this.bikingState = null;
            this.trainState = null;
            this.tramState = null;
            this.carState = null;
            this.runningState = null;
            this.busState = null;
            this.onFootState = null;
            this.vehicleState = null;
            this.metroState = null;
            this.boatState = null;
            this.railState = null;
            this.unknownState = null;
            this.motorcycleState = null;
        }
    }
}
