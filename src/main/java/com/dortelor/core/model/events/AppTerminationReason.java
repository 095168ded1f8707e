/*
 * Immutable Thrift struct recording one app termination: a required reason byte, a required
 * timestamp and an optional details string. AppTerminationReasonBuilder collects the values,
 * rejects null for the two required fields in their setters and checks them again in build().
 * Serialization goes through the shared ADAPTER, and equals and hashCode treat details as
 * nullable.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Represents a reason for app termination.
 */
public final class AppTerminationReason implements Struct {
  public static final Adapter<AppTerminationReason, AppTerminationReasonBuilder> ADAPTER = new AppTerminationReasonAdapter();

  /**
   * The AppTerminationReason reported.
   */
  @NonNull
  public final Byte reason;

  @NonNull
  public final Long timestamp;

  /**
   * Special information whenever available.
   */
  @Nullable
  public final String details;

  /**
   * Copies the builder's references without checks; reason and timestamp must be non-null here
   * because equals and hashCode dereference them.
   */
  public AppTerminationReason(AppTerminationReasonBuilder builder) {
    this.reason = builder.reason;
    this.timestamp = builder.timestamp;
    this.details = builder.details;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof AppTerminationReason)) return false;
    AppTerminationReason that = (AppTerminationReason) other;
    // timestamp is compared with == first, which for two Long objects is identity, so distinct
    // objects holding the same value fall through to equals() and still match; details counts as
    // equal when both sides are null.
    return (this.reason == that.reason || this.reason.equals(that.reason))
        && (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
        && (this.details == that.details || (this.details != null && this.details.equals(that.details)));
  }

  @Override
  public int hashCode() {
    // Same XOR-then-multiply mixing as AppStatus, over reason, timestamp and details in that
    // order, with a null details contributing 0.
    int h = 16777619;
    h ^= reason.hashCode();
    h *= 0x811c9dc5;
    h ^= timestamp.hashCode();
    h *= 0x811c9dc5;
    h ^= (details == null) ? 0 : details.hashCode();
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("AppTerminationReason");
    builder.append("{");
    builder.append("reason=");
    builder.append(this.reason);
    builder.append(", ");
    builder.append("timestamp=");
    builder.append(this.timestamp);
    builder.append(", ");
    builder.append("details=");
    builder.append(this.details);
    builder.append("}");
    return builder.toString();
  }

  public static final class AppTerminationReasonBuilder implements StructBuilder<AppTerminationReason> {
    public Byte reason;

    public Long timestamp;

    public String details;

    public AppTerminationReasonBuilder() {
    }

    /**
     * Copies all three values, so an existing termination reason can be rebuilt with, for example,
     * different details while the original stays as it is.
     */
    public AppTerminationReasonBuilder(@NonNull AppTerminationReason struct) {
      this.reason = struct.reason;
      this.timestamp = struct.timestamp;
      this.details = struct.details;
    }

    /**
     * The AppTerminationReason reported.
     */
    public AppTerminationReasonBuilder setReason(@NonNull Byte reason) {
      if (reason == null) {
        throw new NullPointerException("Required field 'reason' cannot be null");
      }
      this.reason = reason;
      return this;
    }

    public AppTerminationReasonBuilder setTimestamp(@NonNull Long timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Required field 'timestamp' cannot be null");
      }
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Special information whenever available.
     */
    public AppTerminationReasonBuilder setDetails(@Nullable String details) {
      this.details = details;
      return this;
    }

    @Override
    public void reset() {
      this.reason = null;
      this.timestamp = null;
      this.details = null;
    }

    @Override
    public AppTerminationReason build() {
      // reason is checked before timestamp, so a builder missing both reports reason.
      if (reason == null) {
        throw new IllegalStateException("Required field 'reason' is missing");
      }
      if (timestamp == null) {
        throw new IllegalStateException("Required field 'timestamp' is missing");
      }
      return new AppTerminationReason(this);
    }
  }
}
