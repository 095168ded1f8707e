/*
 * Holds a set of 53 settings in final boxed fields, 11 of them required and 42 optional, together
 * with the builder that assembles them. Values go into SdkConfigurationBuilder through its
 * chaining setters or its public fields; build() checks the required ones and passes the builder
 * to the private constructor, which takes over every reference. write() hands the finished struct
 * to the shared ADAPTER, and equals, hashCode and toString all walk the fields in declaration
 * order. The copy constructor turns a struct back into a builder so it can be changed and rebuilt.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Configuration the backend hands to the SDK.
 */
public final class SdkConfiguration implements Struct {
    /**
     * Static and shared by every instance; write() passes this struct to it, and its second type
     * parameter ties it to SdkConfigurationBuilder.
     */
    public static final Adapter<SdkConfiguration, SdkConfigurationBuilder> ADAPTER = new SdkConfigurationAdapter();

    /**
     * Required: the constructor is private and only build() calls it, and build() rejects a null
     * here, so every instance holds TRUE or FALSE.
     */
    @NonNull
    public final Boolean logging;

    /**
     * Required String; build() only checks for null, so the content of the string is not examined
     * anywhere in this class.
     */
    @NonNull
    public final String killswitch;

    /**
     * Required flag, checked in build() like logging; a built instance holds TRUE or FALSE here.
     */
    @NonNull
    public final Boolean sensorData;

    /**
     * Required flag; FALSE is a real, set value and is distinct from unset, which build() refuses.
     */
    @NonNull
    public final Boolean screenEvents;

    /**
     * Required flag; since a built instance never holds null here, reading code can unbox it
     * without a null check.
     */
    @NonNull
    public final Boolean callEvents;

    /**
     * Last of the required Boolean flags; its setter throws NullPointerException on null before
     * build() is ever reached.
     */
    @NonNull
    public final Boolean bluetoothEvents;

    /**
     * Required list of Byte values; the struct keeps the very List object it was given, so it is
     * only as unchanging as that list.
     */
    @NonNull
    public final List<Byte> wifiEligiblePayloads;

    /**
     * Required; an empty list passes build(), which tests only for null, and List.equals makes
     * element order matter for equality.
     */
    @NonNull
    public final List<Byte> mobileEligiblePayloads;

    /**
     * Required Short, so the value lies between -32768 and 32767; no narrower range is checked
     * here.
     */
    @NonNull
    public final Short wifiQuotaMb;

    /**
     * Required Short with the same range and the same missing-field rule as wifiQuotaMb.
     */
    @NonNull
    public final Short mobileQuotaMb;

    /**
     * Last required field: build() checks the fields from logging down to this one and stops at
     * the first null.
     */
    @NonNull
    public final Short diskQuotaMb;

    /**
     * First optional field: null means unset and build() accepts it. Map.equals treats two maps as
     * equal when they hold the same keys mapped to equal values, whatever the map class.
     */
    @Nullable
    public final Map<Byte, TripConfiguration> tripConfigurations;

    /**
     * Optional Byte, so a set value lies between -128 and 127.
     */
    @Nullable
    public final Byte keepAwakeSleepFrequency;

    /**
     * Optional Byte, range -128 to 127; set to 0 it adds the same step to hashCode as null would,
     * though equals tells the two apart.
     */
    @Nullable
    public final Byte keepAwakeSleepOffsetHour;

    /**
     * Optional list of Short values; order counts in both equals and hashCode, so the same values
     * in another order give a different struct.
     */
    @Nullable
    public final List<Short> eventsToUpload;

    /**
     * Optional Boolean with three states, null for unset, TRUE or FALSE; FALSE is not the same as
     * null for equals.
     */
    @Nullable
    public final Boolean runInForeground;

    /**
     * Optional Boolean; unboxing it while it is null throws NullPointerException, so readers test
     * for null first.
     */
    @Nullable
    public final Boolean metaUserEnabled;

    @Nullable
    public final Boolean allowInaccurateStationaries;

    /**
     * Optional Short, range -32768 to 32767; a value of 0 contributes to hashCode exactly as null
     * does, while equals still tells them apart.
     */
    @Nullable
    public final Short tripTimeout;

    /**
     * Optional Boolean compared by value, so any two boxes holding true match.
     */
    @Nullable
    public final Boolean crashDetectionSpeedCheck;

    /**
     * Optional list of LocationProvider constants, compared in order; enum equality is identity,
     * so two lists match only when they hold the same constants in the same positions.
     */
    @Nullable
    public final List<LocationProvider> requiredLocationProviders;

    /**
     * Optional nested struct; equals and hashCode here defer to that type's own equals and
     * hashCode.
     */
    @Nullable
    public final CrashDetectionConfiguration crashDetectionConfig;

    /**
     * Optional nested struct; toString prints it through its own toString, whatever that type puts
     * in the text.
     */
    @Nullable
    public final AwsCredentials sdkLogsAwsCredentials;

    /**
     * Optional nested struct, null when absent; like the other nested values it is stored by
     * reference.
     */
    @Nullable
    public final GeoLocation fakeLocation;

    /**
     * Optional map from a Byte key to a list of Byte; two maps match only when every key's list
     * has the same bytes in the same order.
     */
    @Nullable
    public final Map<Byte, List<Byte>> payloadSubmissionCategory;

    /**
     * Optional flag; like every optional Boolean here, null and FALSE are different states for
     * equals, hashCode and toString.
     */
    @Nullable
    public final Boolean enableGeofencesDuringTrips;

    @Nullable
    public final Boolean uploadLogsOverMobileData;

    /**
     * Optional list of Short; an empty list and null are different states and compare unequal.
     */
    @Nullable
    public final List<Short> mobileEligibleEvents;

    /**
     * Optional nested struct; the constructor and the copy constructor pass it along as the same
     * object.
     */
    @Nullable
    public final StationaryConfiguration stationaryConfiguration;

    /**
     * Optional Byte; any value from -128 to 127 is kept as given, with no check against a
     * percentage range.
     */
    @Nullable
    public final Byte diskQuotaPercent;

    @Nullable
    public final Boolean isTriggeredTripsOnly;

    /**
     * Optional flag, compared and hashed by value like the other Booleans.
     */
    @Nullable
    public final Boolean tripProfiling;

    /**
     * Optional nested struct held by reference; the builder copy constructor hands the same object
     * to a new builder.
     */
    @Nullable
    public final HardEventDetectionConfiguration hardEventDetectionConfig;

    @Nullable
    public final TripProfilingConfiguration tripProfilingConfiguration;

    @Nullable
    public final Boolean fetchPointsOfInterest;

    /**
     * Optional list of nested structs, compared in order through each element's own equals.
     */
    @Nullable
    public final List<BlockedSdkLogEvent> blockedLogEvents;

    /**
     * Optional Short, range -32768 to 32767, kept without any bound check.
     */
    @Nullable
    public final Short timelineRetentionDays;

    /**
     * Optional set of Byte; under the Set contract each value appears at most once, and equals and
     * hashCode ignore iteration order.
     */
    @Nullable
    public final Set<Byte> tfliteInferenceLoggingEnabled;

    /**
     * Optional nested struct; its own toString supplies the tile_config part of this struct's
     * text.
     */
    @Nullable
    public final TileConfig tileConfig;

    @Nullable
    public final Boolean allowForegroundOnlyDetections;

    /**
     * Optional set of Byte with the same order-free equality as tfliteInferenceLoggingEnabled.
     */
    @Nullable
    public final Set<Byte> allowedOnDeviceFeatures;

    /**
     * Optional map keyed by Byte, so it holds at most one nested configuration per key.
     */
    @Nullable
    public final Map<Byte, AppForegroundSessionConfiguration> appForegroundSessionConfigurations;

