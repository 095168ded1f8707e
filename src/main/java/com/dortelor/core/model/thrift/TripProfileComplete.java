/*
 * Immutable value of three required fields, a String id and two Long values, with a Builder that
 * rejects nulls in each setter and again in build(). write() hands off to the static ADAPTER,
 * equals and hashCode combine all three fields, and toString prints them under snake_case names.
 * Builder(struct) seeds a builder from an existing instance so a changed copy can be built, and
 * reset() clears it for reuse.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TripProfileComplete implements Struct {
  public static final Adapter<TripProfileComplete, Builder> ADAPTER = new TripProfileCompleteAdapter();

  public final @NonNull String tripId;

  public final @NonNull Long startTime;

  public final @NonNull Long endTime;

  public TripProfileComplete(Builder builder) {
    this.tripId = builder.tripId;
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof TripProfileComplete)) return false;
    TripProfileComplete other = (TripProfileComplete) o;
    // Each field is compared by reference first and then by value, because equal Long or String
    // values can be distinct objects. No field is null-checked, since build() has already rejected
    // nulls.
    return (this.tripId == other.tripId || this.tripId.equals(other.tripId))
        && (this.startTime == other.startTime || this.startTime.equals(other.startTime))
        && (this.endTime == other.endTime || this.endTime.equals(other.endTime));
  }

  @Override
  public int hashCode() {
    // For example, with fields a, b, c and k as the cast constant, the result is (((16777619 ^ a)
    // * k ^ b) * k ^ c) * k, all in wrapping int arithmetic.
    int hash = 16777619 ^ tripId.hashCode();
    hash = hash * (int) 2166136261L ^ startTime.hashCode();
    hash = hash * (int) 2166136261L ^ endTime.hashCode();
    hash = hash * (int) 2166136261L;
    return hash;
  }

  @Override
  public String toString() {
    return "TripProfileComplete{"
        + "trip_id=" + tripId
        + ", start_time=" + startTime
        + ", end_time=" + endTime
        + "}";
  }

  public static final class Builder implements StructBuilder<TripProfileComplete> {
    public String tripId;

    public Long startTime;

    public Long endTime;

    public Builder() {
    }

    /**
     * Copies references only; String and Long are immutable, so the builder and the source share
     * no mutable state.
     */
    public Builder(@NonNull TripProfileComplete struct) {
      this.tripId = struct.tripId;
      this.startTime = struct.startTime;
      this.endTime = struct.endTime;
    }

    public Builder setTripId(@NonNull String tripId) {
      if (tripId == null) {
        throw new NullPointerException("Required field 'trip_id' cannot be null");
      }
      this.tripId = tripId;
      return this;
    }

    public Builder setStartTime(@NonNull Long startTime) {
      if (startTime == null) {
        throw new NullPointerException("Required field 'start_time' cannot be null");
      }
      this.startTime = startTime;
      return this;
    }

    public Builder setEndTime(@NonNull Long endTime) {
      if (endTime == null) {
        throw new NullPointerException("Required field 'end_time' cannot be null");
      }
      this.endTime = endTime;
      return this;
    }

    @Override
    public TripProfileComplete build() {
      // Fields are checked in declaration order and the first missing one throws, so the exception
      // names only that field.
      if (tripId == null) {
        throw new IllegalStateException("Required field 'trip_id' is missing");
      }
      if (startTime == null) {
        throw new IllegalStateException("Required field 'start_time' is missing");
      }
      if (endTime == null) {
        throw new IllegalStateException("Required field 'end_time' is missing");
      }
      return new TripProfileComplete(this);
    }

    @Override
    public void reset() {
      this.tripId = null;
      this.startTime = null;
      this.endTime = null;
    }
  }
}
