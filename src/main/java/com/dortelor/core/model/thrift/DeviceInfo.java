/*
 * Holds a snapshot of device, operating system, app and SDK details as one immutable Thrift struct
 * in which every field may be null. Callers fill a mutable DeviceInfoBuilder through its chained
 * setters and call build(), which copies the builder's values into the final fields. Serialization
 * goes through the shared static ADAPTER, and write() simply hands the instance to it. equals,
 * hashCode and toString each visit the fields in the same declaration order. A builder can also be
 * seeded from an existing instance to produce a modified copy.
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

/**
 * Instances never change after construction, so they can be shared freely. A field left unset on
 * the builder stays null here, and absence is itself a value that equals and hashCode take into
 * account.
 */
public final class DeviceInfo implements Struct {
	/**
	 * One adapter instance serves the whole class, and its type parameters tie it to
	 * DeviceInfoBuilder. write() delegates to it, so the wire format is defined by the adapter
	 * rather than by this class.
	 */
	public static final Adapter<DeviceInfo, DeviceInfoBuilder> ADAPTER = new DeviceInfoAdapter();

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

	@Nullable
	public final OS os;

	@Nullable
	public final String osVersion;

	@Nullable
	public final String sdkFlavor;

	@Nullable
	public final String sdkVersion;

	@Nullable
	public final String appIdentifier;

	/**
	 * Boxed Boolean gives three states: true, false, or null for not reported. Null and false are
	 * not equal in equals, and they hash differently.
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
	 * Boxed Short keeps the Java short range of -32768 to 32767 and uses null for an absent value.
	 * The same holds for osVersionCode, screenSize and smallestScreenWidthDp.
	 */
	@Nullable
	public final Short targetSdkVersion;

	@Nullable
	public final Short osVersionCode;

	/**
	 * Nested struct compared and hashed through its own equals and hashCode, so DeviceInfo
	 * equality depends on that type's definition of equality.
	 */
	@Nullable
	public final SdkConfiguration configuration;

	@Nullable
	public final String buildName;

	@Nullable
	public final Short screenSize;

	@Nullable
	public final String appVersion;

	@Nullable
	public final DeviceConfig deviceConfig;

	@Nullable
	public final String appBuildNumber;

	@Nullable
	public final String playServicesVersion;

	/**
	 * Either null or a read-only wrapper made in the constructor. Calling add or set on it throws
	 * UnsupportedOperationException.
	 */
	@Nullable
	public final List<OnDeviceMLModel> activeModels;

	@Nullable
	public final Short smallestScreenWidthDp;

	@Nullable
	public final AccelerometerInfo accelerometerInfo;

	@Nullable
	public final String kotlinRuntimeVersion;

	@Nullable
	public final String tensorflowliteVersion;

	@Nullable
	public final String reactNativeVersion;

	/**
	 * Copies each builder field by reference and performs no validation, because no field is
	 * required. Later changes to the builder do not reach this instance, except through a shared
	 * list, as explained next.
	 */
	public DeviceInfo(DeviceInfoBuilder builder) {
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
		this.configuration = builder.configuration;
		this.buildName = builder.buildName;
		this.screenSize = builder.screenSize;
		this.appVersion = builder.appVersion;
		this.deviceConfig = builder.deviceConfig;
		this.appBuildNumber = builder.appBuildNumber;
		this.playServicesVersion = builder.playServicesVersion;
		// Collections.unmodifiableList returns a view over the builder's list, not a copy, so
		// later changes to the list passed to setActiveModels still show through this field. A
		// null list stays null, while an empty list becomes an empty view, and the two are not
		// equal in equals.
		this.activeModels = builder.activeModels == null ? null : Collections.unmodifiableList(builder.activeModels);
		this.smallestScreenWidthDp = builder.smallestScreenWidthDp;
		this.accelerometerInfo = builder.accelerometerInfo;
		this.kotlinRuntimeVersion = builder.kotlinRuntimeVersion;
		this.tensorflowliteVersion = builder.tensorflowliteVersion;
		this.reactNativeVersion = builder.reactNativeVersion;
	}

	@Override
	public void write(Protocol protocol) throws IOException {
		ADAPTER.write(protocol, this);
	}

