/*
 * Holds an immutable location record whose latitude and longitude are required Integers and whose
 * two accuracies, elevation and provider may be null. Values are gathered in the nested mutable
 * builder, whose build() checks the two required fields before the constructor copies everything
 * into final fields. Serialization is handed to the shared static ADAPTER, and equals, hashCode
 * and toString all walk the six fields in the same declaration order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class GeoLocation implements com.microsoft.thrifty.Struct {
  @NonNull
  public final Integer latitude;

  @NonNull
  public final Integer longitude;

  @Nullable
  public final Short horizontalAccuracy;

  @Nullable
  public final Short verticalAccuracy;

  @Nullable
  public final Short elevation;

  @Nullable
  public final LocationProvider provider;

  /**
   * Copies the builder's fields without any check. The required-field checks live in build(),
   * which is the path that ensures latitude and longitude are non-null here.
   */
  public GeoLocation(GeoLocationBuilder builder) {
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.horizontalAccuracy = builder.horizontalAccuracy;
    this.verticalAccuracy = builder.verticalAccuracy;
    this.elevation = builder.elevation;
    this.provider = builder.provider;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    // Delegates to the static ADAPTER shared by every instance, so the struct itself holds no
    // wire-format logic.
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
    // Each field test first compares references, which also makes two nulls equal. The required
    // fields then call equals directly because build() keeps them non-null. The optional ones
    // guard this side against null and rely on equals returning false when only the other side is
    // null. Boxed values are compared by value, so two separately boxed latitudes of 5 are equal.
    return (this.latitude == that.latitude || this.latitude.equals(that.latitude))
      && (this.longitude == that.longitude || this.longitude.equals(that.longitude))
      && (this.horizontalAccuracy == that.horizontalAccuracy || (this.horizontalAccuracy != null && this.horizontalAccuracy.equals(that.horizontalAccuracy)))
      && (this.verticalAccuracy == that.verticalAccuracy || (this.verticalAccuracy != null && this.verticalAccuracy.equals(that.verticalAccuracy)))
      && (this.elevation == that.elevation || (this.elevation != null && this.elevation.equals(that.elevation)))
      && (this.provider == that.provider || (this.provider != null && this.provider.equals(that.provider)));
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed. For each field in declaration order it XORs in the field's hash
    // and multiplies by a fixed constant, letting int overflow wrap. A null optional field XORs in
    // 0, so at that step only the multiply changes the value. Equal structs hash alike because the
    // fields and their order match equals.
    int hashCode = 16777619;
    hashCode ^= latitude.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= longitude.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (horizontalAccuracy == null) ? 0 : horizontalAccuracy.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (verticalAccuracy == null) ? 0 : verticalAccuracy.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (elevation == null) ? 0 : elevation.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (provider == null) ? 0 : provider.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    // Prints schema-style names such as horizontal_accuracy, not the Java field names.
    StringBuilder builder = new StringBuilder("GeoLocation{");
    builder.append("latitude=");
    builder.append(this.latitude);
    builder.append(", ");
    builder.append("longitude=");
    builder.append(this.longitude);
    builder.append(", ");
    builder.append("horizontal_accuracy=");
    builder.append(this.horizontalAccuracy);
    builder.append(", ");
    builder.append("vertical_accuracy=");
    builder.append(this.verticalAccuracy);
    builder.append(", ");
    builder.append("elevation=");
    builder.append(this.elevation);
    builder.append(", ");
    builder.append("provider=");
    builder.append(this.provider);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<GeoLocation, GeoLocationBuilder> ADAPTER = new GeoLocationAdapter();

  public static final class GeoLocationBuilder implements com.microsoft.thrifty.StructBuilder<GeoLocation> {
    public Integer latitude;

    public Integer longitude;

    public Short horizontalAccuracy;

    public Short verticalAccuracy;

    public Short elevation;

    public LocationProvider provider;

    public GeoLocationBuilder() {
    }

    /**
     * Copies a built struct's values so one or two fields can be changed and a new struct built
     * without setting the rest again.
     */
    public GeoLocationBuilder(@NonNull GeoLocation struct) {
      this.latitude = struct.latitude;
      this.longitude = struct.longitude;
      this.horizontalAccuracy = struct.horizontalAccuracy;
      this.verticalAccuracy = struct.verticalAccuracy;
      this.elevation = struct.elevation;
      this.provider = struct.provider;
    }

    @NonNull
    public GeoLocationBuilder setLatitude(@NonNull Integer latitude) {
      // Rejects null at once with NullPointerException, whereas a latitude that was never set is
      // reported later by build() as IllegalStateException.
      if (latitude == null) {
        throw new NullPointerException("Required field 'latitude' cannot be null");
      }
      this.latitude = latitude;
      return this;
    }

    @NonNull
    public GeoLocationBuilder setLongitude(@NonNull Integer longitude) {
      if (longitude == null) {
        throw new NullPointerException("Required field 'longitude' cannot be null");
      }
      this.longitude = longitude;
      return this;
    }

    @NonNull
    public GeoLocationBuilder setHorizontalAccuracy(@Nullable Short horizontalAccuracy) {
      // Optional field: null is accepted and clears any earlier value.
      this.horizontalAccuracy = horizontalAccuracy;
      return this;
    }

    @NonNull
    public GeoLocationBuilder setVerticalAccuracy(@Nullable Short verticalAccuracy) {
      this.verticalAccuracy = verticalAccuracy;
      return this;
    }

    @NonNull
    public GeoLocationBuilder setElevation(@Nullable Short elevation) {
      this.elevation = elevation;
      return this;
    }

    @NonNull
    public GeoLocationBuilder setProvider(@Nullable LocationProvider provider) {
      this.provider = provider;
      return this;
    }

    @Override
    public void reset() {
      // Returns the builder to its freshly constructed state so it can be reused; build() then
      // fails until latitude and longitude are set again.
      this.latitude = null;
      this.longitude = null;
      this.horizontalAccuracy = null;
      this.verticalAccuracy = null;
      this.elevation = null;
      this.provider = null;
    }

    @Override
    @NonNull
    public GeoLocation build() {
      // Checks run in order, so with neither coordinate set the exception names latitude only.
      if (latitude == null) {
        throw new IllegalStateException("Required field 'latitude' is missing");
      }
      if (longitude == null) {
        throw new IllegalStateException("Required field 'longitude' is missing");
      }
      return new GeoLocation(this);
    }
  }
}