    @Nullable
    public final Boolean convertRawLocationsToLocationEvents;

    @Nullable
    public final StepCountTrackingConfiguration stepCountTrackingConfig;

    @Nullable
    public final StatusUpdateConfig statusUpdateConfig;

    @Nullable
    public final OnDeviceFunctionalityToggles onDeviceFunctionalityToggles;

    /**
     * Optional nested struct; when this side is null, equals needs the other side null too, since
     * only == can match two nulls.
     */
    @Nullable
    public final OnDeviceDataSyncConfig onDeviceDataSyncConfig;

    @Nullable
    public final TransportClassificationConfig transportClassificationConfig;

    /**
     * Optional nested struct, null when absent; it enters equals, hashCode and toString through
     * that type's own methods.
     */
    @Nullable
    public final LoggingConfiguration loggingConfig;

    @Nullable
    public final SmartGeofencesConfiguration smartGeofencesConfig;

    @Nullable
    public final DrivingInsightsConfiguration drivingInsightsConfig;

    /**
     * Optional list of Byte; like the required payload lists its order counts for equals, but here
     * null is allowed and build() ignores it.
     */
    @Nullable
    public final List<Byte> tripPayloadUploadPolicy;

    /**
     * Last field in declaration order; equals, hashCode, toString, both constructors and reset()
     * all end with it.
     */
    @Nullable
    public final TripPayloadConfig tripPayloadConfig;

    /**
     * Private, so build() is the only way to make an instance and its eleven null checks hold for
     * every object. Each of the 53 references is taken as is: no list, set or map is duplicated,
     * so later changes to a collection passed to the builder show up in this struct too.
     */
    private SdkConfiguration(SdkConfigurationBuilder builder) {
        this.logging = builder.logging;
        this.killswitch = builder.killswitch;
        this.sensorData = builder.sensorData;
        this.screenEvents = builder.screenEvents;
        this.callEvents = builder.callEvents;
        this.bluetoothEvents = builder.bluetoothEvents;
        this.wifiEligiblePayloads = builder.wifiEligiblePayloads;
        this.mobileEligiblePayloads = builder.mobileEligiblePayloads;
        this.wifiQuotaMb = builder.wifiQuotaMb;
        this.mobileQuotaMb = builder.mobileQuotaMb;
        this.diskQuotaMb = builder.diskQuotaMb;
        // From here down the fields may be null; a null simply passes through.
        this.tripConfigurations = builder.tripConfigurations;
        this.keepAwakeSleepFrequency = builder.keepAwakeSleepFrequency;
        this.keepAwakeSleepOffsetHour = builder.keepAwakeSleepOffsetHour;
        this.eventsToUpload = builder.eventsToUpload;
        this.runInForeground = builder.runInForeground;
        this.metaUserEnabled = builder.metaUserEnabled;
        this.allowInaccurateStationaries = builder.allowInaccurateStationaries;
        this.tripTimeout = builder.tripTimeout;
        this.crashDetectionSpeedCheck = builder.crashDetectionSpeedCheck;
        this.requiredLocationProviders = builder.requiredLocationProviders;
        this.crashDetectionConfig = builder.crashDetectionConfig;
        this.sdkLogsAwsCredentials = builder.sdkLogsAwsCredentials;
        this.fakeLocation = builder.fakeLocation;
        this.payloadSubmissionCategory = builder.payloadSubmissionCategory;
        this.enableGeofencesDuringTrips = builder.enableGeofencesDuringTrips;
        this.uploadLogsOverMobileData = builder.uploadLogsOverMobileData;
        this.mobileEligibleEvents = builder.mobileEligibleEvents;
        this.stationaryConfiguration = builder.stationaryConfiguration;
        this.diskQuotaPercent = builder.diskQuotaPercent;
        this.isTriggeredTripsOnly = builder.isTriggeredTripsOnly;
        this.tripProfiling = builder.tripProfiling;
        this.hardEventDetectionConfig = builder.hardEventDetectionConfig;
        this.tripProfilingConfiguration = builder.tripProfilingConfiguration;
        this.fetchPointsOfInterest = builder.fetchPointsOfInterest;
        this.blockedLogEvents = builder.blockedLogEvents;
        this.timelineRetentionDays = builder.timelineRetentionDays;
        this.tfliteInferenceLoggingEnabled = builder.tfliteInferenceLoggingEnabled;
        this.tileConfig = builder.tileConfig;
        this.allowForegroundOnlyDetections = builder.allowForegroundOnlyDetections;
        this.allowedOnDeviceFeatures = builder.allowedOnDeviceFeatures;
        this.appForegroundSessionConfigurations = builder.appForegroundSessionConfigurations;
        this.convertRawLocationsToLocationEvents = builder.convertRawLocationsToLocationEvents;
        this.stepCountTrackingConfig = builder.stepCountTrackingConfig;
        this.statusUpdateConfig = builder.statusUpdateConfig;
        this.onDeviceFunctionalityToggles = builder.onDeviceFunctionalityToggles;
        this.onDeviceDataSyncConfig = builder.onDeviceDataSyncConfig;
        this.transportClassificationConfig = builder.transportClassificationConfig;
        this.loggingConfig = builder.loggingConfig;
        this.smartGeofencesConfig = builder.smartGeofencesConfig;
        this.drivingInsightsConfig = builder.drivingInsightsConfig;
        this.tripPayloadUploadPolicy = builder.tripPayloadUploadPolicy;
        this.tripPayloadConfig = builder.tripPayloadConfig;
    }

