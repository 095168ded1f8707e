/*
 * Immutable Thrift struct holding one required Boolean flag, built from a Builder that rejects
 * null both in its setter and in build, and serialized through the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class StepCountTrackingConfiguration implements Struct {
  public static final Adapter<StepCountTrackingConfiguration, Builder> ADAPTER =
      new StepCountTrackingConfigAdapter();

  @NonNull public final Boolean enabled;

  public StepCountTrackingConfiguration(Builder builder) {
    this.enabled = builder.enabled;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof StepCountTrackingConfiguration)) return false;
    StepCountTrackingConfiguration that = (StepCountTrackingConfiguration) other;
    // No null check is needed because build rejects a null flag. The identity test is tried first,
    // and equals is the fallback for boxed Booleans that are different objects.
    return ((this.enabled == that.enabled) || (this.enabled.equals(that.enabled)));
  }

  @Override
  public int hashCode() {
    int h = 16777619;
    // Boolean.hashCode gives 1231 for true and 1237 for false. That value is XORed into 16777619
    // and the result multiplied by 0x811c9dc5, with int wraparound.
    h ^= (this.enabled.hashCode());
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("StepCountTrackingConfiguration{").append("enabled=");
    return ProtocolUtils.appendWithSuffix(builder, this.enabled, "}");
  }

  public static final class Builder implements StructBuilder<StepCountTrackingConfiguration> {
    public Boolean enabled;

    public Builder() {}

    /**
     * Copies the flag from an existing instance so that one value can be changed before
     * rebuilding.
     */
    public Builder(@NonNull StepCountTrackingConfiguration source) {
      this.enabled = source.enabled;
    }

    public Builder setEnabled(@NonNull Boolean enabled) {
      if (enabled == null) {
        throw new NullPointerException("Required field 'enabled' cannot be null");
      }
      this.enabled = enabled;
      return this;
    }

    @Override
    public StepCountTrackingConfiguration build() {
      // Checked again here because the public field can be assigned without going through the
      // setter.
      if (enabled == null) {
        throw new IllegalStateException("Required field 'enabled' is missing");
      }
      return new StepCountTrackingConfiguration(this);
    }

    @Override
    public void reset() {
      this.enabled = null;
    }
  }
}
