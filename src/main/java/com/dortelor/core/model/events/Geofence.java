/*
 * Immutable Thrift struct holding three required integers (latitude, longitude and radius) and an
 * optional tag. Values are assembled in the nested GeofenceBuilder, whose build checks the
 * required fields before calling the constructor. Serialization is delegated to the shared
 * ADAPTER. equals, hashCode and toString all cover the four fields.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import text.StringUtil;

import java.io.IOException;

public final class Geofence implements Struct {
  @NonNull
  public final Integer latitude;

  @NonNull
  public final Integer longitude;

  @NonNull
  public final Integer radius;

  @Nullable
  public final String tag;

  public static final Adapter<Geofence, GeofenceBuilder> ADAPTER = new GeofenceAdapter();

  /**
   * Copies the builder's fields as they stand and does no checks of its own, so the required
   * fields are guaranteed non-null only when construction goes through build.
   */
  public Geofence(GeofenceBuilder builder) {
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.radius = builder.radius;
    this.tag = builder.tag;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof Geofence)) return false;
    Geofence that = (Geofence) other;
    // Required fields are compared with equals and no null check; tag is compared null-safely, so
    // two null tags match while a null tag against a non-null one does not.
    return (this.latitude == that.latitude || this.latitude.equals(that.latitude))
      && (this.longitude == that.longitude || this.longitude.equals(that.longitude))
      && (this.radius == that.radius || this.radius.equals(that.radius))
      && (this.tag == that.tag || (this.tag != null && this.tag.equals(that.tag)));
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed into the running value, which is then multiplied by a fixed
    // constant, so field order changes the result; a null tag contributes 0, and int overflow
    // simply wraps.
    int hashCode = 0x1000193;
    hashCode = (hashCode ^ this.latitude.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.longitude.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.radius.hashCode()) * -2128831035;
    hashCode = (hashCode ^ (this.tag == null ? 0 : this.tag.hashCode())) * -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Geofence");
    builder.append("{");
      builder.append("latitude=");
      builder.append(this.latitude);
      builder.append(", ");
      builder.append("longitude=");
      builder.append(this.longitude);
      builder.append(", ");
      builder.append("radius=");
      builder.append(this.radius);
      builder.append(", ");
      builder.append("tag=");
    return StringUtil.appendWithSuffix(builder, this.tag, "}");
  }

  public static final class GeofenceBuilder implements StructBuilder<Geofence> {
    public Integer latitude;

    public Integer longitude;

    public Integer radius;

    public String tag;

    public GeofenceBuilder() {
    }

    /**
     * Starts from an existing Geofence so that a copy can be edited and rebuilt while the source
     * stays unchanged.
     */
    public GeofenceBuilder(@NonNull Geofence source) {
      this.latitude = source.latitude;
      this.longitude = source.longitude;
      this.radius = source.radius;
      this.tag = source.tag;
    }

    /**
     * Setters for required fields reject null immediately, while setTag accepts null to clear the
     * optional value.
     */
    public GeofenceBuilder setLatitude(@NonNull Integer latitude) {
      if (latitude == null) {
        throw new NullPointerException("Required field 'latitude' cannot be null");
      }
      this.latitude = latitude;
      return this;
    }

    public GeofenceBuilder setLongitude(@NonNull Integer longitude) {
      if (longitude == null) {
        throw new NullPointerException("Required field 'longitude' cannot be null");
      }
      this.longitude = longitude;
      return this;
    }

    public GeofenceBuilder setRadius(@NonNull Integer radius) {
      if (radius == null) {
        throw new NullPointerException("Required field 'radius' cannot be null");
      }
      this.radius = radius;
      return this;
    }

    public GeofenceBuilder setTag(@Nullable String tag) {
      this.tag = tag;
      return this;
    }

    @Override
    public void reset() {
      this.latitude = null;
      this.longitude = null;
      this.radius = null;
      this.tag = null;
    }

    @Override
    public Geofence build() {
      // The checks run in declaration order, so a builder missing all three reports latitude
      // first; tag may stay null.
      if (latitude == null) {
        throw new IllegalStateException("Required field 'latitude' is missing");
      }
      if (longitude == null) {
        throw new IllegalStateException("Required field 'longitude' is missing");
      }
      if (radius == null) {
        throw new IllegalStateException("Required field 'radius' is missing");
      }
      return new Geofence(this);
    }
  }
}
