/*
 * Holds one snapshot of device, operating-system, SDK and app details as an immutable Thrift
 * struct in which every field may be null. Values are collected on the nested Builder through
 * chained setters, and build() copies them into the final fields of a new event. The
 * Builder(event) constructor goes the other way, so an existing event can be changed into a new
 * one. equals, hashCode and toString each visit the same 27 fields in the same order, so a field
 * added to one of them must also be added to the others and to the Builder, its copy constructor
 * and reset().
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import text.StringHelpers;

public final class DeviceInfoChangeEvent implements Struct {
    /**
     * One shared adapter instance, typed to write this class and to read into Builder. write()
     * delegates to it, so the order of fields on the wire is defined there and not in this class.
     */
    public static final Adapter<DeviceInfoChangeEvent, Builder> ADAPTER = new DeviceInfoChangeEventAdapter();
    /**
     * No field is required. Every field is a nullable reference or boxed wrapper, and the Builder
     * sets none of them by default, so null means the value was never given. Consumers must check
     * a field for null before unboxing it, or they get a NullPointerException.
     */
    @Nullable
    public final String deviceArchitecture;
    @Nullable
    public final String deviceId;
    @Nullable
    public final String deviceManufacturer;
    @Nullable
    public final String deviceMemory;
    @Nullable
    public final String deviceModel;
    /**
     * Held as a boxed Byte and not as text, so equals and hashCode work on its numeric value
     * through Byte.equals and Byte.hashCode.
     */
    @Nullable
    public final Byte os;
    @Nullable
    public final String osVersion;
    @Nullable
    public final String sdkFlavor;
    @Nullable
    public final String sdkVersion;
    @Nullable
    public final String appIdentifier;
    /**
     * The four presence flags are boxed Booleans with three states: true, false, and null for
     * unset. equals treats null as different from false.
     */
    @Nullable
    public final Boolean gpsPresent;
    @Nullable
    public final Boolean accelerometerPresent;
    @Nullable
    public final Boolean gyroscopePresent;
    @Nullable
    public final Boolean motionSensorPresent;
    /**
     * targetSdkVersion, osVersionCode, screenSize and smallestScreenWidthDp are boxed Shorts, so
     * any value a caller passes must already fit the range -32768 to 32767.
     */
    @Nullable
    public final Short targetSdkVersion;
    @Nullable
    public final Short osVersionCode;
    @Nullable
    public final String buildName;
    @Nullable
    public final Short screenSize;
    @Nullable
    public final String appVersion;
    @Nullable
    public final String appBuildNumber;
    @Nullable
    public final String playServicesVersion;
    /**
     * After construction this is an unmodifiable wrapper, so add or remove calls on it throw
     * UnsupportedOperationException. It is not a copy: it still shares its backing list and
     * elements with the list that was given to the Builder.
     */
    @Nullable
    public final List<OnDeviceMLModel> activeModels;
    @Nullable
    public final Short smallestScreenWidthDp;
    /**
     * A nested struct that is compared and hashed through its own equals and hashCode, so two
     * events match on this field only as far as AccelerometerInfo's own equality allows.
     */
    @Nullable
    public final AccelerometerInfo accelerometerInfo;
    @Nullable
    public final String kotlinRuntimeVersion;
    @Nullable
    public final String tensorflowliteVersion;
    @Nullable
    public final String reactNativeVersion;

    /**
     * Copies each builder field into the matching final field without any check, so a builder with
     * every field null is accepted. The builder keeps its values and can go on building more
     * events.
     */
    public DeviceInfoChangeEvent(Builder builder) {
        this.deviceArchitecture = builder.deviceArchitecture;
        this.deviceId = builder.deviceId;
        this.deviceManufacturer = builder.deviceManufacturer;
        this.deviceMemory = builder.deviceMemory;
        this.deviceModel = builder.deviceModel;
        this.os = builder.os;
        this.osVersion = builder.osVersion;
        this.sdkFlavor = builder.sdkFlavor;
        this.sdkVersion = builder.sdkVersion;
        this.appIdentifier = builder.appIdentifier;
        this.gpsPresent = builder.gpsPresent;
        this.accelerometerPresent = builder.accelerometerPresent;
        this.gyroscopePresent = builder.gyroscopePresent;
        this.motionSensorPresent = builder.motionSensorPresent;
        this.targetSdkVersion = builder.targetSdkVersion;
        this.osVersionCode = builder.osVersionCode;
        this.buildName = builder.buildName;
        this.screenSize = builder.screenSize;
        this.appVersion = builder.appVersion;
        this.appBuildNumber = builder.appBuildNumber;
        this.playServicesVersion = builder.playServicesVersion;
        // The raw List type comes from the Builder's untyped field. Null is kept as null and not
        // replaced by an empty list, so an unset list and an empty list stay different in equals
        // and hashCode.
        List list = builder.activeModels;
        this.activeModels = list == null ? null : Collections.unmodifiableList(list);
        this.smallestScreenWidthDp = builder.smallestScreenWidthDp;
        this.accelerometerInfo = builder.accelerometerInfo;
        this.kotlinRuntimeVersion = builder.kotlinRuntimeVersion;
        this.tensorflowliteVersion = builder.tensorflowliteVersion;
        this.reactNativeVersion = builder.reactNativeVersion;
    }

    /**
     * Any IOException raised by the protocol while the adapter writes passes straight to the
     * caller.
     */
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Compares all 27 fields in declaration order and returns false at the first difference. Each
     * check is null-safe: two nulls match, a null against a value does not, and otherwise the
     * field's own equals decides. For example, deviceId null against deviceId "abc" gives false,
     * while "abc" against "abc" continues to the next field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // A plain instanceof test is enough here because the class is final, so no subclass can
        // make the comparison one-sided.
        if (!(obj instanceof DeviceInfoChangeEvent)) {
            return false;
        }
        DeviceInfoChangeEvent deviceInfoChangeEvent = (DeviceInfoChangeEvent) obj;
        String str = this.deviceArchitecture;
        String str2 = deviceInfoChangeEvent.deviceArchitecture;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.deviceId;
        str2 = deviceInfoChangeEvent.deviceId;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.deviceManufacturer;
        str2 = deviceInfoChangeEvent.deviceManufacturer;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.deviceMemory;
        str2 = deviceInfoChangeEvent.deviceMemory;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.deviceModel;
        str2 = deviceInfoChangeEvent.deviceModel;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        Byte b = this.os;
        Byte b2 = deviceInfoChangeEvent.os;
        if (!(b == b2 || (b != null && b.equals(b2)))) {
            return false;
        }
        str = this.osVersion;
        str2 = deviceInfoChangeEvent.osVersion;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.sdkFlavor;
        str2 = deviceInfoChangeEvent.sdkFlavor;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.sdkVersion;
        str2 = deviceInfoChangeEvent.sdkVersion;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.appIdentifier;
        str2 = deviceInfoChangeEvent.appIdentifier;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        Boolean bool = this.gpsPresent;
        Boolean bool2 = deviceInfoChangeEvent.gpsPresent;
        if (!(bool == bool2 || (bool != null && bool.equals(bool2)))) {
            return false;
        }
        bool = this.accelerometerPresent;
        bool2 = deviceInfoChangeEvent.accelerometerPresent;
        if (!(bool == bool2 || (bool != null && bool.equals(bool2)))) {
            return false;
        }
        bool = this.gyroscopePresent;
        bool2 = deviceInfoChangeEvent.gyroscopePresent;
        if (!(bool == bool2 || (bool != null && bool.equals(bool2)))) {
            return false;
        }
        bool = this.motionSensorPresent;
        bool2 = deviceInfoChangeEvent.motionSensorPresent;
        if (!(bool == bool2 || (bool != null && bool.equals(bool2)))) {
            return false;
        }
        Short s = this.targetSdkVersion;
        Short s2 = deviceInfoChangeEvent.targetSdkVersion;
        if (!(s == s2 || (s != null && s.equals(s2)))) {
            return false;
        }
        s = this.osVersionCode;
        s2 = deviceInfoChangeEvent.osVersionCode;
        if (!(s == s2 || (s != null && s.equals(s2)))) {
            return false;
        }
        str = this.buildName;
        str2 = deviceInfoChangeEvent.buildName;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        s = this.screenSize;
        s2 = deviceInfoChangeEvent.screenSize;
        if (!(s == s2 || (s != null && s.equals(s2)))) {
            return false;
        }
        str = this.appVersion;
        str2 = deviceInfoChangeEvent.appVersion;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.appBuildNumber;
        str2 = deviceInfoChangeEvent.appBuildNumber;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.playServicesVersion;
        str2 = deviceInfoChangeEvent.playServicesVersion;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        // List.equals compares element by element in order, so an event listing the same models in
        // a different order is not equal.
        List list = this.activeModels;
        List list2 = deviceInfoChangeEvent.activeModels;
        if (!(list == list2 || (list != null && list.equals(list2)))) {
            return false;
        }
        s = this.smallestScreenWidthDp;
        s2 = deviceInfoChangeEvent.smallestScreenWidthDp;
        if (!(s == s2 || (s != null && s.equals(s2)))) {
            return false;
        }
        AccelerometerInfo accelerometerInfo = this.accelerometerInfo;
        AccelerometerInfo accelerometerInfo2 = deviceInfoChangeEvent.accelerometerInfo;
        if (!(accelerometerInfo == accelerometerInfo2 || (accelerometerInfo != null && accelerometerInfo.equals(accelerometerInfo2)))) {
            return false;
        }
        str = this.kotlinRuntimeVersion;
        str2 = deviceInfoChangeEvent.kotlinRuntimeVersion;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.tensorflowliteVersion;
        str2 = deviceInfoChangeEvent.tensorflowliteVersion;
        if (!(str == str2 || (str != null && str.equals(str2)))) {
            return false;
        }
        str = this.reactNativeVersion;
        str2 = deviceInfoChangeEvent.reactNativeVersion;
        // The last field uses a nested form of the same test: it returns false only when the
        // references differ and this side is null or not equal.
        if (str != str2) {
            if (str == null || !str.equals(str2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds all 27 fields in the same order as equals. For each field, the running value is XORed
     * with that field's hash, with null counting as 0, and is then multiplied by -2128831035; int
     * overflow wraps silently. Because each step is XOR followed by multiply, swapping the values
     * of two fields changes the result. Equal events always hash the same, since every field hash
     * comes from the String, wrapper, List or struct hashCode that matches its equals.
     */
    @Override
    public int hashCode() {
        String str = this.deviceArchitecture;
        // The first step seeds the chain by XORing deviceArchitecture's hash with 16777619 before
        // the first multiply. When that field is null, the seed is just 16777619 times the
        // multiplier, so an all-null event always hashes to the same fixed value.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 16777619) * -2128831035;
        str = this.deviceId;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.deviceManufacturer;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.deviceMemory;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.deviceModel;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        Byte b = this.os;
        hashCode = (hashCode ^ (b == null ? 0 : b.hashCode())) * -2128831035;
        str = this.osVersion;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.sdkFlavor;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.sdkVersion;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.appIdentifier;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        Boolean bool = this.gpsPresent;
        hashCode = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * -2128831035;
        bool = this.accelerometerPresent;
        hashCode = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * -2128831035;
        bool = this.gyroscopePresent;
        hashCode = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * -2128831035;
        bool = this.motionSensorPresent;
        hashCode = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * -2128831035;
        Short s = this.targetSdkVersion;
        hashCode = (hashCode ^ (s == null ? 0 : s.hashCode())) * -2128831035;
        s = this.osVersionCode;
        hashCode = (hashCode ^ (s == null ? 0 : s.hashCode())) * -2128831035;
        str = this.buildName;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        s = this.screenSize;
        hashCode = (hashCode ^ (s == null ? 0 : s.hashCode())) * -2128831035;
        str = this.appVersion;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.appBuildNumber;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.playServicesVersion;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        List list = this.activeModels;
        // List.hashCode combines the element hashes in order, which matches the order-sensitive
        // list comparison in equals.
        hashCode = (hashCode ^ (list == null ? 0 : list.hashCode())) * -2128831035;
        s = this.smallestScreenWidthDp;
        hashCode = (hashCode ^ (s == null ? 0 : s.hashCode())) * -2128831035;
        AccelerometerInfo accelerometerInfo = this.accelerometerInfo;
        hashCode = (hashCode ^ (accelerometerInfo == null ? 0 : accelerometerInfo.hashCode())) * -2128831035;
        str = this.kotlinRuntimeVersion;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.tensorflowliteVersion;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        str = this.reactNativeVersion;
        // The last step returns the value directly; the null test is written the other way round
        // but still gives 0 for null.
        return (hashCode ^ (str != null ? str.hashCode() : 0)) * -2128831035;
    }

    /**
     * Prints every field as snake_case name=value, separated by commas, inside
     * DeviceInfoChangeEvent{...}. Through StringBuilder.append, null fields print as the text
     * null, and activeModels prints through the list's own toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeviceInfoChangeEvent{");
        stringBuilder.append("device_architecture=");
        stringBuilder.append(this.deviceArchitecture);
        stringBuilder.append(", device_id=");
        stringBuilder.append(this.deviceId);
        stringBuilder.append(", device_manufacturer=");
        stringBuilder.append(this.deviceManufacturer);
        stringBuilder.append(", device_memory=");
        stringBuilder.append(this.deviceMemory);
        stringBuilder.append(", device_model=");
        stringBuilder.append(this.deviceModel);
        stringBuilder.append(", os=");
        stringBuilder.append(this.os);
        stringBuilder.append(", os_version=");
        stringBuilder.append(this.osVersion);
        stringBuilder.append(", sdk_flavor=");
        stringBuilder.append(this.sdkFlavor);
        stringBuilder.append(", sdk_version=");
        stringBuilder.append(this.sdkVersion);
        stringBuilder.append(", app_identifier=");
        stringBuilder.append(this.appIdentifier);
        stringBuilder.append(", gps_present=");
        stringBuilder.append(this.gpsPresent);
        stringBuilder.append(", accelerometer_present=");
        stringBuilder.append(this.accelerometerPresent);
        stringBuilder.append(", gyroscope_present=");
        stringBuilder.append(this.gyroscopePresent);
        stringBuilder.append(", motion_sensor_present=");
        stringBuilder.append(this.motionSensorPresent);
        stringBuilder.append(", target_sdk_version=");
        stringBuilder.append(this.targetSdkVersion);
        stringBuilder.append(", os_version_code=");
        stringBuilder.append(this.osVersionCode);
        stringBuilder.append(", build_name=");
        stringBuilder.append(this.buildName);
        stringBuilder.append(", screen_size=");
        stringBuilder.append(this.screenSize);
        stringBuilder.append(", app_version=");
        stringBuilder.append(this.appVersion);
        stringBuilder.append(", app_build_number=");
        stringBuilder.append(this.appBuildNumber);
        stringBuilder.append(", play_services_version=");
        stringBuilder.append(this.playServicesVersion);
        stringBuilder.append(", active_models=");
        stringBuilder.append(this.activeModels);
        stringBuilder.append(", smallest_screen_width_dp=");
        stringBuilder.append(this.smallestScreenWidthDp);
        stringBuilder.append(", accelerometer_info=");
        stringBuilder.append(this.accelerometerInfo);
        stringBuilder.append(", kotlin_runtime_version=");
        stringBuilder.append(this.kotlinRuntimeVersion);
        stringBuilder.append(", tensorflowlite_version=");
        stringBuilder.append(this.tensorflowliteVersion);
        stringBuilder.append(", react_native_version=");
        // The last field and the closing brace go through StringHelpers.appendAndClose, and its
        // result is returned as the finished text.
        return StringHelpers.appendAndClose(stringBuilder, this.reactNativeVersion, "}");
    }

    /**
     * A mutable holder of field values, with public fields and chained setters. It does no
     * validation, so any field left untouched ends up null in the event. One builder can produce
     * several events in turn, and reset() returns it to the empty state.
     */
    public static final class Builder implements StructBuilder<DeviceInfoChangeEvent> {
        public String deviceArchitecture;
        public String deviceId;
        public String deviceManufacturer;
        public String deviceMemory;
        public String deviceModel;
        public Byte os;
        public String osVersion;
        public String sdkFlavor;
        public String sdkVersion;
        public String appIdentifier;
        public Boolean gpsPresent;
        public Boolean accelerometerPresent;
        public Boolean gyroscopePresent;
        public Boolean motionSensorPresent;
        public Short targetSdkVersion;
        public Short osVersionCode;
        public String buildName;
        public Short screenSize;
        public String appVersion;
        public String appBuildNumber;
        public String playServicesVersion;
        /**
         * An untyped List, unlike the event's List<OnDeviceMLModel>. setActiveModels only accepts
         * the typed list, but direct assignment to this public field is not checked against
         * OnDeviceMLModel.
         */
        public List activeModels;
        public Short smallestScreenWidthDp;
        public AccelerometerInfo accelerometerInfo;
        public String kotlinRuntimeVersion;
        public String tensorflowliteVersion;
        public String reactNativeVersion;

        /**
         * Starts with every field null, which is the same state that reset() produces.
         */
        public Builder() {
        }

        /**
         * Copies every field of an existing event, so a caller can change a few values and build a
         * new event while the original stays as it was. The event must not be null, because its
         * fields are read directly.
         */
        public Builder(@NonNull DeviceInfoChangeEvent deviceInfoChangeEvent) {
            this.deviceArchitecture = deviceInfoChangeEvent.deviceArchitecture;
            this.deviceId = deviceInfoChangeEvent.deviceId;
            this.deviceManufacturer = deviceInfoChangeEvent.deviceManufacturer;
            this.deviceMemory = deviceInfoChangeEvent.deviceMemory;
            this.deviceModel = deviceInfoChangeEvent.deviceModel;
            this.os = deviceInfoChangeEvent.os;
            this.osVersion = deviceInfoChangeEvent.osVersion;
            this.sdkFlavor = deviceInfoChangeEvent.sdkFlavor;
            this.sdkVersion = deviceInfoChangeEvent.sdkVersion;
            this.appIdentifier = deviceInfoChangeEvent.appIdentifier;
            this.gpsPresent = deviceInfoChangeEvent.gpsPresent;
            this.accelerometerPresent = deviceInfoChangeEvent.accelerometerPresent;
            this.gyroscopePresent = deviceInfoChangeEvent.gyroscopePresent;
            this.motionSensorPresent = deviceInfoChangeEvent.motionSensorPresent;
            this.targetSdkVersion = deviceInfoChangeEvent.targetSdkVersion;
            this.osVersionCode = deviceInfoChangeEvent.osVersionCode;
            this.buildName = deviceInfoChangeEvent.buildName;
            this.screenSize = deviceInfoChangeEvent.screenSize;
            this.appVersion = deviceInfoChangeEvent.appVersion;
            this.appBuildNumber = deviceInfoChangeEvent.appBuildNumber;
            this.playServicesVersion = deviceInfoChangeEvent.playServicesVersion;
            // Copies the event's unmodifiable wrapper, not its elements. Building again wraps that
            // wrapper once more, and trying to change it through this field throws
            // UnsupportedOperationException.
            this.activeModels = deviceInfoChangeEvent.activeModels;
            this.smallestScreenWidthDp = deviceInfoChangeEvent.smallestScreenWidthDp;
            this.accelerometerInfo = deviceInfoChangeEvent.accelerometerInfo;
            this.kotlinRuntimeVersion = deviceInfoChangeEvent.kotlinRuntimeVersion;
            this.tensorflowliteVersion = deviceInfoChangeEvent.tensorflowliteVersion;
            this.reactNativeVersion = deviceInfoChangeEvent.reactNativeVersion;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this builder so
         * calls can be chained. A later call for the same field overwrites the earlier value.
         */
        public Builder setDeviceArchitecture(@Nullable String deviceArchitecture) {
            this.deviceArchitecture = deviceArchitecture;
            return this;
        }

        public Builder setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceManufacturer(@Nullable String deviceManufacturer) {
            this.deviceManufacturer = deviceManufacturer;
            return this;
        }

        public Builder setDeviceMemory(@Nullable String deviceMemory) {
            this.deviceMemory = deviceMemory;
            return this;
        }

        public Builder setDeviceModel(@Nullable String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setOs(@Nullable Byte os) {
            this.os = os;
            return this;
        }

        public Builder setOsVersion(@Nullable String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setSdkFlavor(@Nullable String sdkFlavor) {
            this.sdkFlavor = sdkFlavor;
            return this;
        }

        public Builder setSdkVersion(@Nullable String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setAppIdentifier(@Nullable String appIdentifier) {
            this.appIdentifier = appIdentifier;
            return this;
        }

        public Builder setGpsPresent(@Nullable Boolean gpsPresent) {
            this.gpsPresent = gpsPresent;
            return this;
        }

        public Builder setAccelerometerPresent(@Nullable Boolean accelerometerPresent) {
            this.accelerometerPresent = accelerometerPresent;
            return this;
        }

        public Builder setGyroscopePresent(@Nullable Boolean gyroscopePresent) {
            this.gyroscopePresent = gyroscopePresent;
            return this;
        }

        public Builder setMotionSensorPresent(@Nullable Boolean motionSensorPresent) {
            this.motionSensorPresent = motionSensorPresent;
            return this;
        }

        public Builder setTargetSdkVersion(@Nullable Short targetSdkVersion) {
            this.targetSdkVersion = targetSdkVersion;
            return this;
        }

        public Builder setOsVersionCode(@Nullable Short osVersionCode) {
            this.osVersionCode = osVersionCode;
            return this;
        }

        public Builder setBuildName(@Nullable String buildName) {
            this.buildName = buildName;
            return this;
        }

        public Builder setScreenSize(@Nullable Short screenSize) {
            this.screenSize = screenSize;
            return this;
        }

        public Builder setAppVersion(@Nullable String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setAppBuildNumber(@Nullable String appBuildNumber) {
            this.appBuildNumber = appBuildNumber;
            return this;
        }

        public Builder setPlayServicesVersion(@Nullable String playServicesVersion) {
            this.playServicesVersion = playServicesVersion;
            return this;
        }

        /**
         * The list is stored by reference and is only wrapped, not copied, when build() runs.
         * Changes the caller makes to it later therefore show through every event built from it.
         */
        public Builder setActiveModels(@Nullable List<OnDeviceMLModel> activeModels) {
            this.activeModels = activeModels;
            return this;
        }

        public Builder setSmallestScreenWidthDp(@Nullable Short smallestScreenWidthDp) {
            this.smallestScreenWidthDp = smallestScreenWidthDp;
            return this;
        }

        public Builder setAccelerometerInfo(@Nullable AccelerometerInfo accelerometerInfo) {
            this.accelerometerInfo = accelerometerInfo;
            return this;
        }

        public Builder setKotlinRuntimeVersion(@Nullable String kotlinRuntimeVersion) {
            this.kotlinRuntimeVersion = kotlinRuntimeVersion;
            return this;
        }

        public Builder setTensorflowliteVersion(@Nullable String tensorflowliteVersion) {
            this.tensorflowliteVersion = tensorflowliteVersion;
            return this;
        }

        public Builder setReactNativeVersion(@Nullable String reactNativeVersion) {
            this.reactNativeVersion = reactNativeVersion;
            return this;
        }

        /**
         * Sets all 27 fields back to null so the builder can be reused for an unrelated event.
         * Without this, values from the previous event would carry over into the next build.
         */
        @Override
        public void reset() {
            this.deviceArchitecture = null;
            this.deviceId = null;
            this.deviceManufacturer = null;
            this.deviceMemory = null;
            this.deviceModel = null;
            this.os = null;
            this.osVersion = null;
            this.sdkFlavor = null;
            this.sdkVersion = null;
            this.appIdentifier = null;
            this.gpsPresent = null;
            this.accelerometerPresent = null;
            this.gyroscopePresent = null;
            this.motionSensorPresent = null;
            this.targetSdkVersion = null;
            this.osVersionCode = null;
            this.buildName = null;
            this.screenSize = null;
            this.appVersion = null;
            this.appBuildNumber = null;
            this.playServicesVersion = null;
            this.activeModels = null;
            this.smallestScreenWidthDp = null;
            this.accelerometerInfo = null;
            this.kotlinRuntimeVersion = null;
            this.tensorflowliteVersion = null;
            this.reactNativeVersion = null;
        }

        /**
         * Always returns a new event and never throws, because no field is required. The builder
         * keeps its values afterwards.
         */
        @Override
        public DeviceInfoChangeEvent build() {
            return new DeviceInfoChangeEvent(this);
        }
    }

}
