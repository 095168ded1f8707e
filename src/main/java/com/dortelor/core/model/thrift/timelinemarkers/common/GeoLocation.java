/*
 * Holds one immutable geographic fix: two required 32-bit coordinates, plus optional 16-bit
 * elevation, horizontal accuracy and vertical accuracy, and an optional one-byte provider. The
 * constructor takes a GeoLocationBuilder and is normally reached through build(), which checks
 * that both coordinates are present. Both writing and reading go through the shared ADAPTER. When
 * a field is added, the builder, equals, hashCode, toString and the adapter all have to change
 * together.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class GeoLocation implements Struct {
    /**
     * One shared adapter instance; the adapter class has no fields, so write() and every reader
     * can reuse it.
     */
    public static final Adapter<GeoLocation, GeoLocationBuilder> ADAPTER = new GeoLocationAdapter();
    @NonNull
    public final Integer megaLatitude;
    @NonNull
    public final Integer megaLongitude;
    @Nullable
    public final Short elevation;
    @Nullable
    public final Short horizontalAccuracy;
    @Nullable
    public final Short verticalAccuracy;
    @Nullable
    public final Byte provider;

    /**
     * Precondition: both coordinates in the builder are non-null, which build() checks before
     * calling here; equals, hashCode and the adapter use them without null checks.
     */
    public GeoLocation(GeoLocationBuilder builder) {
        this.megaLatitude = builder.megaLatitude;
        this.megaLongitude = builder.megaLongitude;
        this.elevation = builder.elevation;
        this.horizontalAccuracy = builder.horizontalAccuracy;
        this.verticalAccuracy = builder.verticalAccuracy;
        this.provider = builder.provider;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof GeoLocation)) {
            return false;
        }
        GeoLocation that = (GeoLocation) other;
        // Required coordinates use equals directly, since build() guarantees them. For optional
        // fields, == covers both being null. A null here against a value on the other side fails
        // the null guard, and the reverse fails because Short.equals(null) is false.
        return (this.megaLatitude == that.megaLatitude || this.megaLatitude.equals(that.megaLatitude))
                && (this.megaLongitude == that.megaLongitude || this.megaLongitude.equals(that.megaLongitude))
                && (this.elevation == that.elevation || (this.elevation != null && this.elevation.equals(that.elevation)))
                && (this.horizontalAccuracy == that.horizontalAccuracy || (this.horizontalAccuracy != null && this.horizontalAccuracy.equals(that.horizontalAccuracy)))
                && (this.verticalAccuracy == that.verticalAccuracy || (this.verticalAccuracy != null && this.verticalAccuracy.equals(that.verticalAccuracy)))
                && (this.provider == that.provider || (this.provider != null && this.provider.equals(that.provider)));
    }

    @Override
    public int hashCode() {
        // Folds each field hash in turn with XOR and then a multiply, so field order affects the
        // result, and a null optional field contributes 0. Example first step: with megaLatitude
        // 0, Integer.hashCode is 0, so 16777619 ^ 0 stays 16777619 before it is multiplied, and
        // int overflow simply wraps.
        return (((((((((((16777619 ^ this.megaLatitude.hashCode()) * -2128831035) ^ this.megaLongitude.hashCode()) * -2128831035) ^ (this.elevation == null ? 0 : this.elevation.hashCode())) * -2128831035) ^ (this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode())) * -2128831035) ^ (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode())) * -2128831035) ^ (this.provider == null ? 0 : this.provider.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        // Labels use the snake_case wire names rather than the Java field names; the last field
        // and the closing brace go to a shared helper.
        StringBuilder r = new StringBuilder("GeoLocation{").append("mega_latitude=");
        r.append(this.megaLatitude);
        r.append(", mega_longitude=");
        r.append(this.megaLongitude);
        r.append(", elevation=");
        r.append(this.elevation);
        r.append(", horizontal_accuracy=");
        r.append(this.horizontalAccuracy);
        r.append(", vertical_accuracy=");
        r.append(this.verticalAccuracy);
        r.append(", provider=");
        return ProtocolUtils.finishToString(r, this.provider, "}");
    }

    /**
     * Mutable, reusable collector of field values. The fields are public, so they can be set
     * directly and skip the setter null checks; build() still catches a missing required field.
     */
    public static final class GeoLocationBuilder implements StructBuilder<GeoLocation> {
        public Integer megaLatitude;
        public Integer megaLongitude;
        public Short elevation;
        public Short horizontalAccuracy;
        public Short verticalAccuracy;
        public Byte provider;

        public GeoLocationBuilder() {
        }

        /**
         * Starts from an existing instance so a copy can be changed field by field; boxed values
         * are immutable, so later setters here leave the source untouched.
         */
        public GeoLocationBuilder(@NonNull GeoLocation source) {
            this.megaLatitude = source.megaLatitude;
            this.megaLongitude = source.megaLongitude;
            this.elevation = source.elevation;
            this.horizontalAccuracy = source.horizontalAccuracy;
            this.verticalAccuracy = source.verticalAccuracy;
            this.provider = source.provider;
        }

        /**
         * Required field: null is rejected at once with NullPointerException instead of failing
         * later in build().
         */
        public GeoLocationBuilder setMegaLatitude(@NonNull Integer megaLatitude) {
            if (megaLatitude != null) {
                this.megaLatitude = megaLatitude;
                return this;
            }
            throw new NullPointerException("Required field 'mega_latitude' cannot be null");
        }

        public GeoLocationBuilder setMegaLongitude(@NonNull Integer megaLongitude) {
            if (megaLongitude != null) {
                this.megaLongitude = megaLongitude;
                return this;
            }
            throw new NullPointerException("Required field 'mega_longitude' cannot be null");
        }

        /**
         * Optional field: null means absent, and the adapter then leaves field 3 off the wire.
         */
        public GeoLocationBuilder setElevation(@Nullable Short elevation) {
            this.elevation = elevation;
            return this;
        }

        public GeoLocationBuilder setHorizontalAccuracy(@Nullable Short horizontalAccuracy) {
            this.horizontalAccuracy = horizontalAccuracy;
            return this;
        }

        public GeoLocationBuilder setVerticalAccuracy(@Nullable Short verticalAccuracy) {
            this.verticalAccuracy = verticalAccuracy;
            return this;
        }

        public GeoLocationBuilder setProvider(@Nullable Byte provider) {
            this.provider = provider;
            return this;
        }

        @Override
        public void reset() {
            this.megaLatitude = null;
            this.megaLongitude = null;
            this.elevation = null;
            this.horizontalAccuracy = null;
            this.verticalAccuracy = null;
            this.provider = null;
        }

        @Override
        public GeoLocation build() {
            if (this.megaLatitude == null) {
                throw new IllegalStateException("Required field 'mega_latitude' is missing");
            } else if (this.megaLongitude != null) {
                return new GeoLocation(this);
            } else {
                throw new IllegalStateException("Required field 'mega_longitude' is missing");
            }
        }
    }
}
