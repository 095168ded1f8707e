/*
 * Immutable Thrift struct of three required route flags (bus, train, rail), built through the
 * nested Builder and encoded by the shared ADAPTER. Every flag must be non-null: the setters
 * reject null, and build() refuses to construct while any flag is unset. The fields are declared
 * rail, train, bus, but the constructor, equals, hashCode and toString all use the order bus,
 * train, rail.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class GisFeatures
    implements Struct {
    public static final Adapter<GisFeatures, Builder> ADAPTER = new GisFeaturesAdapter();

    @NonNull
    public final Boolean hasRailRoute;

    @NonNull
    public final Boolean hasTrainRoute;

    @NonNull
    public final Boolean hasBusRoute;

    public GisFeatures(Builder builder) {
        this.hasBusRoute = builder.hasBusRoute;
        this.hasTrainRoute = builder.hasTrainRoute;
        this.hasRailRoute = builder.hasRailRoute;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof GisFeatures)) return false;
        GisFeatures that = (GisFeatures) obj;
        // Boolean == compares references, which matches autoboxed values because they share the
        // cached Boolean.TRUE and Boolean.FALSE; equals() covers separately created Boolean
        // objects.
        return (this.hasBusRoute == that.hasBusRoute || this.hasBusRoute.equals(that.hasBusRoute))
            && (this.hasTrainRoute == that.hasTrainRoute || this.hasTrainRoute.equals(that.hasTrainRoute))
            && (this.hasRailRoute == that.hasRailRoute || this.hasRailRoute.equals(that.hasRailRoute));
    }

    @Override
    public int hashCode() {
        // Worked start: with hasBusRoute true, Boolean.hashCode() gives 1231 and 16777619 ^ 1231 =
        // 16778588, which is then multiplied by 0x811c9dc5 with int wrap. Train and rail follow
        // the same XOR-then-multiply step.
        int hash = 16777619;
        hash ^= this.hasBusRoute.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.hasTrainRoute.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.hasRailRoute.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        // Uses the snake_case names that also appear in the builder's error messages.
        return "GisFeatures{"
            + "has_bus_route=" + this.hasBusRoute
            + ", has_train_route=" + this.hasTrainRoute
            + ", has_rail_route=" + this.hasRailRoute
            + "}";
    }

    public static final class Builder implements StructBuilder<GisFeatures> {
        public Boolean hasBusRoute;

        public Boolean hasTrainRoute;

        public Boolean hasRailRoute;

        public Builder() {
        }

        /**
         * Copies a built instance so one flag can be changed before building again.
         */
        public Builder(@NonNull GisFeatures struct) {
            this.hasBusRoute = struct.hasBusRoute;
            this.hasTrainRoute = struct.hasTrainRoute;
            this.hasRailRoute = struct.hasRailRoute;
        }

        /**
         * (required)
         * @param hasBusRoute
         */
        public Builder setHasBusRoute(@NonNull Boolean hasBusRoute) {
            // Fails fast with NullPointerException; the other two setters are guarded the same
            // way.
            if (hasBusRoute == null) {
                throw new NullPointerException("Required field 'has_bus_route' cannot be null");
            }

            this.hasBusRoute = hasBusRoute;
            return this;
        }

        /**
         * (required)
         * @param hasTrainRoute
         */
        public Builder setHasTrainRoute(@NonNull Boolean hasTrainRoute) {
            if (hasTrainRoute == null) {
                throw new NullPointerException("Required field 'has_train_route' cannot be null");
            }

            this.hasTrainRoute = hasTrainRoute;
            return this;
        }

        /**
         * (required)
         * @param hasRailRoute
         */
        public Builder setHasRailRoute(@NonNull Boolean hasRailRoute) {
            if (hasRailRoute == null) {
                throw new NullPointerException("Required field 'has_rail_route' cannot be null");
            }

            this.hasRailRoute = hasRailRoute;
            return this;
        }

        @Override
        public GisFeatures build() {
            // Checked in the order bus, train, rail, so only the first missing flag is reported; a
            // fresh Builder() given only setHasRailRoute(true) fails naming has_bus_route.
            if (this.hasBusRoute == null) {
                throw new IllegalStateException("Required field 'has_bus_route' is missing");
            }
            if (this.hasTrainRoute == null) {
                throw new IllegalStateException("Required field 'has_train_route' is missing");
            }
            if (this.hasRailRoute == null) {
                throw new IllegalStateException("Required field 'has_rail_route' is missing");
            }
            return new GisFeatures(this);
        }

        @Override
        public void reset() {
            // Nulls all three flags, after which build() throws until each is set again.
            this.hasBusRoute = null;
            this.hasTrainRoute = null;
            this.hasRailRoute = null;
        }
    }
}
