/*
 * Converts an SdkConfiguration to and from the Thrift wire format through the Thrifty Protocol
 * interface. The write path emits fields 1 through 11 unconditionally and each later field only
 * when it is non-null, always in ascending field-id order, and finishes with a stop marker. The
 * read path accepts fields in any order, hands each one whose id and type match to the builder's
 * setter, and skips the rest so the stream stays aligned. Nested structs are handed to those
 * types' own ADAPTER instances, which read and write their full struct frames inside this one.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.protocol.SetMetadata;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so one instance can be shared. Every method works only on the Protocol and the
 * builder or object passed in.
 */
public final class SdkConfigurationAdapter implements Adapter {
    /**
     * Entry point for a plain read: it makes a fresh SdkConfigurationBuilder and sends it to the
     * static read below, so nothing carries over from an earlier decode.
     */
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new SdkConfiguration.SdkConfigurationBuilder());
    }

    /**
     * Lets a caller supply its own builder through the generic Adapter interface. The cast means
     * any StructBuilder that is not an SdkConfigurationBuilder fails with ClassCastException
     * before a single byte is read.
     */
    @Override
    public final Object read(Protocol protocol, StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (SdkConfiguration.SdkConfigurationBuilder) thriftBuilder);
    }

    /**
     * Writes one complete struct: the struct header, each field framed by writeFieldBegin and
     * writeFieldEnd, then a field stop and the struct end. Each header carries the field name, the
     * numeric id the reader switches on, and the standard Thrift type code: 2 bool, 3 byte, 6 i16,
     * 8 i32, 11 string, 12 struct, 13 map, 14 set, 15 list. The id and type code must match the
     * cases in read, or the reader will skip the value.
     */
    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        // The Adapter interface passes Object, so any other argument type throws
        // ClassCastException here, before anything is written.
        SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
        // Whether the struct name reaches the wire depends on the protocol. Fields are identified
        // by their numeric ids, not by this name.
        protocol.writeStructBegin("SdkConfiguration");
        // Fields 1 through 11 have no null check. Calling booleanValue() on a null Boolean throws
        // NullPointerException, so an object built without these values cannot be written.
        protocol.writeFieldBegin("logging", 1, (byte) 2);
        protocol.writeBool(sdkConfiguration.logging.booleanValue());
        protocol.writeFieldEnd();
        // The killswitch string goes out with type code 11, the Thrift string type, and the
        // reader's case 2 checks for that same code.
        protocol.writeFieldBegin("killswitch", 2, (byte) 11);
        protocol.writeString(sdkConfiguration.killswitch);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("sensor_data", 3, (byte) 2);
        protocol.writeBool(sdkConfiguration.sensorData.booleanValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("screen_events", 4, (byte) 2);
        protocol.writeBool(sdkConfiguration.screenEvents.booleanValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("call_events", 5, (byte) 2);
        protocol.writeBool(sdkConfiguration.callEvents.booleanValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("bluetooth_events", 6, (byte) 2);
        protocol.writeBool(sdkConfiguration.bluetoothEvents.booleanValue());
        protocol.writeFieldEnd();
        // A list field is framed as the element type code (3, byte), the element count, then each
        // element alone. For example, [1, 4] is written as a header (byte, 2) followed by the
        // bytes 1 and 4. The count comes from size(), so the loop must write exactly that many
        // elements.
        protocol.writeFieldBegin("wifi_eligible_payloads", 7, (byte) 15);
        protocol.writeListBegin((byte) 3, sdkConfiguration.wifiEligiblePayloads.size());
        for (Byte payload : sdkConfiguration.wifiEligiblePayloads) {
            protocol.writeByte(payload.byteValue());
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        // Same framing as field 7, for the mobile list. An empty list is still written, as a
        // header with count 0 and no elements.
        protocol.writeFieldBegin("mobile_eligible_payloads", 8, (byte) 15);
        protocol.writeListBegin((byte) 3, sdkConfiguration.mobileEligiblePayloads.size());
        for (Byte payload : sdkConfiguration.mobileEligiblePayloads) {
            protocol.writeByte(payload.byteValue());
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        // The three quota fields go out as i16 (type code 6), so each value must fit the signed
        // 16-bit range, -32768 to 32767.
        protocol.writeFieldBegin("wifi_quota_mb", 9, (byte) 6);
        protocol.writeI16(sdkConfiguration.wifiQuotaMb);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("mobile_quota_mb", 10, (byte) 6);
        protocol.writeI16(sdkConfiguration.mobileQuotaMb);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("disk_quota_mb", 11, (byte) 6);
        protocol.writeI16(sdkConfiguration.diskQuotaMb);
        protocol.writeFieldEnd();
        // From field 12 onward each field is written only when non-null. A null field leaves no
        // bytes at all, so a reader never calls that setter and the builder keeps whatever it
        // holds by default.
        if (sdkConfiguration.tripConfigurations != null) {
            protocol.writeFieldBegin("trip_configurations", 12, (byte) 13);
            // The map header gives the key type (3, byte), the value type (12, struct) and the
            // entry count. Each entry is then a key byte followed by a whole nested struct, with
            // no separator between entries.
            protocol.writeMapBegin((byte) 3, (byte) 12, sdkConfiguration.tripConfigurations.size());
            // Entries are written in the map's own iteration order. The reader rebuilds them into
            // a HashMap, so their order carries no meaning on the wire.
            for (Map.Entry next : sdkConfiguration.tripConfigurations.entrySet()) {
                Byte b = (Byte) next.getKey();
                TripConfiguration tripConfiguration = (TripConfiguration) next.getValue();
                protocol.writeByte(b.byteValue());
                // The nested adapter writes its own struct begin, fields, stop and struct end.
                // That lets the reader's TripConfiguration.ADAPTER.read consume exactly one entry
                // value before the next key byte.
                TripConfiguration.ADAPTER.write(protocol, tripConfiguration);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        // The two keep-awake fields are single signed bytes (type code 3), so only values from
        // -128 to 127 can be sent.
        if (sdkConfiguration.keepAwakeSleepFrequency != null) {
            protocol.writeFieldBegin("keep_awake_sleep_frequency", 13, (byte) 3);
            protocol.writeByte(sdkConfiguration.keepAwakeSleepFrequency.byteValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.keepAwakeSleepOffsetHour != null) {
            protocol.writeFieldBegin("keep_awake_sleep_offset_hour", 14, (byte) 3);
            protocol.writeByte(sdkConfiguration.keepAwakeSleepOffsetHour.byteValue());
            protocol.writeFieldEnd();
        }
        // A list of i16 values, element type 6. For example, [10, 300] becomes the header (i16, 2)
        // followed by the shorts 10 and 300.
        if (sdkConfiguration.eventsToUpload != null) {
            protocol.writeFieldBegin("events_to_upload", 15, (byte) 15);
            protocol.writeListBegin((byte) 6, sdkConfiguration.eventsToUpload.size());
            for (Short sh : sdkConfiguration.eventsToUpload) {
                protocol.writeI16(sh.shortValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Optional booleans are written only when the Boolean object is non-null. That lets a
        // reader tell "unset" from an explicit false.
        if (sdkConfiguration.runInForeground != null) {
            protocol.writeFieldBegin("run_in_foreground", 16, (byte) 2);
            protocol.writeBool(sdkConfiguration.runInForeground.booleanValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.metaUserEnabled != null) {
            protocol.writeFieldBegin("meta_user_enabled", 17, (byte) 2);
            protocol.writeBool(sdkConfiguration.metaUserEnabled.booleanValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.allowInaccurateStationaries != null) {
            protocol.writeFieldBegin("allow_inaccurate_stationaries", 18, (byte) 2);
            protocol.writeBool(sdkConfiguration.allowInaccurateStationaries.booleanValue());
            protocol.writeFieldEnd();
        }
        // The trip timeout is written as an i16, so it must fit the signed 16-bit range.
        if (sdkConfiguration.tripTimeout != null) {
            protocol.writeFieldBegin("trip_timeout", 19, (byte) 6);
            protocol.writeI16(sdkConfiguration.tripTimeout.shortValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.crashDetectionSpeedCheck != null) {
            protocol.writeFieldBegin("crash_detection_speed_check", 20, (byte) 2);
            protocol.writeBool(sdkConfiguration.crashDetectionSpeedCheck.booleanValue());
            protocol.writeFieldEnd();
        }
        // Enum elements are written as their int value, element type 8 (i32). The reader turns
        // each int back into a LocationProvider through findByValue and rejects any value with no
        // match.
        if (sdkConfiguration.requiredLocationProviders != null) {
            protocol.writeFieldBegin("required_location_providers", 21, (byte) 15);
            protocol.writeListBegin((byte) 8, sdkConfiguration.requiredLocationProviders.size());
            for (LocationProvider locationProvider : sdkConfiguration.requiredLocationProviders) {
                protocol.writeI32(locationProvider.value);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // A struct-typed field (type code 12). The field header comes first, then the nested
        // adapter writes the full inner struct, then the field end.
        if (sdkConfiguration.crashDetectionConfig != null) {
            protocol.writeFieldBegin("crash_detection_config", 22, (byte) 12);
            CrashDetectionConfiguration.ADAPTER.write(protocol, sdkConfiguration.crashDetectionConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.sdkLogsAwsCredentials != null) {
            protocol.writeFieldBegin("sdk_logs_aws_credentials", 23, (byte) 12);
            AwsCredentials.ADAPTER.write(protocol, sdkConfiguration.sdkLogsAwsCredentials);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.fakeLocation != null) {
            protocol.writeFieldBegin("fake_location", 24, (byte) 12);
            GeoLocation.ADAPTER.write(protocol, sdkConfiguration.fakeLocation);
            protocol.writeFieldEnd();
        }
        // A map from byte to list<byte>: header key type 3, value type 15, then for each entry the
        // key byte followed by a full list frame. For example, {2: [5, 6]} is written as key 2, a
        // list header (byte, 2), then 5 and 6.
        if (sdkConfiguration.payloadSubmissionCategory != null) {
            protocol.writeFieldBegin("payload_submission_category", 25, (byte) 13);
            protocol.writeMapBegin((byte) 3, (byte) 15, sdkConfiguration.payloadSubmissionCategory.size());
            for (Map.Entry next2 : sdkConfiguration.payloadSubmissionCategory.entrySet()) {
                Byte b2 = (Byte) next2.getKey();
                List<Byte> list = (List) next2.getValue();
                protocol.writeByte(b2.byteValue());
                // Each inner list carries its own element type and count, so lists of different
                // lengths in one map decode on their own.
                protocol.writeListBegin((byte) 3, list.size());
                for (Byte value : list) {
                    protocol.writeByte(value.byteValue());
                }
                protocol.writeListEnd();
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        // Another optional bool. The same null-means-absent rule applies to every optional field
        // below.
        if (sdkConfiguration.enableGeofencesDuringTrips != null) {
            protocol.writeFieldBegin("enable_geofences_during_trips", 26, (byte) 2);
            protocol.writeBool(sdkConfiguration.enableGeofencesDuringTrips.booleanValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.uploadLogsOverMobileData != null) {
            protocol.writeFieldBegin("upload_logs_over_mobile_data", 27, (byte) 2);
            protocol.writeBool(sdkConfiguration.uploadLogsOverMobileData.booleanValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.mobileEligibleEvents != null) {
            protocol.writeFieldBegin("mobile_eligible_events", 28, (byte) 15);
            protocol.writeListBegin((byte) 6, sdkConfiguration.mobileEligibleEvents.size());
            for (Short sh2 : sdkConfiguration.mobileEligibleEvents) {
                protocol.writeI16(sh2.shortValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.stationaryConfiguration != null) {
            protocol.writeFieldBegin("stationary_configuration", 29, (byte) 12);
            StationaryConfiguration.ADAPTER.write(protocol, sdkConfiguration.stationaryConfiguration);
            protocol.writeFieldEnd();
        }
        // The disk quota percent goes out as one byte, so only values from -128 to 127 can be
        // sent.
        if (sdkConfiguration.diskQuotaPercent != null) {
            protocol.writeFieldBegin("disk_quota_percent", 30, (byte) 3);
            protocol.writeByte(sdkConfiguration.diskQuotaPercent.byteValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.isTriggeredTripsOnly != null) {
            protocol.writeFieldBegin("is_triggered_trips_only", 31, (byte) 2);
            protocol.writeBool(sdkConfiguration.isTriggeredTripsOnly.booleanValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.tripProfiling != null) {
            protocol.writeFieldBegin("trip_profiling", 32, (byte) 2);
            protocol.writeBool(sdkConfiguration.tripProfiling.booleanValue());
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.hardEventDetectionConfig != null) {
            protocol.writeFieldBegin("hard_event_detection_config", 33, (byte) 12);
            HardEventDetectionConfiguration.ADAPTER.write(protocol, sdkConfiguration.hardEventDetectionConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.tripProfilingConfiguration != null) {
            protocol.writeFieldBegin("trip_profiling_configuration", 34, (byte) 12);
            TripProfilingConfiguration.ADAPTER.write(protocol, sdkConfiguration.tripProfilingConfiguration);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.fetchPointsOfInterest != null) {
            protocol.writeFieldBegin("fetch_points_of_interest", 35, (byte) 2);
            protocol.writeBool(sdkConfiguration.fetchPointsOfInterest.booleanValue());
            protocol.writeFieldEnd();
        }
        // A list of structs, element type 12. Each element is written as a whole struct by
        // BlockedSdkLogEvent.ADAPTER, so the reader calls that adapter's read once per counted
        // element.
        if (sdkConfiguration.blockedLogEvents != null) {
            protocol.writeFieldBegin("blocked_log_events", 36, (byte) 15);
            protocol.writeListBegin((byte) 12, sdkConfiguration.blockedLogEvents.size());
            for (BlockedSdkLogEvent blockedSdkLogEvent : sdkConfiguration.blockedLogEvents) {
                BlockedSdkLogEvent.ADAPTER.write(protocol, blockedSdkLogEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Retention days go out as an i16.
        if (sdkConfiguration.timelineRetentionDays != null) {
            protocol.writeFieldBegin("timeline_retention_days", 37, (byte) 6);
            protocol.writeI16(sdkConfiguration.timelineRetentionDays.shortValue());
            protocol.writeFieldEnd();
        }
        // Sets use type code 14 and a set header, but the elements are laid out as in a list. The
        // reader puts them into a HashSet, so their order does not survive a round trip.
        if (sdkConfiguration.tfliteInferenceLoggingEnabled != null) {
            protocol.writeFieldBegin("tflite_inference_logging_enabled", 38, (byte) 14);
            protocol.writeSetBegin((byte) 3, sdkConfiguration.tfliteInferenceLoggingEnabled.size());
            for (Byte value : sdkConfiguration.tfliteInferenceLoggingEnabled) {
                protocol.writeByte(value.byteValue());
            }
            protocol.writeSetEnd();
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.tileConfig != null) {
            protocol.writeFieldBegin("tile_config", 39, (byte) 12);
            TileConfig.ADAPTER.write(protocol, sdkConfiguration.tileConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.allowForegroundOnlyDetections != null) {
            protocol.writeFieldBegin("allow_foreground_only_detections", 40, (byte) 2);
            protocol.writeBool(sdkConfiguration.allowForegroundOnlyDetections.booleanValue());
            protocol.writeFieldEnd();
        }
        // A second byte set, framed the same way as field 38.
        if (sdkConfiguration.allowedOnDeviceFeatures != null) {
            protocol.writeFieldBegin("allowed_on_device_features", 41, (byte) 14);
            protocol.writeSetBegin((byte) 3, sdkConfiguration.allowedOnDeviceFeatures.size());
            for (Byte feature : sdkConfiguration.allowedOnDeviceFeatures) {
                protocol.writeByte(feature.byteValue());
            }
            protocol.writeSetEnd();
            protocol.writeFieldEnd();
        }
        // The same byte-to-struct map layout as field 12, with AppForegroundSessionConfiguration
        // values.
        if (sdkConfiguration.appForegroundSessionConfigurations != null) {
            protocol.writeFieldBegin("app_foreground_session_configurations", 42, (byte) 13);
            protocol.writeMapBegin((byte) 3, (byte) 12, sdkConfiguration.appForegroundSessionConfigurations.size());
            for (Map.Entry next3 : sdkConfiguration.appForegroundSessionConfigurations.entrySet()) {
                Byte b3 = (Byte) next3.getKey();
                AppForegroundSessionConfiguration appForegroundSessionConfiguration = (AppForegroundSessionConfiguration) next3.getValue();
                protocol.writeByte(b3.byteValue());
                AppForegroundSessionConfiguration.ADAPTER.write(protocol, appForegroundSessionConfiguration);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.convertRawLocationsToLocationEvents != null) {
            protocol.writeFieldBegin("convert_raw_locations_to_location_events", 43, (byte) 2);
            protocol.writeBool(sdkConfiguration.convertRawLocationsToLocationEvents.booleanValue());
            protocol.writeFieldEnd();
        }
        // From here to field 51, each non-null nested configuration is written as a struct field
        // through its own adapter, in ascending id order.
        if (sdkConfiguration.stepCountTrackingConfig != null) {
            protocol.writeFieldBegin("step_count_tracking_config", 44, (byte) 12);
            StepCountTrackingConfiguration.ADAPTER.write(protocol, sdkConfiguration.stepCountTrackingConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.statusUpdateConfig != null) {
            protocol.writeFieldBegin("status_update_config", 45, (byte) 12);
            StatusUpdateConfig.ADAPTER.write(protocol, sdkConfiguration.statusUpdateConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.onDeviceFunctionalityToggles != null) {
            protocol.writeFieldBegin("on_device_functionality_toggles", 46, (byte) 12);
            OnDeviceFunctionalityToggles.ADAPTER.write(protocol, sdkConfiguration.onDeviceFunctionalityToggles);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.onDeviceDataSyncConfig != null) {
            protocol.writeFieldBegin("on_device_data_sync_config", 47, (byte) 12);
            OnDeviceDataSyncConfig.ADAPTER.write(protocol, sdkConfiguration.onDeviceDataSyncConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.transportClassificationConfig != null) {
            protocol.writeFieldBegin("transport_classification_config", 48, (byte) 12);
            TransportClassificationConfig.ADAPTER.write(protocol, sdkConfiguration.transportClassificationConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.loggingConfig != null) {
            protocol.writeFieldBegin("logging_config", 49, (byte) 12);
            LoggingConfiguration.ADAPTER.write(protocol, sdkConfiguration.loggingConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.smartGeofencesConfig != null) {
            protocol.writeFieldBegin("smart_geofences_config", 50, (byte) 12);
            SmartGeofencesConfiguration.ADAPTER.write(protocol, sdkConfiguration.smartGeofencesConfig);
            protocol.writeFieldEnd();
        }
        if (sdkConfiguration.drivingInsightsConfig != null) {
            protocol.writeFieldBegin("driving_insights_config", 51, (byte) 12);
            DrivingInsightsConfiguration.ADAPTER.write(protocol, sdkConfiguration.drivingInsightsConfig);
            protocol.writeFieldEnd();
        }
        // A byte list with the same framing as fields 7 and 8, but optional: it is omitted when
        // null.
        if (sdkConfiguration.tripPayloadUploadPolicy != null) {
            protocol.writeFieldBegin("trip_payload_upload_policy", 52, (byte) 15);
            protocol.writeListBegin((byte) 3, sdkConfiguration.tripPayloadUploadPolicy.size());
            for (Byte policy : sdkConfiguration.tripPayloadUploadPolicy) {
                protocol.writeByte(policy.byteValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // The last field id written. A new field must get a higher id and a matching case in read,
        // or readers will drop it through the default skip.
        if (sdkConfiguration.tripPayloadConfig != null) {
            protocol.writeFieldBegin("trip_payload_config", 53, (byte) 12);
            TripPayloadConfig.ADAPTER.write(protocol, sdkConfiguration.tripPayloadConfig);
            protocol.writeFieldEnd();
        }
        // The stop marker, type code 0, is what ends the reader's loop. Without it a reader would
        // go on parsing whatever bytes follow as further fields.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Decodes one struct into the given builder and returns the built SdkConfiguration. Each field
     * header is read, dispatched by id, checked against its expected type code, then either
     * decoded into a setter or skipped. A repeated field id calls its setter again, so the later
     * value is the one the builder sees last. The loop ends only at a stop field. Running out of
     * input first surfaces as the protocol's IOException.
     */
    public static SdkConfiguration read(Protocol protocol, SdkConfiguration.SdkConfigurationBuilder sdkConfigurationBuilder) throws IOException {
        // This must match the writer's writeStructBegin, so the protocol's framing stays balanced
        // with readStructEnd below.
        protocol.readStructBegin();
        // Loops once per field. The only exit is the stop branch at the bottom, or an exception
        // thrown while reading.
        while (true) {
            // Gives the field's id and type code. For the stop marker the type code is 0, and the
            // id is not used.
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type code 0 marks the end of the struct. Any other code means a field follows, and
            // it must be consumed in full before the next header.
            if (b != 0) {
                // Dispatches on the numeric id, not the name, so renaming a field is harmless
                // while changing its id breaks compatibility.
                switch (readFieldBegin.fieldId) {
                    case 1:
                        // Every case follows this pattern: if the wire type differs from the
                        // expected one, the whole value is skipped by its declared type. For
                        // example, field 1 arriving as a string (type 11) is skipped as a string,
                        // so the next header is read from the right offset and setLogging is never
                        // called.
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // readBool returns a primitive, which is autoboxed for the setter.
                            sdkConfigurationBuilder.setLogging(protocol.readBool());
                            break;
                        }
                    case 2:
                        if (b != 11) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The string is handed straight to the builder.
                            sdkConfigurationBuilder.setKillswitch(protocol.readString());
                            break;
                        }
                    case 3:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setSensorData(protocol.readBool());
                            break;
                        }
                    case 4:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setScreenEvents(protocol.readBool());
                            break;
                        }
                    case 5:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Boolean.valueOf here acts the same as the autoboxing used in cases 1
                            // to 4.
                            sdkConfigurationBuilder.setCallEvents(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 6:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setBluetoothEvents(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 7:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The list header gives the element type and count. The element type
                            // is not checked against byte, so the loop reads that many readByte
                            // values no matter what the header says.
                            ListMetadata readListBegin = protocol.readListBegin();
                            // The wire count is used as the ArrayList's starting capacity. A
                            // negative count makes this constructor throw
                            // IllegalArgumentException.
                            ArrayList arrayList = new ArrayList(readListBegin.size);
                            for (int i = 0; i < readListBegin.size; i++) {
                                arrayList.add(Byte.valueOf(protocol.readByte()));
                            }
                            // Closes the list frame opened by readListBegin. It must come before
                            // the setter, so the protocol is positioned at the field end.
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setWifiEligiblePayloads(arrayList);
                            break;
                        }
                    case 8:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            ListMetadata readListBegin2 = protocol.readListBegin();
                            ArrayList arrayList2 = new ArrayList(readListBegin2.size);
                            for (int i2 = 0; i2 < readListBegin2.size; i2++) {
                                arrayList2.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setMobileEligiblePayloads(arrayList2);
                            break;
                        }
                    case 9:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The i16 value is boxed as a Short for the builder. The reader keeps
                            // whatever signed value arrives.
                            sdkConfigurationBuilder.setWifiQuotaMb(Short.valueOf(protocol.readI16()));
                            break;
                        }
                    case 10:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setMobileQuotaMb(Short.valueOf(protocol.readI16()));
                            break;
                        }
                    case 11:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setDiskQuotaMb(Short.valueOf(protocol.readI16()));
                            break;
                        }
                    case 12:
                        if (b != 13) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Reads the map header. Its key and value types are not checked; the
                            // loop assumes byte keys and TripConfiguration struct values.
                            MapMetadata readMapBegin = protocol.readMapBegin();
                            HashMap hashMap = new HashMap(readMapBegin.size);
                            for (int i3 = 0; i3 < readMapBegin.size; i3++) {
                                // The key byte is read before its struct value, matching the write
                                // order. HashMap.put keeps the last value for a repeated key, so
                                // {3: A, 3: B} on the wire decodes to {3: B}.
                                hashMap.put(Byte.valueOf(protocol.readByte()), TripConfiguration.ADAPTER.read(protocol));
                            }
                            protocol.readMapEnd();
                            sdkConfigurationBuilder.setTripConfigurations(hashMap);
                            break;
                        }
                    case 13:
                        if (b != 3) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // A single byte, boxed for the builder.
                            sdkConfigurationBuilder.setKeepAwakeSleepFrequency(Byte.valueOf(protocol.readByte()));
                            break;
                        }
                    case 14:
                        if (b != 3) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setKeepAwakeSleepOffsetHour(Byte.valueOf(protocol.readByte()));
                            break;
                        }
                    case 15:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // A list of i16 values, read in wire order into an ArrayList.
                            ListMetadata readListBegin3 = protocol.readListBegin();
                            ArrayList arrayList3 = new ArrayList(readListBegin3.size);
                            for (int i4 = 0; i4 < readListBegin3.size; i4++) {
                                arrayList3.add(Short.valueOf(protocol.readI16()));
                            }
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setEventsToUpload(arrayList3);
                            break;
                        }
                    case 16:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setRunInForeground(protocol.readBool());
                            break;
                        }
                    case 17:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setMetaUserEnabled(protocol.readBool());
                            break;
                        }
                    case 18:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setAllowInaccurateStationaries(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 19:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setTripTimeout(Short.valueOf(protocol.readI16()));
                            break;
                        }
                    case 20:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setCrashDetectionSpeedCheck(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 21:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Each list element is an i32 that must name a LocationProvider.
                            ListMetadata readListBegin4 = protocol.readListBegin();
                            ArrayList arrayList4 = new ArrayList(readListBegin4.size);
                            for (int i5 = 0; i5 < readListBegin4.size; i5++) {
                                int readI32 = protocol.readI32();
                                // findByValue returns null when no constant has that int value,
                                // which leads to the error branch below.
                                LocationProvider findByValue = LocationProvider.findByValue(readI32);
                                if (findByValue != null) {
                                    arrayList4.add(findByValue);
                                } else {
                                    // One unknown value aborts the whole decode with a
                                    // PROTOCOL_ERROR naming that value. Earlier elements and
                                    // fields are lost, since build() is never reached.
                                    throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type LocationProvider: " + readI32);
                                }
                            }
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setRequiredLocationProviders(arrayList4);
                            break;
                        }
                    case 22:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The nested adapter reads a full inner struct, up to and including
                            // its own stop and struct end, and returns the finished object for the
                            // setter.
                            sdkConfigurationBuilder.setCrashDetectionConfig(CrashDetectionConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 23:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setSdkLogsAwsCredentials(AwsCredentials.ADAPTER.read(protocol));
                            break;
                        }
                    case 24:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setFakeLocation(GeoLocation.ADAPTER.read(protocol));
                            break;
                        }
                    case 25:
                        if (b != 13) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Field 25 nests a list inside each map value, so decoding needs two
                            // loops. The outer one runs once per map entry, the inner one once per
                            // byte in that entry's list.
                            MapMetadata readMapBegin2 = protocol.readMapBegin();
                            HashMap hashMap2 = new HashMap(readMapBegin2.size);
                            for (int i6 = 0; i6 < readMapBegin2.size; i6++) {
                                // The key must be read before its list, because the writer emits
                                // the key byte first.
                                Byte valueOf = Byte.valueOf(protocol.readByte());
                                ListMetadata readListBegin5 = protocol.readListBegin();
                                ArrayList arrayList5 = new ArrayList(readListBegin5.size);
                                for (int i7 = 0; i7 < readListBegin5.size; i7++) {
                                    // For the earlier example, key 2 with list header (byte, 2)
                                    // reads 5 and 6 here, giving [5, 6].
                                    arrayList5.add(Byte.valueOf(protocol.readByte()));
                                }
                                protocol.readListEnd();
                                // Each key gets its own ArrayList. A repeated key replaces the
                                // earlier list.
                                hashMap2.put(valueOf, arrayList5);
                            }
                            protocol.readMapEnd();
                            sdkConfigurationBuilder.setPayloadSubmissionCategory(hashMap2);
                            break;
                        }
                    case 26:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setEnableGeofencesDuringTrips(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 27:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setUploadLogsOverMobileData(protocol.readBool());
                            break;
                        }
                    case 28:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            ListMetadata readListBegin6 = protocol.readListBegin();
                            ArrayList arrayList6 = new ArrayList(readListBegin6.size);
                            for (int i8 = 0; i8 < readListBegin6.size; i8++) {
                                arrayList6.add(Short.valueOf(protocol.readI16()));
                            }
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setMobileEligibleEvents(arrayList6);
                            break;
                        }
                    case 29:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setStationaryConfiguration(StationaryConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 30:
                        if (b != 3) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The percent arrives as one signed byte.
                            sdkConfigurationBuilder.setDiskQuotaPercent(Byte.valueOf(protocol.readByte()));
                            break;
                        }
                    case 31:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // As in case 1, the primitive is autoboxed for the setter.
                            sdkConfigurationBuilder.setIsTriggeredTripsOnly(protocol.readBool());
                            break;
                        }
                    case 32:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setTripProfiling(protocol.readBool());
                            break;
                        }
                    case 33:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setHardEventDetectionConfig(HardEventDetectionConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 34:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setTripProfilingConfiguration(TripProfilingConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 35:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setFetchPointsOfInterest(protocol.readBool());
                            break;
                        }
                    case 36:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Each element is one whole struct read by BlockedSdkLogEvent.ADAPTER,
                            // so the count in the header must match the number of structs that
                            // were written.
                            ListMetadata readListBegin7 = protocol.readListBegin();
                            ArrayList arrayList7 = new ArrayList(readListBegin7.size);
                            for (int i9 = 0; i9 < readListBegin7.size; i9++) {
                                arrayList7.add(BlockedSdkLogEvent.ADAPTER.read(protocol));
                            }
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setBlockedLogEvents(arrayList7);
                            break;
                        }
                    case 37:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setTimelineRetentionDays(Short.valueOf(protocol.readI16()));
                            break;
                        }
                    case 38:
                        if (b != 14) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The set header gives the count. Elements go into a HashSet, so
                            // duplicate bytes on the wire collapse: [1, 1, 2] becomes {1, 2}.
                            SetMetadata readSetBegin = protocol.readSetBegin();
                            HashSet hashSet = new HashSet(readSetBegin.size);
                            for (int i10 = 0; i10 < readSetBegin.size; i10++) {
                                hashSet.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.readSetEnd();
                            sdkConfigurationBuilder.setTfliteInferenceLoggingEnabled(hashSet);
                            break;
                        }
                    case 39:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setTileConfig(TileConfig.ADAPTER.read(protocol));
                            break;
                        }
                    case 40:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setAllowForegroundOnlyDetections(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 41:
                        if (b != 14) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // A second byte set, decoded like field 38.
                            SetMetadata readSetBegin2 = protocol.readSetBegin();
                            HashSet hashSet2 = new HashSet(readSetBegin2.size);
                            for (int i11 = 0; i11 < readSetBegin2.size; i11++) {
                                hashSet2.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.readSetEnd();
                            sdkConfigurationBuilder.setAllowedOnDeviceFeatures(hashSet2);
                            break;
                        }
                    case 42:
                        if (b != 13) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Decoded like field 12, but the values are
                            // AppForegroundSessionConfiguration structs.
                            MapMetadata readMapBegin3 = protocol.readMapBegin();
                            HashMap hashMap3 = new HashMap(readMapBegin3.size);
                            for (int i12 = 0; i12 < readMapBegin3.size; i12++) {
                                hashMap3.put(Byte.valueOf(protocol.readByte()), AppForegroundSessionConfiguration.ADAPTER.read(protocol));
                            }
                            protocol.readMapEnd();
                            sdkConfigurationBuilder.setAppForegroundSessionConfigurations(hashMap3);
                            break;
                        }
                    case 43:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setConvertRawLocationsToLocationEvents(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 44:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Cases 44 to 51 read their nested struct through the matching adapter
                            // and pass the result straight to the setter.
                            sdkConfigurationBuilder.setStepCountTrackingConfig(StepCountTrackingConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 45:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setStatusUpdateConfig(StatusUpdateConfig.ADAPTER.read(protocol));
                            break;
                        }
                    case 46:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setOnDeviceFunctionalityToggles(OnDeviceFunctionalityToggles.ADAPTER.read(protocol));
                            break;
                        }
                    case 47:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setOnDeviceDataSyncConfig(OnDeviceDataSyncConfig.ADAPTER.read(protocol));
                            break;
                        }
                    case 48:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setTransportClassificationConfig(TransportClassificationConfig.ADAPTER.read(protocol));
                            break;
                        }
                    case 49:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setLoggingConfig(LoggingConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 50:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setSmartGeofencesConfig(SmartGeofencesConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 51:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            sdkConfigurationBuilder.setDrivingInsightsConfig(DrivingInsightsConfiguration.ADAPTER.read(protocol));
                            break;
                        }
                    case 52:
                        if (b != 15) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // A byte list, decoded like fields 7 and 8.
                            ListMetadata readListBegin8 = protocol.readListBegin();
                            ArrayList arrayList8 = new ArrayList(readListBegin8.size);
                            for (int i13 = 0; i13 < readListBegin8.size; i13++) {
                                arrayList8.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.readListEnd();
                            sdkConfigurationBuilder.setTripPayloadUploadPolicy(arrayList8);
                            break;
                        }
                    case 53:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The highest id this reader knows. Any later id goes to the default
                            // branch.
                            sdkConfigurationBuilder.setTripPayloadConfig(TripPayloadConfig.ADAPTER.read(protocol));
                            break;
                        }
                    // Ids with no case are skipped by their declared type. That lets data with
                    // extra fields still decode, with those fields dropped.
                    default:
                        ProtocolUtil.skip(protocol, b);
                        break;
                }
                // Runs after every field, whether it was decoded or skipped, so each
                // readFieldBegin is paired with one readFieldEnd.
                protocol.readFieldEnd();
            } else {
                // Reached only on the stop marker. It closes the struct frame before the builder
                // turns the collected values into the result.
                protocol.readStructEnd();
                return sdkConfigurationBuilder.build();
            }
        }
    }
}