	/**
	 * Returns true only when every field pair matches, comparing the fields in declaration order
	 * and stopping at the first mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		// The class is final, so this check admits only DeviceInfo instances. A null argument has
		// already returned false on the line above.
		if (!(o instanceof DeviceInfo)) return false;
		DeviceInfo that = (DeviceInfo) o;
		// Each field clause treats two nulls or the same reference as equal through ==, and
		// otherwise requires this field to be non-null and equal. For example, this.deviceId null
		// and that.deviceId "a" fail both tests and give false. activeModels uses List.equals, so
		// order and element equality both matter.
		return (this.deviceArchitecture == that.deviceArchitecture || (this.deviceArchitecture != null && this.deviceArchitecture.equals(that.deviceArchitecture)))
				&& (this.deviceId == that.deviceId || (this.deviceId != null && this.deviceId.equals(that.deviceId)))
				&& (this.deviceManufacturer == that.deviceManufacturer || (this.deviceManufacturer != null && this.deviceManufacturer.equals(that.deviceManufacturer)))
				&& (this.deviceMemory == that.deviceMemory || (this.deviceMemory != null && this.deviceMemory.equals(that.deviceMemory)))
				&& (this.deviceModel == that.deviceModel || (this.deviceModel != null && this.deviceModel.equals(that.deviceModel)))
				&& (this.os == that.os || (this.os != null && this.os.equals(that.os)))
				&& (this.osVersion == that.osVersion || (this.osVersion != null && this.osVersion.equals(that.osVersion)))
				&& (this.sdkFlavor == that.sdkFlavor || (this.sdkFlavor != null && this.sdkFlavor.equals(that.sdkFlavor)))
				&& (this.sdkVersion == that.sdkVersion || (this.sdkVersion != null && this.sdkVersion.equals(that.sdkVersion)))
				&& (this.appIdentifier == that.appIdentifier || (this.appIdentifier != null && this.appIdentifier.equals(that.appIdentifier)))
				&& (this.gpsPresent == that.gpsPresent || (this.gpsPresent != null && this.gpsPresent.equals(that.gpsPresent)))
				&& (this.accelerometerPresent == that.accelerometerPresent || (this.accelerometerPresent != null && this.accelerometerPresent.equals(that.accelerometerPresent)))
				&& (this.gyroscopePresent == that.gyroscopePresent || (this.gyroscopePresent != null && this.gyroscopePresent.equals(that.gyroscopePresent)))
				&& (this.motionSensorPresent == that.motionSensorPresent || (this.motionSensorPresent != null && this.motionSensorPresent.equals(that.motionSensorPresent)))
				&& (this.targetSdkVersion == that.targetSdkVersion || (this.targetSdkVersion != null && this.targetSdkVersion.equals(that.targetSdkVersion)))
				&& (this.osVersionCode == that.osVersionCode || (this.osVersionCode != null && this.osVersionCode.equals(that.osVersionCode)))
				&& (this.configuration == that.configuration || (this.configuration != null && this.configuration.equals(that.configuration)))
				&& (this.buildName == that.buildName || (this.buildName != null && this.buildName.equals(that.buildName)))
				&& (this.screenSize == that.screenSize || (this.screenSize != null && this.screenSize.equals(that.screenSize)))
				&& (this.appVersion == that.appVersion || (this.appVersion != null && this.appVersion.equals(that.appVersion)))
				&& (this.deviceConfig == that.deviceConfig || (this.deviceConfig != null && this.deviceConfig.equals(that.deviceConfig)))
				&& (this.appBuildNumber == that.appBuildNumber || (this.appBuildNumber != null && this.appBuildNumber.equals(that.appBuildNumber)))
				&& (this.playServicesVersion == that.playServicesVersion || (this.playServicesVersion != null && this.playServicesVersion.equals(that.playServicesVersion)))
				&& (this.activeModels == that.activeModels || (this.activeModels != null && this.activeModels.equals(that.activeModels)))
				&& (this.smallestScreenWidthDp == that.smallestScreenWidthDp || (this.smallestScreenWidthDp != null && this.smallestScreenWidthDp.equals(that.smallestScreenWidthDp)))
				&& (this.accelerometerInfo == that.accelerometerInfo || (this.accelerometerInfo != null && this.accelerometerInfo.equals(that.accelerometerInfo)))
				&& (this.kotlinRuntimeVersion == that.kotlinRuntimeVersion || (this.kotlinRuntimeVersion != null && this.kotlinRuntimeVersion.equals(that.kotlinRuntimeVersion)))
				&& (this.tensorflowliteVersion == that.tensorflowliteVersion || (this.tensorflowliteVersion != null && this.tensorflowliteVersion.equals(that.tensorflowliteVersion)))
				&& (this.reactNativeVersion == that.reactNativeVersion || (this.reactNativeVersion != null && this.reactNativeVersion.equals(that.reactNativeVersion)));
	}

	/**
	 * Folds every field into an int starting from a fixed seed: XOR the field's hash into the
	 * running value, then multiply by a fixed constant. Because the fold repeats per field, the
	 * same values placed in different fields usually hash differently.
	 */
	@Override
	public int hashCode() {
		int res = 16777619;
		// A null field contributes 0, so the XOR leaves res unchanged, but the multiplication
		// still runs and shifts the later fields. Overflow wraps under Java int arithmetic, so the
		// result may be negative.
		res = (res ^ (this.deviceArchitecture == null ? 0 : this.deviceArchitecture.hashCode())) * -2128831035;
		res = (res ^ (this.deviceId == null ? 0 : this.deviceId.hashCode())) * -2128831035;
		res = (res ^ (this.deviceManufacturer == null ? 0 : this.deviceManufacturer.hashCode())) * -2128831035;
		res = (res ^ (this.deviceMemory == null ? 0 : this.deviceMemory.hashCode())) * -2128831035;
		res = (res ^ (this.deviceModel == null ? 0 : this.deviceModel.hashCode())) * -2128831035;
		res = (res ^ (this.os == null ? 0 : this.os.hashCode())) * -2128831035;
		res = (res ^ (this.osVersion == null ? 0 : this.osVersion.hashCode())) * -2128831035;
		res = (res ^ (this.sdkFlavor == null ? 0 : this.sdkFlavor.hashCode())) * -2128831035;
		res = (res ^ (this.sdkVersion == null ? 0 : this.sdkVersion.hashCode())) * -2128831035;
		res = (res ^ (this.appIdentifier == null ? 0 : this.appIdentifier.hashCode())) * -2128831035;
		res = (res ^ (this.gpsPresent == null ? 0 : this.gpsPresent.hashCode())) * -2128831035;
		res = (res ^ (this.accelerometerPresent == null ? 0 : this.accelerometerPresent.hashCode())) * -2128831035;
		res = (res ^ (this.gyroscopePresent == null ? 0 : this.gyroscopePresent.hashCode())) * -2128831035;
		res = (res ^ (this.motionSensorPresent == null ? 0 : this.motionSensorPresent.hashCode())) * -2128831035;
		res = (res ^ (this.targetSdkVersion == null ? 0 : this.targetSdkVersion.hashCode())) * -2128831035;
		res = (res ^ (this.osVersionCode == null ? 0 : this.osVersionCode.hashCode())) * -2128831035;
		res = (res ^ (this.configuration == null ? 0 : this.configuration.hashCode())) * -2128831035;
		res = (res ^ (this.buildName == null ? 0 : this.buildName.hashCode())) * -2128831035;
		res = (res ^ (this.screenSize == null ? 0 : this.screenSize.hashCode())) * -2128831035;
		res = (res ^ (this.appVersion == null ? 0 : this.appVersion.hashCode())) * -2128831035;
		res = (res ^ (this.deviceConfig == null ? 0 : this.deviceConfig.hashCode())) * -2128831035;
		res = (res ^ (this.appBuildNumber == null ? 0 : this.appBuildNumber.hashCode())) * -2128831035;
		res = (res ^ (this.playServicesVersion == null ? 0 : this.playServicesVersion.hashCode())) * -2128831035;
		// List.hashCode depends on element order, which matches the order-sensitive equality used
		// for activeModels in equals.
		res = (res ^ (this.activeModels == null ? 0 : this.activeModels.hashCode())) * -2128831035;
		res = (res ^ (this.smallestScreenWidthDp == null ? 0 : this.smallestScreenWidthDp.hashCode())) * -2128831035;
		res = (res ^ (this.accelerometerInfo == null ? 0 : this.accelerometerInfo.hashCode())) * -2128831035;
		res = (res ^ (this.kotlinRuntimeVersion == null ? 0 : this.kotlinRuntimeVersion.hashCode())) * -2128831035;
		res = (res ^ (this.tensorflowliteVersion == null ? 0 : this.tensorflowliteVersion.hashCode())) * -2128831035;
		res = (res ^ (this.reactNativeVersion == null ? 0 : this.reactNativeVersion.hashCode())) * -2128831035;
		return res;
	}

