/*
 * Immutable record of device and permission state. It holds three required fields (a location
 * authorization byte and two ThriftBool permission flags) and six optional ones covering battery
 * optimization, background processing, alarm scheduling, standby bucket, disk quota and background
 * refresh. Values are collected in the nested Builder, whose build() rejects a missing required
 * field, and the constructor copies them into final fields. Serialization goes through the shared
 * static ADAPTER, which write() delegates to. equals, hashCode and toString each cover all nine
 * fields in the same declared order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Represent the status of the app
 */
public final class AppStatus implements Struct {
  /**
   * Single adapter instance shared by every AppStatus; write() below goes through it.
   */
  public static final Adapter<AppStatus, Builder> ADAPTER = new AppStatusAdapter();

  /**
   * Required: non-null whenever the instance comes from Builder.build(), which equals and hashCode
   * rely on because they dereference it without a null check.
   */
  @NonNull
  public final Byte locationAuthorizationStatus;

  /**
   * Set to true if precise location permission is granted.
   */
  @NonNull
  public final ThriftBool isPreciseLocationPermissionGranted;

  /**
   * Set to true if activity recognition permission is granted.
   */
  @NonNull
  public final ThriftBool isActivityRecognitionPermissionGranted;

  /**
   * (Android only) Set to true if battery optimization is enabled on the device.
   */
  @Nullable
  public final ThriftBool isAndroidBatteryOptimizationEnabled;

  /**
   * (Android only) Set to true if background app processing is restricted on the device.
   */
  @Nullable
  public final ThriftBool isAndroidBackgroundAppProcessingRestricted;

  /**
   * (Android only) Set to true if alarm scheduling is enabled on the device.
   */
  @Nullable
  public final ThriftBool isAndroidAlarmSchedulingEnabled;

  /**
   * (Android only) App standby bucket.
   */
  @Nullable
  public final Byte androidAppStandbyBucket;

  /**
   * Set to true if the device disk quota is low.
   */
  @Nullable
  public final ThriftBool isDiskQuotaLow;

  /**
   * Describe if we have background refresh enabled on the device.
   */
  @Nullable
  public final ThriftBool isBackgroundRefreshEnabled;

  /**
   * Copies the builder's values as they are, without validation. Only Builder.build() checks the
   * three required fields, so callers should create instances through build() to keep the non-null
   * guarantee that equals and hashCode assume.
   */
  public AppStatus(Builder builder) {
    this.locationAuthorizationStatus = builder.locationAuthorizationStatus;
    this.isPreciseLocationPermissionGranted = builder.isPreciseLocationPermissionGranted;
    this.isActivityRecognitionPermissionGranted = builder.isActivityRecognitionPermissionGranted;
    this.isAndroidBatteryOptimizationEnabled = builder.isAndroidBatteryOptimizationEnabled;
    this.isAndroidBackgroundAppProcessingRestricted = builder.isAndroidBackgroundAppProcessingRestricted;
    this.isAndroidAlarmSchedulingEnabled = builder.isAndroidAlarmSchedulingEnabled;
    this.androidAppStandbyBucket = builder.androidAppStandbyBucket;
    this.isDiskQuotaLow = builder.isDiskQuotaLow;
    this.isBackgroundRefreshEnabled = builder.isBackgroundRefreshEnabled;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    // The field layout and wire encoding are defined by the adapter, not here.
    ADAPTER.write(protocol, this);
  }

