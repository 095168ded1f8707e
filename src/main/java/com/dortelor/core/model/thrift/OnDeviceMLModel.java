/*
 * Holds an immutable description of a model with two required strings, name and version, and an
 * optional flavor. The nested Builder enforces the required pair twice: its setters reject null
 * arguments and build() refuses to run while either is unset. equals and hashCode rely on that by
 * calling methods on name and version without null checks, and write() serializes through the
 * shared ADAPTER.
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
 * On-device ML model details.
 */
public final class OnDeviceMLModel implements Struct {
  public static final Adapter<OnDeviceMLModel, Builder> ADAPTER = new OnDeviceMLModelAdapter();

  /**
   * Name of the model.
   */
  @NonNull
  public final String name;

  /**
   * Version of the model.
   */
  @NonNull
  public final String version;

  /**
   * Flavor of the model.
   */
  @Nullable
  public final String flavor;

  public OnDeviceMLModel(Builder builder) {
    this.name = builder.name;
    this.version = builder.version;
    this.flavor = builder.flavor;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof OnDeviceMLModel)) return false;
    OnDeviceMLModel other = (OnDeviceMLModel) o;
    // name and version are dereferenced directly, relying on build() having rejected nulls; flavor
    // keeps the null-aware comparison.
    return (this.name == other.name || (this.name.equals(other.name))) &&
        (this.version == other.version || (this.version.equals(other.version))) &&
        (this.flavor == other.flavor || (this.flavor != null && this.flavor.equals(other.flavor)));
  }

  @Override
  public int hashCode() {
    // Mixes the three fields in order with XOR then multiply, letting int overflow wrap; a null
    // flavor contributes 0 but still passes through the last multiply.
    int hashCode = 16777619;

    hashCode ^= this.name.hashCode();
    hashCode *= 0x811c9dc5;

    hashCode ^= this.version.hashCode();
    hashCode *= 0x811c9dc5;

    hashCode ^= (this.flavor == null ? 0 : this.flavor.hashCode());
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("OnDeviceMLModel{")
      .append("name=").append(name)
      .append(", version=").append(version)
      .append(", flavor=").append(flavor)
      .append("}")
      .toString();
  }

  public static final class Builder implements StructBuilder<OnDeviceMLModel> {
    public String name;
    public String version;
    public String flavor;

    /**
     * Empty constructor
     */
    public Builder() {
    }

    /**
     * Name of the model.
     *
     * @param name Name of the model.
     * @return this
     */
    public Builder name(@NonNull String name) {
      // Rejects null at the setter call instead of deferring the failure to build().
      if (name == null) {
        throw new NullPointerException("Required field 'name' cannot be null");
      }
      this.name = name;
      return this;
    }

    /**
     * Version of the model.
     *
     * @param version Version of the model.
     * @return this
     */
    public Builder version(@NonNull String version) {
      if (version == null) {
        throw new NullPointerException("Required field 'version' cannot be null");
      }
      this.version = version;
      return this;
    }

    /**
     * Flavor of the model.
     *
     * @param flavor Flavor of the model.
     * @return this
     */
    public Builder flavor(@Nullable String flavor) {
      this.flavor = flavor;
      return this;
    }

    /**
     * Copies all three fields, so a builder made from a valid struct can build() again without
     * setting anything.
     */
    public Builder(@NonNull OnDeviceMLModel struct) {
      this.name = struct.name;
      this.version = struct.version;
      this.flavor = struct.flavor;
    }

    @Override
    public OnDeviceMLModel build() {
      // Checked again because the empty constructor and reset() leave name and version null, and
      // the public fields can also be assigned directly.
      if (name == null) {
          throw new IllegalStateException("Required field 'name' is missing");
      }

      if (version == null) {
          throw new IllegalStateException("Required field 'version' is missing");
      }

      return new OnDeviceMLModel(this);
    }

    @Override
    public void reset() {
      // After reset(), build() throws until name and version are set again.
      this.name = null;
      this.version = null;
      this.flavor = null;
    }
  }
}