    /**
     * Serialization lives entirely in ADAPTER; this method only forwards to it.
     */
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Compares all 53 fields in declaration order, and && stops at the first field that differs.
     */
    @Override
    public boolean equals(Object other) {
        // The same object is equal to itself without reading any field.
        if (this == other) return true;
        if (other == null) return false;
        // The class is final, so instanceof here admits only SdkConfiguration itself and equality
        // stays symmetric.
        if (!(other instanceof SdkConfiguration)) return false;
        SdkConfiguration that = (SdkConfiguration) other;
        // Each term holds when both fields are the same reference, which covers both null, or when
        // this side is non-null and its equals accepts the other side. So null against a set value
        // gives false either way round. Boxed Byte, Short and Boolean values compare by value
        // through equals even when == sees two different boxes.
        return (this.logging == that.logging || (this.logging != null && this.logging.equals(that.logging)))
            && (this.killswitch == that.killswitch || (this.killswitch != null && this.killswitch.equals(that.killswitch)))
            && (this.sensorData == that.sensorData || (this.sensorData != null && this.sensorData.equals(that.sensorData)))
            && (this.screenEvents == that.screenEvents || (this.screenEvents != null && this.screenEvents.equals(that.screenEvents)))
            && (this.callEvents == that.callEvents || (this.callEvents != null && this.callEvents.equals(that.callEvents)))
            && (this.bluetoothEvents == that.bluetoothEvents || (this.bluetoothEvents != null && this.bluetoothEvents.equals(that.bluetoothEvents)))
            && (this.wifiEligiblePayloads == that.wifiEligiblePayloads || (this.wifiEligiblePayloads != null && this.wifiEligiblePayloads.equals(that.wifiEligiblePayloads)))
            && (this.mobileEligiblePayloads == that.mobileEligiblePayloads || (this.mobileEligiblePayloads != null && this.mobileEligiblePayloads.equals(that.mobileEligiblePayloads)))
            && (this.wifiQuotaMb == that.wifiQuotaMb || (this.wifiQuotaMb != null && this.wifiQuotaMb.equals(that.wifiQuotaMb)))
            && (this.mobileQuotaMb == that.mobileQuotaMb || (this.mobileQuotaMb != null && this.mobileQuotaMb.equals(that.mobileQuotaMb)))
            && (this.diskQuotaMb == that.diskQuotaMb || (this.diskQuotaMb != null && this.diskQuotaMb.equals(that.diskQuotaMb)))
            && (this.tripConfigurations == that.tripConfigurations || (this.tripConfigurations != null && this.tripConfigurations.equals(that.tripConfigurations)))
            && (this.keepAwakeSleepFrequency == that.keepAwakeSleepFrequency || (this.keepAwakeSleepFrequency != null && this.keepAwakeSleepFrequency.equals(that.keepAwakeSleepFrequency)))
            && (this.keepAwakeSleepOffsetHour == that.keepAwakeSleepOffsetHour || (this.keepAwakeSleepOffsetHour != null && this.keepAwakeSleepOffsetHour.equals(that.keepAwakeSleepOffsetHour)))
            && (this.eventsToUpload == that.eventsToUpload || (this.eventsToUpload != null && this.eventsToUpload.equals(that.eventsToUpload)))
            && (this.runInForeground == that.runInForeground || (this.runInForeground != null && this.runInForeground.equals(that.runInForeground)))
            && (this.metaUserEnabled == that.metaUserEnabled || (this.metaUserEnabled != null && this.metaUserEnabled.equals(that.metaUserEnabled)))
            && (this.allowInaccurateStationaries == that.allowInaccurateStationaries || (this.allowInaccurateStationaries != null && this.allowInaccurateStationaries.equals(that.allowInaccurateStationaries)))
            && (this.tripTimeout == that.tripTimeout || (this.tripTimeout != null && this.tripTimeout.equals(that.tripTimeout)))
            && (this.crashDetectionSpeedCheck == that.crashDetectionSpeedCheck || (this.crashDetectionSpeedCheck != null && this.crashDetectionSpeedCheck.equals(that.crashDetectionSpeedCheck)))
            && (this.requiredLocationProviders == that.requiredLocationProviders || (this.requiredLocationProviders != null && this.requiredLocationProviders.equals(that.requiredLocationProviders)))
            && (this.crashDetectionConfig == that.crashDetectionConfig || (this.crashDetectionConfig != null && this.crashDetectionConfig.equals(that.crashDetectionConfig)))
            && (this.sdkLogsAwsCredentials == that.sdkLogsAwsCredentials || (this.sdkLogsAwsCredentials != null && this.sdkLogsAwsCredentials.equals(that.sdkLogsAwsCredentials)))
            && (this.fakeLocation == that.fakeLocation || (this.fakeLocation != null && this.fakeLocation.equals(that.fakeLocation)))
            && (this.payloadSubmissionCategory == that.payloadSubmissionCategory || (this.payloadSubmissionCategory != null && this.payloadSubmissionCategory.equals(that.payloadSubmissionCategory)))
            && (this.enableGeofencesDuringTrips == that.enableGeofencesDuringTrips || (this.enableGeofencesDuringTrips != null && this.enableGeofencesDuringTrips.equals(that.enableGeofencesDuringTrips)))
            && (this.uploadLogsOverMobileData == that.uploadLogsOverMobileData || (this.uploadLogsOverMobileData != null && this.uploadLogsOverMobileData.equals(that.uploadLogsOverMobileData)))
            && (this.mobileEligibleEvents == that.mobileEligibleEvents || (this.mobileEligibleEvents != null && this.mobileEligibleEvents.equals(that.mobileEligibleEvents)))
            && (this.stationaryConfiguration == that.stationaryConfiguration || (this.stationaryConfiguration != null && this.stationaryConfiguration.equals(that.stationaryConfiguration)))
            && (this.diskQuotaPercent == that.diskQuotaPercent || (this.diskQuotaPercent != null && this.diskQuotaPercent.equals(that.diskQuotaPercent)))
            && (this.isTriggeredTripsOnly == that.isTriggeredTripsOnly || (this.isTriggeredTripsOnly != null && this.isTriggeredTripsOnly.equals(that.isTriggeredTripsOnly)))
            && (this.tripProfiling == that.tripProfiling || (this.tripProfiling != null && this.tripProfiling.equals(that.tripProfiling)))
            && (this.hardEventDetectionConfig == that.hardEventDetectionConfig || (this.hardEventDetectionConfig != null && this.hardEventDetectionConfig.equals(that.hardEventDetectionConfig)))
            && (this.tripProfilingConfiguration == that.tripProfilingConfiguration || (this.tripProfilingConfiguration != null && this.tripProfilingConfiguration.equals(that.tripProfilingConfiguration)))
            && (this.fetchPointsOfInterest == that.fetchPointsOfInterest || (this.fetchPointsOfInterest != null && this.fetchPointsOfInterest.equals(that.fetchPointsOfInterest)))
            && (this.blockedLogEvents == that.blockedLogEvents || (this.blockedLogEvents != null && this.blockedLogEvents.equals(that.blockedLogEvents)))
            && (this.timelineRetentionDays == that.timelineRetentionDays || (this.timelineRetentionDays != null && this.timelineRetentionDays.equals(that.timelineRetentionDays)))
            && (this.tfliteInferenceLoggingEnabled == that.tfliteInferenceLoggingEnabled || (this.tfliteInferenceLoggingEnabled != null && this.tfliteInferenceLoggingEnabled.equals(that.tfliteInferenceLoggingEnabled)))
            && (this.tileConfig == that.tileConfig || (this.tileConfig != null && this.tileConfig.equals(that.tileConfig)))
            && (this.allowForegroundOnlyDetections == that.allowForegroundOnlyDetections || (this.allowForegroundOnlyDetections != null && this.allowForegroundOnlyDetections.equals(that.allowForegroundOnlyDetections)))
            && (this.allowedOnDeviceFeatures == that.allowedOnDeviceFeatures || (this.allowedOnDeviceFeatures != null && this.allowedOnDeviceFeatures.equals(that.allowedOnDeviceFeatures)))
            && (this.appForegroundSessionConfigurations == that.appForegroundSessionConfigurations || (this.appForegroundSessionConfigurations != null && this.appForegroundSessionConfigurations.equals(that.appForegroundSessionConfigurations)))
            && (this.convertRawLocationsToLocationEvents == that.convertRawLocationsToLocationEvents || (this.convertRawLocationsToLocationEvents != null && this.convertRawLocationsToLocationEvents.equals(that.convertRawLocationsToLocationEvents)))
            && (this.stepCountTrackingConfig == that.stepCountTrackingConfig || (this.stepCountTrackingConfig != null && this.stepCountTrackingConfig.equals(that.stepCountTrackingConfig)))
            && (this.statusUpdateConfig == that.statusUpdateConfig || (this.statusUpdateConfig != null && this.statusUpdateConfig.equals(that.statusUpdateConfig)))
            && (this.onDeviceFunctionalityToggles == that.onDeviceFunctionalityToggles || (this.onDeviceFunctionalityToggles != null && this.onDeviceFunctionalityToggles.equals(that.onDeviceFunctionalityToggles)))
            && (this.onDeviceDataSyncConfig == that.onDeviceDataSyncConfig || (this.onDeviceDataSyncConfig != null && this.onDeviceDataSyncConfig.equals(that.onDeviceDataSyncConfig)))
            && (this.transportClassificationConfig == that.transportClassificationConfig || (this.transportClassificationConfig != null && this.transportClassificationConfig.equals(that.transportClassificationConfig)))
            && (this.loggingConfig == that.loggingConfig || (this.loggingConfig != null && this.loggingConfig.equals(that.loggingConfig)))
            && (this.smartGeofencesConfig == that.smartGeofencesConfig || (this.smartGeofencesConfig != null && this.smartGeofencesConfig.equals(that.smartGeofencesConfig)))
            && (this.drivingInsightsConfig == that.drivingInsightsConfig || (this.drivingInsightsConfig != null && this.drivingInsightsConfig.equals(that.drivingInsightsConfig)))
            && (this.tripPayloadUploadPolicy == that.tripPayloadUploadPolicy || (this.tripPayloadUploadPolicy != null && this.tripPayloadUploadPolicy.equals(that.tripPayloadUploadPolicy)))
            && (this.tripPayloadConfig == that.tripPayloadConfig || (this.tripPayloadConfig != null && this.tripPayloadConfig.equals(that.tripPayloadConfig)));
    }

