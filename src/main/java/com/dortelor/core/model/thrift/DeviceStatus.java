/*
 * Holds an immutable snapshot of device conditions as a Thrift struct, with five required fields
 * (three ThriftBool flags plus the battery and disk states) and five optional ones. Values are
 * staged in the mutable Builder, whose build() refuses to create an instance while any required
 * field is null, and the constructor then copies them into final fields. Serialization goes
 * through the shared static ADAPTER, so write() holds no field logic of its own. equals, hashCode
 * and toString walk the ten fields in one fixed order: two nulls in an optional field count as
 * equal, and a null hashes as 0.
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
import java.util.List;

public final class DeviceStatus implements Struct {

    /**
     * Required fields: build() rejects null for each of these five, which is what lets equals and
     * hashCode dereference them without null checks.
     */
    @NonNull
    public final ThriftBool isAccelerometerAvailable;
    @NonNull
    public final ThriftBool isGyroscopeAvailable;
    @NonNull
    public final ThriftBool isDevicePowerSavingModeEnabled;
    @NonNull
    public final LowBatteryLevelState lowBatteryLevelState;
    @NonNull
    public final LowDiskSpaceState lowDiskSpaceState;
    /**
     * From here on every field is optional and may be null on a built instance, so each one is
     * compared and hashed behind an explicit null guard.
     */
    @Nullable
    public final Byte deviceThermalState;
    /**
     * This is a read-only view, not a copy: Collections.unmodifiableList wraps the builder's list,
     * so changes made to that list after build() still show here, while add or remove on this
     * field throw UnsupportedOperationException.
     */
    @Nullable
    public final List<Byte> enabledAndroidLocationProviders;
    @Nullable
    public final ThriftBool isAirplaneModeEnabled;
    @Nullable
    public final ThriftBool isGooglePlayServicesAvailable;
    @Nullable
    public final ThriftBool isCellularServiceAvailable;

    /**
     * Assigns fields as they stand and checks nothing, so the non-null rule for required fields
     * comes from Builder.build(), not from this constructor.
     */
    public DeviceStatus(Builder builder) {
        this.isAccelerometerAvailable = builder.isAccelerometerAvailable;
        this.isGyroscopeAvailable = builder.isGyroscopeAvailable;
        this.isDevicePowerSavingModeEnabled = builder.isDevicePowerSavingModeEnabled;
        this.lowBatteryLevelState = builder.lowBatteryLevelState;
        this.lowDiskSpaceState = builder.lowDiskSpaceState;
        this.deviceThermalState = builder.deviceThermalState;
        // A null list stays null rather than becoming empty, so equals still tells an absent list
        // apart from an empty one.
        this.enabledAndroidLocationProviders = builder.enabledAndroidLocationProviders == null ? null : Collections.unmodifiableList(builder.enabledAndroidLocationProviders);
        this.isAirplaneModeEnabled = builder.isAirplaneModeEnabled;
        this.isGooglePlayServicesAvailable = builder.isGooglePlayServicesAvailable;
        this.isCellularServiceAvailable = builder.isCellularServiceAvailable;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        // Delegates the whole encoding to ADAPTER, which is initialised when the class loads,
        // before any instance can exist to call this.
        ADAPTER.write(protocol, this);
    }

    /**
     * One adapter instance is shared by every DeviceStatus; its type parameters bind it to this
     * class and its Builder.
     */
    public static final Adapter<DeviceStatus, Builder> ADAPTER = new DeviceStatusAdapter();

    @Override
    public boolean equals(Object other) {
        // Same reference short-circuits the field-by-field comparison below.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Because the class is final, only another DeviceStatus passes this test; instanceof would
        // also reject null, so the check above just makes that case explicit.
        if (!(other instanceof DeviceStatus)) {
            return false;
        }
        DeviceStatus that = (DeviceStatus) other;

        // Each required field is tried with == first, as a shortcut for shared instances, and then
        // with equals, with no null guard since build() forbids null there. An optional field
        // matches when both sides are null and fails when only one side is, since equals on a
        // non-null value returns false for a null argument. Byte.valueOf caches all 256 byte
        // values, so autoboxed thermal states with the same value are usually the same object and
        // settle on ==.
        return (
                this.isAccelerometerAvailable == that.isAccelerometerAvailable ||
                this.isAccelerometerAvailable.equals(that.isAccelerometerAvailable)) &&

                (this.isGyroscopeAvailable == that.isGyroscopeAvailable ||
                this.isGyroscopeAvailable.equals(that.isGyroscopeAvailable)) &&

                (this.isDevicePowerSavingModeEnabled == that.isDevicePowerSavingModeEnabled ||
                this.isDevicePowerSavingModeEnabled.equals(that.isDevicePowerSavingModeEnabled)) &&

                (this.lowBatteryLevelState == that.lowBatteryLevelState ||
                this.lowBatteryLevelState.equals(that.lowBatteryLevelState)) &&

                (this.lowDiskSpaceState == that.lowDiskSpaceState ||
                this.lowDiskSpaceState.equals(that.lowDiskSpaceState)) &&

                (this.deviceThermalState == that.deviceThermalState ||
                (this.deviceThermalState != null &&
                this.deviceThermalState.equals(that.deviceThermalState))) &&

                (this.enabledAndroidLocationProviders == that.enabledAndroidLocationProviders ||
                (this.enabledAndroidLocationProviders != null &&
                this.enabledAndroidLocationProviders.equals(that.enabledAndroidLocationProviders))) &&

                (this.isAirplaneModeEnabled == that.isAirplaneModeEnabled ||
                (this.isAirplaneModeEnabled != null &&
                this.isAirplaneModeEnabled.equals(that.isAirplaneModeEnabled))) &&

                (this.isGooglePlayServicesAvailable == that.isGooglePlayServicesAvailable ||
                (this.isGooglePlayServicesAvailable != null &&
                this.isGooglePlayServicesAvailable.equals(that.isGooglePlayServicesAvailable))) &&

                (this.isCellularServiceAvailable == that.isCellularServiceAvailable ||
                (this.isCellularServiceAvailable != null &&
                this.isCellularServiceAvailable.equals(that.isCellularServiceAvailable)));
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order: for each one, the running value is XORed with
        // that field's hash and then multiplied by 0x811C9DC5, with int overflow wrapping modulo
        // 2^32. Because a multiply sits between steps, swapping the values of two fields changes
        // the result.
        int hash = 16777619;
        hash ^= isAccelerometerAvailable.hashCode();
        hash *= 0x811C9DC5;
        hash ^= isGyroscopeAvailable.hashCode();
        hash *= 0x811C9DC5;
        hash ^= isDevicePowerSavingModeEnabled.hashCode();
        hash *= 0x811C9DC5;
        hash ^= lowBatteryLevelState.hashCode();
        hash *= 0x811C9DC5;
        hash ^= lowDiskSpaceState.hashCode();
        hash *= 0x811C9DC5;
        // A null optional field contributes 0, the same as a Byte of 0 (Byte.hashCode returns the
        // byte value), so those two states collide in the hash while equals still separates them.
        hash ^= (deviceThermalState == null ? 0 : deviceThermalState.hashCode());
        hash *= 0x811C9DC5;
        // List.hashCode depends on element order: [1, 2] gives (31*1+1)*31+2 = 994 while [2, 1]
        // gives (31*1+2)*31+1 = 1024, matching the order-sensitive List.equals.
        hash ^= (enabledAndroidLocationProviders == null ? 0 : enabledAndroidLocationProviders.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (isAirplaneModeEnabled == null ? 0 : isAirplaneModeEnabled.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (isGooglePlayServicesAvailable == null ? 0 : isGooglePlayServicesAvailable.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (isCellularServiceAvailable == null ? 0 : isCellularServiceAvailable.hashCode());
        hash *= 0x811C9DC5;
        return hash;
    }

    @Override
    public String toString() {
        // Labels use the snake_case Thrift field names, not the Java names, and an absent field
        // prints as the word null, e.g. device_thermal_state=null.
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceStatus{");
        builder.append("is_accelerometer_available=");
        builder.append(isAccelerometerAvailable);
        builder.append(", is_gyroscope_available=");
        builder.append(isGyroscopeAvailable);
        builder.append(", is_device_power_saving_mode_enabled=");
        builder.append(isDevicePowerSavingModeEnabled);
        builder.append(", low_battery_level_state=");
        builder.append(lowBatteryLevelState);
        builder.append(", low_disk_space_state=");
        builder.append(lowDiskSpaceState);
        builder.append(", device_thermal_state=");
        builder.append(deviceThermalState);
        builder.append(", enabled_android_location_providers=");
        builder.append(enabledAndroidLocationProviders);
        builder.append(", is_airplane_mode_enabled=");
        builder.append(isAirplaneModeEnabled);
        builder.append(", is_google_play_services_available=");
        builder.append(isGooglePlayServicesAvailable);
        builder.append(", is_cellular_service_available=");
        builder.append(isCellularServiceAvailable);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Mutable staging area whose public fields can also be assigned directly, which is why build()
     * repeats the null checks the required setters make; after reset() the same Builder can be
     * filled again.
     */
    public static final class Builder implements StructBuilder<DeviceStatus> {
        public ThriftBool isAccelerometerAvailable;
        public ThriftBool isGyroscopeAvailable;
        public ThriftBool isDevicePowerSavingModeEnabled;
        public LowBatteryLevelState lowBatteryLevelState;
        public LowDiskSpaceState lowDiskSpaceState;
        public Byte deviceThermalState;
        public List<Byte> enabledAndroidLocationProviders;
        public ThriftBool isAirplaneModeEnabled;
        public ThriftBool isGooglePlayServicesAvailable;
        public ThriftBool isCellularServiceAvailable;

        public Builder() {
        }

        /**
         * Starts from an existing struct so a few fields can be changed before building a new one.
         * The list copied here is the struct's unmodifiable view, so editing it in place throws
         * UnsupportedOperationException; pass a new list to setEnabledAndroidLocationProviders
         * instead.
         */
        public Builder(@NonNull DeviceStatus structToCopy) {
            this.isAccelerometerAvailable = structToCopy.isAccelerometerAvailable;
            this.isGyroscopeAvailable = structToCopy.isGyroscopeAvailable;
            this.isDevicePowerSavingModeEnabled = structToCopy.isDevicePowerSavingModeEnabled;
            this.lowBatteryLevelState = structToCopy.lowBatteryLevelState;
            this.lowDiskSpaceState = structToCopy.lowDiskSpaceState;
            this.deviceThermalState = structToCopy.deviceThermalState;
            this.enabledAndroidLocationProviders = structToCopy.enabledAndroidLocationProviders;
            this.isAirplaneModeEnabled = structToCopy.isAirplaneModeEnabled;
            this.isGooglePlayServicesAvailable = structToCopy.isGooglePlayServicesAvailable;
            this.isCellularServiceAvailable = structToCopy.isCellularServiceAvailable;
        }

        /**
         * Required-field setters fail fast with NullPointerException at the call site, while the
         * optional setters further down accept null to clear a value.
         */
        public Builder setAccelerometerAvailable(@NonNull ThriftBool isAccelerometerAvailable) {
            if (isAccelerometerAvailable == null) {
                throw new NullPointerException("Required field 'is_accelerometer_available' cannot be null");
            }
            this.isAccelerometerAvailable = isAccelerometerAvailable;
            return this;
        }

        public Builder setGyroscopeAvailable(@NonNull ThriftBool isGyroscopeAvailable) {
            if (isGyroscopeAvailable == null) {
                throw new NullPointerException("Required field 'is_gyroscope_available' cannot be null");
            }
            this.isGyroscopeAvailable = isGyroscopeAvailable;
            return this;
        }

        public Builder setDevicePowerSavingModeEnabled(@NonNull ThriftBool isDevicePowerSavingModeEnabled) {
            if (isDevicePowerSavingModeEnabled == null) {
                throw new NullPointerException("Required field 'is_device_power_saving_mode_enabled' cannot be null");
            }
            this.isDevicePowerSavingModeEnabled = isDevicePowerSavingModeEnabled;
            return this;
        }

        public Builder setLowBatteryLevelState(@NonNull LowBatteryLevelState lowBatteryLevelState) {
            if (lowBatteryLevelState == null) {
                throw new NullPointerException("Required field 'low_battery_level_state' cannot be null");
            }
            this.lowBatteryLevelState = lowBatteryLevelState;
            return this;
        }

        public Builder setLowDiskSpaceState(@NonNull LowDiskSpaceState lowDiskSpaceState) {
            if (lowDiskSpaceState == null) {
                throw new NullPointerException("Required field 'low_disk_space_state' cannot be null");
            }
            this.lowDiskSpaceState = lowDiskSpaceState;
            return this;
        }

        /**
         * Accepts null, which leaves the thermal state absent on the built struct.
         */
        public Builder setThermalState(@Nullable Byte deviceThermalState) {
            this.deviceThermalState = deviceThermalState;
            return this;
        }

        /**
         * Keeps the caller's list by reference, and the built struct wraps this same list, so it
         * must stay unchanged after build() if the struct is to stay fixed.
         */
        public Builder setEnabledAndroidLocationProviders(@Nullable List<Byte> enabledAndroidLocationProviders) {
            this.enabledAndroidLocationProviders = enabledAndroidLocationProviders;
            return this;
        }

        public Builder setAirplaneModeEnabled(@Nullable ThriftBool isAirplaneModeEnabled) {
            this.isAirplaneModeEnabled = isAirplaneModeEnabled;
            return this;
        }

        public Builder setGooglePlayServicesAvailable(@Nullable ThriftBool isGooglePlayServicesAvailable) {
            this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
            return this;
        }

        public Builder setCellularServiceAvailable(@Nullable ThriftBool isCellularServiceAvailable) {
            this.isCellularServiceAvailable = isCellularServiceAvailable;
            return this;
        }

        @Override
        public void reset() {
            // Clears every field, required ones included, so build() throws until the five
            // required setters are called again.
            this.isAccelerometerAvailable = null;
            this.isGyroscopeAvailable = null;
            this.isDevicePowerSavingModeEnabled = null;
            this.lowBatteryLevelState = null;
            this.lowDiskSpaceState = null;
            this.deviceThermalState = null;
            this.enabledAndroidLocationProviders = null;
            this.isAirplaneModeEnabled = null;
            this.isGooglePlayServicesAvailable = null;
            this.isCellularServiceAvailable = null;
        }

        @Override
        public DeviceStatus build() {
            // Checks run in declaration order and stop at the first null, so only that field is
            // named; for example, a builder with only the battery and disk states set fails on
            // is_accelerometer_available.
            if (isAccelerometerAvailable == null) {
                throw new IllegalStateException("Required field 'is_accelerometer_available' is missing");
            }
            if (isGyroscopeAvailable == null) {
                throw new IllegalStateException("Required field 'is_gyroscope_available' is missing");
            }
            if (isDevicePowerSavingModeEnabled == null) {
                throw new IllegalStateException("Required field 'is_device_power_saving_mode_enabled' is missing");
            }
            if (lowBatteryLevelState == null) {
                throw new IllegalStateException("Required field 'low_battery_level_state' is missing");
            }
            if (lowDiskSpaceState == null) {
                throw new IllegalStateException("Required field 'low_disk_space_state' is missing");
            }
            // Optional fields are not checked, and any left null stay null in the result.
            return new DeviceStatus(this);
        }
    }
}
