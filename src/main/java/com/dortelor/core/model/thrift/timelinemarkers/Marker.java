/*
 * Ties one Annotation to a string id and an integer timestamp offset, all three required. Builder
 * setters reject null with NullPointerException, and build() throws IllegalStateException for any
 * field never set, so a Marker from build() has no null fields. equals and hashCode depend on
 * that, calling methods on each field without null checks.
 */
package com.dortelor.core.model.thrift.timelinemarkers;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Marker implements Struct {
  public static final Adapter<Marker, Builder> ADAPTER = new MarkerAdapter();

  @NonNull
  public final String id;

  @NonNull
  public final Integer timestampOffset;

  @NonNull
  public final Annotation annotation;

  /**
   * Takes the builder's values unchecked; equals and hashCode would throw NullPointerException on
   * a Marker built here with a null field.
   */
  public Marker(Builder builder) {
    this.id = builder.id;
    this.timestampOffset = builder.timestampOffset;
    this.annotation = builder.annotation;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * Compares this instance with a given object. Two {@code Marker}
   * objects are equal if all of their fields are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof Marker)) {
      return false;
    }
    Marker that = (Marker) other;
    // Identity first, then equals on this side's field; two markers built separately with id "a",
    // offset 5 and equal annotations are equal.
    return (this.id == that.id || (this.id.equals(that.id)))
     && (this.timestampOffset == that.timestampOffset || (this.timestampOffset.equals(that.timestampOffset)))
     && (this.annotation == that.annotation || (this.annotation.equals(that.annotation)));
  }

  @Override
  public int hashCode() {
    // Same XOR-then-multiply mixing over three fields, with no null branch because the fields are
    // required.
    int hash = 16777619;
    hash ^= this.id.hashCode();
    hash *= 0x811c9dc5;

    hash ^= this.timestampOffset.hashCode();
    hash *= 0x811c9dc5;

    hash ^= this.annotation.hashCode();
    hash *= 0x811c9dc5;

    return hash;
  }

  @Override
  public String toString() {
    return "Marker{"
     + "id=" + id
     + ", timestamp_offset=" + timestampOffset
     + ", annotation=" + annotation
     + "}";
  }

  public static final class Builder implements StructBuilder<Marker> {
    public String id;

    public Integer timestampOffset;

    public Annotation annotation;

    public Builder() {
    }

    /**
     * Copies fields directly, bypassing the setters' null checks; build() still verifies them
     * afterwards.
     */
    public Builder(@NonNull Marker struct) {
      this.id = struct.id;
      this.timestampOffset = struct.timestampOffset;
      this.annotation = struct.annotation;
    }

    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new NullPointerException("Required field 'id' cannot be null");
      }
      this.id = id;
      return this;
    }

    public Builder setTimestampOffset(@NonNull Integer timestampOffset) {
      if (timestampOffset == null) {
        throw new NullPointerException("Required field 'timestamp_offset' cannot be null");
      }
      this.timestampOffset = timestampOffset;
      return this;
    }

    public Builder setAnnotation(@NonNull Annotation annotation) {
      if (annotation == null) {
        throw new NullPointerException("Required field 'annotation' cannot be null");
      }
      this.annotation = annotation;
      return this;
    }

    @Override
    public Marker build() {
      // Checked in declaration order, so when id and annotation are both missing only id is
      // reported.
      if (this.id == null) {
        throw new IllegalStateException("Required field 'id' is missing");
      }
      if (this.timestampOffset == null) {
        throw new IllegalStateException("Required field 'timestamp_offset' is missing");
      }
      if (this.annotation == null) {
        throw new IllegalStateException("Required field 'annotation' is missing");
      }
      return new Marker(this);
    }

    @Override
    public void reset() {
      // After reset(), build() fails on id until the setters are called again.
      id = null;
      timestampOffset = null;
      annotation = null;
    }
  }
}
