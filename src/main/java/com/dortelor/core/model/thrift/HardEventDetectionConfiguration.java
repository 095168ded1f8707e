/*
 * Holds an immutable detection setting made of a required enabled flag and an optional map from
 * Short keys to peak-check settings. The builder gathers both, build() requires only the flag, and
 * the constructor wraps any map in a read-only view. Writing goes through the shared static
 * ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class HardEventDetectionConfiguration implements com.microsoft.thrifty.Struct {
  @NonNull
  public final Boolean enabled;

  @Nullable
  public final Map<Short, HardEventPeakCheckConfiguration> peakCheckConfig;

  public HardEventDetectionConfiguration(HardEventDetectionConfigurationBuilder builder) {
    this.enabled = builder.enabled;
    // Collections.unmodifiableMap gives a read-only view, not a copy. The struct cannot change the
    // map, but later changes made through the original map passed to the builder still show up
    // here. A null map stays null rather than becoming empty.
    this.peakCheckConfig = builder.peakCheckConfig == null
      ? null
      : Collections.unmodifiableMap(builder.peakCheckConfig);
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
    if (!(other instanceof HardEventDetectionConfiguration)) {
      return false;
    }
    HardEventDetectionConfiguration that = (HardEventDetectionConfiguration) other;
    // Maps are equal when they hold the same key-value pairs, whatever the map class. A struct
    // built from a HashMap therefore equals one built from a TreeMap with the same entries, and
    // two null maps match through the reference test.
    return (this.enabled == that.enabled || this.enabled.equals(that.enabled))
      && (this.peakCheckConfig == that.peakCheckConfig || (this.peakCheckConfig != null && this.peakCheckConfig.equals(that.peakCheckConfig)));
  }

  @Override
  public int hashCode() {
    int hashCode = 16777619;
    hashCode ^= enabled.hashCode();
    hashCode *= 0x811c9dc5;
    // A null map contributes 0, and an empty map's hash is also 0, so null and empty hash alike
    // even though equals tells them apart.
    hashCode ^= (peakCheckConfig == null) ? 0 : peakCheckConfig.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("HardEventDetectionConfiguration{");
    builder.append("enabled=");
    builder.append(this.enabled);
    builder.append(", ");
    builder.append("peak_check_config=");
    builder.append(this.peakCheckConfig);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<HardEventDetectionConfiguration, HardEventDetectionConfigurationBuilder> ADAPTER = new HardEventDetectionConfigurationAdapter();

  public static final class HardEventDetectionConfigurationBuilder implements com.microsoft.thrifty.StructBuilder<HardEventDetectionConfiguration> {
    public Boolean enabled;

    public Map<Short, HardEventPeakCheckConfiguration> peakCheckConfig;

    public HardEventDetectionConfigurationBuilder() {
    }

    public HardEventDetectionConfigurationBuilder(@NonNull HardEventDetectionConfiguration struct) {
      this.enabled = struct.enabled;
      // The builder receives the struct's read-only view, so putting entries into this map throws.
      // Supply a new map through setPeakCheckConfig instead.
      this.peakCheckConfig = struct.peakCheckConfig;
    }

    @NonNull
    public HardEventDetectionConfigurationBuilder setEnabled(@NonNull Boolean enabled) {
      if (enabled == null) {
        throw new NullPointerException("Required field 'enabled' cannot be null");
      }
      this.enabled = enabled;
      return this;
    }

    @NonNull
    public HardEventDetectionConfigurationBuilder setPeakCheckConfig(@Nullable Map<Short, HardEventPeakCheckConfiguration> peakCheckConfig) {
      this.peakCheckConfig = peakCheckConfig;
      return this;
    }

    @Override
    public void reset() {
      this.enabled = null;
      this.peakCheckConfig = null;
    }

    @Override
    @NonNull
    public HardEventDetectionConfiguration build() {
      // Only enabled is required; an absent map is valid.
      if (enabled == null) {
        throw new IllegalStateException("Required field 'enabled' is missing");
      }
      return new HardEventDetectionConfiguration(this);
    }
  }
}