	/**
	 * Builds a single-line debug string of the form DeviceInfo{key=value, ...}, with keys in
	 * snake_case and in declaration order. Null fields print as the text null, and nested structs
	 * print through their own toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DeviceInfo");
		builder.append("{");
		builder.append("device_architecture=");
		builder.append(this.deviceArchitecture);
		builder.append(", ");
		builder.append("device_id=");
		builder.append(this.deviceId);
		builder.append(", ");
		builder.append("device_manufacturer=");
		builder.append(this.deviceManufacturer);
		builder.append(", ");
		builder.append("device_memory=");
		builder.append(this.deviceMemory);
		builder.append(", ");
		builder.append("device_model=");
		builder.append(this.deviceModel);
		builder.append(", ");
		builder.append("os=");
		builder.append(this.os);
		builder.append(", ");
		builder.append("os_version=");
		builder.append(this.osVersion);
		builder.append(", ");
		builder.append("sdk_flavor=");
		builder.append(this.sdkFlavor);
		builder.append(", ");
		builder.append("sdk_version=");
		builder.append(this.sdkVersion);
		builder.append(", ");
		builder.append("app_identifier=");
		builder.append(this.appIdentifier);
		builder.append(", ");
		builder.append("gps_present=");
		builder.append(this.gpsPresent);
		builder.append(", ");
		builder.append("accelerometer_present=");
		builder.append(this.accelerometerPresent);
		builder.append(", ");
		builder.append("gyroscope_present=");
		builder.append(this.gyroscopePresent);
		builder.append(", ");
		builder.append("motion_sensor_present=");
		builder.append(this.motionSensorPresent);
		builder.append(", ");
		builder.append("target_sdk_version=");
		builder.append(this.targetSdkVersion);
		builder.append(", ");
		builder.append("os_version_code=");
		builder.append(this.osVersionCode);
		builder.append(", ");
		builder.append("configuration=");
		builder.append(this.configuration);
		builder.append(", ");
		builder.append("build_name=");
		builder.append(this.buildName);
		builder.append(", ");
		builder.append("screen_size=");
		builder.append(this.screenSize);
		builder.append(", ");
		builder.append("app_version=");
		builder.append(this.appVersion);
		builder.append(", ");
		builder.append("device_config=");
		builder.append(this.deviceConfig);
		builder.append(", ");
		builder.append("app_build_number=");
		builder.append(this.appBuildNumber);
		builder.append(", ");
		builder.append("play_services_version=");
		builder.append(this.playServicesVersion);
		builder.append(", ");
		builder.append("active_models=");
		// Printed through the list's toString, giving for example [a, b], [] for an empty list, or
		// null when unset.
		builder.append(this.activeModels);
		builder.append(", ");
		builder.append("smallest_screen_width_dp=");
		builder.append(this.smallestScreenWidthDp);
		builder.append(", ");
		builder.append("accelerometer_info=");
		builder.append(this.accelerometerInfo);
		builder.append(", ");
		builder.append("kotlin_runtime_version=");
		builder.append(this.kotlinRuntimeVersion);
		builder.append(", ");
		builder.append("tensorflowlite_version=");
		builder.append(this.tensorflowliteVersion);
		builder.append(", ");
		builder.append("react_native_version=");
		builder.append(this.reactNativeVersion);
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Mutable staging object whose fields are public and unsynchronized. Values may be assigned
	 * directly or through the setters, and build() reads whatever is present at that moment.
	 */
	public static final class DeviceInfoBuilder implements StructBuilder<DeviceInfo> {
		public String deviceArchitecture;