    /**
     * Mixes the 53 fields in the same order equals compares them: start at 16777619, then for each
     * field XOR in its hash, 0 for null, and multiply by 0x811c9dc5, which as an int is
     * -2128831035. Overflow wraps silently, so negative results are normal.
     */
    @Override
    public int hashCode() {
        // Example: with logging TRUE, whose Boolean hash is 1231, the first XOR gives 16777619 ^
        // 1231 = 16778588 before the first multiply; with FALSE the hash 1237 is used instead.
        int code = 16777619;
        code ^= (this.logging == null) ? 0 : this.logging.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.killswitch == null) ? 0 : this.killswitch.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.sensorData == null) ? 0 : this.sensorData.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.screenEvents == null) ? 0 : this.screenEvents.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.callEvents == null) ? 0 : this.callEvents.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.bluetoothEvents == null) ? 0 : this.bluetoothEvents.hashCode();
        code *= 0x811c9dc5;
        // List.hashCode depends on element order, matching List.equals, so reordering the payload
        // list changes the hash.
        code ^= (this.wifiEligiblePayloads == null) ? 0 : this.wifiEligiblePayloads.hashCode();
        code *= 0x811c9dc5;
        // Same order-dependent list hash as the step above, for the second required list.
        code ^= (this.mobileEligiblePayloads == null) ? 0 : this.mobileEligiblePayloads.hashCode();
        code *= 0x811c9dc5;
        // Short.hashCode is the value itself widened to int, so a wifiQuotaMb of 100 XORs in 100,
        // and -1 XORs in -1, flipping every bit.
        code ^= (this.wifiQuotaMb == null) ? 0 : this.wifiQuotaMb.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.mobileQuotaMb == null) ? 0 : this.mobileQuotaMb.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.diskQuotaMb == null) ? 0 : this.diskQuotaMb.hashCode();
        code *= 0x811c9dc5;
        // Map.hashCode is the sum of its entry hashes, each the key hash XOR the value hash, so it
        // does not depend on iteration order.
        code ^= (this.tripConfigurations == null) ? 0 : this.tripConfigurations.hashCode();
        code *= 0x811c9dc5;
        // A Byte holding 0 hashes to 0, the same as null, so this step is identical for both;
        // equals still separates them.
        code ^= (this.keepAwakeSleepFrequency == null) ? 0 : this.keepAwakeSleepFrequency.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.keepAwakeSleepOffsetHour == null) ? 0 : this.keepAwakeSleepOffsetHour.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.eventsToUpload == null) ? 0 : this.eventsToUpload.hashCode();
        code *= 0x811c9dc5;
        // Each optional Boolean adds 1231 for TRUE, 1237 for FALSE and 0 for null, so all three
        // states hash differently.
        code ^= (this.runInForeground == null) ? 0 : this.runInForeground.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.metaUserEnabled == null) ? 0 : this.metaUserEnabled.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.allowInaccurateStationaries == null) ? 0 : this.allowInaccurateStationaries.hashCode();
        code *= 0x811c9dc5;
        // A tripTimeout of 0 and a null one add the same step, since a Short 0 hashes to 0.
        code ^= (this.tripTimeout == null) ? 0 : this.tripTimeout.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.crashDetectionSpeedCheck == null) ? 0 : this.crashDetectionSpeedCheck.hashCode();
        code *= 0x811c9dc5;
        // Enum constants use identity hashCode, so this value may differ between runs even for
        // equal lists; it stays consistent within one process.
        code ^= (this.requiredLocationProviders == null) ? 0 : this.requiredLocationProviders.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.crashDetectionConfig == null) ? 0 : this.crashDetectionConfig.hashCode();
        code *= 0x811c9dc5;
        // Nested structs contribute whatever their own hashCode returns.
        code ^= (this.sdkLogsAwsCredentials == null) ? 0 : this.sdkLogsAwsCredentials.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.fakeLocation == null) ? 0 : this.fakeLocation.hashCode();
        code *= 0x811c9dc5;
        // The inner lists enter the map's hash through their own order-dependent hashCode.
        code ^= (this.payloadSubmissionCategory == null) ? 0 : this.payloadSubmissionCategory.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.enableGeofencesDuringTrips == null) ? 0 : this.enableGeofencesDuringTrips.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.uploadLogsOverMobileData == null) ? 0 : this.uploadLogsOverMobileData.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.mobileEligibleEvents == null) ? 0 : this.mobileEligibleEvents.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stationaryConfiguration == null) ? 0 : this.stationaryConfiguration.hashCode();
        code *= 0x811c9dc5;
        // Byte.hashCode is the value itself, so a diskQuotaPercent of 50 XORs in 50.
        code ^= (this.diskQuotaPercent == null) ? 0 : this.diskQuotaPercent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.isTriggeredTripsOnly == null) ? 0 : this.isTriggeredTripsOnly.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tripProfiling == null) ? 0 : this.tripProfiling.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.hardEventDetectionConfig == null) ? 0 : this.hardEventDetectionConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tripProfilingConfiguration == null) ? 0 : this.tripProfilingConfiguration.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.fetchPointsOfInterest == null) ? 0 : this.fetchPointsOfInterest.hashCode();
        code *= 0x811c9dc5;
        // Element structs enter through their own hashCode, in list order.
        code ^= (this.blockedLogEvents == null) ? 0 : this.blockedLogEvents.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.timelineRetentionDays == null) ? 0 : this.timelineRetentionDays.hashCode();
        code *= 0x811c9dc5;
        // Set.hashCode is the sum of element hashes, so iteration order has no effect.
        code ^= (this.tfliteInferenceLoggingEnabled == null) ? 0 : this.tfliteInferenceLoggingEnabled.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tileConfig == null) ? 0 : this.tileConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.allowForegroundOnlyDetections == null) ? 0 : this.allowForegroundOnlyDetections.hashCode();
        code *= 0x811c9dc5;
        // Byte elements hash to their own values and Set.hashCode sums them, so the set {1, 2}
        // XORs in 3.
        code ^= (this.allowedOnDeviceFeatures == null) ? 0 : this.allowedOnDeviceFeatures.hashCode();
        code *= 0x811c9dc5;
        // Entry hashes are summed, so the map class and its iteration order do not matter.
        code ^= (this.appForegroundSessionConfigurations == null) ? 0 : this.appForegroundSessionConfigurations.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.convertRawLocationsToLocationEvents == null) ? 0 : this.convertRawLocationsToLocationEvents.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stepCountTrackingConfig == null) ? 0 : this.stepCountTrackingConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.statusUpdateConfig == null) ? 0 : this.statusUpdateConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.onDeviceFunctionalityToggles == null) ? 0 : this.onDeviceFunctionalityToggles.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.onDeviceDataSyncConfig == null) ? 0 : this.onDeviceDataSyncConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.transportClassificationConfig == null) ? 0 : this.transportClassificationConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.loggingConfig == null) ? 0 : this.loggingConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.smartGeofencesConfig == null) ? 0 : this.smartGeofencesConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.drivingInsightsConfig == null) ? 0 : this.drivingInsightsConfig.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tripPayloadUploadPolicy == null) ? 0 : this.tripPayloadUploadPolicy.hashCode();
        code *= 0x811c9dc5;
        // The last field is mixed and multiplied like all the others; a field added to the struct
        // needs its own XOR and multiply here, in the same position it takes in equals.
        code ^= (this.tripPayloadConfig == null) ? 0 : this.tripPayloadConfig.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    /**
     * Lists every field as snake_case_name=value in declaration order inside braces; null
     * optionals print as null, and collections and nested structs use their own toString.
     */
    @Override
    public String toString() {
        // Plain string concatenation; nothing is left out or masked, so the text carries every
        // value the struct holds.
        return "SdkConfiguration{"
            + "logging=" + this.logging
            + ", killswitch=" + this.killswitch
            + ", sensor_data=" + this.sensorData
            + ", screen_events=" + this.screenEvents
            + ", call_events=" + this.callEvents
            + ", bluetooth_events=" + this.bluetoothEvents
            + ", wifi_eligible_payloads=" + this.wifiEligiblePayloads
            + ", mobile_eligible_payloads=" + this.mobileEligiblePayloads
            + ", wifi_quota_mb=" + this.wifiQuotaMb
            + ", mobile_quota_mb=" + this.mobileQuotaMb
            + ", disk_quota_mb=" + this.diskQuotaMb
            + ", trip_configurations=" + this.tripConfigurations
            + ", keep_awake_sleep_frequency=" + this.keepAwakeSleepFrequency
            + ", keep_awake_sleep_offset_hour=" + this.keepAwakeSleepOffsetHour
            + ", events_to_upload=" + this.eventsToUpload
            + ", run_in_foreground=" + this.runInForeground
            + ", meta_user_enabled=" + this.metaUserEnabled
            + ", allow_inaccurate_stationaries=" + this.allowInaccurateStationaries
            + ", trip_timeout=" + this.tripTimeout
            + ", crash_detection_speed_check=" + this.crashDetectionSpeedCheck
            + ", required_location_providers=" + this.requiredLocationProviders
            + ", crash_detection_config=" + this.crashDetectionConfig
            + ", sdk_logs_aws_credentials=" + this.sdkLogsAwsCredentials
            + ", fake_location=" + this.fakeLocation
            + ", payload_submission_category=" + this.payloadSubmissionCategory
            + ", enable_geofences_during_trips=" + this.enableGeofencesDuringTrips
            + ", upload_logs_over_mobile_data=" + this.uploadLogsOverMobileData
            + ", mobile_eligible_events=" + this.mobileEligibleEvents
            + ", stationary_configuration=" + this.stationaryConfiguration
            + ", disk_quota_percent=" + this.diskQuotaPercent
            + ", is_triggered_trips_only=" + this.isTriggeredTripsOnly
            + ", trip_profiling=" + this.tripProfiling
            + ", hard_event_detection_config=" + this.hardEventDetectionConfig
            + ", trip_profiling_configuration=" + this.tripProfilingConfiguration
            + ", fetch_points_of_interest=" + this.fetchPointsOfInterest
            + ", blocked_log_events=" + this.blockedLogEvents
            + ", timeline_retention_days=" + this.timelineRetentionDays
            + ", tflite_inference_logging_enabled=" + this.tfliteInferenceLoggingEnabled
            + ", tile_config=" + this.tileConfig
            + ", allow_foreground_only_detections=" + this.allowForegroundOnlyDetections
            + ", allowed_on_device_features=" + this.allowedOnDeviceFeatures
            + ", app_foreground_session_configurations=" + this.appForegroundSessionConfigurations
            + ", convert_raw_locations_to_location_events=" + this.convertRawLocationsToLocationEvents
            + ", step_count_tracking_config=" + this.stepCountTrackingConfig
            + ", status_update_config=" + this.statusUpdateConfig
            + ", on_device_functionality_toggles=" + this.onDeviceFunctionalityToggles
            + ", on_device_data_sync_config=" + this.onDeviceDataSyncConfig
            + ", transport_classification_config=" + this.transportClassificationConfig
            + ", logging_config=" + this.loggingConfig
            + ", smart_geofences_config=" + this.smartGeofencesConfig
            + ", driving_insights_config=" + this.drivingInsightsConfig
            + ", trip_payload_upload_policy=" + this.tripPayloadUploadPolicy
            + ", trip_payload_config=" + this.tripPayloadConfig
            + "}";
    }

    /**
     * Collects values before build(). Its fields are public, so they can be assigned directly,
     * which bypasses the setters' null checks; build() still rejects a missing required field.
     */
    public static final class SdkConfigurationBuilder implements StructBuilder<SdkConfiguration> {
        /**
         * The eleven required fields come first, in the same order as in the struct and in
         * build().
         */
        public Boolean logging;
        public String killswitch;
        public Boolean sensorData;
        public Boolean screenEvents;
        public Boolean callEvents;
        public Boolean bluetoothEvents;
        public List<Byte> wifiEligiblePayloads;
        public List<Byte> mobileEligiblePayloads;
        public Short wifiQuotaMb;
        public Short mobileQuotaMb;
        public Short diskQuotaMb;
        /**
         * Optional from here on: build() ignores these, so null simply carries into the struct.
         */
        public Map<Byte, TripConfiguration> tripConfigurations;
        public Byte keepAwakeSleepFrequency;
        public Byte keepAwakeSleepOffsetHour;
        public List<Short> eventsToUpload;
        public Boolean runInForeground;
        public Boolean metaUserEnabled;
        public Boolean allowInaccurateStationaries;
        public Short tripTimeout;
        public Boolean crashDetectionSpeedCheck;
        public List<LocationProvider> requiredLocationProviders;
        public CrashDetectionConfiguration crashDetectionConfig;
        public AwsCredentials sdkLogsAwsCredentials;
        public GeoLocation fakeLocation;
        public Map<Byte, List<Byte>> payloadSubmissionCategory;
        public Boolean enableGeofencesDuringTrips;
        public Boolean uploadLogsOverMobileData;
        public List<Short> mobileEligibleEvents;
        public StationaryConfiguration stationaryConfiguration;
        public Byte diskQuotaPercent;
        public Boolean isTriggeredTripsOnly;
        public Boolean tripProfiling;
        public HardEventDetectionConfiguration hardEventDetectionConfig;
        public TripProfilingConfiguration tripProfilingConfiguration;
        public Boolean fetchPointsOfInterest;
        public List<BlockedSdkLogEvent> blockedLogEvents;
        public Short timelineRetentionDays;
        public Set<Byte> tfliteInferenceLoggingEnabled;
        public TileConfig tileConfig;
        public Boolean allowForegroundOnlyDetections;
        public Set<Byte> allowedOnDeviceFeatures;
        public Map<Byte, AppForegroundSessionConfiguration> appForegroundSessionConfigurations;
        public Boolean convertRawLocationsToLocationEvents;
        public StepCountTrackingConfiguration stepCountTrackingConfig;
        public StatusUpdateConfig statusUpdateConfig;
        public OnDeviceFunctionalityToggles onDeviceFunctionalityToggles;
        public OnDeviceDataSyncConfig onDeviceDataSyncConfig;
        public TransportClassificationConfig transportClassificationConfig;
        public LoggingConfiguration loggingConfig;
        public SmartGeofencesConfiguration smartGeofencesConfig;
        public DrivingInsightsConfiguration drivingInsightsConfig;
        public List<Byte> tripPayloadUploadPolicy;
        public TripPayloadConfig tripPayloadConfig;

        /**
         * Every field starts null, so build() fails on 'logging' until the required fields are
         * filled in.
         */
        public SdkConfigurationBuilder() {
        }

        /**
         * Copies each reference from an existing struct, so an immediate build() yields an equal
         * struct; collections are shared with the source, not copied.
         */
        public SdkConfigurationBuilder(@NonNull SdkConfiguration source) {
            this.logging = source.logging;
            this.killswitch = source.killswitch;
            this.sensorData = source.sensorData;
            this.screenEvents = source.screenEvents;
            this.callEvents = source.callEvents;
            this.bluetoothEvents = source.bluetoothEvents;
            this.wifiEligiblePayloads = source.wifiEligiblePayloads;
            this.mobileEligiblePayloads = source.mobileEligiblePayloads;
            this.wifiQuotaMb = source.wifiQuotaMb;
            this.mobileQuotaMb = source.mobileQuotaMb;
            this.diskQuotaMb = source.diskQuotaMb;
            this.tripConfigurations = source.tripConfigurations;
            this.keepAwakeSleepFrequency = source.keepAwakeSleepFrequency;
            this.keepAwakeSleepOffsetHour = source.keepAwakeSleepOffsetHour;
            this.eventsToUpload = source.eventsToUpload;
            this.runInForeground = source.runInForeground;
            this.metaUserEnabled = source.metaUserEnabled;
            this.allowInaccurateStationaries = source.allowInaccurateStationaries;
            this.tripTimeout = source.tripTimeout;
            this.crashDetectionSpeedCheck = source.crashDetectionSpeedCheck;
            this.requiredLocationProviders = source.requiredLocationProviders;
            this.crashDetectionConfig = source.crashDetectionConfig;
            this.sdkLogsAwsCredentials = source.sdkLogsAwsCredentials;
            this.fakeLocation = source.fakeLocation;
            this.payloadSubmissionCategory = source.payloadSubmissionCategory;
            this.enableGeofencesDuringTrips = source.enableGeofencesDuringTrips;
            this.uploadLogsOverMobileData = source.uploadLogsOverMobileData;
            this.mobileEligibleEvents = source.mobileEligibleEvents;
            // Nested structs are shared, not duplicated, between the source struct and the new
            // builder.
            this.stationaryConfiguration = source.stationaryConfiguration;
            this.diskQuotaPercent = source.diskQuotaPercent;
            this.isTriggeredTripsOnly = source.isTriggeredTripsOnly;
            this.tripProfiling = source.tripProfiling;
            this.hardEventDetectionConfig = source.hardEventDetectionConfig;
            this.tripProfilingConfiguration = source.tripProfilingConfiguration;
            this.fetchPointsOfInterest = source.fetchPointsOfInterest;
            this.blockedLogEvents = source.blockedLogEvents;
            this.timelineRetentionDays = source.timelineRetentionDays;
            this.tfliteInferenceLoggingEnabled = source.tfliteInferenceLoggingEnabled;
            this.tileConfig = source.tileConfig;
            this.allowForegroundOnlyDetections = source.allowForegroundOnlyDetections;
            this.allowedOnDeviceFeatures = source.allowedOnDeviceFeatures;
            this.appForegroundSessionConfigurations = source.appForegroundSessionConfigurations;
            this.convertRawLocationsToLocationEvents = source.convertRawLocationsToLocationEvents;
            this.stepCountTrackingConfig = source.stepCountTrackingConfig;
            this.statusUpdateConfig = source.statusUpdateConfig;
            this.onDeviceFunctionalityToggles = source.onDeviceFunctionalityToggles;
            this.onDeviceDataSyncConfig = source.onDeviceDataSyncConfig;
            this.transportClassificationConfig = source.transportClassificationConfig;
            this.loggingConfig = source.loggingConfig;
            this.smartGeofencesConfig = source.smartGeofencesConfig;
            this.drivingInsightsConfig = source.drivingInsightsConfig;
            this.tripPayloadUploadPolicy = source.tripPayloadUploadPolicy;
            // After the last copy the builder matches the source field for field, and build()
            // succeeds because the source already passed the required checks.
            this.tripPayloadConfig = source.tripPayloadConfig;
        }

        /**
         * Setters for required fields throw NullPointerException at once on null; a field that is
         * never set fails only later, in build(), with IllegalStateException. Every setter returns
         * this for chaining.
         */
        public SdkConfigurationBuilder setLogging(@NonNull Boolean logging) {
            if (logging == null) {
                throw new NullPointerException("Required field 'logging' cannot be null");
            }
            this.logging = logging;
            return this;
        }

        /**
         * Any non-null String is accepted; its content is not examined.
         */
        public SdkConfigurationBuilder setKillswitch(@NonNull String killswitch) {
            if (killswitch == null) {
                throw new NullPointerException("Required field 'killswitch' cannot be null");
            }
            this.killswitch = killswitch;
            return this;
        }

        public SdkConfigurationBuilder setSensorData(@NonNull Boolean sensorData) {
            if (sensorData == null) {
                throw new NullPointerException("Required field 'sensor_data' cannot be null");
            }
            this.sensorData = sensorData;
            return this;
        }

        /**
         * Same null rule as setLogging; FALSE is accepted as a set value.
         */
        public SdkConfigurationBuilder setScreenEvents(@NonNull Boolean screenEvents) {
            if (screenEvents == null) {
                throw new NullPointerException("Required field 'screen_events' cannot be null");
            }
            this.screenEvents = screenEvents;
            return this;
        }

        public SdkConfigurationBuilder setCallEvents(@NonNull Boolean callEvents) {
            if (callEvents == null) {
                throw new NullPointerException("Required field 'call_events' cannot be null");
            }
            this.callEvents = callEvents;
            return this;
        }

        public SdkConfigurationBuilder setBluetoothEvents(@NonNull Boolean bluetoothEvents) {
            if (bluetoothEvents == null) {
                throw new NullPointerException("Required field 'bluetooth_events' cannot be null");
            }
            this.bluetoothEvents = bluetoothEvents;
            return this;
        }

        /**
         * Stores the caller's list itself; changing that list after this call changes what the
         * built struct holds.
         */
        public SdkConfigurationBuilder setWifiEligiblePayloads(@NonNull List<Byte> wifiEligiblePayloads) {
            if (wifiEligiblePayloads == null) {
                throw new NullPointerException("Required field 'wifi_eligible_payloads' cannot be null");
            }
            this.wifiEligiblePayloads = wifiEligiblePayloads;
            return this;
        }

        /**
         * Same as setWifiEligiblePayloads: the list object is kept, so it stays shared with the
         * caller.
         */
        public SdkConfigurationBuilder setMobileEligiblePayloads(@NonNull List<Byte> mobileEligiblePayloads) {
            if (mobileEligiblePayloads == null) {
                throw new NullPointerException("Required field 'mobile_eligible_payloads' cannot be null");
            }
            this.mobileEligiblePayloads = mobileEligiblePayloads;
            return this;
        }

        /**
         * Any Short is accepted, zero and negative values included; only null is refused.
         */
        public SdkConfigurationBuilder setWifiQuotaMb(@NonNull Short wifiQuotaMb) {
            if (wifiQuotaMb == null) {
                throw new NullPointerException("Required field 'wifi_quota_mb' cannot be null");
            }
            this.wifiQuotaMb = wifiQuotaMb;
            return this;
        }

        /**
         * Like setWifiQuotaMb, the value is kept as boxed; a Short of 0 is a set value, unlike
         * null.
         */
        public SdkConfigurationBuilder setMobileQuotaMb(@NonNull Short mobileQuotaMb) {
            if (mobileQuotaMb == null) {
                throw new NullPointerException("Required field 'mobile_quota_mb' cannot be null");
            }
            this.mobileQuotaMb = mobileQuotaMb;
            return this;
        }

        public SdkConfigurationBuilder setDiskQuotaMb(@NonNull Short diskQuotaMb) {
            if (diskQuotaMb == null) {
                throw new NullPointerException("Required field 'disk_quota_mb' cannot be null");
            }
            this.diskQuotaMb = diskQuotaMb;
            return this;
        }

        /**
         * Optional setters accept null, which clears a value, for example one copied in by the
         * copy constructor.
         */
        public SdkConfigurationBuilder setTripConfigurations(@Nullable Map<Byte, TripConfiguration> tripConfigurations) {
            this.tripConfigurations = tripConfigurations;
            return this;
        }

        /**
         * Any Byte from -128 to 127, or null, is accepted.
         */
        public SdkConfigurationBuilder setKeepAwakeSleepFrequency(@Nullable Byte keepAwakeSleepFrequency) {
            this.keepAwakeSleepFrequency = keepAwakeSleepFrequency;
            return this;
        }

        public SdkConfigurationBuilder setKeepAwakeSleepOffsetHour(@Nullable Byte keepAwakeSleepOffsetHour) {
            this.keepAwakeSleepOffsetHour = keepAwakeSleepOffsetHour;
            return this;
        }

        /**
         * The list of Short is kept as given; null clears it.
         */
        public SdkConfigurationBuilder setEventsToUpload(@Nullable List<Short> eventsToUpload) {
            this.eventsToUpload = eventsToUpload;
            return this;
        }

        /**
         * Null, TRUE and FALSE are all accepted and stay distinct.
         */
        public SdkConfigurationBuilder setRunInForeground(@Nullable Boolean runInForeground) {
            this.runInForeground = runInForeground;
            return this;
        }

        public SdkConfigurationBuilder setMetaUserEnabled(@Nullable Boolean metaUserEnabled) {
            this.metaUserEnabled = metaUserEnabled;
            return this;
        }

        public SdkConfigurationBuilder setAllowInaccurateStationaries(@Nullable Boolean allowInaccurateStationaries) {
            this.allowInaccurateStationaries = allowInaccurateStationaries;
            return this;
        }

        /**
         * Any Short or null is accepted; no range is enforced here.
         */
        public SdkConfigurationBuilder setTripTimeout(@Nullable Short tripTimeout) {
            this.tripTimeout = tripTimeout;
            return this;
        }

        public SdkConfigurationBuilder setCrashDetectionSpeedCheck(@Nullable Boolean crashDetectionSpeedCheck) {
            this.crashDetectionSpeedCheck = crashDetectionSpeedCheck;
            return this;
        }

        /**
         * The list is stored as given; its elements are enum constants, not their int values.
         */
        public SdkConfigurationBuilder setRequiredLocationProviders(@Nullable List<LocationProvider> requiredLocationProviders) {
            this.requiredLocationProviders = requiredLocationProviders;
            return this;
        }

        /**
         * The nested struct is stored by reference; it is not rebuilt or checked here.
         */
        public SdkConfigurationBuilder setCrashDetectionConfig(@Nullable CrashDetectionConfiguration crashDetectionConfig) {
            this.crashDetectionConfig = crashDetectionConfig;
            return this;
        }

        /**
         * Stored by reference like the other nested structs; null removes it.
         */
        public SdkConfigurationBuilder setSdkLogsAwsCredentials(@Nullable AwsCredentials sdkLogsAwsCredentials) {
            this.sdkLogsAwsCredentials = sdkLogsAwsCredentials;
            return this;
        }

        public SdkConfigurationBuilder setFakeLocation(@Nullable GeoLocation fakeLocation) {
            this.fakeLocation = fakeLocation;
            return this;
        }

        /**
         * Stores the outer map as given; the inner lists stay the caller's objects too.
         */
        public SdkConfigurationBuilder setPayloadSubmissionCategory(@Nullable Map<Byte, List<Byte>> payloadSubmissionCategory) {
            this.payloadSubmissionCategory = payloadSubmissionCategory;
            return this;
        }

        public SdkConfigurationBuilder setEnableGeofencesDuringTrips(@Nullable Boolean enableGeofencesDuringTrips) {
            this.enableGeofencesDuringTrips = enableGeofencesDuringTrips;
            return this;
        }

        public SdkConfigurationBuilder setUploadLogsOverMobileData(@Nullable Boolean uploadLogsOverMobileData) {
            this.uploadLogsOverMobileData = uploadLogsOverMobileData;
            return this;
        }

        public SdkConfigurationBuilder setMobileEligibleEvents(@Nullable List<Short> mobileEligibleEvents) {
            this.mobileEligibleEvents = mobileEligibleEvents;
            return this;
        }

        public SdkConfigurationBuilder setStationaryConfiguration(@Nullable StationaryConfiguration stationaryConfiguration) {
            this.stationaryConfiguration = stationaryConfiguration;
            return this;
        }

        /**
         * No range check: a value such as 120 or -5 is kept unchanged.
         */
        public SdkConfigurationBuilder setDiskQuotaPercent(@Nullable Byte diskQuotaPercent) {
            this.diskQuotaPercent = diskQuotaPercent;
            return this;
        }

        public SdkConfigurationBuilder setIsTriggeredTripsOnly(@Nullable Boolean isTriggeredTripsOnly) {
            this.isTriggeredTripsOnly = isTriggeredTripsOnly;
            return this;
        }

        public SdkConfigurationBuilder setTripProfiling(@Nullable Boolean tripProfiling) {
            this.tripProfiling = tripProfiling;
            return this;
        }

        public SdkConfigurationBuilder setHardEventDetectionConfig(@Nullable HardEventDetectionConfiguration hardEventDetectionConfig) {
            this.hardEventDetectionConfig = hardEventDetectionConfig;
            return this;
        }

        /**
         * Stored as given; null removes the nested configuration.
         */
        public SdkConfigurationBuilder setTripProfilingConfiguration(@Nullable TripProfilingConfiguration tripProfilingConfiguration) {
            this.tripProfilingConfiguration = tripProfilingConfiguration;
            return this;
        }

        public SdkConfigurationBuilder setFetchPointsOfInterest(@Nullable Boolean fetchPointsOfInterest) {
            this.fetchPointsOfInterest = fetchPointsOfInterest;
            return this;
        }

        /**
         * Stores the list object as given, keeping its order.
         */
        public SdkConfigurationBuilder setBlockedLogEvents(@Nullable List<BlockedSdkLogEvent> blockedLogEvents) {
            this.blockedLogEvents = blockedLogEvents;
            return this;
        }

        /**
         * Any Short or null is accepted, negative values included.
         */
        public SdkConfigurationBuilder setTimelineRetentionDays(@Nullable Short timelineRetentionDays) {
            this.timelineRetentionDays = timelineRetentionDays;
            return this;
        }

        /**
         * The set is kept as given, so it follows its own class's rules on order and duplicates.
         */
        public SdkConfigurationBuilder setTfliteInferenceLoggingEnabled(@Nullable Set<Byte> tfliteInferenceLoggingEnabled) {
            this.tfliteInferenceLoggingEnabled = tfliteInferenceLoggingEnabled;
            return this;
        }

        public SdkConfigurationBuilder setTileConfig(@Nullable TileConfig tileConfig) {
            this.tileConfig = tileConfig;
            return this;
        }

        public SdkConfigurationBuilder setAllowForegroundOnlyDetections(@Nullable Boolean allowForegroundOnlyDetections) {
            this.allowForegroundOnlyDetections = allowForegroundOnlyDetections;
            return this;
        }

        public SdkConfigurationBuilder setAllowedOnDeviceFeatures(@Nullable Set<Byte> allowedOnDeviceFeatures) {
            this.allowedOnDeviceFeatures = allowedOnDeviceFeatures;
            return this;
        }

        /**
         * The map is stored as given; each key maps to at most one nested configuration.
         */
        public SdkConfigurationBuilder setAppForegroundSessionConfigurations(@Nullable Map<Byte, AppForegroundSessionConfiguration> appForegroundSessionConfigurations) {
            this.appForegroundSessionConfigurations = appForegroundSessionConfigurations;
            return this;
        }

        public SdkConfigurationBuilder setConvertRawLocationsToLocationEvents(@Nullable Boolean convertRawLocationsToLocationEvents) {
            this.convertRawLocationsToLocationEvents = convertRawLocationsToLocationEvents;
            return this;
        }

        public SdkConfigurationBuilder setStepCountTrackingConfig(@Nullable StepCountTrackingConfiguration stepCountTrackingConfig) {
            this.stepCountTrackingConfig = stepCountTrackingConfig;
            return this;
        }

        public SdkConfigurationBuilder setStatusUpdateConfig(@Nullable StatusUpdateConfig statusUpdateConfig) {
            this.statusUpdateConfig = statusUpdateConfig;
            return this;
        }

        public SdkConfigurationBuilder setOnDeviceFunctionalityToggles(@Nullable OnDeviceFunctionalityToggles onDeviceFunctionalityToggles) {
            this.onDeviceFunctionalityToggles = onDeviceFunctionalityToggles;
            return this;
        }

        /**
         * Nested struct stored as given; null clears it.
         */
        public SdkConfigurationBuilder setOnDeviceDataSyncConfig(@Nullable OnDeviceDataSyncConfig onDeviceDataSyncConfig) {
            this.onDeviceDataSyncConfig = onDeviceDataSyncConfig;
            return this;
        }

        public SdkConfigurationBuilder setTransportClassificationConfig(@Nullable TransportClassificationConfig transportClassificationConfig) {
            this.transportClassificationConfig = transportClassificationConfig;
            return this;
        }

        public SdkConfigurationBuilder setLoggingConfig(@Nullable LoggingConfiguration loggingConfig) {
            this.loggingConfig = loggingConfig;
            return this;
        }

        public SdkConfigurationBuilder setSmartGeofencesConfig(@Nullable SmartGeofencesConfiguration smartGeofencesConfig) {
            this.smartGeofencesConfig = smartGeofencesConfig;
            return this;
        }

        public SdkConfigurationBuilder setDrivingInsightsConfig(@Nullable DrivingInsightsConfiguration drivingInsightsConfig) {
            this.drivingInsightsConfig = drivingInsightsConfig;
            return this;
        }

        /**
         * Stores the Byte list as given; its order is kept and counts for equals.
         */
        public SdkConfigurationBuilder setTripPayloadUploadPolicy(@Nullable List<Byte> tripPayloadUploadPolicy) {
            this.tripPayloadUploadPolicy = tripPayloadUploadPolicy;
            return this;
        }

        /**
         * Last setter; like the other optional ones it returns this so calls can be chained.
         */
        public SdkConfigurationBuilder setTripPayloadConfig(@Nullable TripPayloadConfig tripPayloadConfig) {
            this.tripPayloadConfig = tripPayloadConfig;
            return this;
        }

        /**
         * Checks only the 11 required fields, in declaration order, and throws
         * IllegalStateException naming the first null one in snake_case; if logging and killswitch
         * are both missing, only 'logging' is reported. Optional fields are not inspected and the
         * builder is not changed, so it can be built again.
         */
        @Override
        public SdkConfiguration build() {
            if (this.logging == null) {
                throw new IllegalStateException("Required field 'logging' is missing");
            }
            // killswitch is checked only after logging, so a missing killswitch is reported only
            // once logging is set.
            if (this.killswitch == null) {
                throw new IllegalStateException("Required field 'killswitch' is missing");
            }
            if (this.sensorData == null) {
                throw new IllegalStateException("Required field 'sensor_data' is missing");
            }
            if (this.screenEvents == null) {
                throw new IllegalStateException("Required field 'screen_events' is missing");
            }
            if (this.callEvents == null) {
                throw new IllegalStateException("Required field 'call_events' is missing");
            }
            if (this.bluetoothEvents == null) {
                throw new IllegalStateException("Required field 'bluetooth_events' is missing");
            }
            // List fields are checked only for null; an empty list passes.
            if (this.wifiEligiblePayloads == null) {
                throw new IllegalStateException("Required field 'wifi_eligible_payloads' is missing");
            }
            if (this.mobileEligiblePayloads == null) {
                throw new IllegalStateException("Required field 'mobile_eligible_payloads' is missing");
            }
            // Quota values are checked only for null, so 0 or a negative Short passes.
            if (this.wifiQuotaMb == null) {
                throw new IllegalStateException("Required field 'wifi_quota_mb' is missing");
            }
            if (this.mobileQuotaMb == null) {
                throw new IllegalStateException("Required field 'mobile_quota_mb' is missing");
            }
            // Last check; past this point all 11 required fields are non-null.
            if (this.diskQuotaMb == null) {
                throw new IllegalStateException("Required field 'disk_quota_mb' is missing");
            }
            // The constructor reads the builder's fields now, so setting builder fields afterwards
            // does not touch this struct, though both still share any collection objects.
            return new SdkConfiguration(this);
        }

        /**
         * Sets all 53 fields back to null, the state of the no-arg constructor; build() then fails
         * with 'logging' first until the required fields are set again.
         */
        @Override
        public void reset() {
            // Required fields are cleared first; after this each one must be set again before
            // build() succeeds.
            this.logging = null;
            this.killswitch = null;
            this.sensorData = null;
            this.screenEvents = null;
            this.callEvents = null;
            this.bluetoothEvents = null;
            this.wifiEligiblePayloads = null;
            this.mobileEligiblePayloads = null;
            this.wifiQuotaMb = null;
            this.mobileQuotaMb = null;
            this.diskQuotaMb = null;
            // Optional fields are cleared too, so nothing copied from an earlier struct survives a
            // reset.
            this.tripConfigurations = null;
            this.keepAwakeSleepFrequency = null;
            this.keepAwakeSleepOffsetHour = null;
            this.eventsToUpload = null;
            this.runInForeground = null;
            this.metaUserEnabled = null;
            this.allowInaccurateStationaries = null;
            this.tripTimeout = null;
            this.crashDetectionSpeedCheck = null;
            this.requiredLocationProviders = null;
            this.crashDetectionConfig = null;
            this.sdkLogsAwsCredentials = null;
            this.fakeLocation = null;
            this.payloadSubmissionCategory = null;
            this.enableGeofencesDuringTrips = null;
            this.uploadLogsOverMobileData = null;
            this.mobileEligibleEvents = null;
            this.stationaryConfiguration = null;
            this.diskQuotaPercent = null;
            this.isTriggeredTripsOnly = null;
            this.tripProfiling = null;
            this.hardEventDetectionConfig = null;
            this.tripProfilingConfiguration = null;
            this.fetchPointsOfInterest = null;
            this.blockedLogEvents = null;
            this.timelineRetentionDays = null;
            this.tfliteInferenceLoggingEnabled = null;
            this.tileConfig = null;
            this.allowForegroundOnlyDetections = null;
            this.allowedOnDeviceFeatures = null;
            this.appForegroundSessionConfigurations = null;
            this.convertRawLocationsToLocationEvents = null;
            this.stepCountTrackingConfig = null;
            this.statusUpdateConfig = null;
            this.onDeviceFunctionalityToggles = null;
            this.onDeviceDataSyncConfig = null;
            this.transportClassificationConfig = null;
            this.loggingConfig = null;
            this.smartGeofencesConfig = null;
            this.drivingInsightsConfig = null;
            this.tripPayloadUploadPolicy = null;
            // Last field cleared; a field added to the struct needs a line here as well as in both
            // constructors, equals, hashCode and toString, and a check in build() if it is
            // required.
            this.tripPayloadConfig = null;
        }
    }
}
