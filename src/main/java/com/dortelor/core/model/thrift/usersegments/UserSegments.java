/*
 * Holds an immutable record of a detection time, a from/to millisecond pair and an ordered list of
 * Segment, together with its builder. Values are gathered on UserSegmentsBuilder, and build checks
 * all four fields before the constructor wraps the list. Serialization goes through the shared
 * ADAPTER, which writes each list element with Segment's own adapter. Equality and hashing combine
 * the three Long values with the list, whose elements are compared and hashed through Segment's
 * own methods.
 */
package com.dortelor.core.model.thrift.usersegments;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Thrift struct in which all four fields are required. The three timestamps are Long values, and
 * segments is an ordered list of Segment.
 */
public final class UserSegments implements Struct {
  public static final Adapter<UserSegments, UserSegmentsBuilder> ADAPTER = new UserSegmentsAdapter();

  @NonNull
  public final Long detectionTime;

  @NonNull
  public final List<Segment> segments;

  @NonNull
  public final Long fromMs;

  @NonNull
  public final Long toMs;

  /**
   * Only build checks the fields. Collections.unmodifiableList throws NullPointerException for a
   * null list, so a builder with no segments fails here even when the constructor is called
   * directly.
   */
  public UserSegments(UserSegmentsBuilder builder) {
    this.detectionTime = builder.detectionTime;
    // A view, not a copy: later changes to the builder's list through the builder's own reference
    // remain visible in this object.
    this.segments = Collections.unmodifiableList(builder.segments);
    this.fromMs = builder.fromMs;
    this.toMs = builder.toMs;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    // Each Long is compared by reference first and then by equals, so equal values in separate
    // Long objects still match.
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof UserSegments)) return false;
    UserSegments other = (UserSegments) o;
    // List equality is element by element using Segment.equals, so the same segments in a
    // different order are not equal.
    return (this.detectionTime == other.detectionTime || this.detectionTime.equals(other.detectionTime))
        && (this.segments == other.segments || this.segments.equals(other.segments))
        && (this.fromMs == other.fromMs || this.fromMs.equals(other.fromMs))
        && (this.toMs == other.toMs || this.toMs.equals(other.toMs));
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as Segment. The list's hash depends on element order, which matches
    // equals.
    int hashCode = (16777619 ^ this.detectionTime.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.segments.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.fromMs.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.toMs.hashCode()) * -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    // Labels follow the wire names, so detectionTime prints as segments_detection_time; the list
    // prints each Segment through its own toString.
    StringBuilder builder = new StringBuilder("UserSegments{");
    builder.append("segments_detection_time=");
    builder.append(this.detectionTime);
    builder.append(", ");
    builder.append("segments=");
    builder.append(this.segments);
    builder.append(", ");
    builder.append("fromMs=");
    builder.append(this.fromMs);
    builder.append(", ");
    builder.append("toMs=");
    builder.append(this.toMs);
    builder.append("}");
    return builder.toString();
  }

  /**
   * The fields are public and can be assigned directly, skipping the setters' null checks; build
   * still enforces all four.
   */
  public static final class UserSegmentsBuilder implements StructBuilder<UserSegments> {
    public Long detectionTime;

    public List<Segment> segments;

    public Long fromMs;

    public Long toMs;

    public UserSegmentsBuilder() {
    }

    /**
     * Shares the source's unmodifiable list, so adding to builder.segments throws
     * UnsupportedOperationException; setSegments with a new list replaces it.
     */
    public UserSegmentsBuilder(@NonNull UserSegments userSegments) {
      this.detectionTime = userSegments.detectionTime;
      this.segments = userSegments.segments;
      this.fromMs = userSegments.fromMs;
      this.toMs = userSegments.toMs;
    }

    public UserSegmentsBuilder setDetectionTime(@NonNull Long detectionTime) {
      if (detectionTime == null) {
        throw new NullPointerException("Required field 'segments_detection_time' cannot be null");
      }
      this.detectionTime = detectionTime;
      return this;
    }

    /**
     * Stores the caller's list reference without copying; an empty list is accepted and builds a
     * UserSegments with no segments.
     */
    public UserSegmentsBuilder setSegments(@NonNull List<Segment> segments) {
      if (segments == null) {
        throw new NullPointerException("Required field 'segments' cannot be null");
      }
      this.segments = segments;
      return this;
    }

    /**
     * No rule relates fromMs to toMs anywhere in this file; a fromMs greater than toMs is accepted
     * and written as is.
     */
    public UserSegmentsBuilder setFromMs(@NonNull Long fromMs) {
      if (fromMs == null) {
        throw new NullPointerException("Required field 'fromMs' cannot be null");
      }
      this.fromMs = fromMs;
      return this;
    }

    public UserSegmentsBuilder setToMs(@NonNull Long toMs) {
      if (toMs == null) {
        throw new NullPointerException("Required field 'toMs' cannot be null");
      }
      this.toMs = toMs;
      return this;
    }

    @Override
    public void reset() {
      this.detectionTime = null;
      this.segments = null;
      this.fromMs = null;
      this.toMs = null;
    }

    @Override
    public UserSegments build() {
      // Checks run in field-id order, and the first missing field is the one reported.
      if (detectionTime == null) {
        throw new IllegalStateException("Required field 'segments_detection_time' is missing");
      }
      if (segments == null) {
        throw new IllegalStateException("Required field 'segments' is missing");
      }
      if (fromMs == null) {
        throw new IllegalStateException("Required field 'fromMs' is missing");
      }
      if (toMs == null) {
        throw new IllegalStateException("Required field 'toMs' is missing");
      }
      return new UserSegments(this);
    }
  }
}
