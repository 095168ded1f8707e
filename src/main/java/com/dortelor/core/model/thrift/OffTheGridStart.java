package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Marks the start of an off-the-grid period.
 */
public final class OffTheGridStart implements Struct {
  public static final Adapter<OffTheGridStart, Builder> ADAPTER = new OffTheGridStartAdapter();

  /**
   * The timestamp when the off-the-grid period started.
   */
  @NonNull
  public final Long start;

  /**
   * No check happens here. Only build() ensures that start is non-null.
   */
  public OffTheGridStart(Builder builder) {
    this.start = builder.start;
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
    if (!(other instanceof OffTheGridStart)) return false;
    OffTheGridStart o = (OffTheGridStart) other;
    // start is required, so calling equals on it is valid. The == shortcut only catches the same
    // Long instance; otherwise equals compares the values.
    return (this.start == o.start || this.start.equals(o.start));
  }

  @Override
  public int hashCode() {
    // The single field's hash is XORed into a fixed seed and then multiplied, with int overflow
    // wrapping.
    int hashCode = 16777619;
    hashCode ^= start.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    return "OffTheGridStart{"
      + "start="
      + start
      + "}";
  }

  public static final class Builder implements StructBuilder<OffTheGridStart> {
    public Long start;

    public Builder() {
      this.start = null;
    }

    /**
     * The new builder holds the same Long object as the source.
     */
    public Builder(@NonNull OffTheGridStart source) {
      this.start = source.start;
    }

    /**
     * The timestamp when the off-the-grid period started.
     */
    public Builder setStart(@NonNull Long start) {
      // Null is rejected here immediately. A start that is never set fails later, in build().
      if (start == null) {
        throw new NullPointerException("Required field 'start' cannot be null");
      }
      this.start = start;
      return this;
    }

    @Override
    public OffTheGridStart build() {
      if (start == null) {
        throw new IllegalStateException("Required field 'start' is missing");
      }
      return new OffTheGridStart(this);
    }

    /**
     * Clears start, so build() fails until it is set again.
     */
    @Override
    public void reset() {
      start = null;
    }
  }
}
