/*
 * Records whether disk space is low, together with a required byte percentage threshold, as an
 * immutable Thrifty struct that writes itself through a static adapter. It has the same two fields
 * and checks as the battery state struct. The Builder's setters and build() together keep both
 * fields non-null, and equals, hashCode and toString rely on that.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class LowDiskSpaceState implements Struct {
  /**
   * One adapter is shared by all instances; write passes it the protocol and this struct.
   */
  public static final Adapter<LowDiskSpaceState, Builder> ADAPTER = new LowDiskSpaceStateAdapter();

  @NonNull
  public final ThriftBool isLow;

  @NonNull
  public final Byte percentThreshold;

  public LowDiskSpaceState(Builder builder) {
    this.isLow = builder.isLow;
    this.percentThreshold = builder.percentThreshold;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof LowDiskSpaceState)) return false;
    LowDiskSpaceState that = (LowDiskSpaceState) other;
    // The unqualified names refer to this instance's fields; a separate ThriftBool or Byte with
    // the same value still passes through equals.
    return (this.isLow == that.isLow || isLow.equals(that.isLow))
        && (this.percentThreshold == that.percentThreshold || percentThreshold.equals(that.percentThreshold));
  }

  @Override
  public int hashCode() {
    int hashCode = 16777619;
    // The hash is a seeded mix that XORs each field's hash in and then multiplies, so swapping the
    // two fields' values generally gives a different hash.
    hashCode ^= isLow.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= percentThreshold.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LowDiskSpaceState{");
    // Labels use the snake_case names seen in the builder's error messages, not the Java field
    // names.
    sb.append("is_low=").append(isLow);
    sb.append(", percent_threshold=");
    return ProtocolUtils.appendByteAndString(sb, percentThreshold, "}");
  }

  /** Builder for {@link LowDiskSpaceState}. */
  public static final class Builder implements StructBuilder<LowDiskSpaceState> {
    public ThriftBool isLow;
    public Byte percentThreshold;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link LowDiskSpaceState}. */
    public Builder(@NonNull LowDiskSpaceState source) {
      this.isLow = source.isLow;
      this.percentThreshold = source.percentThreshold;
    }

    @NonNull
    public Builder setIsLow(@NonNull ThriftBool param) {
      if (param == null) {
        throw new NullPointerException("Required field 'is_low' cannot be null");
      }
      this.isLow = param;
      return this;
    }

    @NonNull
    public Builder setPercentThreshold(@NonNull Byte param) {
      if (param == null) {
        throw new NullPointerException("Required field 'percent_threshold' cannot be null");
      }
      this.percentThreshold = param;
      return this;
    }

    @Override
    public LowDiskSpaceState build() {
      if (isLow == null) {
        throw new IllegalStateException("Required field 'is_low' is missing");
      }
      if (percentThreshold == null) {
        throw new IllegalStateException("Required field 'percent_threshold' is missing");
      }
      return new LowDiskSpaceState(this);
    }

    @Override
    public void reset() {
        // Both fields are cleared, so a reused builder must be given both again before build()
        // succeeds.
        isLow = null;
        percentThreshold = null;
    }
  }
}
