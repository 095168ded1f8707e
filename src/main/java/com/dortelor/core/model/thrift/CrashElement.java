/*
 * Immutable value type with five optional fields, four strings and one Double, copied once from a
 * Builder when constructed. write hands the whole object to the shared static ADAPTER, while
 * equals, hashCode and toString each walk the same five fields in the same order. A Builder
 * collects values, can be seeded from an existing instance to derive a modified copy, and can be
 * reset for reuse; build never rejects input because every field may be null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CrashElement implements Struct {
  /**
   * One adapter instance is shared by every CrashElement, and write delegates to it.
   */
  public static final Adapter<CrashElement, Builder> ADAPTER = new CrashElementAdapter();

  public final @Nullable String category;

  public final @Nullable String ended;

  public final @Nullable String start;

  public final @Nullable Double magnitude;

  public final @Nullable String type;

  public CrashElement(Builder builder) {
    this.category = builder.category;
    this.ended = builder.ended;
    this.start = builder.start;
    this.magnitude = builder.magnitude;
    this.type = builder.type;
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
    if (!(other instanceof CrashElement)) {
      return false;
    }
    CrashElement that = (CrashElement) other;
    // A field matches when both references are equal, which covers both being null, or when this
    // side is non-null and equals the other; for magnitude, Double.equals treats two NaN values as
    // equal and 0.0 and -0.0 as different.
    return (this.category == that.category || (this.category != null && this.category.equals(that.category)))
       && (this.ended == that.ended || (this.ended != null && this.ended.equals(that.ended)))
       && (this.start == that.start || (this.start != null && this.start.equals(that.start)))
       && (this.magnitude == that.magnitude || (this.magnitude != null && this.magnitude.equals(that.magnitude)))
       && (this.type == that.type || (this.type != null && this.type.equals(that.type)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing of each field's hash
    int hashCode = 0x01000193;
    // A null field contributes 0 but still takes the multiply, so field position affects the
    // result; the int product simply wraps on overflow.
    hashCode = (hashCode ^ (category == null ? 0 : category.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (ended == null ? 0 : ended.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (start == null ? 0 : start.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (magnitude == null ? 0 : magnitude.hashCode())) * 0x811c9dc5;
    hashCode = (hashCode ^ (type == null ? 0 : type.hashCode())) * 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CrashElement");
    builder.append("{");
    // Null fields print as the text null through StringBuilder.append(Object).
    builder.append("category=").append(category);
    builder.append(", ").append("ended=").append(ended);
    builder.append(", ").append("start=").append(start);
    builder.append(", ").append("magnitude=").append(magnitude);
    builder.append(", ").append("type=").append(type);
    builder.append("}");
    return builder.toString();
  }

  public static final class Builder implements StructBuilder<CrashElement> {
    public String category;

    public String ended;

    public String start;

    public Double magnitude;

    public String type;

    public Builder() {
    }

    /**
     * Copies the references field by field, so calling one setter and then build gives a new
     * instance that differs only in that field.
     */
    public Builder(@NonNull CrashElement struct) {
      this.category = struct.category;
      this.ended = struct.ended;
      this.start = struct.start;
      this.magnitude = struct.magnitude;
      this.type = struct.type;
    }

    public Builder setCategory(@Nullable String category) {
      this.category = category;
      return this;
    }

    public Builder setEnded(@Nullable String ended) {
      this.ended = ended;
      return this;
    }

    public Builder setStart(@Nullable String start) {
      this.start = start;
      return this;
    }

    public Builder setMagnitude(@Nullable Double magnitude) {
      this.magnitude = magnitude;
      return this;
    }

    public Builder setType(@Nullable String type) {
      this.type = type;
      return this;
    }

    @Override
    public CrashElement build() {
      return new CrashElement(this);
    }

    @Override
    public void reset() {
      // Clears every field so one builder can be reused for the next object without leftover
      // values.
      this.category = null;
      this.ended = null;
      this.start = null;
      this.magnitude = null;
      this.type = null;
    }
  }
}