  /**
   * Compares this object to the specified object to determine if their values are equal.
   * @return true if the two objects have the same values, otherwise false.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check short-circuits equal references, and the == test on each field below also
    // covers the case where both sides are null.
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof AppStatus)) return false;
    AppStatus o = (AppStatus) other;
    // Required fields call equals directly because build() guarantees they are non-null. Optional
    // fields first guard this side against null, so a null here against a non-null value there
    // compares unequal.
    return (this.locationAuthorizationStatus == o.locationAuthorizationStatus || this.locationAuthorizationStatus.equals(o.locationAuthorizationStatus))
      && (this.isPreciseLocationPermissionGranted == o.isPreciseLocationPermissionGranted || this.isPreciseLocationPermissionGranted.equals(o.isPreciseLocationPermissionGranted))
      && (this.isActivityRecognitionPermissionGranted == o.isActivityRecognitionPermissionGranted || this.isActivityRecognitionPermissionGranted.equals(o.isActivityRecognitionPermissionGranted))
      && (this.isAndroidBatteryOptimizationEnabled == o.isAndroidBatteryOptimizationEnabled || (this.isAndroidBatteryOptimizationEnabled != null && this.isAndroidBatteryOptimizationEnabled.equals(o.isAndroidBatteryOptimizationEnabled)))
      && (this.isAndroidBackgroundAppProcessingRestricted == o.isAndroidBackgroundAppProcessingRestricted || (this.isAndroidBackgroundAppProcessingRestricted != null && this.isAndroidBackgroundAppProcessingRestricted.equals(o.isAndroidBackgroundAppProcessingRestricted)))
      && (this.isAndroidAlarmSchedulingEnabled == o.isAndroidAlarmSchedulingEnabled || (this.isAndroidAlarmSchedulingEnabled != null && this.isAndroidAlarmSchedulingEnabled.equals(o.isAndroidAlarmSchedulingEnabled)))
      && (this.androidAppStandbyBucket == o.androidAppStandbyBucket || (this.androidAppStandbyBucket != null && this.androidAppStandbyBucket.equals(o.androidAppStandbyBucket)))
      && (this.isDiskQuotaLow == o.isDiskQuotaLow || (this.isDiskQuotaLow != null && this.isDiskQuotaLow.equals(o.isDiskQuotaLow)))
      && (this.isBackgroundRefreshEnabled == o.isBackgroundRefreshEnabled || (this.isBackgroundRefreshEnabled != null && this.isBackgroundRefreshEnabled.equals(o.isBackgroundRefreshEnabled)));
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed and, for each field in declaration order, XORs in the field's hash
    // and then multiplies by a fixed odd constant, letting int overflow wrap. A null optional
    // field contributes 0 but still triggers the multiply, so field position always affects the
    // result. Example: a status byte of 3 hashes to 3, turning the seed 16777619 into 16777616
    // before the first multiply.
    int hashCode = 16777619;
    hashCode ^= locationAuthorizationStatus.hashCode();
    hashCode *= -2128831035;
    hashCode ^= isPreciseLocationPermissionGranted.hashCode();
    hashCode *= -2128831035;
    hashCode ^= isActivityRecognitionPermissionGranted.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.isAndroidBatteryOptimizationEnabled == null ? 0 : this.isAndroidBatteryOptimizationEnabled.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.isAndroidBackgroundAppProcessingRestricted == null ? 0 : this.isAndroidBackgroundAppProcessingRestricted.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.isAndroidAlarmSchedulingEnabled == null ? 0 : this.isAndroidAlarmSchedulingEnabled.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.androidAppStandbyBucket == null ? 0 : this.androidAppStandbyBucket.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.isDiskQuotaLow == null ? 0 : this.isDiskQuotaLow.hashCode();
    hashCode *= -2128831035;
    hashCode ^= this.isBackgroundRefreshEnabled == null ? 0 : this.isBackgroundRefreshEnabled.hashCode();
    hashCode *= -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    // Labels use the snake_case schema names rather than the Java names, and null optional fields
    // print as "null".
    return "AppStatus{"
      + "location_authorization_status="
      + locationAuthorizationStatus
      + ", is_precise_location_permission_granted="
      + isPreciseLocationPermissionGranted
      + ", is_activity_recognition_permission_granted="
      + isActivityRecognitionPermissionGranted
      + ", is_android_battery_optimization_enabled="
      + isAndroidBatteryOptimizationEnabled
      + ", is_android_background_app_processing_restricted="
      + isAndroidBackgroundAppProcessingRestricted
      + ", is_android_alarm_scheduling_enabled="
      + isAndroidAlarmSchedulingEnabled
      + ", android_app_standby_bucket="
      + androidAppStandbyBucket
      + ", is_disk_quota_low="
      + isDiskQuotaLow
      + ", is_background_refresh_enabled="
      + isBackgroundRefreshEnabled
      + "}";
  }

  /**
   * The public fields can be assigned directly, skipping the setters' null checks, but build()
   * still rejects any missing required field.
   */
  public static final class Builder implements StructBuilder<AppStatus> {
    public Byte locationAuthorizationStatus;

    public ThriftBool isPreciseLocationPermissionGranted;

    public ThriftBool isActivityRecognitionPermissionGranted;

    public ThriftBool isAndroidBatteryOptimizationEnabled;

    public ThriftBool isAndroidBackgroundAppProcessingRestricted;

    public ThriftBool isAndroidAlarmSchedulingEnabled;

    public Byte androidAppStandbyBucket;

    public ThriftBool isDiskQuotaLow;

    public ThriftBool isBackgroundRefreshEnabled;

    /**
     * Every field starts null, so all three required fields must be set before build() succeeds.
     */
    public Builder() {
      this.locationAuthorizationStatus = null;
      this.isPreciseLocationPermissionGranted = null;
      this.isActivityRecognitionPermissionGranted = null;
      this.isAndroidBatteryOptimizationEnabled = null;
      this.isAndroidBackgroundAppProcessingRestricted = null;
      this.isAndroidAlarmSchedulingEnabled = null;
      this.androidAppStandbyBucket = null;
      this.isDiskQuotaLow = null;
      this.isBackgroundRefreshEnabled = null;
    }

    /**
     * Copies every field from an existing instance, which lets a caller derive a modified copy
     * while the immutable source stays unchanged.
     */
    public Builder(@NonNull AppStatus source) {
      this.locationAuthorizationStatus = source.locationAuthorizationStatus;
      this.isPreciseLocationPermissionGranted = source.isPreciseLocationPermissionGranted;
      this.isActivityRecognitionPermissionGranted = source.isActivityRecognitionPermissionGranted;
      this.isAndroidBatteryOptimizationEnabled = source.isAndroidBatteryOptimizationEnabled;
      this.isAndroidBackgroundAppProcessingRestricted = source.isAndroidBackgroundAppProcessingRestricted;
      this.isAndroidAlarmSchedulingEnabled = source.isAndroidAlarmSchedulingEnabled;
      this.androidAppStandbyBucket = source.androidAppStandbyBucket;
      this.isDiskQuotaLow = source.isDiskQuotaLow;
      this.isBackgroundRefreshEnabled = source.isBackgroundRefreshEnabled;
    }

