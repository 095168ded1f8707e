/*
 * Holds one immutable snapshot of app status as a Thrift struct: a location authorization byte,
 * permission flags, Android power and scheduling flags, a standby bucket byte, and disk and
 * background refresh flags. Instances are made through AppStatusBuilder, whose build() checks the
 * three required fields before handing itself to the constructor. The builder's copy constructor
 * turns an instance back into a builder for edits. Serialization goes through the shared ADAPTER,
 * which write() calls with this instance. equals, hashCode and toString cover all nine fields,
 * treating the six optional ones as nullable and the three required ones as set.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Reports the current state of the app.
 */
public final class AppStatus implements Struct {
  /**
   * Single shared adapter instance; write() passes this struct to it, and its type parameters tie
   * it to AppStatusBuilder for reads.
   */
  public static final Adapter<AppStatus, AppStatusBuilder> ADAPTER = new AppStatusAdapter();

  /**
   * Location authorization status.
   */
  @NonNull
  public final Byte location_authorization_status;

  /**
   * True if the permission to get a precise geolocation is granted.
   */
  @NonNull
  public final ThriftBool is_precise_location_permission_granted;

  /**
   * True if the permission to read the activity recognition data is granted.
   */
  @NonNull
  public final ThriftBool is_activity_recognition_permission_granted;

  /**
   * True if the Android Battery Optimization is enabled.
   */
  @Nullable
  public final ThriftBool is_android_battery_optimization_enabled;

  /**
   * True if background app processing is restricted.
   */
  @Nullable
  public final ThriftBool is_android_background_app_processing_restricted;

  /**
   * True if Android alarms can be scheduled.
   */
  @Nullable
  public final ThriftBool is_android_alarm_scheduling_enabled;

  /**
   * The Android App Standby bucket the app is in.
   */
  @Nullable
  public final Byte android_app_standby_bucket;

  /**
   * True if the disk quota is low.
   */
  @Nullable
  public final ThriftBool is_disk_quota_low;

  /**
   * True if background refresh is enabled for the app.
   */
  @Nullable
  public final ThriftBool is_background_refresh_enabled;

  /**
   * Copies field references straight from the builder without checks, so validation lives only in
   * AppStatusBuilder.build(); a builder passed here directly must already hold the three required
   * fields, since equals and hashCode dereference them.
   */
  public AppStatus(AppStatusBuilder builder) {
    this.location_authorization_status = builder.location_authorization_status;
    this.is_precise_location_permission_granted = builder.is_precise_location_permission_granted;
    this.is_activity_recognition_permission_granted = builder.is_activity_recognition_permission_granted;
    this.is_android_battery_optimization_enabled = builder.is_android_battery_optimization_enabled;
    this.is_android_background_app_processing_restricted = builder.is_android_background_app_processing_restricted;
    this.is_android_alarm_scheduling_enabled = builder.is_android_alarm_scheduling_enabled;
    this.android_app_standby_bucket = builder.android_app_standby_bucket;
    this.is_disk_quota_low = builder.is_disk_quota_low;
    this.is_background_refresh_enabled = builder.is_background_refresh_enabled;
  }

