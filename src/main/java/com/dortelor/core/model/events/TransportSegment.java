/*
 * Immutable Thrift struct for a timed segment. It has required start and end times and a type
 * byte, plus optional distance, speed figures, a speeding count and a list of HardEvent records.
 * TransportSegmentBuilder collects the values, build enforces the three required fields, and the
 * constructor copies them across, wrapping the list read-only. Serialization goes through the
 * shared ADAPTER. equals, hashCode and toString each cover all eight fields in declaration order.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import format.DataClassToStringHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TransportSegment implements Struct {
  @NonNull
  public final Long startTime;

  @NonNull
  public final Long endTime;

  @NonNull
  public final Byte type;

  @Nullable
  public final Integer distance;

  @Nullable
  public final Integer averageSpeed;

  @Nullable
  public final Integer topSpeed;

  @Nullable
  public final Byte speedingEventsCount;

  /**
   * Null means no list was supplied, which differs from an empty list: equals returns false
   * between the two, and their hashes differ because an empty list hashes to 1.
   */
  @Nullable
  public final List<HardEvent> hardEvents;

  public static final Adapter<TransportSegment, TransportSegmentBuilder> ADAPTER = new TransportSegmentAdapter();

  public TransportSegment(TransportSegmentBuilder builder) {
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    this.type = builder.type;
    this.distance = builder.distance;
    this.averageSpeed = builder.averageSpeed;
    this.topSpeed = builder.topSpeed;
    this.speedingEventsCount = builder.speedingEventsCount;
    // unmodifiableList returns a read-only view over the builder's list, not a copy. Changes made
    // later through the original list reference therefore still show up in this segment.
    this.hardEvents = builder.hardEvents == null ? null : Collections.unmodifiableList(builder.hardEvents);
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof TransportSegment)) return false;
    TransportSegment that = (TransportSegment) other;
    // The three required fields are compared without null checks, which relies on build having set
    // them; each optional field matches when both sides are null or when equals agrees.
    return (this.startTime == that.startTime || this.startTime.equals(that.startTime))
      && (this.endTime == that.endTime || this.endTime.equals(that.endTime))
      && (this.type == that.type || this.type.equals(that.type))
      && (this.distance == that.distance || (this.distance != null && this.distance.equals(that.distance)))
      && (this.averageSpeed == that.averageSpeed || (this.averageSpeed != null && this.averageSpeed.equals(that.averageSpeed)))
      && (this.topSpeed == that.topSpeed || (this.topSpeed != null && this.topSpeed.equals(that.topSpeed)))
      && (this.speedingEventsCount == that.speedingEventsCount || (this.speedingEventsCount != null && this.speedingEventsCount.equals(that.speedingEventsCount)))
      && (this.hardEvents == that.hardEvents || (this.hardEvents != null && this.hardEvents.equals(that.hardEvents)));
  }

  @Override
  public int hashCode() {
    // Uses the same XOR-then-multiply mixing per field, with null contributing 0. For example,
    // distance null and distance 0 both feed 0 into the hash, so those two segments collide even
    // though equals tells them apart.
    int hashCode = 0x1000193;
    hashCode = (hashCode ^ this.startTime.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.endTime.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.type.hashCode()) * -2128831035;
    hashCode = (hashCode ^ (this.distance == null ? 0 : this.distance.hashCode())) * -2128831035;
    hashCode = (hashCode ^ (this.averageSpeed == null ? 0 : this.averageSpeed.hashCode())) * -2128831035;
    hashCode = (hashCode ^ (this.topSpeed == null ? 0 : this.topSpeed.hashCode())) * -2128831035;
    hashCode = (hashCode ^ (this.speedingEventsCount == null ? 0 : this.speedingEventsCount.hashCode())) * -2128831035;
    hashCode = (hashCode ^ (this.hardEvents == null ? 0 : this.hardEvents.hashCode())) * -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    // Keys use the snake_case Thrift field names rather than the Java names, for example
    // start_time= and hard_events=.
    StringBuilder builder = new StringBuilder("TransportSegment");
    builder.append("{");
      builder.append("start_time=");
      builder.append(this.startTime);
      builder.append(", ");
      builder.append("end_time=");
      builder.append(this.endTime);
      builder.append(", ");
      builder.append("type=");
      builder.append(this.type);
      builder.append(", ");
      builder.append("distance=");
      builder.append(this.distance);
      builder.append(", ");
      builder.append("average_speed=");
      builder.append(this.averageSpeed);
      builder.append(", ");
      builder.append("top_speed=");
      builder.append(this.topSpeed);
      builder.append(", ");
      builder.append("speeding_events_count=");
      builder.append(this.speedingEventsCount);
      builder.append(", ");
      builder.append("hard_events=");
    return DataClassToStringHelper.appendTail(builder, this.hardEvents, "}");
  }

  public static final class TransportSegmentBuilder implements StructBuilder<TransportSegment> {
    public Long startTime;

    public Long endTime;

    public Byte type;

    public Integer distance;

    public Integer averageSpeed;

    public Integer topSpeed;

    public Byte speedingEventsCount;

    public List<HardEvent> hardEvents;

    public TransportSegmentBuilder() {
    }

    /**
     * References are copied, so hardEvents here is the source's read-only list, and calling add on
     * it through this builder throws UnsupportedOperationException.
     */
    public TransportSegmentBuilder(@NonNull TransportSegment source) {
      this.startTime = source.startTime;
      this.endTime = source.endTime;
      this.type = source.type;
      this.distance = source.distance;
      this.averageSpeed = source.averageSpeed;
      this.topSpeed = source.topSpeed;
      this.speedingEventsCount = source.speedingEventsCount;
      this.hardEvents = source.hardEvents;
    }

    /**
     * Setters for the three required fields throw NullPointerException on null at once, rather
     * than leaving the failure to build.
     */
    public TransportSegmentBuilder setStartTime(@NonNull Long startTime) {
      if (startTime == null) {
        throw new NullPointerException("Required field 'start_time' cannot be null");
      }
      this.startTime = startTime;
      return this;
    }

    public TransportSegmentBuilder setEndTime(@NonNull Long endTime) {
      if (endTime == null) {
        throw new NullPointerException("Required field 'end_time' cannot be null");
      }
      this.endTime = endTime;
      return this;
    }

    public TransportSegmentBuilder setType(@NonNull Byte type) {
      if (type == null) {
        throw new NullPointerException("Required field 'type' cannot be null");
      }
      this.type = type;
      return this;
    }

    /**
     * Optional setters accept null to clear a value, and nothing checks ranges, so negative
     * distances or speeds pass through unchanged.
     */
    public TransportSegmentBuilder setDistance(@Nullable Integer distance) {
      this.distance = distance;
      return this;
    }

    public TransportSegmentBuilder setAverageSpeed(@Nullable Integer averageSpeed) {
      this.averageSpeed = averageSpeed;
      return this;
    }

    public TransportSegmentBuilder setTopSpeed(@Nullable Integer topSpeed) {
      this.topSpeed = topSpeed;
      return this;
    }

    public TransportSegmentBuilder setSpeedingEventsCount(@Nullable Byte speedingEventsCount) {
      this.speedingEventsCount = speedingEventsCount;
      return this;
    }

    /**
     * Stores the caller's list reference as it is; the list is only wrapped read-only when build
     * runs the constructor.
     */
    public TransportSegmentBuilder setHardEvents(@Nullable List<HardEvent> hardEvents) {
      this.hardEvents = hardEvents;
      return this;
    }

    @Override
    public void reset() {
      this.startTime = null;
      this.endTime = null;
      this.type = null;
      this.distance = null;
      this.averageSpeed = null;
      this.topSpeed = null;
      this.speedingEventsCount = null;
      this.hardEvents = null;
    }

    @Override
    public TransportSegment build() {
      // The checks run in declaration order, so a builder missing both end_time and type reports
      // end_time.
      if (startTime == null) {
        throw new IllegalStateException("Required field 'start_time' is missing");
      }
      if (endTime == null) {
        throw new IllegalStateException("Required field 'end_time' is missing");
      }
      if (type == null) {
        throw new IllegalStateException("Required field 'type' is missing");
      }
      return new TransportSegment(this);
    }
  }
}
