/*
 * Holds an immutable pair of optional strings, type and value, built through the nested Builder
 * and serialized by the shared ADAPTER. Builder collects the fields, and build() passes itself to
 * the constructor, which copies them into final fields. write() hands the struct to ADAPTER, while
 * equals and hashCode treat null as a value of its own.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A behavior feature.
 */
public final class BehaviorFeature implements Struct {
  /**
   * Shared by all instances; write() delegates serialization to it.
   */
  public static final Adapter<BehaviorFeature, Builder> ADAPTER = new BehaviorFeatureAdapter();

  /**
   * The type of the feature.
   */
  @Nullable
  public final String type;

  /**
   * The value of the feature.
   */
  @Nullable
  public final String value;

  public BehaviorFeature(Builder builder) {
    this.type = builder.type;
    this.value = builder.value;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof BehaviorFeature)) return false;
    BehaviorFeature other = (BehaviorFeature) o;
    // Two nulls match through the reference check; a null on only one side fails both tests, so
    // null never equals a string.
    return (this.type == other.type || (this.type != null && this.type.equals(other.type))) &&
        (this.value == other.value || (this.value != null && this.value.equals(other.value)));
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed, then for each field XORs in its hash (0 for null) and multiplies
    // by a constant, letting int overflow wrap; the steps are order-dependent, so swapping type
    // and value usually gives a different hash.
    int hashCode = 16777619;

    hashCode ^= (this.type == null ? 0 : this.type.hashCode());
    hashCode *= 0x811c9dc5;

    hashCode ^= (this.value == null ? 0 : this.value.hashCode());
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("BehaviorFeature{")
      .append("type=").append(type)
      .append(", value=").append(value)
      .append("}")
      .toString();
  }

  public static final class Builder implements StructBuilder<BehaviorFeature> {
    public String type;
    public String value;

    /**
     * Empty constructor
     */
    public Builder() {
    }

    /**
     * The type of the feature.
     *
     * @param type The type of the feature.
     * @return this
     */
    public Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * The value of the feature.
     *
     * @param value The value of the feature.
     * @return this
     */
    public Builder value(@Nullable String value) {
      this.value = value;
      return this;
    }

    /**
     * Copies both references so an existing struct can be edited into a new one; the original
     * keeps its final fields.
     */
    public Builder(@NonNull BehaviorFeature struct) {
      this.type = struct.type;
      this.value = struct.value;
    }

    @Override
    public BehaviorFeature build() {
      return new BehaviorFeature(this);
    }

    @Override
    public void reset() {
      // Clears both fields so the builder can be reused without carrying over old values.
      this.type = null;
      this.value = null;
    }
  }
}