  /**
   * Delegates to ADAPTER, so the field order and which optional fields are emitted are decided
   * there; an IOException from the protocol propagates to the caller.
   */
  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    // The class is final, so instanceof accepts only AppStatus itself and equality stays
    // symmetric.
    if (!(other instanceof AppStatus)) return false;
    AppStatus that = (AppStatus) other;
    // Required fields are compared by reference, then by equals() with no null guard, relying on
    // build() having set them. An optional field matches when both sides are null (the == check)
    // or when this side is non-null and equals the other. Null on one side only, such as battery
    // optimization null against a ThriftBool, makes the instances unequal.
    return (this.location_authorization_status == that.location_authorization_status || this.location_authorization_status.equals(that.location_authorization_status))
        && (this.is_precise_location_permission_granted == that.is_precise_location_permission_granted || this.is_precise_location_permission_granted.equals(that.is_precise_location_permission_granted))
        && (this.is_activity_recognition_permission_granted == that.is_activity_recognition_permission_granted || this.is_activity_recognition_permission_granted.equals(that.is_activity_recognition_permission_granted))
        && (this.is_android_battery_optimization_enabled == that.is_android_battery_optimization_enabled || (this.is_android_battery_optimization_enabled != null && this.is_android_battery_optimization_enabled.equals(that.is_android_battery_optimization_enabled)))
        && (this.is_android_background_app_processing_restricted == that.is_android_background_app_processing_restricted || (this.is_android_background_app_processing_restricted != null && this.is_android_background_app_processing_restricted.equals(that.is_android_background_app_processing_restricted)))
        && (this.is_android_alarm_scheduling_enabled == that.is_android_alarm_scheduling_enabled || (this.is_android_alarm_scheduling_enabled != null && this.is_android_alarm_scheduling_enabled.equals(that.is_android_alarm_scheduling_enabled)))
        && (this.android_app_standby_bucket == that.android_app_standby_bucket || (this.android_app_standby_bucket != null && this.android_app_standby_bucket.equals(that.android_app_standby_bucket)))
        && (this.is_disk_quota_low == that.is_disk_quota_low || (this.is_disk_quota_low != null && this.is_disk_quota_low.equals(that.is_disk_quota_low)))
        && (this.is_background_refresh_enabled == that.is_background_refresh_enabled || (this.is_background_refresh_enabled != null && this.is_background_refresh_enabled.equals(that.is_background_refresh_enabled)));
  }

  @Override
  public int hashCode() {
    // Mixes each field hash in declaration order: XOR it into h, then multiply by 0x811c9dc5,
    // letting int overflow wrap; a null optional field contributes 0. Because a multiply separates
    // every XOR, moving the same value to a different field generally changes the result.
    // Instances equal under equals() hash alike because both methods use the same fields.
    int h = 16777619;
    h ^= location_authorization_status.hashCode();
    h *= 0x811c9dc5;
    h ^= is_precise_location_permission_granted.hashCode();
    h *= 0x811c9dc5;
    h ^= is_activity_recognition_permission_granted.hashCode();
    h *= 0x811c9dc5;
    h ^= (is_android_battery_optimization_enabled == null) ? 0 : is_android_battery_optimization_enabled.hashCode();
    h *= 0x811c9dc5;
    h ^= (is_android_background_app_processing_restricted == null) ? 0 : is_android_background_app_processing_restricted.hashCode();
    h *= 0x811c9dc5;
    h ^= (is_android_alarm_scheduling_enabled == null) ? 0 : is_android_alarm_scheduling_enabled.hashCode();
    h *= 0x811c9dc5;
    h ^= (android_app_standby_bucket == null) ? 0 : android_app_standby_bucket.hashCode();
    h *= 0x811c9dc5;
    h ^= (is_disk_quota_low == null) ? 0 : is_disk_quota_low.hashCode();
    h *= 0x811c9dc5;
    h ^= (is_background_refresh_enabled == null) ? 0 : is_background_refresh_enabled.hashCode();
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    // Produces text such as AppStatus{location_authorization_status=2, ...,
    // is_background_refresh_enabled=null}; StringBuilder.append prints a null optional field as
    // the word null, and ThriftBool values appear through their own toString.
    StringBuilder builder = new StringBuilder("AppStatus");
    builder.append("{");
    builder.append("location_authorization_status=");
    builder.append(this.location_authorization_status);
    builder.append(", ");
    builder.append("is_precise_location_permission_granted=");
    builder.append(this.is_precise_location_permission_granted);
    builder.append(", ");
    builder.append("is_activity_recognition_permission_granted=");
    builder.append(this.is_activity_recognition_permission_granted);
    builder.append(", ");
    builder.append("is_android_battery_optimization_enabled=");
    builder.append(this.is_android_battery_optimization_enabled);
    builder.append(", ");
    builder.append("is_android_background_app_processing_restricted=");
    builder.append(this.is_android_background_app_processing_restricted);
    builder.append(", ");
    builder.append("is_android_alarm_scheduling_enabled=");
    builder.append(this.is_android_alarm_scheduling_enabled);
    builder.append(", ");
    builder.append("android_app_standby_bucket=");
    builder.append(this.android_app_standby_bucket);
    builder.append(", ");
    builder.append("is_disk_quota_low=");
    builder.append(this.is_disk_quota_low);
    builder.append(", ");
    builder.append("is_background_refresh_enabled=");
    builder.append(this.is_background_refresh_enabled);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Mutable accumulator for AppStatus whose setters return this for chaining; the setters for
   * required fields reject null, but writes to the public fields are unchecked until build().
   */
  public static final class AppStatusBuilder implements StructBuilder<AppStatus> {
    public Byte location_authorization_status;

    public ThriftBool is_precise_location_permission_granted;

    public ThriftBool is_activity_recognition_permission_granted;

    public ThriftBool is_android_battery_optimization_enabled;

    public ThriftBool is_android_background_app_processing_restricted;

    public ThriftBool is_android_alarm_scheduling_enabled;

    public Byte android_app_standby_bucket;

    public ThriftBool is_disk_quota_low;

    public ThriftBool is_background_refresh_enabled;

    /**
     * Starts with every field null, so the three required values must be supplied before build().
     */
    public AppStatusBuilder() {
    }

    /**
     * Copies every field reference from an existing struct so an altered copy can be built; the
     * struct's fields are final, so later setter calls on this builder leave the original
     * unchanged.
     */
    public AppStatusBuilder(@NonNull AppStatus struct) {
      this.location_authorization_status = struct.location_authorization_status;
      this.is_precise_location_permission_granted = struct.is_precise_location_permission_granted;
      this.is_activity_recognition_permission_granted = struct.is_activity_recognition_permission_granted;
      this.is_android_battery_optimization_enabled = struct.is_android_battery_optimization_enabled;
      this.is_android_background_app_processing_restricted = struct.is_android_background_app_processing_restricted;
      this.is_android_alarm_scheduling_enabled = struct.is_android_alarm_scheduling_enabled;
      this.android_app_standby_bucket = struct.android_app_standby_bucket;
      this.is_disk_quota_low = struct.is_disk_quota_low;
      this.is_background_refresh_enabled = struct.is_background_refresh_enabled;
    }

    /**
     * Location authorization status.
     */
    public AppStatusBuilder setLocationAuthorizationStatus(@NonNull Byte location_authorization_status) {
      // Required field: null is rejected here with NullPointerException instead of waiting for
      // build(), which would report it as IllegalStateException.
      if (location_authorization_status == null) {
        throw new NullPointerException("Required field 'location_authorization_status' cannot be null");
      }
      this.location_authorization_status = location_authorization_status;
      return this;
    }

    /**
     * True if the permission to get a precise geolocation is granted.
     */
    public AppStatusBuilder setIsPreciseLocationPermissionGranted(@NonNull ThriftBool is_precise_location_permission_granted) {
      if (is_precise_location_permission_granted == null) {
        throw new NullPointerException("Required field 'is_precise_location_permission_granted' cannot be null");
      }
      this.is_precise_location_permission_granted = is_precise_location_permission_granted;
      return this;
    }

    /**
     * True if the permission to read the activity recognition data is granted.
     */
    public AppStatusBuilder setIsActivityRecognitionPermissionGranted(@NonNull ThriftBool is_activity_recognition_permission_granted) {
      if (is_activity_recognition_permission_granted == null) {
        throw new NullPointerException("Required field 'is_activity_recognition_permission_granted' cannot be null");
      }
      this.is_activity_recognition_permission_granted = is_activity_recognition_permission_granted;
      return this;
    }

    /**
     * True if the Android Battery Optimization is enabled.
     */
    public AppStatusBuilder setIsAndroidBatteryOptimizationEnabled(@Nullable ThriftBool is_android_battery_optimization_enabled) {
      // Optional field: null is accepted and clears any earlier value, and equals then treats the
      // field as absent.
      this.is_android_battery_optimization_enabled = is_android_battery_optimization_enabled;
      return this;
    }

    /**
     * True if background app processing is restricted.
     */
    public AppStatusBuilder setIsAndroidBackgroundAppProcessingRestricted(@Nullable ThriftBool is_android_background_app_processing_restricted) {
      this.is_android_background_app_processing_restricted = is_android_background_app_processing_restricted;
      return this;
    }

    /**
     * True if Android alarms can be scheduled.
     */
    public AppStatusBuilder setIsAndroidAlarmSchedulingEnabled(@Nullable ThriftBool is_android_alarm_scheduling_enabled) {
      this.is_android_alarm_scheduling_enabled = is_android_alarm_scheduling_enabled;
      return this;
    }

    /**
     * The Android App Standby bucket the app is in.
     */
    public AppStatusBuilder setAndroidAppStandbyBucket(@Nullable Byte android_app_standby_bucket) {
      // The byte is stored as given; no range is enforced here.
      this.android_app_standby_bucket = android_app_standby_bucket;
      return this;
    }

    /**
     * True if the disk quota is low.
     */
    public AppStatusBuilder setIsDiskQuotaLow(@Nullable ThriftBool is_disk_quota_low) {
      this.is_disk_quota_low = is_disk_quota_low;
      return this;
    }

    /**
     * True if background refresh is enabled for the app.
     */
    public AppStatusBuilder setIsBackgroundRefreshEnabled(@Nullable ThriftBool is_background_refresh_enabled) {
      this.is_background_refresh_enabled = is_background_refresh_enabled;
      return this;
    }

    @Override
    public void reset() {
      // Returns every field, required and optional, to null so the builder can be reused; a
      // build() right after this fails on location_authorization_status.
      this.location_authorization_status = null;
      this.is_precise_location_permission_granted = null;
      this.is_activity_recognition_permission_granted = null;
      this.is_android_battery_optimization_enabled = null;
      this.is_android_background_app_processing_restricted = null;
      this.is_android_alarm_scheduling_enabled = null;
      this.android_app_standby_bucket = null;
      this.is_disk_quota_low = null;
      this.is_background_refresh_enabled = null;
    }

    @Override
    public AppStatus build() {
      // Checks the required fields in declaration order and throws for the first one still null,
      // so when several are missing only location_authorization_status is named; optional fields
      // may stay null.
      if (location_authorization_status == null) {
        throw new IllegalStateException("Required field 'location_authorization_status' is missing");
      }
      if (is_precise_location_permission_granted == null) {
        throw new IllegalStateException("Required field 'is_precise_location_permission_granted' is missing");
      }
      if (is_activity_recognition_permission_granted == null) {
        throw new IllegalStateException("Required field 'is_activity_recognition_permission_granted' is missing");
      }
      // Passes the builder itself to the constructor, which copies its references into final
      // fields, so later setter or reset calls on this builder do not affect the returned struct.
      return new AppStatus(this);
    }
  }
}
