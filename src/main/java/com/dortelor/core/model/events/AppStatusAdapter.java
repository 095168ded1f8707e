/*
 * Converts AppStatus objects to and from the Thrift wire format through a Thrifty Protocol. Both
 * read overloads pass into readAppStatus, which loops over field headers until the stop marker and
 * feeds each recognised field into an AppStatusBuilder. write emits fields 1 to 9 in id order:
 * fields 1 to 3 are always written, while fields 4 to 9 are written only when non-null. Tri-state
 * flags travel as 32-bit integers mapped through ThriftBool, and the two byte-valued fields travel
 * as Thrift bytes.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import outlined.Outline;
import strings.StringConcat;

/**
 * Holds no fields, so one instance can serve any number of reads and writes.
 */
public final class AppStatusAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol2) throws IOException {
        // Starts from a new builder, so only fields actually read from the stream are set on it.
        return readAppStatus(protocol2, new AppStatus.AppStatusBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol2, StructBuilder builder) throws IOException {
        // The cast requires an AppStatus.AppStatusBuilder; any other StructBuilder fails with
        // ClassCastException before any bytes are read.
        return readAppStatus(protocol2, (AppStatus.AppStatusBuilder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol2, Object obj) throws IOException {
        // Anything other than an AppStatus fails here with ClassCastException before the struct is
        // begun.
        AppStatus appStatus = (AppStatus) obj;
        protocol2.writeStructBegin("AppStatus");
        // Field 1 uses Thrift type code 3 (byte). Fields 2, 3, 4, 5, 6, 8 and 9 use code 8 (32-bit
        // integer) to carry ThriftBool values.
        protocol2.writeFieldBegin("location_authorization_status", 1, (byte) 3);
        // Field 1's byte value goes to an Outline helper together with field 2's name, id 2 and
        // type code 8. No separate writeFieldEnd for field 1 or writeFieldBegin for field 2
        // appears here, and the next line writes field 2's value directly.
        Outline.writeByteThenBeginField(appStatus.location_authorization_status, protocol2, "is_precise_location_permission_granted", 2, (byte) 8);
        // Fields 2 and 3 have no null check, so both must be set. A null ThriftBool here throws
        // NullPointerException after the struct has already been started.
        protocol2.writeI32(appStatus.is_precise_location_permission_granted.value);
        protocol2.writeFieldEnd();
        protocol2.writeFieldBegin("is_activity_recognition_permission_granted", 3, (byte) 8);
        protocol2.writeI32(appStatus.is_activity_recognition_permission_granted.value);
        protocol2.writeFieldEnd();
        // Optional fields 4 to 9 are omitted entirely when null, so a reader sees them as absent
        // rather than as some default value.
        if (appStatus.is_android_battery_optimization_enabled != null) {
            protocol2.writeFieldBegin("is_android_battery_optimization_enabled", 4, (byte) 8);
            protocol2.writeI32(appStatus.is_android_battery_optimization_enabled.value);
            protocol2.writeFieldEnd();
        }
        if (appStatus.is_android_background_app_processing_restricted != null) {
            protocol2.writeFieldBegin("is_android_background_app_processing_restricted", 5, (byte) 8);
            protocol2.writeI32(appStatus.is_android_background_app_processing_restricted.value);
            protocol2.writeFieldEnd();
        }
        if (appStatus.is_android_alarm_scheduling_enabled != null) {
            protocol2.writeFieldBegin("is_android_alarm_scheduling_enabled", 6, (byte) 8);
            protocol2.writeI32(appStatus.is_android_alarm_scheduling_enabled.value);
            protocol2.writeFieldEnd();
        }
        if (appStatus.android_app_standby_bucket != null) {
            protocol2.writeFieldBegin("android_app_standby_bucket", 7, (byte) 3);
            // Field 7's byte and the protocol go to a single Outline helper, so no writeFieldEnd
            // call follows here, unlike the integer fields.
            Outline.writeByteThenEndField(appStatus.android_app_standby_bucket, protocol2);
        }
        if (appStatus.is_disk_quota_low != null) {
            protocol2.writeFieldBegin("is_disk_quota_low", 8, (byte) 8);
            protocol2.writeI32(appStatus.is_disk_quota_low.value);
            protocol2.writeFieldEnd();
        }
        if (appStatus.is_background_refresh_enabled != null) {
            protocol2.writeFieldBegin("is_background_refresh_enabled", 9, (byte) 8);
            protocol2.writeI32(appStatus.is_background_refresh_enabled.value);
            protocol2.writeFieldEnd();
        }
        // The stop marker (type 0) is what ends the field loop in readAppStatus, or in any Thrift
        // reader of this struct.
        protocol2.writeFieldStop();
        protocol2.writeStructEnd();
    }

    /**
     * Fields may arrive in any order, and each one overwrites the builder's earlier value for that
     * id, so a duplicated field keeps its last occurrence. Fields absent from the stream leave the
     * supplied builder as it was, because only setters for fields actually read are called.
     */
    public static AppStatus readAppStatus(Protocol protocol2, AppStatus.AppStatusBuilder appStatusBuilder) throws IOException {
        protocol2.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata = protocol2.readFieldBegin();
            byte b = fieldMetadata.typeId;
            // Type id 0 is the Thrift stop marker. It is checked before the field id because a
            // stop header carries no meaningful id, and build() is reached only on this path.
            if (b == 0) {
                protocol2.readStructEnd();
                return appStatusBuilder.build();
            }
            switch (fieldMetadata.fieldId) {
                case 1:
                    // A field whose type code does not match the expected one is skipped rather
                    // than rejected, so a mistyped field reads as absent.
                    if (b == 3) {
                        appStatusBuilder.setLocationAuthorizationStatus(Byte.valueOf(protocol2.readByte()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 2:
                    if (b == 8) {
                        int value = protocol2.readI32();
                        // findByValue returns null for an integer that is not one of ThriftBool's
                        // values. That aborts the whole read with a PROTOCOL_ERROR ThriftException
                        // whose message carries the raw integer. The same pattern repeats for
                        // every ThriftBool field below.
                        ThriftBool findByValue = ThriftBool.findByValue(value);
                        if (findByValue != null) {
                            appStatusBuilder.setIsPreciseLocationPermissionGranted(findByValue);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 3:
                    if (b == 8) {
                        int value2 = protocol2.readI32();
                        ThriftBool findByValue2 = ThriftBool.findByValue(value2);
                        if (findByValue2 != null) {
                            appStatusBuilder.setIsActivityRecognitionPermissionGranted(findByValue2);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value2));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 4:
                    if (b == 8) {
                        int value3 = protocol2.readI32();
                        ThriftBool findByValue3 = ThriftBool.findByValue(value3);
                        if (findByValue3 != null) {
                            appStatusBuilder.setIsAndroidBatteryOptimizationEnabled(findByValue3);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value3));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 5:
                    if (b == 8) {
                        int value4 = protocol2.readI32();
                        ThriftBool findByValue4 = ThriftBool.findByValue(value4);
                        if (findByValue4 != null) {
                            appStatusBuilder.setIsAndroidBackgroundAppProcessingRestricted(findByValue4);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value4));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 6:
                    if (b == 8) {
                        int value5 = protocol2.readI32();
                        ThriftBool findByValue5 = ThriftBool.findByValue(value5);
                        if (findByValue5 != null) {
                            appStatusBuilder.setIsAndroidAlarmSchedulingEnabled(findByValue5);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value5));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 7:
                    if (b == 3) {
                        appStatusBuilder.setAndroidAppStandbyBucket(Byte.valueOf(protocol2.readByte()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 8:
                    if (b == 8) {
                        int value6 = protocol2.readI32();
                        ThriftBool findByValue6 = ThriftBool.findByValue(value6);
                        if (findByValue6 != null) {
                            appStatusBuilder.setIsDiskQuotaLow(findByValue6);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value6));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                case 9:
                    if (b == 8) {
                        int value7 = protocol2.readI32();
                        ThriftBool findByValue7 = ThriftBool.findByValue(value7);
                        if (findByValue7 != null) {
                            appStatusBuilder.setIsBackgroundRefreshEnabled(findByValue7);
                            break;
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringConcat.concat("Unexpected value for enum-type ThriftBool: ", value7));
                        }
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                        break;
                    }
                // Field ids other than 1 to 9 are skipped, so a stream with extra fields still
                // parses the known ones.
                default:
                    ProtocolUtil.skip(protocol2, b);
                    break;
            }
            // Runs after every non-stop field, handled or skipped, keeping the protocol's
            // begin/end calls for each field balanced.
            protocol2.readFieldEnd();
        }
    }
}
