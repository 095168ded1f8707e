/*
 * Holds one required byte status as an immutable Thrifty struct and writes it through the shared
 * static adapter. Instances are meant to come from the nested Builder's build(), which rejects a
 * missing status, so equals, hashCode and toString use the field without a null check.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class LocationPermissionEvent
  implements Struct

{

  /**
   * One adapter instance is shared by every event, and write only hands it the protocol and this
   * struct.
   */
  public static final com.microsoft.thrifty.Adapter<com.dortelor.core.model.events.LocationPermissionEvent, Builder> ADAPTER = new LocationPermissionEventAdapter();

  @NonNull
  public final Byte status;

  public LocationPermissionEvent(Builder builder) {
    this.status = builder.status;
  }

  @Override
  public void write(Protocol protocol) throws IOException
  {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof LocationPermissionEvent)) return false;
    LocationPermissionEvent that = (LocationPermissionEvent) other;
    // The reference check is a shortcut; two distinct Byte objects holding the same number fall
    // through to equals and still match.
    return (this.status == that.status || this.status.equals(that.status))
      ;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 16777619;
    // A status of 0 has hash 0, so the XOR leaves the seed 16777619 unchanged before the multiply,
    // which wraps on int overflow.
    hashCode ^= status.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("LocationPermissionEvent{");
    sb.append("status=");
    return ProtocolUtils.appendByteAndString(sb, status, "}");
  }

  public static final class Builder implements StructBuilder<LocationPermissionEvent> {
	  public Byte status;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

	@NonNull
    public Builder setStatus(@NonNull Byte param) {
      if (param == null) {
        throw new NullPointerException("Required field 'status' cannot be null");
      }
      this.status = param;
      return this;
    }

    /** Constructs a new {@link Builder} based on an existing {@link LocationPermissionEvent}. */
    public Builder(@NonNull LocationPermissionEvent source) {
      this.status = source.status;
    }

    @Override
    public LocationPermissionEvent build() {
      // setStatus already refuses null, so this catches a builder never given a status or one
      // cleared by reset.
      if (status == null) {
        throw new IllegalStateException("Required field 'status' is missing");
      }
      return new LocationPermissionEvent(this);
    }

    @Override
    public void reset() {
	    status = null;
    }
  }
}
