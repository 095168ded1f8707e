/*
 * Holds an immutable snapshot of device conditions, such as sensor availability, power saving,
 * battery and disk states, and several optional flags, for serialization through ADAPTER. A
 * DeviceStatusBuilder collects values, and build checks that the five required fields are set
 * before it calls the constructor. The constructor copies each field and wraps the location
 * provider list as read-only. equals and hashCode treat the five required fields as non-null and
 * the five optional fields as possibly null. A builder can also start from an existing instance to
 * derive a changed copy.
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
import java.util.Collections;
import java.util.List;

public final class DeviceStatus implements Struct {

    /**
     * Shared adapter that write hands this instance to; its type parameters tie it to this struct
     * and its builder.
     */
    public static final Adapter<DeviceStatus, DeviceStatusBuilder> ADAPTER = new DeviceStatusAdapter();
    /**
     * Required: build rejects null, so equals and hashCode call its methods without a null check.
     */
    @NonNull
    public final ThriftBool isAccelerometerAvailable;
    @Nullable
    public final ThriftBool isAirplaneModeEnabled;
    @Nullable
    public final ThriftBool isCellularServiceAvailable;
    @NonNull
    public final ThriftBool isDevicePowerSavingModeEnabled;
    @Nullable
    public final ThriftBool isDeviceOverheated;
    @Nullable
    public final ThriftBool isGooglePlayServicesAvailable;
    @NonNull
    public final ThriftBool isGyroscopeAvailable;
    /**
     * Nullable list of byte values; when present it is an unmodifiable view over the builder's
     * list, not a copy, so later changes to that original list show through here.
     */
    @Nullable
    public final List<Byte> enabledAndroidLocationProviders;
    @NonNull
    public final LowBatteryLevelState lowBatteryLevelState;

    @NonNull
    public final LowDiskSpaceState lowDiskSpaceState;

    /**
     * Copies every builder field without checking the required ones; build performs those checks
     * first, so instances made through build keep the required fields non-null.
     */
    public DeviceStatus(DeviceStatusBuilder builder) {
        this.isAccelerometerAvailable = builder.isAccelerometerAvailable;
        this.isGyroscopeAvailable = builder.isGyroscopeAvailable;
        this.isDevicePowerSavingModeEnabled = builder.isDevicePowerSavingModeEnabled;
        this.lowBatteryLevelState = builder.lowBatteryLevelState;
        this.lowDiskSpaceState = builder.lowDiskSpaceState;
        this.isDeviceOverheated = builder.isDeviceOverheated;
        // A null list stays null instead of becoming an empty view, keeping "absent" distinct from
        // "empty" for equals, hashCode and toString.
        this.enabledAndroidLocationProviders  = builder.enabledAndroidLocationProviders == null ? null :
                Collections.unmodifiableList(builder.enabledAndroidLocationProviders);
        this.isAirplaneModeEnabled = builder.isAirplaneModeEnabled;
        this.isGooglePlayServicesAvailable = builder.isGooglePlayServicesAvailable;
        this.isCellularServiceAvailable = builder.isCellularServiceAvailable;
    }

    /**
     * All serialization logic lives in ADAPTER; this struct only supplies itself.
     */
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DeviceStatus)) {
            return false;
        }
        // Each clause is true on a mismatch. Required fields are compared by reference first and
        // then by equals. Optional fields also count a null on this side as a mismatch when the
        // references differ, while both null count as equal. For example, two instances that
        // differ only in isDeviceOverheated being null on one side and set on the other are
        // unequal.
        DeviceStatus other = (DeviceStatus) obj;
        ThriftBool thriftBool = this.isAccelerometerAvailable;
        ThriftBool thriftBool2 = other.isAccelerometerAvailable;
        if ((thriftBool != thriftBool2 && !thriftBool.equals(thriftBool2))
                || ((this.isGyroscopeAvailable != other.isGyroscopeAvailable
                && !this.isGyroscopeAvailable.equals(other.isGyroscopeAvailable))
                || ((this.isDevicePowerSavingModeEnabled != other.isDevicePowerSavingModeEnabled
                && !this.isDevicePowerSavingModeEnabled.equals(other.isDevicePowerSavingModeEnabled))
                || ((lowBatteryLevelState != other.lowBatteryLevelState && !lowBatteryLevelState.equals(
                other.lowBatteryLevelState))
                || ((lowDiskSpaceState != other.lowDiskSpaceState && !lowDiskSpaceState.equals(
                other.lowDiskSpaceState))
                || ((this.isDeviceOverheated != other.isDeviceOverheated
                && (this.isDeviceOverheated == null || !this.isDeviceOverheated.equals(other.isDeviceOverheated)))
                || ((this.enabledAndroidLocationProviders != other.enabledAndroidLocationProviders
                && (this.enabledAndroidLocationProviders == null || !this.enabledAndroidLocationProviders.equals(
                other.enabledAndroidLocationProviders)))
                || ((this.isAirplaneModeEnabled != other.isAirplaneModeEnabled
                && (this.isAirplaneModeEnabled == null || !this.isAirplaneModeEnabled.equals(
                other.isAirplaneModeEnabled)))
                || ((this.isGooglePlayServicesAvailable != other.isGooglePlayServicesAvailable
                && (this.isGooglePlayServicesAvailable == null || !this.isGooglePlayServicesAvailable.equals(
                other.isGooglePlayServicesAvailable)))
                || (this.isCellularServiceAvailable != other.isCellularServiceAvailable
                && (this.isCellularServiceAvailable == null || !this.isCellularServiceAvailable.equals(
                other.isCellularServiceAvailable)))))))))))) {
            z = false;
        }

        return z;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in the same order equals compares them. It starts with the
        // accelerometer hash XOR 16777619, then for each following field multiplies by -2128831035
        // and XORs that field's hash. A null optional field contributes 0, and int overflow simply
        // wraps. Equal instances therefore give equal hashes.
        int hashCode = (((((((((((((((((((this.isAccelerometerAvailable.hashCode() ^ 16777619) * -2128831035) ^ this.isGyroscopeAvailable.hashCode())
                * -2128831035) ^ this.isDevicePowerSavingModeEnabled.hashCode()) * -2128831035)
                ^ this.lowBatteryLevelState.hashCode()) * -2128831035) ^ this.lowDiskSpaceState.hashCode())
                * -2128831035) ^ (this.isDeviceOverheated == null ? 0 : this.isDeviceOverheated.hashCode()))
                * -2128831035) ^ (this.enabledAndroidLocationProviders == null ? 0 : this.enabledAndroidLocationProviders.hashCode()))
                * -2128831035) ^ (this.isAirplaneModeEnabled == null ? 0 : this.isAirplaneModeEnabled.hashCode()))
                * -2128831035) ^ (this.isGooglePlayServicesAvailable == null ? 0 : this.isGooglePlayServicesAvailable.hashCode()))
                * -2128831035) ^ (this.isCellularServiceAvailable == null ? 0 : this.isCellularServiceAvailable.hashCode()))
                * -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        // Uses the snake_case field names that also appear in the builder's error messages; null
        // optional fields print as "null".
        return "DeviceStatus{is_accelerometer_available=" + this.isAccelerometerAvailable
                + ", is_gyroscope_available=" + this.isGyroscopeAvailable
                + ", is_device_power_saving_mode_enabled=" + this.isDevicePowerSavingModeEnabled +
                ", low_battery_level_state=" + this.lowBatteryLevelState
                + ", low_disk_space_state=" + this.lowDiskSpaceState +
                ", is_device_overheated=" + this.isDeviceOverheated
                + ", enabled_android_location_providers=" + this.enabledAndroidLocationProviders +
                ", is_airplane_mode_enabled=" + this.isAirplaneModeEnabled
                + ", is_google_play_services_available=" + this.isGooglePlayServicesAvailable +
                ", is_cellular_service_available=" + this.isCellularServiceAvailable + "}";
    }

    /**
     * Mutable builder with public fields, so values can bypass the setters' null checks; build
     * still rejects any missing required field.
     */
    public static final class DeviceStatusBuilder implements StructBuilder<DeviceStatus> {
        public ThriftBool isAccelerometerAvailable;
        public ThriftBool isAirplaneModeEnabled;
        public ThriftBool isCellularServiceAvailable;
        public ThriftBool isDevicePowerSavingModeEnabled;
        public ThriftBool isDeviceOverheated;
        public ThriftBool isGooglePlayServicesAvailable;
        public ThriftBool isGyroscopeAvailable;
        public List<Byte> enabledAndroidLocationProviders;
        public LowBatteryLevelState lowBatteryLevelState;
        public LowDiskSpaceState lowDiskSpaceState;

        public DeviceStatusBuilder() {
        }

        /**
         * Starts from an existing instance so a few fields can be changed; the list field receives
         * that instance's read-only view, so adding to it throws UnsupportedOperationException and
         * a new list must be set instead.
         */
        public DeviceStatusBuilder(@NonNull DeviceStatus deviceStatus) {
            this.isAccelerometerAvailable = deviceStatus.isAccelerometerAvailable;
            this.isGyroscopeAvailable = deviceStatus.isGyroscopeAvailable;
            this.isDevicePowerSavingModeEnabled = deviceStatus.isDevicePowerSavingModeEnabled;
            this.lowBatteryLevelState = deviceStatus.lowBatteryLevelState;
            this.lowDiskSpaceState = deviceStatus.lowDiskSpaceState;
            this.isDeviceOverheated = deviceStatus.isDeviceOverheated;
            this.enabledAndroidLocationProviders = deviceStatus.enabledAndroidLocationProviders;
            this.isAirplaneModeEnabled = deviceStatus.isAirplaneModeEnabled;
            this.isGooglePlayServicesAvailable = deviceStatus.isGooglePlayServicesAvailable;
            this.isCellularServiceAvailable = deviceStatus.isCellularServiceAvailable;
        }

        /**
         * Required-field setters reject null immediately with a NullPointerException naming the
         * field, so the error surfaces at the call rather than at build.
         */
        public DeviceStatusBuilder setIsAccelerometerAvailable(@NonNull ThriftBool value) {
            if (value == null) {
                throw new NullPointerException("Required field 'is_accelerometer_available' cannot be null");
            }
            this.isAccelerometerAvailable = value;
            return this;
        }

        public DeviceStatusBuilder setIsGyroscopeAvailable(@NonNull ThriftBool value) {
            if (value == null) {
                throw new NullPointerException("Required field 'is_gyroscope_available' cannot be null");
            }
            this.isGyroscopeAvailable = value;
            return this;
        }

        public DeviceStatusBuilder setIsDevicePowerSavingModeEnabled(@NonNull ThriftBool value) {
            if (value == null) {
                throw new NullPointerException("Required field 'is_device_power_saving_mode_enabled' cannot be null");
            }
            this.isDevicePowerSavingModeEnabled = value;
            return this;
        }

        public DeviceStatusBuilder setLowBatteryLevelState(@NonNull LowBatteryLevelState value) {
            if (value == null) {
                throw new NullPointerException("Required field 'low_battery_level_state' cannot be null");
            }
            this.lowBatteryLevelState = value;
            return this;
        }

        public DeviceStatusBuilder setLowDiskSpaceState(@NonNull LowDiskSpaceState value) {
            if (value == null) {
                throw new NullPointerException("Required field 'low_disk_space_state' cannot be null");
            }
            this.lowDiskSpaceState = value;
            return this;
        }

        /**
         * Optional-field setters accept null, which leaves that field null in the built struct.
         */
        public DeviceStatusBuilder setDeviceOverheated(@Nullable ThriftBool value) {
            this.isDeviceOverheated = value;
            return this;
        }

        /**
         * The list is stored as given; build later wraps this same object rather than a copy.
         */
        public DeviceStatusBuilder setEnabledAndroidLocationProviders(@Nullable List<Byte> value) {
            this.enabledAndroidLocationProviders = value;
            return this;
        }

        public DeviceStatusBuilder setAirplaneModeEnabled(@Nullable ThriftBool value) {
            this.isAirplaneModeEnabled = value;
            return this;
        }

        public DeviceStatusBuilder setGooglePlayServicesAvailable(@Nullable ThriftBool value) {
            this.isGooglePlayServicesAvailable = value;
            return this;
        }

        public DeviceStatusBuilder setCellularServiceAvailable(@Nullable ThriftBool value) {
            this.isCellularServiceAvailable = value;
            return this;
        }

        @Override
        public DeviceStatus build() {
            // Checks required fields in a fixed order and reports only the first missing one. For
            // example, with both the gyroscope flag and the disk state unset, the exception names
            // 'is_gyroscope_available'. Optional fields are not checked.
            if (this.isAccelerometerAvailable == null) {
                throw new IllegalStateException("Required field 'is_accelerometer_available' is missing");
            } else if (this.isGyroscopeAvailable == null) {
                throw new IllegalStateException("Required field 'is_gyroscope_available' is missing");
            } else if (this.isDevicePowerSavingModeEnabled == null) {
                throw new IllegalStateException("Required field 'is_device_power_saving_mode_enabled' is missing");
            } else if (this.lowBatteryLevelState == null) {
                throw new IllegalStateException("Required field 'low_battery_level_state' is missing");
            } else if (this.lowDiskSpaceState != null) {
                return new DeviceStatus(this);
            } else {
                throw new IllegalStateException("Required field 'low_disk_space_state' is missing");
            }
        }

        @Override
        public void reset() {
            // Clears every field, required and optional, so the builder can be refilled; build
            // fails until the required fields are set again.
            this.isAccelerometerAvailable = null;
            this.isGyroscopeAvailable = null;
            this.isDevicePowerSavingModeEnabled = null;
            this.lowBatteryLevelState = null;
            this.lowDiskSpaceState = null;
            this.isDeviceOverheated = null;
            this.enabledAndroidLocationProviders = null;
            this.isAirplaneModeEnabled = null;
            this.isGooglePlayServicesAvailable = null;
            this.isCellularServiceAvailable = null;
        }
    }
}
