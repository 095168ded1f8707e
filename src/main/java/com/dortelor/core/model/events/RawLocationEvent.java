/*
 * Wraps one required Location2 as an immutable Thrift struct, serialised by
 * RawLocationEventAdapter through ADAPTER. A RawLocationEventBuilder must receive a location
 * before build() will create an instance. Equality, hashing and text output all defer to that
 * single location.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class RawLocationEvent implements Struct {
  public static final Adapter<RawLocationEvent, RawLocationEventBuilder> ADAPTER = new RawLocationEventAdapter();

  @NonNull
  public final Location2 location;

  public RawLocationEvent(RawLocationEventBuilder builder) {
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
    if (!(other instanceof RawLocationEvent)) return false;
    RawLocationEvent that = (RawLocationEvent) other;
    // Calling location.equals directly relies on the builder having rejected a null location.
    return (this.location == that.location || (this.location.equals(that.location)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing: 16777619 is the FNV prime, 0x811c9dc5 the FNV offset basis
    int hashCode = 16777619;
    // Computes (16777619 ^ location.hashCode()) * 0x811c9dc5, letting int overflow wrap, so the
    // hash follows Location2's own hash.
    hashCode ^= this.location.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "RawLocationEvent{"
         + "location=" + this.location
         + "}";
  }

  public static final class RawLocationEventBuilder implements StructBuilder<RawLocationEvent> {
    public Location2 location;

    public RawLocationEventBuilder() {
      this.location = null;
    }

    public RawLocationEventBuilder setLocation(@NonNull Location2 location) {
      // The runtime check backs up @NonNull, which the JVM does not enforce, so a null is rejected
      // at the point it is passed.
      if (location == null) {
        throw new NullPointerException("Required field 'location' cannot be null");
      }
      this.location = location;
      return this;
    }

    /**
     * The new builder points at the very Location2 held by source, so build() works straight away.
     */
    public RawLocationEventBuilder(@NonNull RawLocationEvent source) {
      this.location = source.location;
    }

    @Override
    public RawLocationEvent build() {
      // Also reached after reset(), which returns the builder to this unset state.
      if (location == null) {
        throw new IllegalStateException("Required field 'location' is missing");
      }
      return new RawLocationEvent(this);
    }

    @Override
    public void reset() {
      this.location = null;
    }
  }
}
