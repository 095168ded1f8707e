/*
 * Records whether the battery is low, together with a byte percentage threshold, as an immutable
 * Thrifty struct serialized by a static adapter. Both fields are required. The Builder's setters
 * refuse null and build() rejects any field still unset, so equals and hashCode use both fields
 * without null checks. Builder(source) copies both fields, which lets a caller change one and
 * rebuild.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import androidx.annotation.NonNull;

import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class LowBatteryLevelState
  implements Struct

{

  public static final com.microsoft.thrifty.Adapter<com.dortelor.core.model.events.LowBatteryLevelState, Builder> ADAPTER = new LowBatteryLevelStateAdapter();

  @NonNull
  public final ThriftBool isLow;

  @NonNull
  public final Byte percentThreshold;

  public LowBatteryLevelState(Builder builder) {
    this.isLow = builder.isLow;
    this.percentThreshold = builder.percentThreshold;
  }

  @Override
  public void write(Protocol protocol) throws IOException
  {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof LowBatteryLevelState)) return false;
	LowBatteryLevelState that = (LowBatteryLevelState) other;
    // Both fields must match; each pair tries the cheap reference check first, then falls back to
    // equals.
    return (this.isLow == that.isLow || this.isLow.equals(that.isLow))
      && (this.percentThreshold == that.percentThreshold || this.percentThreshold.equals(that.percentThreshold))
      ;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 16777619;
    // Each field is XORed in and then multiplied, with int overflow wrapping, so the order of the
    // two rounds affects the result.
    hashCode ^= isLow.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= percentThreshold.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("LowBatteryLevelState{");
    sb.append("is_low=").append(isLow);
    sb.append(", percent_threshold=");
    // The threshold and the closing brace go to a ProtocolUtils helper, whose result is the
    // returned text.
    return ProtocolUtils.appendByteAndString(sb, percentThreshold, "}");
  }

  /** Builder for {@link LowBatteryLevelState}. */
  public static final class Builder implements StructBuilder<LowBatteryLevelState> {
	  public ThriftBool isLow;
	  public Byte percentThreshold;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    /** Constructs a new {@link Builder} based on an existing {@link LowBatteryLevelState}. */
    public Builder(@NonNull LowBatteryLevelState source) {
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
    public LowBatteryLevelState build() {
      // is_low is checked first, so a builder missing both fields reports is_low.
      if (isLow == null) {
        throw new IllegalStateException("Required field 'is_low' is missing");
      }
      if (percentThreshold == null) {
        throw new IllegalStateException("Required field 'percent_threshold' is missing");
      }
      return new LowBatteryLevelState(this);
    }

    @Override
    public void reset() {
    	isLow = null;
    	percentThreshold = null;
    }
  }
}
