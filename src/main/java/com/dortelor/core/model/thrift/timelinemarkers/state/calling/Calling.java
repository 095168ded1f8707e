/*
 * Immutable Thrift struct with a required byte value and an optional nested CallingProperties,
 * built through its Builder and serialized by the shared ADAPTER. Builder.build() rejects a
 * missing value, so instances made that way always have a non-null value, while equals, hashCode
 * and toString all allow properties to be null.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

public final class Calling implements Struct {
  public static final Adapter<Calling, Builder> ADAPTER = new CallingAdapter();

  public final @NonNull Byte value;

  public final @Nullable CallingProperties properties;

  /**
   * Copies the builder's fields without checking them; the required-value rule lives in
   * Builder.build().
   */
  public Calling(Builder builder) {
    this.value = builder.value;
    this.properties = builder.properties;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof Calling)) return false;
    Calling that = (Calling) other;
    // The reference check covers two null properties as equal; a null properties on this side
    // against a non-null one gives false.
    return (this.value == that.value || this.value.equals(that.value))
         && (this.properties == that.properties || (this.properties != null && this.properties.equals(that.properties)));
  }

  @Override
  public int hashCode() {
    int code = 16777619;
    // Fields are mixed in declaration order with int arithmetic that wraps on overflow, and null
    // properties adds 0; e.g. value 5 with no properties gives ((16777619 ^ 5) * 0x811c9dc5) *
    // 0x811c9dc5.
    code ^= this.value.hashCode();
    code *= 0x811c9dc5;
    code ^= (this.properties == null) ? 0 : this.properties.hashCode();
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    return "Calling{"
         + "value=" + value
         + ", properties=" + properties
         + "}";
  }

  public static final class Builder implements StructBuilder<Calling> {
    public Byte value;

    public CallingProperties properties;

    public Builder() {
    }

    /**
     * Starts from an existing instance so one field can be changed before building again; the
     * nested properties reference is shared, not copied.
     */
    public Builder(@NonNull Calling struct) {
      this.value = struct.value;
      this.properties = struct.properties;
    }

    /**
     * Required field.
     *
     * @param value the value to set, non-null.
     * @return this builder for use in a fluent manner, non-null.
     */
    public Builder setValue(@NonNull Byte value) {
      if (value == null) {
        throw new NullPointerException("Required field 'value' cannot be null");
      }
      this.value = value;
      return this;
    }

    /**
     * Optional field.
     *
     * @param properties the properties to set, may be null.
     * @return this builder for use in a fluent manner, non-null.
     */
    public Builder setProperties(@Nullable CallingProperties properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public Calling build() {
      // Fails here rather than producing an instance whose non-null value is null.
      if (this.value == null) {
        throw new IllegalStateException("Required field 'value' is missing");
      }
      return new Calling((this));
    }

    @Override
    public void reset() {
      // Clears both fields so a reused builder carries nothing into the next struct.
      this.value = null;
      this.properties = null;
    }
  }
}
