/*
 * Immutable description of a trip start with two required fields, start and tripOpenTrigger, and
 * three optional ones: a transport mode hint, a string-to-string metadata map and a byte cause.
 * The Builder enforces the required pair twice, rejecting null in their setters and checking again
 * in build, so every instance made through build has both set and equals and hashCode can use them
 * without null checks. Serialization is handed to the shared TripStartAdapter via write.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class TripStart implements Struct {
  public static final Adapter<TripStart, Builder> ADAPTER = new TripStartAdapter();

  public final @NonNull Long start;

  public final @NonNull DetectionTrigger tripOpenTrigger;

  public final @Nullable TransportMode transportModeHint;

  public final @Nullable Map<String, String> metadata;

  public final @Nullable Byte tripStartCause;

  public TripStart(Builder builder) {
    this.start = builder.start;
    this.tripOpenTrigger = builder.tripOpenTrigger;
    this.transportModeHint = builder.transportModeHint;
    // The map is wrapped in a read-only view, not copied, so callers cannot change it through this
    // object, but later changes to the builder's original map still show through.
    this.metadata = builder.metadata == null ? null : Collections.unmodifiableMap(builder.metadata);
    this.tripStartCause = builder.tripStartCause;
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
    if (!(other instanceof TripStart)) {
      return false;
    }
    TripStart that = (TripStart) other;
    // start and tripOpenTrigger are compared without null guards because build has already
    // rejected null for both; after the reference test Long values go through equals, so two equal
    // start times in separate boxes still match.
    return (this.start == that.start || (this.start.equals(that.start)))
       && (this.tripOpenTrigger == that.tripOpenTrigger || (this.tripOpenTrigger.equals(that.tripOpenTrigger)))
       && (this.transportModeHint == that.transportModeHint || (this.transportModeHint != null && this.transportModeHint.equals(that.transportModeHint)))
       && (this.metadata == that.metadata || (this.metadata != null && this.metadata.equals(that.metadata)))
       && (this.tripStartCause == that.tripStartCause || (this.tripStartCause != null && this.tripStartCause.equals(that.tripStartCause)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing of each field's hash
    int hashCode = 0x01000193;
    // Required fields are hashed directly; optional ones contribute 0 when null but still go
    // through the multiply.
    hashCode = (hashCode ^ start.hashCode()) * 0x811c9dc5;
    hashCode = (hashCode ^ tripOpenTrigger.hashCode()) * 0x811c9dc5;
    hashCode = (hashCode ^ (transportModeHint == null ? 0 : transportModeHint.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (metadata == null ? 0 : metadata.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (tripStartCause == null ? 0 : tripStartCause.hashCode())) * 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TripStart");
    builder.append("{");
    builder.append("start=").append(start);
    builder.append(", ").append("trip_open_trigger=").append(tripOpenTrigger);
    builder.append(", ").append("transport_mode_hint=").append(transportModeHint);
    builder.append(", ").append("metadata=").append(metadata);
    builder.append(", ").append("trip_start_cause=").append(tripStartCause);
    builder.append("}");
    return builder.toString();
  }

  public static final class Builder implements StructBuilder<TripStart> {
    public Long start;

    public DetectionTrigger tripOpenTrigger;

    public TransportMode transportModeHint;

    public Map metadata;

    public Byte tripStartCause;

    public Builder() {
    }

    public Builder(@NonNull TripStart struct) {
      this.start = struct.start;
      this.tripOpenTrigger = struct.tripOpenTrigger;
      this.transportModeHint = struct.transportModeHint;
      // This shares the struct's read-only metadata view, so changing entries means passing a new
      // map to setMetadata.
      this.metadata = struct.metadata;
      this.tripStartCause = struct.tripStartCause;
    }

    public Builder setStart(@NonNull Long start) {
      // The @NonNull annotation does not stop a null at run time, so the setter throws at once
      // instead of leaving the error for build.
      if (start == null) {
        throw new NullPointerException("Required field 'start' cannot be null");
      }
      this.start = start;
      return this;
    }

    public Builder setTripOpenTrigger(@NonNull DetectionTrigger tripOpenTrigger) {
      if (tripOpenTrigger == null) {
        throw new NullPointerException("Required field 'trip_open_trigger' cannot be null");
      }
      this.tripOpenTrigger = tripOpenTrigger;
      return this;
    }

    public Builder setTransportModeHint(@Nullable TransportMode transportModeHint) {
      this.transportModeHint = transportModeHint;
      return this;
    }

    public Builder setMetadata(@Nullable Map<String, String> metadata) {
      this.metadata = metadata;
      return this;
    }

    public Builder setTripStartCause(@Nullable Byte tripStartCause) {
      this.tripStartCause = tripStartCause;
      return this;
    }

    @Override
    public TripStart build() {
      // Needed for a builder that was never given these values, such as a fresh or reset one,
      // since the setters only guard explicit nulls.
      if (this.start == null) {
        throw new IllegalStateException("Required field 'start' is missing");
      }
      if (this.tripOpenTrigger == null) {
        throw new IllegalStateException("Required field 'trip_open_trigger' is missing");
      }
      return new TripStart(this);
    }

    @Override
    public void reset() {
      // Reset clears the required fields too, so build fails until start and tripOpenTrigger are
      // set again.
      this.start = null;
      this.tripOpenTrigger = null;
      this.transportModeHint = null;
      this.metadata = null;
      this.tripStartCause = null;
    }
  }
}
