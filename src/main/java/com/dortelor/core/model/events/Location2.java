/*
 * Represents one location fix as an immutable Thrifty struct: a required timestamp, latitude and
 * longitude, plus seven optional measurements. Builder collects the values, with null checks only
 * on the three required setters. build() checks those three again before handing itself to the
 * constructor, which copies every field. The equals, hashCode and toString methods treat the
 * required fields as never null and the optional ones as possibly null. Serialization is delegated
 * to the shared ADAPTER, which is typed with this Builder.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Location2 implements Struct {
    public static final Adapter<Location2, Builder> ADAPTER = new LocationAdapter();

    public final @NonNull Long timestamp;

    public final @NonNull Integer latitude;

    public final @NonNull Integer longitude;

    /**
     * The seven optional fields from here down stay null when never set. Null counts as a distinct
     * value in equals, but it hashes like a value whose own hash is 0.
     */
    public final @Nullable Short horizontalAccuracy;

    public final @Nullable Short verticalAccuracy;

    public final @Nullable Short elevation;

    public final @Nullable Short direction;

    public final @Nullable Short speed;

    public final @Nullable Byte provider;

    public final @Nullable Short speedCentimeter;

    /**
     * This public constructor copies builder fields without checking. Only build() enforces the
     * required ones, so create instances through it to keep the non-null invariant that equals and
     * hashCode depend on.
     */
    public Location2(Builder builder) {
        this.timestamp = builder.timestamp;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.horizontalAccuracy = builder.horizontalAccuracy;
        this.verticalAccuracy = builder.verticalAccuracy;
        this.elevation = builder.elevation;
        this.direction = builder.direction;
        this.speed = builder.speed;
        this.provider = builder.provider;
        this.speedCentimeter = builder.speedCentimeter;
    }

    @Override
    public void write(Protocol p) throws IOException {
        // Delegates to ADAPTER with this instance; any IOException from the protocol propagates to
        // the caller.
        ADAPTER.write(p, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Location2)) {
            return false;
        }
        Location2 that = (Location2) o;
        // Required fields use a bare equals after the == test, since they are non-null after
        // build(). Optional fields add a null check. Two nulls match through ==, while null
        // against a value fails both parts, so a missing speed never equals a speed of 0.
        return (this.timestamp == that.timestamp || (this.timestamp.equals(that.timestamp)))
            && (this.latitude == that.latitude || (this.latitude.equals(that.latitude)))
            && (this.longitude == that.longitude || (this.longitude.equals(that.longitude)))
            && (this.horizontalAccuracy == that.horizontalAccuracy || (this.horizontalAccuracy != null && this.horizontalAccuracy.equals(that.horizontalAccuracy)))
            && (this.verticalAccuracy == that.verticalAccuracy || (this.verticalAccuracy != null && this.verticalAccuracy.equals(that.verticalAccuracy)))
            && (this.elevation == that.elevation || (this.elevation != null && this.elevation.equals(that.elevation)))
            && (this.direction == that.direction || (this.direction != null && this.direction.equals(that.direction)))
            && (this.speed == that.speed || (this.speed != null && this.speed.equals(that.speed)))
            && (this.provider == that.provider || (this.provider != null && this.provider.equals(that.provider)))
            && (this.speedCentimeter == that.speedCentimeter || (this.speedCentimeter != null && this.speedCentimeter.equals(that.speedCentimeter)));
    }

    @Override
    public int hashCode() {
        // Mixes all ten fields in declaration order. A null optional field contributes 0, so a fix
        // with elevation null and one with elevation 0 hash alike, though equals tells them apart.
        int r = 0x1000193;
        r = r ^ this.timestamp.hashCode();
        r *= 0x811c9dc5;
        r = r ^ this.latitude.hashCode();
        r *= 0x811c9dc5;
        r = r ^ this.longitude.hashCode();
        r *= 0x811c9dc5;
        r = r ^ ((this.horizontalAccuracy == null) ? 0 : this.horizontalAccuracy.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.verticalAccuracy == null) ? 0 : this.verticalAccuracy.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.elevation == null) ? 0 : this.elevation.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.direction == null) ? 0 : this.direction.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.speed == null) ? 0 : this.speed.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.provider == null) ? 0 : this.provider.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.speedCentimeter == null) ? 0 : this.speedCentimeter.hashCode());
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        // The label reads Location, not Location2, and the keys use snake_case. Null optional
        // fields print as the text null through StringBuilder.append(Object).
        StringBuilder b = new StringBuilder("Location{");
        b.append("timestamp=");
        b.append(this.timestamp);
        b.append(", latitude=");
        b.append(this.latitude);
        b.append(", longitude=");
        b.append(this.longitude);
        b.append(", horizontal_accuracy=");
        b.append(this.horizontalAccuracy);
        b.append(", vertical_accuracy=");
        b.append(this.verticalAccuracy);
        b.append(", elevation=");
        b.append(this.elevation);
        b.append(", direction=");
        b.append(this.direction);
        b.append(", speed=");
        b.append(this.speed);
        b.append(", provider=");
        b.append(this.provider);
        b.append(", speed_centimeter=");
        b.append(this.speedCentimeter);
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<Location2> {
        /**
         * Builder fields are public and unchecked, so code can assign them directly; only build()
         * guards the three required ones.
         */
        public Long timestamp;

        public Integer latitude;

        public Integer longitude;

        public Short horizontalAccuracy;

        public Short verticalAccuracy;

        public Short elevation;

        public Short direction;

        public Short speed;

        public Byte provider;

        public Short speedCentimeter;

        public Builder() {
        }

        /**
         * Optional setters accept null, which clears the field, and return this for chaining.
         */
        public Builder setProvider(@Nullable Byte provider) {
            this.provider = provider;
            return this;
        }

        public Builder setElevation(@Nullable Short elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder setSpeed(@Nullable Short speed) {
            this.speed = speed;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull Location2 struct) {
            // Copies each field reference. Boxed values are immutable and the struct's fields are
            // final, so editing the builder afterwards never changes the source struct.
            this.timestamp = struct.timestamp;
            this.latitude = struct.latitude;
            this.longitude = struct.longitude;
            this.horizontalAccuracy = struct.horizontalAccuracy;
            this.verticalAccuracy = struct.verticalAccuracy;
            this.elevation = struct.elevation;
            this.direction = struct.direction;
            this.speed = struct.speed;
            this.provider = struct.provider;
            this.speedCentimeter = struct.speedCentimeter;
        }

        public Builder setDirection(@Nullable Short direction) {
            this.direction = direction;
            return this;
        }

        public Builder setLongitude(@NonNull Integer longitude) {
            // Rejects null at once, naming the field, rather than waiting for build().
            if (longitude == null) {
                throw new NullPointerException("Required field 'longitude' cannot be null");
            }
            this.longitude = longitude;
            return this;
        }

        public Builder setTimestamp(@NonNull Long timestamp) {
            if (timestamp == null) {
                throw new NullPointerException("Required field 'timestamp' cannot be null");
            }
            this.timestamp = timestamp;
            return this;
        }

        public Builder setLatitude(@NonNull Integer latitude) {
            if (latitude == null) {
                throw new NullPointerException("Required field 'latitude' cannot be null");
            }
            this.latitude = latitude;
            return this;
        }

        @Override
        public Location2 build() {
            // Checks run in the order timestamp, latitude, longitude, and the first missing one is
            // reported. For example, new Builder().setTimestamp(1L).build() throws for latitude
            // even if longitude is also missing.
            if (timestamp == null) {
                throw new IllegalStateException("Required field 'timestamp' is missing");
            }
            if (latitude == null) {
                throw new IllegalStateException("Required field 'latitude' is missing");
            }
            if (longitude == null) {
                throw new IllegalStateException("Required field 'longitude' is missing");
            }
            return new Location2(this);
        }

        public Builder setHorizontalAccuracy(@Nullable Short horizontalAccuracy) {
            this.horizontalAccuracy = horizontalAccuracy;
            return this;
        }

        /**
         * speedCentimeter is stored as a field independent of speed, and neither setter touches
         * the other.
         */
        public Builder setSpeedCentimeter(@Nullable Short speedCentimeter) {
            this.speedCentimeter = speedCentimeter;
            return this;
        }

        public Builder setVerticalAccuracy(@Nullable Short verticalAccuracy) {
            this.verticalAccuracy = verticalAccuracy;
            return this;
        }

        @Override
        public void reset() {
            // Clears all ten fields, required and optional, so a reused builder carries nothing
            // over from the previous struct.
            this.timestamp = null;
            this.latitude = null;
            this.longitude = null;
            this.horizontalAccuracy = null;
            this.verticalAccuracy = null;
            this.elevation = null;
            this.direction = null;
            this.speed = null;
            this.provider = null;
            this.speedCentimeter = null;
        }
    }
}
