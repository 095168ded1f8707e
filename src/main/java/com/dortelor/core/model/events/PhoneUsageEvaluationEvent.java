/*
 * Immutable pair of a required ThriftBool isPhoneUsage and an Integer durationMillis, assembled by
 * the nested Builder and serialized by PhoneUsageEvaluationEventAdapter through write. build
 * refuses to run until both fields are set, so equals, hashCode and toString use them without null
 * checks.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PhoneUsageEvaluationEvent implements Struct {
  public static final Adapter<PhoneUsageEvaluationEvent, Builder> ADAPTER =
      new PhoneUsageEvaluationEventAdapter();

  public final @NonNull ThriftBool isPhoneUsage;

  public final @NonNull Integer durationMillis;

  public PhoneUsageEvaluationEvent(Builder builder) {
    this.isPhoneUsage = builder.isPhoneUsage;
    this.durationMillis = builder.durationMillis;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof PhoneUsageEvaluationEvent)) return false;
    PhoneUsageEvaluationEvent that = (PhoneUsageEvaluationEvent) other;
    // A reference match short-circuits each comparison before equals is called on this side's
    // value, which an instance made by build always holds.
    return (this.isPhoneUsage == that.isPhoneUsage || this.isPhoneUsage.equals(that.isPhoneUsage))
        && (this.durationMillis == that.durationMillis
            || this.durationMillis.equals(that.durationMillis));
  }

  @Override
  public int hashCode() {
    // Mixes isPhoneUsage and then durationMillis into the seed, XOR followed by multiply each
    // time, so the order of the fields is part of the result.
    int code = 16777619;
    code ^= this.isPhoneUsage.hashCode();
    code *= 0x811c9dc5;
    code ^= this.durationMillis.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "PhoneUsageEvaluationEvent{"
        + "is_phone_usage="
        + this.isPhoneUsage
        + ", "
        + "duration_millis="
        + this.durationMillis
        + "}";
  }

  public static final class Builder implements StructBuilder<PhoneUsageEvaluationEvent> {
    public ThriftBool isPhoneUsage;

    public Integer durationMillis;

    public Builder() {}

    /**
     * Copy constructor for deriving a modified value from an existing one.
     */
    public Builder(@NonNull PhoneUsageEvaluationEvent struct) {
      this.isPhoneUsage = struct.isPhoneUsage;
      this.durationMillis = struct.durationMillis;
    }

    /**
     * Passing null throws NullPointerException immediately, so a builder field can only become
     * null again through reset.
     */
    public Builder setIsPhoneUsage(@NonNull ThriftBool isPhoneUsage) {
      if (isPhoneUsage == null) {
        throw new NullPointerException("Required field 'is_phone_usage' cannot be null");
      }
      this.isPhoneUsage = isPhoneUsage;
      return this;
    }

    public Builder setDurationMillis(@NonNull Integer durationMillis) {
      if (durationMillis == null) {
        throw new NullPointerException("Required field 'duration_millis' cannot be null");
      }
      this.durationMillis = durationMillis;
      return this;
    }

    @Override
    public void reset() {
      // Clears both fields so the builder can be reused; build then throws until they are set
      // again.
      this.isPhoneUsage = null;
      this.durationMillis = null;
    }

    @Override
    public PhoneUsageEvaluationEvent build() {
      if (this.isPhoneUsage == null) {
        throw new IllegalStateException("Required field 'is_phone_usage' is missing");
      }
      if (this.durationMillis == null) {
        throw new IllegalStateException("Required field 'duration_millis' is missing");
      }
      return new PhoneUsageEvaluationEvent(this);
    }
  }
}
