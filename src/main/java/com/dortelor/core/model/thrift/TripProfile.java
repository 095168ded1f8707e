/*
 * Holds an immutable trip profile with a required trip id, plus an optional list of transport
 * segments and optional start and end times. It is created through the nested Builder and
 * serialized by the TripProfileAdapter held in ADAPTER. The Builder gathers the values, build()
 * refuses to continue without a trip id, and the constructor then copies the fields, wrapping the
 * list in a read-only view. equals, hashCode and toString treat tripId as always present and the
 * other three fields as nullable, and reset() clears the builder for reuse.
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
import java.util.List;

/**
 * Thrift object representing the trip profile.
 */
public final class TripProfile implements Struct {
  public static final Adapter<TripProfile, Builder> ADAPTER = new TripProfileAdapter();

  @NonNull
  public final String tripId;

  @Nullable
  public final List<TransportSegment> transportSegments;

  @Nullable
  public final Long startTime;

  @Nullable
  public final Long endTime;

  public TripProfile(Builder builder) {
    this.tripId = builder.tripId;
    // unmodifiableList wraps rather than copies, so edits made to the builder's list after build()
    // are visible through this field.
    this.transportSegments = builder.transportSegments == null ? null : Collections.unmodifiableList(builder.transportSegments);
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof TripProfile)) return false;
    TripProfile that = (TripProfile) other;
    // tripId is compared without a null check because build() guarantees it. Each nullable field
    // matches when both sides are null or when equals() agrees.
    return (this.tripId == that.tripId || this.tripId.equals(that.tripId))
        && (this.transportSegments == that.transportSegments || (this.transportSegments != null && this.transportSegments.equals(that.transportSegments)))
        && (this.startTime == that.startTime || (this.startTime != null && this.startTime.equals(that.startTime)))
        && (this.endTime == that.endTime || (this.endTime != null && this.endTime.equals(that.endTime)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing of the field hashes
    int r = 16777619;
    // Fields are mixed in declaration order by XOR and then multiply. A null field contributes 0,
    // and overflow wraps in int arithmetic.
    r ^= this.tripId.hashCode();
    r *= 0x811c9dc5;
    r ^= (this.transportSegments == null ? 0 : this.transportSegments.hashCode());
    r *= 0x811c9dc5;
    r ^= (this.startTime == null ? 0 : this.startTime.hashCode());
    r *= 0x811c9dc5;
    r ^= (this.endTime == null ? 0 : this.endTime.hashCode());
    r *= 0x811c9dc5;
    return r;
  }

  @Override
  public String toString() {
    return "TripProfile{trip_id=" + this.tripId + ", transport_segment=" + this.transportSegments + ", start_time=" + this.startTime + ", end_time=" + this.endTime + "}";
  }

  public static final class Builder implements StructBuilder<TripProfile> {
    public String tripId;

    /**
     * This is a raw List, so a direct assignment does not enforce the element type that the setter
     * declares.
     */
    public List transportSegments;

    public Long startTime;

    public Long endTime;

    public Builder() {
    }

    public Builder(@NonNull TripProfile source) {
      this.tripId = source.tripId;
      this.transportSegments = source.transportSegments;
      this.startTime = source.startTime;
      this.endTime = source.endTime;
    }

    /**
     * Null is refused here immediately. build() still checks, for the case where tripId was never
     * set or was assigned directly.
     */
    public Builder setTripId(@NonNull String tripId) {
      if (tripId == null) {
        throw new NullPointerException("Required field 'trip_id' cannot be null");
      }
      this.tripId = tripId;
      return this;
    }

    public Builder setTransportSegments(@Nullable List<TransportSegment> transportSegments) {
      this.transportSegments = transportSegments;
      return this;
    }

    public Builder setStartTime(@Nullable Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder setEndTime(@Nullable Long endTime) {
      this.endTime = endTime;
      return this;
    }

    @Override
    public TripProfile build() {
      // A missing trip id fails here with IllegalStateException, before any instance is created.
      if (this.tripId == null) {
        throw new IllegalStateException("Required field 'trip_id' is missing");
      }
      return new TripProfile(this);
    }

    @Override
    public void reset() {
      // All four fields are cleared, so a reused builder behaves like a new one.
      this.tripId = null;
      this.transportSegments = null;
      this.startTime = null;
      this.endTime = null;
    }
  }
}
