/*
 * Serializes and deserializes the AppStatus struct over a Thrifty Protocol, mapping nine numbered
 * fields that each hold either a single byte or an int-coded ThriftBool. The static read walks
 * field headers until the stop marker, dispatches on field id and checks the wire type id before
 * decoding, and fills a caller-supplied builder whose build() produces the result. Both instance
 * read overloads funnel into that static method, one with a fresh builder and one with a cast of
 * the given builder. write emits fields in id order, with fields 1 to 3 written unconditionally
 * and 4 to 9 only when non-null, then a stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import outlined.Strings;
import com.dortelor.core.model.thrift.FieldWriter;

/**
 * Adapter for {@link AppStatus}.
 */
public final class AppStatusAdapter implements Adapter {
    /**
     * Loops field by field with no fixed count, exiting only through the stop-marker return or an
     * exception. Each recognized id is decoded only when its wire type matches the expected one,
     * otherwise its bytes are skipped, so peers that send extra or retyped fields can still be
     * read.
     */
    public static AppStatus read(Protocol protocol, AppStatus.Builder builder) throws IOException {
        byte typeId;
        short fieldId;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            typeId = field.typeId;
            // Type id 0 is Thrift's STOP marker, ending the field list; any other value means a
            // real field header was read.
            if (typeId != 0) {
                fieldId = field.fieldId;
                switch (fieldId) {
                    case 1:
                        // Type id 3 is Thrift's BYTE; a field 1 arriving with another type is
                        // skipped whole rather than misread, and the builder's value for it is
                        // left unset.
                        if (typeId != 3) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setLocationAuthorizationStatus(Byte.valueOf(protocol.readByte()));
                            break;
                        }
                    case 2:
                        // Type id 8 is Thrift's I32, the wire form of the ThriftBool enum used by
                        // fields 2 to 6, 8 and 9.
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            // findByValue yields null when the int matches no ThriftBool constant;
                            // unlike a wrong type, which is skipped, an unknown enum value aborts
                            // the whole read with a PROTOCOL_ERROR.
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsPreciseLocationPermissionGranted(value);
                            break;
                        }
                    case 3:
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsActivityRecognitionPermissionGranted(value);
                            break;
                        }
                    case 4:
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsAndroidBatteryOptimizationEnabled(value);
                            break;
                        }
                    case 5:
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsAndroidBackgroundAppProcessingRestricted(value);
                            break;
                        }
                    case 6:
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsAndroidAlarmSchedulingEnabled(value);
                            break;
                        }
                    case 7:
                        // Field 7 is the second byte-typed field, checked against type id 3 the
                        // same way as field 1.
                        if (typeId != 3) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setAndroidAppStandbyBucket(Byte.valueOf(protocol.readByte()));
                            break;
                        }
                    case 8:
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsDiskQuotaLow(value);
                            break;
                        }
                    case 9:
                        if (typeId != 8) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            int rawValue = protocol.readI32();
                            ThriftBool value = ThriftBool.findByValue(rawValue);
                            if (value == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", rawValue));
                            }
                            builder.setIsBackgroundRefreshEnabled(value);
                            break;
                        }
                    // Unknown field ids are skipped by their wire type, so senders with extra
                    // fields still decode.
                    default:
                        ProtocolUtil.skip(protocol, typeId);
                        break;
                }
                // Runs after every non-stop field, whether matched, skipped or defaulted, so the
                // protocol stays aligned for the next field header.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                return builder.build();
            }
        }
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // A builder of any other struct type fails this cast with ClassCastException.
        return read(protocol, (AppStatus.Builder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Starts from a new builder, so any field absent from the input stays as that builder left
        // it.
        return read(protocol, new AppStatus.Builder());
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        // Casting first means a non-AppStatus argument fails before anything is written to the
        // protocol.
        AppStatus appStatus = (AppStatus) struct;
        protocol.writeStructBegin("AppStatus");
        // Fields 1 to 3 have no null check, so isPreciseLocationPermissionGranted and
        // isActivityRecognitionPermissionGranted must be set, or the .value dereference below
        // throws NullPointerException partway through the output.
        protocol.writeFieldBegin("location_authorization_status", 1, (byte) 3);
        FieldWriter.writeByteThenBeginField(appStatus.locationAuthorizationStatus, protocol, "is_precise_location_permission_granted", 2, (byte) 8);
        // A ThriftBool goes out as its int value under type id 8, matching what read decodes with
        // findByValue.
        protocol.writeI32(appStatus.isPreciseLocationPermissionGranted.value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("is_activity_recognition_permission_granted", 3, (byte) 8);
        protocol.writeI32(appStatus.isActivityRecognitionPermissionGranted.value);
        protocol.writeFieldEnd();
        // Fields 4 to 9 are optional: a null field is left out entirely, and read then never calls
        // that field's setter.
        if (appStatus.isAndroidBatteryOptimizationEnabled != null) {
            protocol.writeFieldBegin("is_android_battery_optimization_enabled", 4, (byte) 8);
            protocol.writeI32(appStatus.isAndroidBatteryOptimizationEnabled.value);
            protocol.writeFieldEnd();
        }
        if (appStatus.isAndroidBackgroundAppProcessingRestricted != null) {
            protocol.writeFieldBegin("is_android_background_app_processing_restricted", 5, (byte) 8);
            protocol.writeI32(appStatus.isAndroidBackgroundAppProcessingRestricted.value);
            protocol.writeFieldEnd();
        }
        if (appStatus.isAndroidAlarmSchedulingEnabled != null) {
            protocol.writeFieldBegin("is_android_alarm_scheduling_enabled", 6, (byte) 8);
            protocol.writeI32(appStatus.isAndroidAlarmSchedulingEnabled.value);
            protocol.writeFieldEnd();
        }
        if (appStatus.androidAppStandbyBucket != null) {
            // Byte fields use type id 3 here as with field 1; the value itself goes through
            // FieldWriter.
            protocol.writeFieldBegin("android_app_standby_bucket", 7, (byte) 3);
            FieldWriter.writeByteValue(appStatus.androidAppStandbyBucket, protocol);
        }
        if (appStatus.isDiskQuotaLow != null) {
            protocol.writeFieldBegin("is_disk_quota_low", 8, (byte) 8);
            protocol.writeI32(appStatus.isDiskQuotaLow.value);
            protocol.writeFieldEnd();
        }
        if (appStatus.isBackgroundRefreshEnabled != null) {
            protocol.writeFieldBegin("is_background_refresh_enabled", 9, (byte) 8);
            protocol.writeI32(appStatus.isBackgroundRefreshEnabled.value);
            protocol.writeFieldEnd();
        }
        // The stop marker is what makes read's loop see type id 0 and return.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
