/*
 * Holds an immutable pair of required Long values, start and stop. The pair is built through the
 * nested builder, whose build() checks both values, and written through the shared static ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Sleep implements com.microsoft.thrifty.Struct {
  @NonNull
  public final Long start;

  @NonNull
  public final Long stop;

  /**
   * Copies without checks; build() has already made sure both values are present.
   */
  public Sleep(SleepBuilder builder) {
    this.start = builder.start;
    this.stop = builder.stop;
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
    if (!(other instanceof Sleep)) {
      return false;
    }
    Sleep that = (Sleep) other;
    // Boxed Longs are compared by value, so the reference test only short-cuts identical boxes.
    // Both fields are required and never null after build().
    return (this.start == that.start || this.start.equals(that.start))
      && (this.stop == that.stop || this.stop.equals(that.stop));
  }

  @Override
  public int hashCode() {
    // start is mixed in before stop, so swapping the two values generally gives a different hash.
    int hashCode = 16777619;
    hashCode ^= start.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= stop.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Sleep{");
    builder.append("start=");
    builder.append(this.start);
    builder.append(", ");
    builder.append("stop=");
    builder.append(this.stop);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<Sleep, SleepBuilder> ADAPTER = new SleepAdapter();

  public static final class SleepBuilder implements com.microsoft.thrifty.StructBuilder<Sleep> {
    public Long start;

    public Long stop;

    public SleepBuilder() {
    }

    public SleepBuilder(@NonNull Sleep struct) {
      this.start = struct.start;
      this.stop = struct.stop;
    }

    @NonNull
    public SleepBuilder setStart(@NonNull Long start) {
      // Null is rejected here at once, while a start that was never set is caught in build()
      // instead.
      if (start == null) {
        throw new NullPointerException("Required field 'start' cannot be null");
      }
      this.start = start;
      return this;
    }

    @NonNull
    public SleepBuilder setStop(@NonNull Long stop) {
      if (stop == null) {
        throw new NullPointerException("Required field 'stop' cannot be null");
      }
      this.stop = stop;
      return this;
    }

    @Override
    public void reset() {
      this.start = null;
      this.stop = null;
    }

    @Override
    @NonNull
    public Sleep build() {
      // Only presence is checked, so any pair of values builds, including a stop earlier than
      // start.
      if (start == null) {
        throw new IllegalStateException("Required field 'start' is missing");
      }
      if (stop == null) {
        throw new IllegalStateException("Required field 'stop' is missing");
      }
      return new Sleep(this);
    }
  }
}