		public String deviceId;

		public String deviceManufacturer;

		public String deviceMemory;

		public String deviceModel;

		public OS os;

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

		public SdkConfiguration configuration;

		public String buildName;

		public Short screenSize;

		public String appVersion;

		public DeviceConfig deviceConfig;

		public String appBuildNumber;

		public String playServicesVersion;

		public List<OnDeviceMLModel> activeModels;

		public Short smallestScreenWidthDp;

		public AccelerometerInfo accelerometerInfo;

		public String kotlinRuntimeVersion;

		public String tensorflowliteVersion;

		public String reactNativeVersion;

		/**
		 * Starts with every field null, so calling build() right away yields a DeviceInfo with all
		 * fields absent.
		 */
		public DeviceInfoBuilder() {
		}

		/**
		 * Seeds the builder from an existing instance so a caller can change a few fields and
		 * build a new copy. The source must be non-null, or the first field read throws a
		 * NullPointerException.
		 */
		public DeviceInfoBuilder(@NonNull DeviceInfo source) {
			this.deviceArchitecture = source.deviceArchitecture;

			this.deviceId = source.deviceId;

			this.deviceManufacturer = source.deviceManufacturer;

			this.deviceMemory = source.deviceMemory;

			this.deviceModel = source.deviceModel;

			this.os = source.os;

			this.osVersion = source.osVersion;

			this.sdkFlavor = source.sdkFlavor;

			this.sdkVersion = source.sdkVersion;

			this.appIdentifier = source.appIdentifier;

			this.gpsPresent = source.gpsPresent;

			this.accelerometerPresent = source.accelerometerPresent;

			this.gyroscopePresent = source.gyroscopePresent;

			this.motionSensorPresent = source.motionSensorPresent;

			this.targetSdkVersion = source.targetSdkVersion;

			this.osVersionCode = source.osVersionCode;

			this.configuration = source.configuration;

			this.buildName = source.buildName;

			this.screenSize = source.screenSize;

			this.appVersion = source.appVersion;

			this.deviceConfig = source.deviceConfig;

			this.appBuildNumber = source.appBuildNumber;

			this.playServicesVersion = source.playServicesVersion;

			// Takes over the source's read-only list reference, so calling add on it throws
			// UnsupportedOperationException. To change the models, pass a new list to
			// setActiveModels.
			this.activeModels = source.activeModels;

			this.smallestScreenWidthDp = source.smallestScreenWidthDp;

			this.accelerometerInfo = source.accelerometerInfo;

			this.kotlinRuntimeVersion = source.kotlinRuntimeVersion;

			this.tensorflowliteVersion = source.tensorflowliteVersion;

			this.reactNativeVersion = source.reactNativeVersion;
		}

		
		/**
		 * Each setter stores its argument as given, with null clearing the field, and returns this
		 * so calls can be chained before build().
		 */
		public DeviceInfoBuilder setDeviceArchitecture(@Nullable String deviceArchitecture) {
			this.deviceArchitecture = deviceArchitecture;
			return this;
		}

		
		public DeviceInfoBuilder setDeviceId(@Nullable String deviceId) {
			this.deviceId = deviceId;
			return this;
		}

		
		public DeviceInfoBuilder setDeviceManufacturer(@Nullable String deviceManufacturer) {
			this.deviceManufacturer = deviceManufacturer;
			return this;
		}

		
		public DeviceInfoBuilder setDeviceMemory(@Nullable String deviceMemory) {
			this.deviceMemory = deviceMemory;
			return this;
		}

		
		public DeviceInfoBuilder setDeviceModel(@Nullable String deviceModel) {
			this.deviceModel = deviceModel;
			return this;
		}

		
		public DeviceInfoBuilder setOs(@Nullable OS os) {
			this.os = os;
			return this;
		}

		
		public DeviceInfoBuilder setOsVersion(@Nullable String osVersion) {
			this.osVersion = osVersion;
			return this;
		}

		
		public DeviceInfoBuilder setSdkFlavor(@Nullable String sdkFlavor) {
			this.sdkFlavor = sdkFlavor;
			return this;
		}

		
		public DeviceInfoBuilder setSdkVersion(@Nullable String sdkVersion) {
			this.sdkVersion = sdkVersion;
			return this;
		}

		
		public DeviceInfoBuilder setAppIdentifier(@Nullable String appIdentifier) {
			this.appIdentifier = appIdentifier;
			return this;
		}

		
		/**
		 * Passing null records not reported, which differs from passing Boolean.FALSE in both
		 * equality and hashing.
		 */
		public DeviceInfoBuilder setGpsPresent(@Nullable Boolean gpsPresent) {
			this.gpsPresent = gpsPresent;
			return this;
		}

		
		public DeviceInfoBuilder setAccelerometerPresent(@Nullable Boolean accelerometerPresent) {
			this.accelerometerPresent = accelerometerPresent;
			return this;
		}

		
		public DeviceInfoBuilder setGyroscopePresent(@Nullable Boolean gyroscopePresent) {
			this.gyroscopePresent = gyroscopePresent;
			return this;
		}

		
		public DeviceInfoBuilder setMotionSensorPresent(@Nullable Boolean motionSensorPresent) {
			this.motionSensorPresent = motionSensorPresent;
			return this;
		}

		
		public DeviceInfoBuilder setTargetSdkVersion(@Nullable Short targetSdkVersion) {
			this.targetSdkVersion = targetSdkVersion;
			return this;
		}

		
		public DeviceInfoBuilder setOsVersionCode(@Nullable Short osVersionCode) {
			this.osVersionCode = osVersionCode;
			return this;
		}

		
		public DeviceInfoBuilder setConfiguration(@Nullable SdkConfiguration configuration) {
			this.configuration = configuration;
			return this;
		}

		
		public DeviceInfoBuilder setBuildName(@Nullable String buildName) {
			this.buildName = buildName;
			return this;
		}

		
		public DeviceInfoBuilder setScreenSize(@Nullable Short screenSize) {
			this.screenSize = screenSize;
			return this;
		}

		
		public DeviceInfoBuilder setAppVersion(@Nullable String appVersion) {
			this.appVersion = appVersion;
			return this;
		}

		
		public DeviceInfoBuilder setDeviceConfig(@Nullable DeviceConfig deviceConfig) {
			this.deviceConfig = deviceConfig;
			return this;
		}

		
		public DeviceInfoBuilder setAppBuildNumber(@Nullable String appBuildNumber) {
			this.appBuildNumber = appBuildNumber;
			return this;
		}

		
		public DeviceInfoBuilder setPlayServicesVersion(@Nullable String playServicesVersion) {
			this.playServicesVersion = playServicesVersion;
			return this;
		}

		
		/**
		 * Stores the caller's list reference without copying it. build() wraps that same list, so
		 * changing it afterwards affects both the builder and any DeviceInfo already built from
		 * it.
		 */
		public DeviceInfoBuilder setActiveModels(@Nullable List<OnDeviceMLModel> activeModels) {
			this.activeModels = activeModels;
			return this;
		}

		
		public DeviceInfoBuilder setSmallestScreenWidthDp(@Nullable Short smallestScreenWidthDp) {
			this.smallestScreenWidthDp = smallestScreenWidthDp;
			return this;
		}

		
		public DeviceInfoBuilder setAccelerometerInfo(@Nullable AccelerometerInfo accelerometerInfo) {
			this.accelerometerInfo = accelerometerInfo;
			return this;
		}

		
		public DeviceInfoBuilder setKotlinRuntimeVersion(@Nullable String kotlinRuntimeVersion) {
			this.kotlinRuntimeVersion = kotlinRuntimeVersion;
			return this;
		}

		
		public DeviceInfoBuilder setTensorflowliteVersion(@Nullable String tensorflowliteVersion) {
			this.tensorflowliteVersion = tensorflowliteVersion;
			return this;
		}

		
		public DeviceInfoBuilder setReactNativeVersion(@Nullable String reactNativeVersion) {
			this.reactNativeVersion = reactNativeVersion;
			return this;
		}

		/**
		 * Sets every field back to null, restoring the state of a fresh builder so the same object
		 * can be reused.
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
			this.configuration = null;
			this.buildName = null;
			this.screenSize = null;
			this.appVersion = null;
			this.deviceConfig = null;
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
		 * No field is required, so this never rejects the builder's contents. Each call returns a
		 * new instance, and the builder stays usable afterwards.
		 */
		@Override
		public DeviceInfo build() {
			return new DeviceInfo(this);
		}
	}
}
