/*
 * Immutable event with a required Byte type and Integer latitude and longitude, assembled through
 * the nested Builder and encoded by VisitEventAdapter through write. build rejects the value
 * unless all three fields are set, which lets equals and hashCode use each field without a null
 * check.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class VisitEvent implements Struct {
  /**
   * One adapter instance serves every VisitEvent; write forwards this value to it.
   */
  public static final Adapter<VisitEvent, Builder> ADAPTER = new VisitEventAdapter();

  public final @NonNull Byte type;

  public final @NonNull Integer latitude;

  public final @NonNull Integer longitude;

  public VisitEvent(Builder builder) {
    this.type = builder.type;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof VisitEvent)) return false;
    VisitEvent that = (VisitEvent) other;
    // Fields compare by reference first and then by value, so two events are equal only when type,
    // latitude and longitude all match.
    return (this.type == that.type || this.type.equals(that.type))
        && (this.latitude == that.latitude || this.latitude.equals(that.latitude))
        && (this.longitude == that.longitude || this.longitude.equals(that.longitude));
  }

  @Override
  public int hashCode() {
    // XOR-then-multiply over type, latitude and longitude in that order, with int overflow
    // wrapping; swapping the latitude and longitude values generally gives a different code even
    // though the same numbers are involved.
    int code = 16777619;
    code ^= this.type.hashCode();
    code *= 0x811c9dc5;
    code ^= this.latitude.hashCode();
    code *= 0x811c9dc5;
    code ^= this.longitude.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "VisitEvent{"
        + "type="
        + this.type
        + ", "
        + "latitude="
        + this.latitude
        + ", "
        + "longitude="
        + this.longitude
        + "}";
  }

  public static final class Builder implements StructBuilder<VisitEvent> {
    public Byte type;

    public Integer latitude;

    public Integer longitude;

    public Builder() {}

    /**
     * Copies an existing event so one coordinate can be changed and the rest kept.
     */
    public Builder(@NonNull VisitEvent struct) {
      this.type = struct.type;
      this.latitude = struct.latitude;
      this.longitude = struct.longitude;
    }

    /**
     * null is rejected at the setter, so a missing field can only surface later in build.
     */
    public Builder setType(@NonNull Byte type) {
      if (type == null) {
        throw new NullPointerException("Required field 'type' cannot be null");
      }
      this.type = type;
      return this;
    }

    public Builder setLatitude(@NonNull Integer latitude) {
      if (latitude == null) {
        throw new NullPointerException("Required field 'latitude' cannot be null");
      }
      this.latitude = latitude;
      return this;
    }

    public Builder setLongitude(@NonNull Integer longitude) {
      if (longitude == null) {
        throw new NullPointerException("Required field 'longitude' cannot be null");
      }
      this.longitude = longitude;
      return this;
    }

    @Override
    public void reset() {
      // Returns the builder to its empty state for reuse.
      this.type = null;
      this.latitude = null;
      this.longitude = null;
    }

    @Override
    public VisitEvent build() {
      // Fields are checked in the order type, latitude, longitude, so a builder with only latitude
      // set fails naming type.
      if (this.type == null) {
        throw new IllegalStateException("Required field 'type' is missing");
      }
      if (this.latitude == null) {
        throw new IllegalStateException("Required field 'latitude' is missing");
      }
      if (this.longitude == null) {
        throw new IllegalStateException("Required field 'longitude' is missing");
      }
      return new VisitEvent(this);
    }
  }
}
