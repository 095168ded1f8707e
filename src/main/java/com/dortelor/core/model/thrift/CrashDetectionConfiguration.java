/*
 * Holds an immutable crash detection configuration with two required speed values and four
 * optional settings. It is built through the nested Builder and serialized by the
 * CrashDetectionConfigurationAdapter held in ADAPTER. The Builder collects values through setters
 * or a copy constructor, and build() refuses to continue unless both speeds are set; only then
 * does the constructor copy each field. equals, hashCode and toString cover all six fields,
 * treating the two speeds as non-null and the rest as nullable. reset() empties the builder so it
 * can be filled again.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class CrashDetectionConfiguration implements Struct {
  /**
   * One shared adapter instance does the wire work for every instance, and write() delegates to
   * it.
   */
  public static final Adapter<CrashDetectionConfiguration, Builder> ADAPTER = new CrashDetectionConfigurationAdapter();

  @Deprecated
  @NonNull
  public final Short maxSpeedAfterCrash;

  @Deprecated
  @NonNull
  public final Short minSpeedBeforeCrash;

  @Deprecated
  @Nullable
  public final Map<Short, CrashDetectionPeakCheckConfiguration> peakCheckConfig;

  @Deprecated
  @Nullable
  public final CrashDetectionPeakTriggeredLocationRequest peakTriggeredLocationRequest;

  @Deprecated
  @Nullable
  public final Boolean useTwoWheelerCrashDetectorInsteadOfCar;

  @Nullable
  public final String minSeverityForValidCrash;

  /**
   * The constructor does no validation of its own. The required-field checks live in
   * Builder.build(), so going through build() is what guarantees that both speeds are non-null.
   */
  public CrashDetectionConfiguration(Builder builder) {
    this.maxSpeedAfterCrash = builder.maxSpeedAfterCrash;
    this.minSpeedBeforeCrash = builder.minSpeedBeforeCrash;
    // The map is wrapped in a read-only view, not copied, so later changes to the map the builder
    // holds still show through this field.
    this.peakCheckConfig = builder.peakCheckConfig == null ? null : Collections.unmodifiableMap(builder.peakCheckConfig);
    this.peakTriggeredLocationRequest = builder.peakTriggeredLocationRequest;
    this.useTwoWheelerCrashDetectorInsteadOfCar = builder.useTwoWheelerCrashDetectorInsteadOfCar;
    this.minSeverityForValidCrash = builder.minSeverityForValidCrash;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof CrashDetectionConfiguration)) return false;
    CrashDetectionConfiguration that = (CrashDetectionConfiguration) other;
    // The required speeds are compared without a null check because build() guarantees them. An
    // optional field counts as equal when both sides are null or when equals() agrees.
    return (this.maxSpeedAfterCrash == that.maxSpeedAfterCrash || this.maxSpeedAfterCrash.equals(that.maxSpeedAfterCrash))
        && (this.minSpeedBeforeCrash == that.minSpeedBeforeCrash || this.minSpeedBeforeCrash.equals(that.minSpeedBeforeCrash))
        && (this.peakCheckConfig == that.peakCheckConfig || (this.peakCheckConfig != null && this.peakCheckConfig.equals(that.peakCheckConfig)))
        && (this.peakTriggeredLocationRequest == that.peakTriggeredLocationRequest || (this.peakTriggeredLocationRequest != null && this.peakTriggeredLocationRequest.equals(that.peakTriggeredLocationRequest)))
        && (this.useTwoWheelerCrashDetectorInsteadOfCar == that.useTwoWheelerCrashDetectorInsteadOfCar || (this.useTwoWheelerCrashDetectorInsteadOfCar != null && this.useTwoWheelerCrashDetectorInsteadOfCar.equals(that.useTwoWheelerCrashDetectorInsteadOfCar)))
        && (this.minSeverityForValidCrash == that.minSeverityForValidCrash || (this.minSeverityForValidCrash != null && this.minSeverityForValidCrash.equals(that.minSeverityForValidCrash)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing of the field hashes
    int r = 16777619;
    // Each field's hash is XORed in, then the running value is multiplied, and int overflow wraps
    // silently. A null optional field contributes 0, and because of the multiplications the field
    // order changes the result.
    r ^= this.maxSpeedAfterCrash.hashCode();
    r *= 0x811c9dc5;
    r ^= this.minSpeedBeforeCrash.hashCode();
    r *= 0x811c9dc5;
    r ^= (this.peakCheckConfig == null ? 0 : this.peakCheckConfig.hashCode());
    r *= 0x811c9dc5;
    r ^= (this.peakTriggeredLocationRequest == null ? 0 : this.peakTriggeredLocationRequest.hashCode());
    r *= 0x811c9dc5;
    r ^= (this.useTwoWheelerCrashDetectorInsteadOfCar == null ? 0 : this.useTwoWheelerCrashDetectorInsteadOfCar.hashCode());
    r *= 0x811c9dc5;
    r ^= (this.minSeverityForValidCrash == null ? 0 : this.minSeverityForValidCrash.hashCode());
    r *= 0x811c9dc5;
    return r;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CrashDetectionConfiguration");
    builder.append("{");
    // Labels use the snake_case wire names rather than the Java field names.
    builder.append("max_speed_after_crash=").append(this.maxSpeedAfterCrash);
    builder.append(", min_speed_before_crash=").append(this.minSpeedBeforeCrash);
    builder.append(", peak_check_config=").append(this.peakCheckConfig);
    builder.append(", peak_triggered_location_request=").append(this.peakTriggeredLocationRequest);
    builder.append(", use_two_wheeler_crash_detector_instead_of_car=").append(this.useTwoWheelerCrashDetectorInsteadOfCar);
    builder.append(", min_severity_for_valid_crash=").append(this.minSeverityForValidCrash);
    return builder.append("}").toString();
  }

  /**
   * Mutable staging area for one instance. Its fields are public and the map is raw-typed, so
   * values assigned directly bypass the setters' null checks; build() catches this only for the
   * two speeds.
   */
  public static final class Builder implements StructBuilder<CrashDetectionConfiguration> {
    public Short maxSpeedAfterCrash;

    public Short minSpeedBeforeCrash;

    public Map peakCheckConfig;

    public CrashDetectionPeakTriggeredLocationRequest peakTriggeredLocationRequest;

    public Boolean useTwoWheelerCrashDetectorInsteadOfCar;

    public String minSeverityForValidCrash;

    public Builder() {
    }

    public Builder(@NonNull CrashDetectionConfiguration source) {
      this.maxSpeedAfterCrash = source.maxSpeedAfterCrash;
      this.minSpeedBeforeCrash = source.minSpeedBeforeCrash;
      // Copies the source's read-only map reference; building from this builder wraps that map
      // again.
      this.peakCheckConfig = source.peakCheckConfig;
      this.peakTriggeredLocationRequest = source.peakTriggeredLocationRequest;
      this.useTwoWheelerCrashDetectorInsteadOfCar = source.useTwoWheelerCrashDetectorInsteadOfCar;
      this.minSeverityForValidCrash = source.minSeverityForValidCrash;
    }

    /**
     * A null argument is rejected at once with NullPointerException, whereas build() reports a
     * value that was never set with IllegalStateException.
     */
    public Builder setMaxSpeedAfterCrash(@NonNull Short maxSpeedAfterCrash) {
      if (maxSpeedAfterCrash == null) {
        throw new NullPointerException("Required field 'max_speed_after_crash' cannot be null");
      }
      this.maxSpeedAfterCrash = maxSpeedAfterCrash;
      return this;
    }

    public Builder setMinSpeedBeforeCrash(@NonNull Short minSpeedBeforeCrash) {
      if (minSpeedBeforeCrash == null) {
        throw new NullPointerException("Required field 'min_speed_before_crash' cannot be null");
      }
      this.minSpeedBeforeCrash = minSpeedBeforeCrash;
      return this;
    }

    /**
     * The optional setters accept null, which clears a previously set value.
     */
    public Builder setPeakCheckConfig(@Nullable Map<Short, CrashDetectionPeakCheckConfiguration> peakCheckConfig) {
      this.peakCheckConfig = peakCheckConfig;
      return this;
    }

    public Builder setPeakTriggeredLocationRequest(@Nullable CrashDetectionPeakTriggeredLocationRequest peakTriggeredLocationRequest) {
      this.peakTriggeredLocationRequest = peakTriggeredLocationRequest;
      return this;
    }

    public Builder setUseTwoWheelerCrashDetectorInsteadOfCar(@Nullable Boolean useTwoWheelerCrashDetectorInsteadOfCar) {
      this.useTwoWheelerCrashDetectorInsteadOfCar = useTwoWheelerCrashDetectorInsteadOfCar;
      return this;
    }

    public Builder setMinSeverityForValidCrash(@Nullable String minSeverityForValidCrash) {
      this.minSeverityForValidCrash = minSeverityForValidCrash;
      return this;
    }

    @Override
    public CrashDetectionConfiguration build() {
      // The checks run in field order, so with both speeds missing the message names
      // max_speed_after_crash first.
      if (this.maxSpeedAfterCrash == null) {
        throw new IllegalStateException("Required field 'max_speed_after_crash' is missing");
      }
      if (this.minSpeedBeforeCrash == null) {
        throw new IllegalStateException("Required field 'min_speed_before_crash' is missing");
      }
      return new CrashDetectionConfiguration(this);
    }

    @Override
    public void reset() {
      // Every field is cleared, including the optional ones, so a reused builder starts exactly
      // like a new one.
      this.maxSpeedAfterCrash = null;
      this.minSpeedBeforeCrash = null;
      this.peakCheckConfig = null;
      this.peakTriggeredLocationRequest = null;
      this.useTwoWheelerCrashDetectorInsteadOfCar = null;
      this.minSeverityForValidCrash = null;
    }
  }
}
