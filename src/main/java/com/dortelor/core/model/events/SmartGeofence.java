/*
 * An immutable geofence record with a required id, latitude, longitude, radius and geofence list
 * id, plus an optional external id. Builder setters for required fields throw NullPointerException
 * on null, and build() throws IllegalStateException naming the first missing required field.
 * Serialization goes through the shared ADAPTER. equals, hashCode and toString each walk all six
 * fields in the same order, with externalId as the only one handled as nullable.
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

public final class SmartGeofence
  implements Struct
{
  @NonNull
  public final String dortelorId;
  @NonNull
  public final Double latitude;
  @NonNull
  public final Double longitude;
  @NonNull
  public final Integer radius;
  @NonNull
  public final String geofenceListId;
  @Nullable
  public final String externalId;

  /**
   * A single adapter shared by every instance; write delegates to it.
   */
  public static final Adapter<SmartGeofence, Builder> ADAPTER = new SmartGeofenceAdapter();

  /**
   * Copies the builder's values without checks; the non-null rules for required fields are
   * enforced by Builder.build().
   */
  public SmartGeofence(Builder builder) {
    this.dortelorId = builder.dortelorId;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.radius = builder.radius;
    this.geofenceListId = builder.geofenceListId;
    this.externalId = builder.externalId;
  }

  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof SmartGeofence)) {
      return false;
    }
    SmartGeofence that = (SmartGeofence)object;
    // Required fields are compared with equals after an identity test. Double.equals compares bit
    // patterns, so a latitude of 0.0 does not equal -0.0, while NaN equals NaN. externalId matches
    // when both are null or when this side is non-null and equal.
    return ((this.dortelorId == that.dortelorId) || (this.dortelorId.equals(that.dortelorId))) && ((this.latitude == that.latitude) || (this.latitude.equals(that.latitude))) && ((this.longitude == that.longitude) || (this.longitude.equals(that.longitude))) && ((this.radius == that.radius) || (this.radius.equals(that.radius))) && ((this.geofenceListId == that.geofenceListId) || (this.geofenceListId.equals(that.geofenceListId))) && ((this.externalId == that.externalId) || ((this.externalId != null) && (this.externalId.equals(that.externalId))));
  }

  public int hashCode() {
    // Each field's hash is XORed in and then multiplied by -2128831035, with int overflow
    // wrapping, and a null externalId contributes 0. Because every step multiplies, field order
    // matters: swapping the latitude and longitude values generally gives a different hash.
    int h = 16777619;
    h = (h ^ this.dortelorId.hashCode()) * -2128831035;
    h = (h ^ this.latitude.hashCode()) * -2128831035;
    h = (h ^ this.longitude.hashCode()) * -2128831035;
    h = (h ^ this.radius.hashCode()) * -2128831035;
    h = (h ^ this.geofenceListId.hashCode()) * -2128831035;
    h = (h ^ (this.externalId == null ? 0 : this.externalId.hashCode())) * -2128831035;
    return h;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SmartGeofence");
    builder.append("{");
    builder.append("dortelor_id=");
    builder.append(this.dortelorId);
    builder.append(", ");
    builder.append("latitude=");
    builder.append(this.latitude);
    builder.append(", ");
    builder.append("longitude=");
    builder.append(this.longitude);
    builder.append(", ");
    builder.append("radius=");
    builder.append(this.radius);
    builder.append(", ");
    builder.append("geofence_list_id=");
    builder.append(this.geofenceListId);
    builder.append(", ");
    builder.append("external_id=");

    // externalId and the closing brace are handed to the helper together instead of being appended
    // here.
    return StringUtil.appendWithSuffix(builder, this.externalId, "}");
  }

  /**
   * A mutable builder with public fields. Assigning a field directly bypasses the setter null
   * checks, but build() still verifies every required field.
   */
  public static final class Builder
    implements StructBuilder<SmartGeofence>
  {
    public String dortelorId;
    public Double latitude;
    public Double longitude;
    public Integer radius;
    public String geofenceListId;
    public String externalId;

    public Builder() {
    }

    /**
     * Starts from an existing geofence so individual fields can be changed before building a new
     * one.
     */
    public Builder(@NonNull SmartGeofence source) {
      this.dortelorId = source.dortelorId;
      this.latitude = source.latitude;
      this.longitude = source.longitude;
      this.radius = source.radius;
      this.geofenceListId = source.geofenceListId;
      this.externalId = source.externalId;
    }

    /**
     * The required setters throw NullPointerException on null, naming the field as written on the
     * wire, e.g. 'dortelor_id'.
     */
    public Builder setDortelorId(@NonNull String dortelorId) {
      if (dortelorId == null) {
        throw new NullPointerException("Required field 'dortelor_id' cannot be null");
      }
      this.dortelorId = dortelorId;
      return this;
    }

    public Builder setLatitude(@NonNull Double latitude) {
      if (latitude == null) {
        throw new NullPointerException("Required field 'latitude' cannot be null");
      }
      this.latitude = latitude;
      return this;
    }

    public Builder setLongitude(@NonNull Double longitude) {
      if (longitude == null) {
        throw new NullPointerException("Required field 'longitude' cannot be null");
      }
      this.longitude = longitude;
      return this;
    }

    public Builder setRadius(@NonNull Integer radius) {
      if (radius == null) {
        throw new NullPointerException("Required field 'radius' cannot be null");
      }
      this.radius = radius;
      return this;
    }

    public Builder setGeofenceListId(@NonNull String geofenceListId) {
      if (geofenceListId == null) {
        throw new NullPointerException("Required field 'geofence_list_id' cannot be null");
      }
      this.geofenceListId = geofenceListId;
      return this;
    }

    /**
     * externalId is optional, so null is accepted and clears any earlier value.
     */
    public Builder setExternalId(@Nullable String externalId) {
      this.externalId = externalId;
      return this;
    }

    /**
     * Nulls every field so the builder can be reused; build() fails until all five required fields
     * are set again.
     */
    public void reset() {
      this.dortelorId = null;
      this.latitude = null;
      this.longitude = null;
      this.radius = null;
      this.geofenceListId = null;
      this.externalId = null;
    }

    /**
     * Checks run in declaration order and stop at the first gap: if both dortelorId and radius are
     * unset, the exception names only 'dortelor_id'. externalId is never checked.
     */
    public SmartGeofence build() {
      if (this.dortelorId == null) {
        throw new IllegalStateException("Required field 'dortelor_id' is missing");
      }
      if (this.latitude == null) {
        throw new IllegalStateException("Required field 'latitude' is missing");
      }
      if (this.longitude == null) {
        throw new IllegalStateException("Required field 'longitude' is missing");
      }
      if (this.radius == null) {
        throw new IllegalStateException("Required field 'radius' is missing");
      }
      if (this.geofenceListId == null) {
        throw new IllegalStateException("Required field 'geofence_list_id' is missing");
      }
      return new SmartGeofence(this);
    }
  }
}
