/*
 * An immutable Thrift struct describing a segment. It has a required start_time and end_time and
 * six optional fields: distance, average and top speed, a speeding-event count, a list of
 * HardEvent structs, and a mode byte. Values are gathered in Builder, whose setters reject null
 * for the two required times and whose build() refuses to construct until both are set. The
 * constructor then copies the builder's references and wraps the hard-event list read-only.
 * Serialization goes through the shared ADAPTER, while equals, hashCode and toString cover all
 * eight fields in declaration order.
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

public final class TransportSegment implements Struct {
  public static final Adapter<TransportSegment, Builder> ADAPTER =
      new TransportSegmentAdapter();

  /**
   * Required. It is non-null when the instance comes from build(); equals and hashCode dereference
   * it and endTime without a null check.
   */
  @NonNull
  public final Long startTime;

  @NonNull
  public final Long endTime;

  @Nullable
  public final Integer distance;

  @Nullable
  public final Integer averageSpeed;

  @Nullable
  public final Integer topSpeed;

  @Nullable
  public final Byte speedingEventsCount;

  /**
   * A read-only view of the builder's list, or null when none was set.
   */
  @Nullable
  public final List<HardEvent> hardEvents;

  @Nullable
  public final Byte mode;

  /**
   * Normally reached through Builder.build(). Called directly, it does not check that the two
   * required times are set.
   */
  public TransportSegment(Builder builder) {
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    this.distance = builder.distance;
    this.averageSpeed = builder.averageSpeed;
    this.topSpeed = builder.topSpeed;
    this.speedingEventsCount = builder.speedingEventsCount;
    List list = builder.hardEvents;
    // Collections.unmodifiableList wraps without copying. Later changes to the list object the
    // builder held remain visible here, while mutation through this field throws
    // UnsupportedOperationException.
    this.hardEvents = list == null ? null : Collections.unmodifiableList(list);
    this.mode = builder.mode;
  }

  @Override // com.microsoft.thrifty.Struct
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof TransportSegment)) {
      return false;
    }
    TransportSegment transportSegment = (TransportSegment) obj;
    Long l = this.startTime;
    Long l2 = transportSegment.startTime;
    // References are compared first, then values. Unlike the optional fields there is no null
    // guard, because both times are required.
    if (l != l2) {
      if (!l.equals(l2)) {
        return false;
      }
    }
    Long l3 = this.endTime;
    Long l4 = transportSegment.endTime;
    if (l3 != l4) {
      if (!l3.equals(l4)) {
        return false;
      }
    }
    Integer num = this.distance;
    Integer num2 = transportSegment.distance;
    if (num != num2) {
      if (num == null || !num.equals(num2)) {
        return false;
      }
    }
    Integer num3 = this.averageSpeed;
    Integer num4 = transportSegment.averageSpeed;
    if (num3 != num4) {
      if (num3 == null || !num3.equals(num4)) {
        return false;
      }
    }
    Integer num5 = this.topSpeed;
    Integer num6 = transportSegment.topSpeed;
    if (num5 != num6) {
      if (num5 == null || !num5.equals(num6)) {
        return false;
      }
    }
    Byte b = this.speedingEventsCount;
    Byte b2 = transportSegment.speedingEventsCount;
    if (b != b2) {
      if (b == null || !b.equals(b2)) {
        return false;
      }
    }
    List<HardEvent> list = this.hardEvents;
    List<HardEvent> list2 = transportSegment.hardEvents;
    if (list != list2) {
      // List.equals compares element by element in order using HardEvent.equals, so the same
      // events in a different order are unequal.
      if (list == null || !list.equals(list2)) {
        return false;
      }
    }
    Byte b3 = this.mode;
    Byte b4 = transportSegment.mode;
    if (b3 != b4) {
      return b3 != null && b3.equals(b4);
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Uses the same xor-and-multiply chain as OnDeviceFunctionalityToggles. The required times are
    // hashed directly, each optional field contributes 0 when null, and int multiplication wraps
    // on overflow.
    int hashCode = (this.startTime.hashCode() ^ 16777619) * (-2128831035);
    Long l = this.endTime;
    int hashCode2 = (hashCode ^ l.hashCode()) * (-2128831035);
    Integer num = this.distance;
    int hashCode3 =
        (hashCode2 ^ (num == null ? 0 : num.hashCode())) * (-2128831035);
    Integer num2 = this.averageSpeed;
    int hashCode4 =
        (hashCode3 ^ (num2 == null ? 0 : num2.hashCode())) * (-2128831035);
    Integer num3 = this.topSpeed;
    int hashCode5 =
        (hashCode4 ^ (num3 == null ? 0 : num3.hashCode())) * (-2128831035);
    Byte b = this.speedingEventsCount;
    int hashCode6 =
        (hashCode5 ^ (b == null ? 0 : b.hashCode())) * (-2128831035);
    List<HardEvent> list = this.hardEvents;
    int hashCode7 =
        (hashCode6 ^ (list == null ? 0 : list.hashCode())) * (-2128831035);
    Byte b2 = this.mode;
    return (hashCode7 ^ (b2 != null ? b2.hashCode() : 0)) * (-2128831035);
  }

  @Override // java.lang.Object
  public String toString() {
    // The helper is handed the text up to "mode=", the mode value and the closing brace to finish
    // the string.
    return ThriftFieldWriters.FieldWriter.appendByteAndString(
        new StringBuilder("TransportSegment{start_time=")
            .append(this.startTime)
            .append(", end_time=")
            .append(this.endTime)
            .append(", distance=")
            .append(this.distance)
            .append(", average_speed=")
            .append(this.averageSpeed)
            .append(", top_speed=")
            .append(this.topSpeed)
            .append(", speeding_events_count=")
            .append(this.speedingEventsCount)
            .append(", hard_events=")
            .append(this.hardEvents)
            .append(", mode="),
        this.mode,
        "}");
  }

  /**
   * Its fields are public, so the setters' null checks can be bypassed; build() still rejects
   * missing times.
   */
  public static final class Builder implements StructBuilder<TransportSegment> {
    public Long startTime;
    public Long endTime;
    public Integer distance;
    public Integer averageSpeed;
    public Integer topSpeed;
    public Byte speedingEventsCount;
    public List<HardEvent> hardEvents;
    public Byte mode;

    public Builder() {}

    /**
     * Copies references, so the hard-event list taken from an existing segment is its read-only
     * view. Adding to that list through this builder would throw, though setHardEvents can replace
     * it.
     */
    public Builder(@NonNull TransportSegment transportSegment) {
      this.startTime = transportSegment.startTime;
      this.endTime = transportSegment.endTime;
      this.distance = transportSegment.distance;
      this.averageSpeed = transportSegment.averageSpeed;
      this.topSpeed = transportSegment.topSpeed;
      this.speedingEventsCount = transportSegment.speedingEventsCount;
      this.hardEvents = transportSegment.hardEvents;
      this.mode = transportSegment.mode;
    }

    /**
     * A required setter: null throws NullPointerException at once instead of failing later in
     * build().
     */
    public Builder setStartTime(@NonNull Long l) {
      if (l != null) {
        this.startTime = l;
        return this;
      }
      throw new NullPointerException("Required field 'start_time' cannot be null");
    }

    public Builder setEndTime(@NonNull Long l) {
      if (l != null) {
        this.endTime = l;
        return this;
      }
      throw new NullPointerException("Required field 'end_time' cannot be null");
    }

    public Builder setDistance(@Nullable Integer num) {
      this.distance = num;
      return this;
    }

    public Builder setAverageSpeed(@Nullable Integer num) {
      this.averageSpeed = num;
      return this;
    }

    public Builder setTopSpeed(@Nullable Integer num) {
      this.topSpeed = num;
      return this;
    }

    public Builder setSpeedingEventsCount(@Nullable Byte b) {
      this.speedingEventsCount = b;
      return this;
    }

    /**
     * The list is stored as given, not copied; the constructor only wraps it.
     */
    public Builder setHardEvents(@Nullable List<HardEvent> list) {
      this.hardEvents = list;
      return this;
    }

    public Builder setMode(@Nullable Byte b) {
      this.mode = b;
      return this;
    }

    @Override // com.microsoft.thrifty.StructBuilder
    public TransportSegment build() {
      if (this.startTime != null) {
        if (this.endTime != null) {
          return new TransportSegment(this);
        }
        throw new IllegalStateException("Required field 'end_time' is missing");
      }
      throw new IllegalStateException("Required field 'start_time' is missing");
    }

    @Override // com.microsoft.thrifty.StructBuilder
    public void reset() {
      this.startTime = null;
      this.endTime = null;
      this.distance = null;
      this.averageSpeed = null;
      this.topSpeed = null;
      this.speedingEventsCount = null;
      this.hardEvents = null;
      this.mode = null;
    }
  }
}
