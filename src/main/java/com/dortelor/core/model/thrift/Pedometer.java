/*
 * Holds an immutable set of four optional step-counter readings, built through the nested Builder
 * and written by delegating to the shared ADAPTER. The steps are an Integer, the distance a Short,
 * and the floors ascended and descended are Bytes. The constructor copies the builder's values,
 * and equals, hashCode and toString each walk the fields in the same order: steps, distance,
 * floors ascended, floors descended.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import support.ThriftSupport;

public final class Pedometer
implements Struct {
    /**
     * Shared adapter that write delegates to, typed to this struct and its Builder.
     */
    public static final Adapter<Pedometer, Builder> ADAPTER = new M7PedometerAdapter();
    @Nullable
    public final Short distance;
    @Nullable
    public final Byte floorsAscended;
    @Nullable
    public final Byte floorsDescended;
    @Nullable
    public final Integer numberOfSteps;

    /**
     * Performs no validation, so any of the four fields may be null.
     */
    public Pedometer(Builder builder) {
        this.numberOfSteps = builder.numberOfSteps;
        this.distance = builder.distance;
        this.floorsAscended = builder.floorsAscended;
        this.floorsDescended = builder.floorsDescended;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Each field matches when both references are the same, which covers both being null, or when
     * this value is non-null and equals the other. A null on one side against a value on the other
     * makes the objects unequal, and boxed values from different boxes still match through equals.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof Pedometer)) {
            return false;
        }
        Pedometer pedometer = (Pedometer)object;
        Integer thisSteps = this.numberOfSteps;
        Integer otherSteps = pedometer.numberOfSteps;
        Short thisDistance = this.distance;
        Short otherDistance = pedometer.distance;
        Byte thisAscended = this.floorsAscended;
        Byte otherAscended = pedometer.floorsAscended;
        Byte thisDescended = this.floorsDescended;
        Byte otherDescended = pedometer.floorsDescended;
        return (thisSteps == otherSteps || thisSteps != null && thisSteps.equals(otherSteps))
                && (thisDistance == otherDistance || thisDistance != null && thisDistance.equals(otherDistance))
                && (thisAscended == otherAscended || thisAscended != null && thisAscended.equals(otherAscended))
                && (thisDescended == otherDescended || thisDescended != null && thisDescended.equals(otherDescended));
    }

    /**
     * Folds the four field hashes in order: start at 16777619, XOR in each hash (0 for null) and
     * multiply by -2128831035, letting int overflow wrap. A step count of 0 hashes like a null
     * count because Integer 0 has hash 0; equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int stepsHash = this.numberOfSteps == null ? 0 : this.numberOfSteps.hashCode();
        int afterSteps = 16777619 ^ stepsHash;
        int distanceHash = this.distance == null ? 0 : this.distance.hashCode();
        int afterDistance = afterSteps * -2128831035 ^ distanceHash;
        int ascendedHash = this.floorsAscended == null ? 0 : this.floorsAscended.hashCode();
        int afterAscended = afterDistance * -2128831035 ^ ascendedHash;
        int descendedHash = this.floorsDescended == null ? 0 : this.floorsDescended.hashCode();
        return (afterAscended * -2128831035 ^ descendedHash) * -2128831035;
    }

    /**
     * The printed label is M7Pedometer with snake_case field names, not the class name Pedometer.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("M7Pedometer");
        stringBuilder.append("{");
        stringBuilder.append("number_of_steps=");
        stringBuilder.append(this.numberOfSteps);
        stringBuilder.append(", ");
        stringBuilder.append("distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", ");
        stringBuilder.append("floors_ascended=");
        stringBuilder.append(this.floorsAscended);
        stringBuilder.append(", ");
        stringBuilder.append("floors_descended=");
        return ThriftSupport.finishToString(stringBuilder, this.floorsDescended, "}");
    }

    public static final class Builder
    implements StructBuilder<Pedometer> {
        public Short distance;
        public Byte floorsAscended;
        public Byte floorsDescended;
        public Integer numberOfSteps;

        public Builder() {
        }

        /**
         * Copies an existing instance's values so that a changed copy can be built from them.
         */
        public Builder(@NonNull Pedometer pedometer) {
            this.numberOfSteps = pedometer.numberOfSteps;
            this.distance = pedometer.distance;
            this.floorsAscended = pedometer.floorsAscended;
            this.floorsDescended = pedometer.floorsDescended;
        }

        @Override
        public Pedometer build() {
            return new Pedometer(this);
        }

        public Builder setDistance(@Nullable Short distance) {
            this.distance = distance;
            return this;
        }

        public Builder setFloorsAscended(@Nullable Byte floorsAscended) {
            this.floorsAscended = floorsAscended;
            return this;
        }

        public Builder setFloorsDescended(@Nullable Byte floorsDescended) {
            this.floorsDescended = floorsDescended;
            return this;
        }

        public Builder setNumberOfSteps(@Nullable Integer numberOfSteps) {
            this.numberOfSteps = numberOfSteps;
            return this;
        }

        /**
         * Clears all four fields to null so the builder can be reused.
         */
        @Override
        public void reset() {
            this.numberOfSteps = null;
            this.distance = null;
            this.floorsAscended = null;
            this.floorsDescended = null;
        }
    }

}
