/*
 * Immutable value holding two required Short fields, with a Builder that rejects nulls both in its
 * setters and in build(). write() hands serialization to the shared static ADAPTER, and equals,
 * hashCode and toString compare, hash and print both fields. Builder(struct) seeds a builder from
 * an existing instance so a changed copy can be built, and reset() clears the builder for reuse.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CrashDetectionPeakTriggeredLocationRequest implements Struct {
  public static final Adapter<CrashDetectionPeakTriggeredLocationRequest, Builder> ADAPTER = new CrashDetectionPeakTriggeredLocationRequestAdapter();

  public final @NonNull Short intervalSecs;

  public final @NonNull Short durationSecs;

  /**
   * Copies the fields without checking them; the null checks sit in Builder.build(), which calls
   * this constructor.
   */
  public CrashDetectionPeakTriggeredLocationRequest(Builder builder) {
    this.intervalSecs = builder.intervalSecs;
    this.durationSecs = builder.durationSecs;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof CrashDetectionPeakTriggeredLocationRequest)) return false;
    CrashDetectionPeakTriggeredLocationRequest other = (CrashDetectionPeakTriggeredLocationRequest) o;
    // The == test catches the same boxed instance, and equals() catches equal values held in
    // different Short objects. Neither field is null-checked, because build() has already rejected
    // nulls.
    return (this.intervalSecs == other.intervalSecs || this.intervalSecs.equals(other.intervalSecs))
        && (this.durationSecs == other.durationSecs || this.durationSecs.equals(other.durationSecs));
  }

  @Override
  public int hashCode() {
    int hash = 16777619 ^ intervalSecs.hashCode();
    // Multiplication binds tighter than ^, so each step is (hash * k) ^ next. The cast turns k
    // into the int -2128831035, and products wrap on overflow without error.
    hash = hash * (int) 2166136261L ^ durationSecs.hashCode();
    hash = hash * (int) 2166136261L;
    return hash;
  }

  @Override
  public String toString() {
    return "CrashDetectionPeakTriggeredLocationRequest{"
        + "interval_secs=" + intervalSecs
        + ", duration_secs=" + durationSecs
        + "}";
  }

  public static final class Builder implements StructBuilder<CrashDetectionPeakTriggeredLocationRequest> {
    public Short intervalSecs;

    public Short durationSecs;

    public Builder() {
    }

    public Builder(@NonNull CrashDetectionPeakTriggeredLocationRequest struct) {
      this.intervalSecs = struct.intervalSecs;
      this.durationSecs = struct.durationSecs;
    }

    public Builder setIntervalSecs(@NonNull Short intervalSecs) {
      if (intervalSecs == null) {
        throw new NullPointerException("Required field 'interval_secs' cannot be null");
      }
      this.intervalSecs = intervalSecs;
      return this;
    }

    public Builder setDurationSecs(@NonNull Short durationSecs) {
      if (durationSecs == null) {
        throw new NullPointerException("Required field 'duration_secs' cannot be null");
      }
      this.durationSecs = durationSecs;
      return this;
    }

    @Override
    public CrashDetectionPeakTriggeredLocationRequest build() {
      // Checked again here because the public fields, the no-arg constructor and reset() can each
      // leave a field null despite the setter checks.
      if (intervalSecs == null) {
        throw new IllegalStateException("Required field 'interval_secs' is missing");
      }
      if (durationSecs == null) {
        throw new IllegalStateException("Required field 'duration_secs' is missing");
      }
      return new CrashDetectionPeakTriggeredLocationRequest(this);
    }

    @Override
    public void reset() {
      this.intervalSecs = null;
      this.durationSecs = null;
    }
  }
}
