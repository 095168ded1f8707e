/*
 * Marks a trip's completion with its id and its start and end times, all required, as an immutable
 * Thrifty struct serialized by a static adapter. The Builder's setters refuse null. build() checks
 * trip_id, start_time and end_time in that order, reports the first one missing, and only then
 * calls the constructor. Because of that, equals, hashCode and toString use every field without
 * null checks.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TripProfileCompleteEvent implements Struct {
  public static final Adapter<TripProfileCompleteEvent, Builder> ADAPTER = new TripProfileCompleteEventAdapter();

  @NonNull
  public final String tripId;

  @NonNull
  public final Long startTime;

  @NonNull
  public final Long endTime;

  public TripProfileCompleteEvent(Builder builder) {
    // The public constructor copies whatever the builder holds; only build() ensures the fields
    // are set.
    this.tripId = builder.tripId;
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
    if (!(other instanceof TripProfileCompleteEvent)) return false;
    TripProfileCompleteEvent that = (TripProfileCompleteEvent) other;
    // The boxed Long values compare by reference first; equal times held in separate Long objects
    // still match through equals.
    return (this.tripId == that.tripId || tripId.equals(that.tripId))
        && (this.startTime == that.startTime || startTime.equals(that.startTime))
        && (this.endTime == that.endTime || endTime.equals(that.endTime));
  }

  @Override
  public int hashCode() {
    int hashCode = 16777619;
    // There are three XOR-and-multiply rounds, one per field in declaration order; Long.hashCode
    // folds the high and low 32 bits together, so both halves of each time affect the hash.
    hashCode ^= tripId.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= startTime.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= endTime.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TripProfileCompleteEvent{");
    sb.append("trip_id=").append(tripId);
    sb.append(", start_time=").append(startTime);
    // Times print as plain decimal numbers, with no unit or formatting applied.
    sb.append(", end_time=").append(endTime);
    sb.append("}");
    return sb.toString();
  }

  /** Builder for {@link TripProfileCompleteEvent}. */
  public static final class Builder implements StructBuilder<TripProfileCompleteEvent> {
    public String tripId;
    public Long startTime;
    public Long endTime;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link TripProfileCompleteEvent}. */
    public Builder(@NonNull TripProfileCompleteEvent source) {
      // Copying all three fields lets a caller adjust one and rebuild an otherwise equal event.
      this.tripId = source.tripId;
      this.startTime = source.startTime;
      this.endTime = source.endTime;
    }

    @NonNull
    public Builder setTripId(@NonNull String param) {
      if (param == null) {
        throw new NullPointerException("Required field 'trip_id' cannot be null");
      }
      this.tripId = param;
      return this;
    }

    @NonNull
    public Builder setStartTime(@NonNull Long param) {
      if (param == null) {
        throw new NullPointerException("Required field 'start_time' cannot be null");
      }
      this.startTime = param;
      return this;
    }

    @NonNull
    public Builder setEndTime(@NonNull Long param) {
      if (param == null) {
        throw new NullPointerException("Required field 'end_time' cannot be null");
      }
      this.endTime = param;
      return this;
    }

    @Override
    public TripProfileCompleteEvent build() {
      if (tripId == null) {
        throw new IllegalStateException("Required field 'trip_id' is missing");
      }
      if (startTime == null) {
        throw new IllegalStateException("Required field 'start_time' is missing");
      }
      if (endTime == null) {
        throw new IllegalStateException("Required field 'end_time' is missing");
      }
      return new TripProfileCompleteEvent(this);
    }

    @Override
    public void reset() {
      // After reset every field is null, so build() fails until all three are set again.
      this.tripId = null;
      this.startTime = null;
      this.endTime = null;
    }
  }
}
