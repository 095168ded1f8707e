/*
 * Holds an immutable event record of two required values, a Long timestamp and an Integer
 * magnitude, built through the nested builder whose build() rejects either one missing. Writing
 * goes through the shared static ADAPTER, and equals and hashCode both cover the two fields in the
 * same order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class HardEvent implements com.microsoft.thrifty.Struct {
  @NonNull
  public final Long timestamp;

  @NonNull
  public final Integer magnitude;

  /**
   * Copies without checking; build() is the call that ensures both fields are non-null before
   * reaching here.
   */
  public HardEvent(HardEventBuilder builder) {
    this.timestamp = builder.timestamp;
    this.magnitude = builder.magnitude;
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
    if (!(other instanceof HardEvent)) {
      return false;
    }
    HardEvent that = (HardEvent) other;
    // The reference test short-circuits identical boxes; otherwise values are compared with
    // equals, which assumes this instance's fields are non-null as build() ensures.
    return (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
      && (this.magnitude == that.magnitude || this.magnitude.equals(that.magnitude));
  }

  @Override
  public int hashCode() {
    // Seed, then for each field an XOR with its hash followed by a multiply that may overflow and
    // wrap. Timestamp is mixed before magnitude, so swapping the order would change the hashes.
    int hashCode = 16777619;
    hashCode ^= timestamp.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= magnitude.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("HardEvent{");
    builder.append("timestamp=");
    builder.append(this.timestamp);
    builder.append(", ");
    builder.append("magnitude=");
    builder.append(this.magnitude);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<HardEvent, HardEventBuilder> ADAPTER = new HardEventAdapter();

  public static final class HardEventBuilder implements com.microsoft.thrifty.StructBuilder<HardEvent> {
    public Long timestamp;

    public Integer magnitude;

    public HardEventBuilder() {
    }

    public HardEventBuilder(@NonNull HardEvent struct) {
      this.timestamp = struct.timestamp;
      this.magnitude = struct.magnitude;
    }

    @NonNull
    public HardEventBuilder setTimestamp(@NonNull Long timestamp) {
      // A null argument fails here at once, while a timestamp that was never set is reported by
      // build() instead.
      if (timestamp == null) {
        throw new NullPointerException("Required field 'timestamp' cannot be null");
      }
      this.timestamp = timestamp;
      return this;
    }

    @NonNull
    public HardEventBuilder setMagnitude(@NonNull Integer magnitude) {
      if (magnitude == null) {
        throw new NullPointerException("Required field 'magnitude' cannot be null");
      }
      this.magnitude = magnitude;
      return this;
    }

    @Override
    public void reset() {
      this.timestamp = null;
      this.magnitude = null;
    }

    @Override
    @NonNull
    public HardEvent build() {
      // With both fields unset, only the timestamp message is raised because the checks run in
      // order.
      if (timestamp == null) {
        throw new IllegalStateException("Required field 'timestamp' is missing");
      }
      if (magnitude == null) {
        throw new IllegalStateException("Required field 'magnitude' is missing");
      }
      return new HardEvent(this);
    }
  }
}
