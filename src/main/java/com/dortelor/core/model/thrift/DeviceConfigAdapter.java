/*
 * Converts DeviceConfig values to and from the Thrift field encoding, as eleven optional fields
 * that are each either a boolean (type 2) or a single byte (type 3). write emits only the non-null
 * fields, each tagged with its fixed field id, then a stop marker. parse reads tagged fields in
 * any order until that marker, passes each one to the matching builder setter, and returns
 * builder.build(). Both read overloads go through parse and differ only in whether the builder is
 * fresh or supplied. The field ids and type codes in write must stay in step with the cases in
 * parse.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Holds no state, so one instance can serve any number of reads and writes.
 */
public final class DeviceConfigAdapter implements Adapter {

    /**
     * Starts from an empty builder, so every field absent from the input stays unset in the
     * result.
     */
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return parse(protocol, new DeviceConfig.DeviceConfigBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The builder must be a DeviceConfig.DeviceConfigBuilder or the cast throws ClassCastException. Values
        // it already carries survive unless the input sets them again.
        return parse(protocol, (DeviceConfig.DeviceConfigBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        // Any other type throws ClassCastException here, before anything is written to the
        // protocol.
        DeviceConfig value = (DeviceConfig) o;
        protocol.writeStructBegin("DeviceConfig");
        // A null field is left out entirely rather than written as a default, so parse later finds
        // it absent and leaves it unset; for example, a value with only powerSavingEnabled and
        // standbyBucket set produces just field 2 and field 4 before the stop marker.
        if (value.batteryOptimizationEnabled != null) {
            protocol.writeFieldBegin("battery_optimization_enabled", 1, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.batteryOptimizationEnabled, protocol);
        }

        if (value.powerSavingEnabled != null) {
            protocol.writeFieldBegin("power_saving_enabled", 2, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.powerSavingEnabled, protocol);
        }

        if (value.isBackgroundRestricted != null) {
            protocol.writeFieldBegin("is_background_restricted", 3, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.isBackgroundRestricted, protocol);
        }

        // Type code 3 marks a one-byte value, unlike the boolean code 2 used by fields 1 to 3.
        if (value.standbyBucket != null) {
            protocol.writeFieldBegin("standby_bucket", 4, (byte) 3);
            ThriftWriting.ProtocolUtils.writeByteField(value.standbyBucket, protocol);
        }

        if (value.locationMode != null) {
            protocol.writeFieldBegin("location_mode", 5, (byte) 3);
            ThriftWriting.ProtocolUtils.writeByteField(value.locationMode, protocol);
        }

        if (value.activityRecognitionPermGranted != null) {
            protocol.writeFieldBegin("activity_recognition_perm_granted", 6, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.activityRecognitionPermGranted, protocol);
        }

        if (value.notificationsAllowed != null) {
            protocol.writeFieldBegin("notifications_allowed", 7, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.notificationsAllowed, protocol);
        }

        if (value.locationAuthorizationStatus != null) {
            protocol.writeFieldBegin("location_authorization_status", 8, (byte) 3);
            ThriftWriting.ProtocolUtils.writeByteField(value.locationAuthorizationStatus, protocol);
        }

        if (value.schedulingExactAlarmsAllowed != null) {
            protocol.writeFieldBegin("scheduling_exact_alarms_allowed", 9, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.schedulingExactAlarmsAllowed, protocol);
        }

        if (value.locationAccuracyAuthorization != null) {
            protocol.writeFieldBegin("location_accuracy_authorization", 10, (byte) 3);
            ThriftWriting.ProtocolUtils.writeByteField(value.locationAccuracyAuthorization, protocol);
        }

        if (value.autoResetPermissionsEnabled != null) {
            protocol.writeFieldBegin("auto_reset_permissions_enabled", 11, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.autoResetPermissionsEnabled, protocol);
        }
        // The stop marker is what ends the read loop in parse; without it a reader would go on
        // taking the bytes after this struct as further fields.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Loops one field at a time: it reads the header, dispatches on the field id, stores or skips
     * the value, and closes the field, until a header with type 0 arrives.
     */
    public static DeviceConfig parse(Protocol protocol, DeviceConfig.DeviceConfigBuilder builder)
            throws IOException {
        protocol.readStructBegin();
        while (true) {
            // Each header carries the field id and its Thrift type code; the value follows it and
            // must be fully consumed before the next header is read.
            FieldMetadata nextField = protocol.readFieldBegin();
            // Type 0 is the stop marker that write emits, and the loop has no other exit, so the
            // struct is finished only once this marker is read.
            if (nextField.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // A repeated field id calls the same setter again with the later value.
            switch (nextField.fieldId) {
                case 1:
                    // The type check guards against a known id arriving with a different type,
                    // since reading it as a bool would misalign every later field. A mismatch
                    // falls through to the skip below and the field stays unset, as when field 1
                    // arrives with type 8.
                    if (nextField.typeId == 2) {
                        builder.setBatteryOptimizationEnabled(protocol.readBool());
                        break;
                    } else {
                        // skip consumes the value according to its type code, nested containers
                        // included, so the next readFieldBegin lands on a header.
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 2:
                    if (nextField.typeId == 2) {
                        builder.setPowerSavingEnabled(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 3:
                    if (nextField.typeId == 2) {
                        builder.setIsBackgroundRestricted(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 4:
                    if (nextField.typeId == 3) {
                        builder.setStandbyBucket(protocol.readByte());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 5:
                    if (nextField.typeId == 3) {
                        builder.setLocationMode(protocol.readByte());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 6:
                    if (nextField.typeId == 2) {
                        builder.setActivityRecognitionPermGranted(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 7:
                    if (nextField.typeId == 2) {
                        builder.setNotificationsAllowed(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 8:
                    if (nextField.typeId == 3) {
                        builder.setLocationAuthorizationStatus(protocol.readByte());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 9:
                    if (nextField.typeId == 2) {
                        builder.setSchedulingExactAlarmsAllowed(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 10:
                    if (nextField.typeId == 3) {
                        builder.setLocationAccuracyAuthorization(protocol.readByte());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 11:
                    if (nextField.typeId == 2) {
                        builder.setAutoResetPermissionsEnabled(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                // Ids outside 1 to 11 are skipped rather than rejected, so input that carries
                // extra fields still decodes.
                default:
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
            }
            // Runs after every field, whether stored or skipped, to match the protocol's field
            // framing.
            protocol.readFieldEnd();
        }
    }

}
