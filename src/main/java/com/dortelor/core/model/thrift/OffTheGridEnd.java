package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Marks the end of an off-the-grid period.
 */
public final class OffTheGridEnd implements Struct {
  public static final Adapter<OffTheGridEnd, Builder> ADAPTER = new OffTheGridEndAdapter();

  /**
   * The timestamp when the off-the-grid period stopped.
   */
  @NonNull
  public final Long stop;

  /**
   * No check happens here. Only build() ensures that stop is non-null.
   */
  public OffTheGridEnd(Builder builder) {
    this.stop = builder.stop;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * Compares this object to the specified object to determine if their values are equal.
   * @return true if the two objects have the same values, otherwise false.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof OffTheGridEnd)) return false;
    OffTheGridEnd o = (OffTheGridEnd) other;
    // stop is required, so calling equals on it is valid. The == shortcut only catches the same
    // Long instance; otherwise equals compares the values.
    return (this.stop == o.stop || this.stop.equals(o.stop));
  }

  @Override
  public int hashCode() {
    // The single field's hash is XORed into a fixed seed and then multiplied, with int overflow
    // wrapping.
    int hashCode = 16777619;
    hashCode ^= stop.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    return "OffTheGridEnd{"
      + "stop="
      + stop
      + "}";
  }

  public static final class Builder implements StructBuilder<OffTheGridEnd> {
    public Long stop;

    public Builder() {
      this.stop = null;
    }

    /**
     * The new builder holds the same Long object as the source.
     */
    public Builder(@NonNull OffTheGridEnd source) {
      this.stop = source.stop;
    }

    /**
     * The timestamp when the off-the-grid period stopped.
     */
    public Builder setStop(@NonNull Long stop) {
      // Null is rejected here immediately. A stop that is never set fails later, in build().
      if (stop == null) {
        throw new NullPointerException("Required field 'stop' cannot be null");
      }
      this.stop = stop;
      return this;
    }

    @Override
    public OffTheGridEnd build() {
      if (stop == null) {
        throw new IllegalStateException("Required field 'stop' is missing");
      }
      return new OffTheGridEnd(this);
    }

    /**
     * Clears stop, so build() fails until it is set again.
     */
    @Override
    public void reset() {
      stop = null;
    }
  }
}
