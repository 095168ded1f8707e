/*
 * Carries a snapshot of eleven optional device settings, seven Boolean and four Byte, any of which
 * may be null. Values are staged in DeviceConfigBuilder and copied into final fields by build(),
 * which checks nothing, so an empty builder gives a config in which every field is null. equals()
 * and hashCode() treat null as a value of its own, and serialization goes through the shared
 * ADAPTER. A builder can start from an existing config so that a few settings can be changed and a
 * new config built.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class DeviceConfig implements Struct {
  /**
   * Shared adapter that write() delegates to; field order and types on the wire are defined there.
   */
  public static final Adapter<DeviceConfig, DeviceConfigBuilder> ADAPTER = new DeviceConfigAdapter();

  /**
   * The Boolean fields are tri-state: true, false, or null when not set. Code reading them must
   * test for null before unboxing, because using a null Boolean in an if condition throws
   * NullPointerException.
   */
  @Nullable
  public final Boolean batteryOptimizationEnabled;

  @Nullable
  public final Boolean powerSavingEnabled;

  @Nullable
  public final Boolean isBackgroundRestricted;

  /**
   * The Byte fields hold signed values from -128 to 127. This class stores them as given and
   * attaches no meaning to particular codes.
   */
  @Nullable
  public final Byte standbyBucket;

  @Nullable
  public final Byte locationMode;

  @Nullable
  public final Boolean activityRecognitionPermGranted;

  @Nullable
  public final Boolean notificationsAllowed;

  @Nullable
  public final Byte locationAuthorizationStatus;

  @Nullable
  public final Boolean schedulingExactAlarmsAllowed;

  @Nullable
  public final Byte locationAccuracyAuthorization;

  @Nullable
  public final Boolean autoResetPermissionsEnabled;

  /**
   * Copies all eleven builder fields as they stand. No field is required, so there is nothing to
   * validate.
   */
  public DeviceConfig(DeviceConfigBuilder builder) {
    this.batteryOptimizationEnabled = builder.batteryOptimizationEnabled;
    this.powerSavingEnabled = builder.powerSavingEnabled;
    this.isBackgroundRestricted = builder.isBackgroundRestricted;
    this.standbyBucket = builder.standbyBucket;
    this.locationMode = builder.locationMode;
    this.activityRecognitionPermGranted = builder.activityRecognitionPermGranted;
    this.notificationsAllowed = builder.notificationsAllowed;
    this.locationAuthorizationStatus = builder.locationAuthorizationStatus;
    this.schedulingExactAlarmsAllowed = builder.schedulingExactAlarmsAllowed;
    this.locationAccuracyAuthorization = builder.locationAccuracyAuthorization;
    this.autoResetPermissionsEnabled = builder.autoResetPermissionsEnabled;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof DeviceConfig)) return false;
    DeviceConfig o = (DeviceConfig) other;
    // For each field, equal references (both null included) match; otherwise this side must be
    // non-null and equal to the other. A null on one side against FALSE or 0 on the other is a
    // mismatch, so unset and false stay distinct.
    return (this.batteryOptimizationEnabled == o.batteryOptimizationEnabled || (this.batteryOptimizationEnabled != null && this.batteryOptimizationEnabled.equals(o.batteryOptimizationEnabled)))
      && (this.powerSavingEnabled == o.powerSavingEnabled || (this.powerSavingEnabled != null && this.powerSavingEnabled.equals(o.powerSavingEnabled)))
      && (this.isBackgroundRestricted == o.isBackgroundRestricted || (this.isBackgroundRestricted != null && this.isBackgroundRestricted.equals(o.isBackgroundRestricted)))
      && (this.standbyBucket == o.standbyBucket || (this.standbyBucket != null && this.standbyBucket.equals(o.standbyBucket)))
      && (this.locationMode == o.locationMode || (this.locationMode != null && this.locationMode.equals(o.locationMode)))
      && (this.activityRecognitionPermGranted == o.activityRecognitionPermGranted || (this.activityRecognitionPermGranted != null && this.activityRecognitionPermGranted.equals(o.activityRecognitionPermGranted)))
      && (this.notificationsAllowed == o.notificationsAllowed || (this.notificationsAllowed != null && this.notificationsAllowed.equals(o.notificationsAllowed)))
      && (this.locationAuthorizationStatus == o.locationAuthorizationStatus || (this.locationAuthorizationStatus != null && this.locationAuthorizationStatus.equals(o.locationAuthorizationStatus)))
      && (this.schedulingExactAlarmsAllowed == o.schedulingExactAlarmsAllowed || (this.schedulingExactAlarmsAllowed != null && this.schedulingExactAlarmsAllowed.equals(o.schedulingExactAlarmsAllowed)))
      && (this.locationAccuracyAuthorization == o.locationAccuracyAuthorization || (this.locationAccuracyAuthorization != null && this.locationAccuracyAuthorization.equals(o.locationAccuracyAuthorization)))
      && (this.autoResetPermissionsEnabled == o.autoResetPermissionsEnabled || (this.autoResetPermissionsEnabled != null && this.autoResetPermissionsEnabled.equals(o.autoResetPermissionsEnabled)));
  }

  @Override
  public int hashCode() {
    // Xors each field's hash into the running value (0 for null), then multiplies by the constant,
    // in declaration order. Boolean and Byte use their standard hashes, so Byte 3 contributes 3,
    // true contributes 1231 and false 1237. A null and a Byte 0 both xor in 0 at the same step, so
    // they collide in the hash while equals() tells them apart.
    int hashCode = 16777619;
    hashCode ^= (batteryOptimizationEnabled == null) ? 0 : batteryOptimizationEnabled.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (powerSavingEnabled == null) ? 0 : powerSavingEnabled.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (isBackgroundRestricted == null) ? 0 : isBackgroundRestricted.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (standbyBucket == null) ? 0 : standbyBucket.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (locationMode == null) ? 0 : locationMode.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (activityRecognitionPermGranted == null) ? 0 : activityRecognitionPermGranted.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (notificationsAllowed == null) ? 0 : notificationsAllowed.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (locationAuthorizationStatus == null) ? 0 : locationAuthorizationStatus.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (schedulingExactAlarmsAllowed == null) ? 0 : schedulingExactAlarmsAllowed.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (locationAccuracyAuthorization == null) ? 0 : locationAccuracyAuthorization.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (autoResetPermissionsEnabled == null) ? 0 : autoResetPermissionsEnabled.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    // Unset fields print as null, and Byte values print as signed decimals, so a stored -1 shows
    // as -1.
    StringBuilder b = new StringBuilder();
    b.append("DeviceConfig");
    b.append("{");
    b.append("battery_optimization_enabled=").append(batteryOptimizationEnabled);
    b.append(", ");
    b.append("power_saving_enabled=").append(powerSavingEnabled);
    b.append(", ");
    b.append("is_background_restricted=").append(isBackgroundRestricted);
    b.append(", ");
    b.append("standby_bucket=").append(standbyBucket);
    b.append(", ");
    b.append("location_mode=").append(locationMode);
    b.append(", ");
    b.append("activity_recognition_perm_granted=").append(activityRecognitionPermGranted);
    b.append(", ");
    b.append("notifications_allowed=").append(notificationsAllowed);
    b.append(", ");
    b.append("location_authorization_status=").append(locationAuthorizationStatus);
    b.append(", ");
    b.append("scheduling_exact_alarms_allowed=").append(schedulingExactAlarmsAllowed);
    b.append(", ");
    b.append("location_accuracy_authorization=").append(locationAccuracyAuthorization);
    b.append(", ");
    b.append("auto_reset_permissions_enabled=").append(autoResetPermissionsEnabled);
    b.append("}");
    return b.toString();
  }

  /**
   * Staging area for a DeviceConfig. Its public fields can also be assigned directly, and any
   * subset of them, including none, may be set.
   */
  public static final class DeviceConfigBuilder implements StructBuilder<DeviceConfig> {
    public Boolean batteryOptimizationEnabled;

    public Boolean powerSavingEnabled;

    public Boolean isBackgroundRestricted;

    public Byte standbyBucket;

    public Byte locationMode;

    public Boolean activityRecognitionPermGranted;

    public Boolean notificationsAllowed;

    public Byte locationAuthorizationStatus;

    public Boolean schedulingExactAlarmsAllowed;

    public Byte locationAccuracyAuthorization;

    public Boolean autoResetPermissionsEnabled;

    public DeviceConfigBuilder() {
    }

    /**
     * Copies an existing config's values so selected settings can be overwritten before build().
     * Fields left untouched keep their old values, null included.
     */
    public DeviceConfigBuilder(@NonNull DeviceConfig struct) {
      this.batteryOptimizationEnabled = struct.batteryOptimizationEnabled;
      this.powerSavingEnabled = struct.powerSavingEnabled;
      this.isBackgroundRestricted = struct.isBackgroundRestricted;
      this.standbyBucket = struct.standbyBucket;
      this.locationMode = struct.locationMode;
      this.activityRecognitionPermGranted = struct.activityRecognitionPermGranted;
      this.notificationsAllowed = struct.notificationsAllowed;
      this.locationAuthorizationStatus = struct.locationAuthorizationStatus;
      this.schedulingExactAlarmsAllowed = struct.schedulingExactAlarmsAllowed;
      this.locationAccuracyAuthorization = struct.locationAccuracyAuthorization;
      this.autoResetPermissionsEnabled = struct.autoResetPermissionsEnabled;
    }

    /**
     * Each setter accepts null, which clears the setting, and returns this so calls can be
     * chained.
     */
    public DeviceConfigBuilder setBatteryOptimizationEnabled(@Nullable Boolean batteryOptimizationEnabled) {
      this.batteryOptimizationEnabled = batteryOptimizationEnabled;
      return this;
    }

    public DeviceConfigBuilder setPowerSavingEnabled(@Nullable Boolean powerSavingEnabled) {
      this.powerSavingEnabled = powerSavingEnabled;
      return this;
    }

    public DeviceConfigBuilder setIsBackgroundRestricted(@Nullable Boolean isBackgroundRestricted) {
      this.isBackgroundRestricted = isBackgroundRestricted;
      return this;
    }

    /**
     * The parameter is a boxed Byte, so an int literal needs a cast, as in setStandbyBucket((byte)
     * 2); a bare 2 does not compile.
     */
    public DeviceConfigBuilder setStandbyBucket(@Nullable Byte standbyBucket) {
      this.standbyBucket = standbyBucket;
      return this;
    }

    public DeviceConfigBuilder setLocationMode(@Nullable Byte locationMode) {
      this.locationMode = locationMode;
      return this;
    }

    public DeviceConfigBuilder setActivityRecognitionPermGranted(@Nullable Boolean activityRecognitionPermGranted) {
      this.activityRecognitionPermGranted = activityRecognitionPermGranted;
      return this;
    }

    public DeviceConfigBuilder setNotificationsAllowed(@Nullable Boolean notificationsAllowed) {
      this.notificationsAllowed = notificationsAllowed;
      return this;
    }

    /**
     * Like the other Byte setters, this stores the value unchecked; any value from -128 to 127 is
     * accepted.
     */
    public DeviceConfigBuilder setLocationAuthorizationStatus(@Nullable Byte locationAuthorizationStatus) {
      this.locationAuthorizationStatus = locationAuthorizationStatus;
      return this;
    }

    public DeviceConfigBuilder setSchedulingExactAlarmsAllowed(@Nullable Boolean schedulingExactAlarmsAllowed) {
      this.schedulingExactAlarmsAllowed = schedulingExactAlarmsAllowed;
      return this;
    }

    public DeviceConfigBuilder setLocationAccuracyAuthorization(@Nullable Byte locationAccuracyAuthorization) {
      this.locationAccuracyAuthorization = locationAccuracyAuthorization;
      return this;
    }

    public DeviceConfigBuilder setAutoResetPermissionsEnabled(@Nullable Boolean autoResetPermissionsEnabled) {
      this.autoResetPermissionsEnabled = autoResetPermissionsEnabled;
      return this;
    }

    /**
     * Returns every field to null, the same state as a freshly constructed builder.
     */
    @Override
    public void reset() {
      this.batteryOptimizationEnabled = null;
      this.powerSavingEnabled = null;
      this.isBackgroundRestricted = null;
      this.standbyBucket = null;
      this.locationMode = null;
      this.activityRecognitionPermGranted = null;
      this.notificationsAllowed = null;
      this.locationAuthorizationStatus = null;
      this.schedulingExactAlarmsAllowed = null;
      this.locationAccuracyAuthorization = null;
      this.autoResetPermissionsEnabled = null;
    }

    @Override
    public DeviceConfig build() {
      // Never throws. On an empty or reset builder it yields a config equal to any other all-null
      // config.
      return new DeviceConfig(this);
    }
  }
}
