/*
 * Pairs a required SensorId with a required SensorPropertyValue in an immutable struct. The struct
 * is built through the nested builder, whose build() checks both fields, and serialized through
 * the shared static ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SensorProperty implements com.microsoft.thrifty.Struct {
  @NonNull
  public final SensorId id;

  @NonNull
  public final SensorPropertyValue property;

  /**
   * Copies without checking; build() has already made sure both references are non-null.
   */
  public SensorProperty(SensorPropertyBuilder builder) {
    this.id = builder.id;
    this.property = builder.property;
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
    if (!(other instanceof SensorProperty)) {
      return false;
    }
    SensorProperty that = (SensorProperty) other;
    // Both fields are required, so equals is called on this side without a null guard, and the
    // comparison is left to SensorId and SensorPropertyValue.
    return (this.id == that.id || this.id.equals(that.id))
      && (this.property == that.property || this.property.equals(that.property));
  }

  @Override
  public int hashCode() {
    // id is mixed in before property, each with an XOR-then-multiply step; swapping the order
    // would change the hash.
    int hashCode = 16777619;
    hashCode ^= id.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= property.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SensorProperty{");
    builder.append("id=");
    builder.append(this.id);
    builder.append(", ");
    builder.append("property=");
    builder.append(this.property);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<SensorProperty, SensorPropertyBuilder> ADAPTER = new SensorPropertyAdapter();

  public static final class SensorPropertyBuilder implements com.microsoft.thrifty.StructBuilder<SensorProperty> {
    public SensorId id;

    public SensorPropertyValue property;

    public SensorPropertyBuilder() {
    }

    public SensorPropertyBuilder(@NonNull SensorProperty struct) {
      this.id = struct.id;
      this.property = struct.property;
    }

    @NonNull
    public SensorPropertyBuilder setId(@NonNull SensorId id) {
      // A null id fails here with NullPointerException, while an id that was never set fails later
      // in build() with IllegalStateException.
      if (id == null) {
        throw new NullPointerException("Required field 'id' cannot be null");
      }
      this.id = id;
      return this;
    }

    @NonNull
    public SensorPropertyBuilder setProperty(@NonNull SensorPropertyValue property) {
      if (property == null) {
        throw new NullPointerException("Required field 'property' cannot be null");
      }
      this.property = property;
      return this;
    }

    @Override
    public void reset() {
      this.id = null;
      this.property = null;
    }

    @Override
    @NonNull
    public SensorProperty build() {
      // A missing id is reported before a missing property, since the checks run in order.
      if (id == null) {
        throw new IllegalStateException("Required field 'id' is missing");
      }
      if (property == null) {
        throw new IllegalStateException("Required field 'property' is missing");
      }
      return new SensorProperty(this);
    }
  }
}
