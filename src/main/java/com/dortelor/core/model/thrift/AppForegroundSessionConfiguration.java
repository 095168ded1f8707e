/*
 * Immutable Thrift struct with two required fields: a location-fix interval, and a map from
 * TimeSeriesType to a Short per sensor type. A Builder collects the values, rejecting null in its
 * setters and checking for missing fields in build. The constructor then copies the values,
 * wrapping the map in a read-only view. Serialization goes through the shared static ADAPTER, and
 * equals, hashCode and toString all use both fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.Struct;
import util.Strings;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class AppForegroundSessionConfiguration implements Struct {
  /**
   * A single shared adapter instance reads and writes every instance of this struct.
   */
  public static final Adapter<AppForegroundSessionConfiguration, Builder> ADAPTER =
      new AppForegroundSessionConfigurationAdapter();

  @NonNull public final Short locationFixIntervalSeconds;

  @NonNull public final Map<TimeSeriesType, Short> enabledSensorsAndFrequenciesHertz;

  /**
   * Copies the fields without checking them. Builder.build performs the null checks before it
   * calls this constructor.
   */
  public AppForegroundSessionConfiguration(Builder builder) {
    this.locationFixIntervalSeconds = builder.locationFixIntervalSeconds;
    // The read-only view is backed by the builder's map object itself, not by a copy.
    this.enabledSensorsAndFrequenciesHertz =
        Collections.unmodifiableMap(builder.enabledSensorsAndFrequenciesHertz);
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof AppForegroundSessionConfiguration)) return false;
    AppForegroundSessionConfiguration that = (AppForegroundSessionConfiguration) other;
    // Neither field is null-checked here, because build has already rejected nulls. Map equality
    // compares entries, so two maps with the same keys and values match whatever their map classes
    // are.
    return ((this.locationFixIntervalSeconds == that.locationFixIntervalSeconds)
            || (this.locationFixIntervalSeconds.equals(that.locationFixIntervalSeconds)))
        && ((this.enabledSensorsAndFrequenciesHertz == that.enabledSensorsAndFrequenciesHertz)
            || (this.enabledSensorsAndFrequenciesHertz.equals(that.enabledSensorsAndFrequenciesHertz)));
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed into h and then multiplied, in field order, with int overflow
    // wrapping. Equal objects use equal field hashes, so they get equal results.
    int h = 16777619;
    h ^= (this.locationFixIntervalSeconds.hashCode());
    h *= 0x811c9dc5;
    h ^= (this.enabledSensorsAndFrequenciesHertz.hashCode());
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder
        .append("AppForegroundSessionConfiguration{")
        .append("location_fix_interval_seconds=")
        .append(this.locationFixIntervalSeconds)
        .append(", ")
        .append("enabled_sensors_and_frequencies_hertz=");
    return Strings.appendWithSuffix(builder, this.enabledSensorsAndFrequenciesHertz, "}");
  }

  public static final class Builder implements StructBuilder<AppForegroundSessionConfiguration> {
    public Short locationFixIntervalSeconds;

    public Map<TimeSeriesType, Short> enabledSensorsAndFrequenciesHertz;

    public Builder() {}

    /**
     * Carries over the source's references, so the map here is the source's read-only view and
     * cannot be changed through this builder.
     */
    public Builder(@NonNull AppForegroundSessionConfiguration source) {
      this.locationFixIntervalSeconds = source.locationFixIntervalSeconds;
      this.enabledSensorsAndFrequenciesHertz = source.enabledSensorsAndFrequenciesHertz;
    }

    public Builder setLocationFixIntervalSeconds(
        @NonNull Short locationFixIntervalSeconds) {
      // Rejecting null here reports the bad field at the call site instead of only at build time.
      if (locationFixIntervalSeconds == null) {
        throw new NullPointerException(
            "Required field 'location_fix_interval_seconds' cannot be null");
      }
      this.locationFixIntervalSeconds = locationFixIntervalSeconds;
      return this;
    }

    public Builder setEnabledSensorsAndFrequenciesHertz(
        @NonNull
        Map<TimeSeriesType, Short> enabledSensorsAndFrequenciesHertz) {
      if (enabledSensorsAndFrequenciesHertz == null) {
        throw new NullPointerException(
            "Required field 'enabled_sensors_and_frequencies_hertz' cannot be null");
      }
      this.enabledSensorsAndFrequenciesHertz = enabledSensorsAndFrequenciesHertz;
      return this;
    }

    @Override
    public AppForegroundSessionConfiguration build() {
      // Both required fields are checked again because the public fields can be assigned directly,
      // without going through the setters.
      if (locationFixIntervalSeconds == null) {
        throw new IllegalStateException(
            "Required field 'location_fix_interval_seconds' is missing");
      }
      if (enabledSensorsAndFrequenciesHertz == null) {
        throw new IllegalStateException(
            "Required field 'enabled_sensors_and_frequencies_hertz' is missing");
      }
      return new AppForegroundSessionConfiguration(this);
    }

    @Override
    public void reset() {
      this.locationFixIntervalSeconds = null;
      this.enabledSensorsAndFrequenciesHertz = null;
    }
  }
}