    /**
     * Rejects null immediately with NullPointerException instead of waiting for build(), and
     * returns this for chaining.
     */
    public Builder setLocationAuthorizationStatus(@NonNull Byte locationAuthorizationStatus) {
      if (locationAuthorizationStatus == null) {
        throw new NullPointerException("Required field 'location_authorization_status' cannot be null");
      }
      this.locationAuthorizationStatus = locationAuthorizationStatus;
      return this;
    }

    /**
     * Set to true if precise location permission is granted.
     */
    public Builder setIsPreciseLocationPermissionGranted(@NonNull ThriftBool isPreciseLocationPermissionGranted) {
      if (isPreciseLocationPermissionGranted == null) {
        throw new NullPointerException("Required field 'is_precise_location_permission_granted' cannot be null");
      }
      this.isPreciseLocationPermissionGranted = isPreciseLocationPermissionGranted;
      return this;
    }

    /**
     * Set to true if activity recognition permission is granted.
     */
    public Builder setIsActivityRecognitionPermissionGranted(
        @NonNull ThriftBool isActivityRecognitionPermissionGranted) {
      if (isActivityRecognitionPermissionGranted == null) {
        throw new NullPointerException("Required field 'is_activity_recognition_permission_granted' cannot be null");
      }
      this.isActivityRecognitionPermissionGranted = isActivityRecognitionPermissionGranted;
      return this;
    }

    /**
     * (Android only) Set to true if battery optimization is enabled on the device.
     */
    public Builder setIsAndroidBatteryOptimizationEnabled(
        @Nullable ThriftBool isAndroidBatteryOptimizationEnabled) {
      // Optional setters accept null, which clears the field so it counts as absent.
      this.isAndroidBatteryOptimizationEnabled = isAndroidBatteryOptimizationEnabled;
      return this;
    }

    /**
     * (Android only) Set to true if background app processing is restricted on the device.
     */
    public Builder setIsAndroidBackgroundAppProcessingRestricted(
        @Nullable ThriftBool isAndroidBackgroundAppProcessingRestricted) {
      this.isAndroidBackgroundAppProcessingRestricted = isAndroidBackgroundAppProcessingRestricted;
      return this;
    }

    /**
     * (Android only) Set to true if alarm scheduling is enabled on the device.
     */
    public Builder setIsAndroidAlarmSchedulingEnabled(
        @Nullable ThriftBool isAndroidAlarmSchedulingEnabled) {
      this.isAndroidAlarmSchedulingEnabled = isAndroidAlarmSchedulingEnabled;
      return this;
    }

    /**
     * (Android only) App standby bucket.
     */
    public Builder setAndroidAppStandbyBucket(@Nullable Byte androidAppStandbyBucket) {
      this.androidAppStandbyBucket = androidAppStandbyBucket;
      return this;
    }

    /**
     * Set to true if the device disk quota is low.
     */
    public Builder setIsDiskQuotaLow(@Nullable ThriftBool isDiskQuotaLow) {
      this.isDiskQuotaLow = isDiskQuotaLow;
      return this;
    }

    /**
     * Describe if we have background refresh enabled on the device.
     */
    public Builder setIsBackgroundRefreshEnabled(@Nullable ThriftBool isBackgroundRefreshEnabled) {
      this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
      return this;
    }

    @Override
    public AppStatus build() {
      // Required fields are checked in declaration order, so when several are missing the message
      // names only the first.
      if (locationAuthorizationStatus == null) {
        throw new IllegalStateException("Required field 'location_authorization_status' is missing");
      }
      if (isPreciseLocationPermissionGranted == null) {
        throw new IllegalStateException("Required field 'is_precise_location_permission_granted' is missing");
      }
      if (isActivityRecognitionPermissionGranted == null) {
        throw new IllegalStateException("Required field 'is_activity_recognition_permission_granted' is missing");
      }
      // The new instance copies the builder's values into final fields, so later changes to this
      // builder do not affect it.
      return new AppStatus(this);
    }

    @Override
    public void reset() {
      // Clears all nine fields and leaves the builder in the same state as the no-arg constructor,
      // so it can be reused for another struct.
      locationAuthorizationStatus = null;
      isPreciseLocationPermissionGranted = null;
      isActivityRecognitionPermissionGranted = null;
      isAndroidBatteryOptimizationEnabled = null;
      isAndroidBackgroundAppProcessingRestricted = null;
      isAndroidAlarmSchedulingEnabled = null;
      androidAppStandbyBucket = null;
      isDiskQuotaLow = null;
      isBackgroundRefreshEnabled = null;
    }
  }
}
