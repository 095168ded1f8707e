/*
 * Thrift union holding either an Android confidence byte or a CMMotionActivityConfidence value,
 * and exactly one of the two must be set. The Builder setters accept null. The one-field rule is
 * enforced only in build, which then passes the builder to the constructor. Serialization goes
 * through the shared ADAPTER, and equals and hashCode treat an unset field as a null value.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.protocol.Protocol;
import text.StringUtils;

import java.io.IOException;

public final class MotionActivityConfidence implements Struct {
  public static final Adapter<MotionActivityConfidence, Builder> ADAPTER =
      new MotionActivityConfidenceAdapter();

  @Nullable public final Byte androidConfidence;

  @Nullable public final CMMotionActivityConfidence cmConfidence;

  /**
   * Copies both fields as given. The exactly-one check lives in Builder.build.
   */
  public MotionActivityConfidence(com.dortelor.core.model.thrift.MotionActivityConfidence.Builder builder) {
    this.androidConfidence = builder.androidConfidence;
    this.cmConfidence = builder.cmConfidence;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof MotionActivityConfidence)) return false;
    MotionActivityConfidence that = (MotionActivityConfidence) other;
    // A field matches when both sides are the same reference, which covers both being null, or
    // when this side is non-null and equal to the other.
    return ((this.androidConfidence == that.androidConfidence)
            || (this.androidConfidence != null && this.androidConfidence.equals(that.androidConfidence)))
        && ((this.cmConfidence == that.cmConfidence)
            || (this.cmConfidence != null && this.cmConfidence.equals(that.cmConfidence)));
  }

  @Override
  public int hashCode() {
    int h = 16777619;
    // An unset field contributes 0 before the multiply. For example, a union holding only
    // cmConfidence still mixes in a 0 for androidConfidence first.
    h ^= (this.androidConfidence == null ? 0 : this.androidConfidence.hashCode());
    h *= 0x811c9dc5;
    h ^= (this.cmConfidence == null ? 0 : this.cmConfidence.hashCode());
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder
        .append("MotionActivityConfidence{")
        .append("android_confidence=")
        .append(this.androidConfidence)
        .append(", ")
        .append("cm_confidence=")
        .append(this.cmConfidence)
        .append("}");
    // Both fields are printed, so the unset one appears as null.
    return builder.toString();
  }

  public static final class Builder implements StructBuilder<com.dortelor.core.model.thrift.MotionActivityConfidence> {
    public Byte androidConfidence;

    public CMMotionActivityConfidence cmConfidence;

    public Builder() {}

    public Builder(@NonNull MotionActivityConfidence source) {
      this.androidConfidence = source.androidConfidence;
      this.cmConfidence = source.cmConfidence;
    }

    /**
     * Setting one field does not clear the other. To switch variants, the other field must be set
     * to null, or reset must be called first.
     */
    public Builder setAndroidConfidence(@Nullable Byte androidConfidence) {
      this.androidConfidence = androidConfidence;
      return this;
    }

    public Builder setCmConfidence(@Nullable CMMotionActivityConfidence cmConfidence) {
      this.cmConfidence = cmConfidence;
      return this;
    }

    @Override
    public MotionActivityConfidence build() {
      // Counts the non-null fields. A count of 0 or 2 throws with a message that reports the
      // count, so only a count of exactly 1 reaches the constructor.
      int setFields = 0;
      if (androidConfidence != null) {
        setFields++;
      }
      if (cmConfidence != null) {
        setFields++;
      }
      if (setFields != 1) {
        throw new IllegalStateException(
            StringUtils.concat("Invalid union; ", setFields, " field(s) were set"));
      }
      return new MotionActivityConfidence(this);
    }

    @Override
    public void reset() {
      // After reset, build throws until exactly one field is set again.
      this.androidConfidence = null;
      this.cmConfidence = null;
    }
  }
}
