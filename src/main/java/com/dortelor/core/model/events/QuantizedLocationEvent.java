/*
 * Wraps one required Location2 as an immutable Thrift struct, encoded and decoded by
 * QuantizedLocationEventAdapter through ADAPTER. The builder must be given a location before
 * build(). equals, hashCode and toString all defer to that location.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class QuantizedLocationEvent implements Struct {
  public static final Adapter<QuantizedLocationEvent, QuantizedLocationEventBuilder> ADAPTER = new QuantizedLocationEventAdapter();

  @NonNull
  public final Location2 location;

  public QuantizedLocationEvent(QuantizedLocationEventBuilder builder) {
    this.location = builder.location;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof QuantizedLocationEvent)) return false;
    QuantizedLocationEvent that = (QuantizedLocationEvent) other;
    // location is non-null because build() refuses to create an instance without it, and
    // Location2.equals decides the rest.
    return (this.location == that.location || (this.location.equals(that.location)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing: 16777619 is the FNV prime, 0x811c9dc5 the FNV offset basis
    int hashCode = 16777619;
    // The result is (16777619 ^ location.hashCode()) * 0x811c9dc5 with int wrap-around, so equal
    // locations give equal hashes.
    hashCode ^= this.location.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "QuantizedLocationEvent{"
         + "location=" + this.location
         + "}";
  }

  public static final class QuantizedLocationEventBuilder implements StructBuilder<QuantizedLocationEvent> {
    public Location2 location;

    public QuantizedLocationEventBuilder() {
      this.location = null;
    }

    public QuantizedLocationEventBuilder setLocation(@NonNull Location2 location) {
      // The annotation is not checked at runtime, so this makes a null fail here instead of at
      // build().
      if (location == null) {
        throw new NullPointerException("Required field 'location' cannot be null");
      }
      this.location = location;
      return this;
    }

    /**
     * Holds the same Location2 object as source rather than a copy of it.
     */
    public QuantizedLocationEventBuilder(@NonNull QuantizedLocationEvent source) {
      this.location = source.location;
    }

    @Override
    public QuantizedLocationEvent build() {
      // Fires when setLocation was never called or reset() cleared it. The adapter reaches this
      // when the input carries no usable field 1.
      if (location == null) {
        throw new IllegalStateException("Required field 'location' is missing");
      }
      return new QuantizedLocationEvent(this);
    }

    @Override
    public void reset() {
      this.location = null;
    }
  }
}
