/*
 * Immutable record of four optional values, three Booleans and a Byte standbyBucket, any of which
 * may be null. The nested Builder applies no checks, so build always succeeds, even with nothing
 * set, and PowerInfoChangeEventAdapter does the serialization when write is called. Because every
 * field may be absent, equals, hashCode and toString each handle null explicitly.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PowerInfoChangeEvent implements Struct {
  public static final Adapter<PowerInfoChangeEvent, Builder> ADAPTER =
      new PowerInfoChangeEventAdapter();

  /**
   * null and false are distinct values here: equals treats an unset field and a false one as
   * different.
   */
  public final @Nullable Boolean batteryOptimizationEnabled;

  public final @Nullable Boolean powerSavingEnabled;

  public final @Nullable Byte standbyBucket;

  public final @Nullable Boolean isBackgroundRestricted;

  public PowerInfoChangeEvent(Builder builder) {
    this.batteryOptimizationEnabled = builder.batteryOptimizationEnabled;
    this.powerSavingEnabled = builder.powerSavingEnabled;
    this.standbyBucket = builder.standbyBucket;
    this.isBackgroundRestricted = builder.isBackgroundRestricted;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof PowerInfoChangeEvent)) return false;
    PowerInfoChangeEvent that = (PowerInfoChangeEvent) other;
    // A pair matches when both references are the same, which covers both being null, or when this
    // side is non-null and equal; one null and one set is unequal.
    return (this.batteryOptimizationEnabled == that.batteryOptimizationEnabled
            || (this.batteryOptimizationEnabled != null
                && this.batteryOptimizationEnabled.equals(that.batteryOptimizationEnabled)))
        && (this.powerSavingEnabled == that.powerSavingEnabled
            || (this.powerSavingEnabled != null
                && this.powerSavingEnabled.equals(that.powerSavingEnabled)))
        && (this.standbyBucket == that.standbyBucket
            || (this.standbyBucket != null && this.standbyBucket.equals(that.standbyBucket)))
        && (this.isBackgroundRestricted == that.isBackgroundRestricted
            || (this.isBackgroundRestricted != null
                && this.isBackgroundRestricted.equals(that.isBackgroundRestricted)));
  }

  @Override
  public int hashCode() {
    int code = 16777619;
    // A null field contributes 0 before the multiply, so any two events with all four fields null
    // hash alike, matching equals.
    code ^= (this.batteryOptimizationEnabled == null ? 0 : this.batteryOptimizationEnabled.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.powerSavingEnabled == null ? 0 : this.powerSavingEnabled.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.standbyBucket == null ? 0 : this.standbyBucket.hashCode());
    code *= 0x811c9dc5;
    code ^= (this.isBackgroundRestricted == null ? 0 : this.isBackgroundRestricted.hashCode());
    code *= 0x811c9dc5;
    return code;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, as in standby_bucket=null.
    return "PowerInfoChangeEvent{"
        + "battery_optimization_enabled="
        + this.batteryOptimizationEnabled
        + ", "
        + "power_saving_enabled="
        + this.powerSavingEnabled
        + ", "
        + "standby_bucket="
        + this.standbyBucket
        + ", "
        + "is_background_restricted="
        + this.isBackgroundRestricted
        + "}";
  }

  public static final class Builder implements StructBuilder<PowerInfoChangeEvent> {
    public Boolean batteryOptimizationEnabled;

    public Boolean powerSavingEnabled;

    public Byte standbyBucket;

    public Boolean isBackgroundRestricted;

    /**
     * Fields start null explicitly; any left unset yields a null field in the built event.
     */
    public Builder() {
      this.batteryOptimizationEnabled = null;
      this.powerSavingEnabled = null;
      this.standbyBucket = null;
      this.isBackgroundRestricted = null;
    }

    /**
     * Starts from an existing event's values, so one field can be changed and the rest carried
     * over.
     */
    public Builder(@NonNull PowerInfoChangeEvent struct) {
      this.batteryOptimizationEnabled = struct.batteryOptimizationEnabled;
      this.powerSavingEnabled = struct.powerSavingEnabled;
      this.standbyBucket = struct.standbyBucket;
      this.isBackgroundRestricted = struct.isBackgroundRestricted;
    }

    /**
     * Setters accept null, which clears a value set earlier.
     */
    public Builder setBatteryOptimizationEnabled(@Nullable Boolean batteryOptimizationEnabled) {
      this.batteryOptimizationEnabled = batteryOptimizationEnabled;
      return this;
    }

    public Builder setPowerSavingEnabled(@Nullable Boolean powerSavingEnabled) {
      this.powerSavingEnabled = powerSavingEnabled;
      return this;
    }

    public Builder setStandbyBucket(@Nullable Byte standbyBucket) {
      this.standbyBucket = standbyBucket;
      return this;
    }

    public Builder setIsBackgroundRestricted(@Nullable Boolean isBackgroundRestricted) {
      this.isBackgroundRestricted = isBackgroundRestricted;
      return this;
    }

    /**
     * Restores the same all-null state that the no-argument constructor sets up.
     */
    @Override
    public void reset() {
      this.batteryOptimizationEnabled = null;
      this.powerSavingEnabled = null;
      this.standbyBucket = null;
      this.isBackgroundRestricted = null;
    }

    @Override
    public PowerInfoChangeEvent build() {
      return new PowerInfoChangeEvent(this);
    }
  }
}
