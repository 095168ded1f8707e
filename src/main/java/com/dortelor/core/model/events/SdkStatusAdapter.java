/*
 * Encodes and decodes SdkStatus in Thrift's tagged-field form. read() walks fields until the stop
 * marker and matches each field id to its expected wire type. It passes each matched value to a
 * SdkStatus.Builder setter, skips anything it does not recognize, and then returns the builder's
 * build() result. write() emits the four byte fields unconditionally and the six others only when
 * set, then the stop marker. Field ids 1 to 10 and their wire types must stay the same on both
 * sides for data to round-trip.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for SdkStatus: field ids follow the declaration order of its fields.
 */
public final class SdkStatusAdapter implements Adapter<SdkStatus, SdkStatus.Builder> {
    @Override
    public SdkStatus read(Protocol protocol) throws IOException {
        // Starts from an empty builder, so any field absent from the input stays at the builder's
        // default.
        return read(protocol, new SdkStatus.Builder());
    }

    /**
     * Fills the given builder in place: fields that appear in the input overwrite it, and fields
     * that do not keep whatever the builder already held. If reading throws, the builder is left
     * partly filled.
     */
    @Override
    public SdkStatus read(Protocol protocol, SdkStatus.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is Thrift's STOP marker, which ends the field list; it is the loop's only
            // normal exit.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type 3 is a Thrift byte. A field with the right id but another wire type is
                    // skipped instead of misread, and its setter is not called.
                    if (field.typeId == 3) {
                        Byte value = protocol.readByte();
                        builder.setDetectionStatus(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 3) {
                        Byte value = protocol.readByte();
                        builder.setSdkDiskQuotaStatus(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 3) {
                        Byte value = protocol.readByte();
                        builder.setSdkWifiQuotaStatus(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 3) {
                        Byte value = protocol.readByte();
                        builder.setSdkMobileQuotaStatus(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    // Type 8 is a Thrift i32; ThriftBool values travel as their integer value and
                    // are mapped back with findByValue.
                    if (field.typeId == 8) {
                        int raw1 = protocol.readI32();
                        ThriftBool value = ThriftBool.findByValue(raw1);
                        // An integer with no matching ThriftBool constant aborts the whole read
                        // with a PROTOCOL_ERROR rather than leaving the field unset.
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ThriftBool: " + raw1);
                        }
                        builder.setIsAccurateLocationAvailable(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == 8) {
                        // A plain i32 count, autoboxed to Integer for the setter.
                        Integer value = protocol.readI32();
                        builder.setOndeviceDataSyncPendingPayloadCount(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    // Type 10 is a Thrift i64, boxed to Long for the setter.
                    if (field.typeId == 10) {
                        Long value = protocol.readI64();
                        builder.setOndeviceDataSyncOldestPendingPayloadEpoch(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 8:
                    if (field.typeId == 8) {
                        int raw2 = protocol.readI32();
                        ThriftBool value = ThriftBool.findByValue(raw2);
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ThriftBool: " + raw2);
                        }
                        builder.setAllowedToUseMobileData(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 9:
                    if (field.typeId == 8) {
                        int raw3 = protocol.readI32();
                        ThriftBool value = ThriftBool.findByValue(raw3);
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ThriftBool: " + raw3);
                        }
                        builder.setCanMonitorGeofences(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 10:
                    if (field.typeId == 8) {
                        int raw4 = protocol.readI32();
                        ThriftBool value = ThriftBool.findByValue(raw4);
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ThriftBool: " + raw4);
                        }
                        builder.setIsBackgroundRefreshEnabled(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unknown field ids are skipped whole, so data carrying fields this codec does
                    // not know still decodes.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Called after every field, skipped ones included, to keep the protocol's begin and
            // end calls paired.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, SdkStatus struct) throws IOException {
        protocol.writeStructBegin("SdkStatus");
            // Fields 1 to 4 are written with no null check, so their values are unboxed to byte;
            // the struct must have all four set before write() is called.
            protocol.writeFieldBegin("detection_status", 1, (byte) 3);
            protocol.writeByte(struct.detection_status);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("sdk_disk_quota_status", 2, (byte) 3);
            protocol.writeByte(struct.sdk_disk_quota_status);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("sdk_wifi_quota_status", 3, (byte) 3);
            protocol.writeByte(struct.sdk_wifi_quota_status);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("sdk_mobile_quota_status", 4, (byte) 3);
            protocol.writeByte(struct.sdk_mobile_quota_status);
            protocol.writeFieldEnd();
        // Optional fields are left off the wire when null, which read() sees as absent and so
        // leaves unset. A ThriftBool is written as its integer value, the inverse of findByValue
        // in read().
        if (struct.is_accurate_location_available != null) {
                protocol.writeFieldBegin("is_accurate_location_available", 5, (byte) 8);
                protocol.writeI32(struct.is_accurate_location_available.value);
                protocol.writeFieldEnd();
        }
        if (struct.ondevice_data_sync_pending_payload_count != null) {
                protocol.writeFieldBegin("ondevice_data_sync_pending_payload_count", 6, (byte) 8);
                protocol.writeI32(struct.ondevice_data_sync_pending_payload_count);
                protocol.writeFieldEnd();
        }
        if (struct.ondevice_data_sync_oldest_pending_payload_epoch != null) {
                protocol.writeFieldBegin("ondevice_data_sync_oldest_pending_payload_epoch", 7, (byte) 10);
                protocol.writeI64(struct.ondevice_data_sync_oldest_pending_payload_epoch);
                protocol.writeFieldEnd();
        }
        if (struct.allowed_to_use_mobile_data != null) {
                protocol.writeFieldBegin("allowed_to_use_mobile_data", 8, (byte) 8);
                protocol.writeI32(struct.allowed_to_use_mobile_data.value);
                protocol.writeFieldEnd();
        }
        if (struct.can_monitor_geofences != null) {
                protocol.writeFieldBegin("can_monitor_geofences", 9, (byte) 8);
                protocol.writeI32(struct.can_monitor_geofences.value);
                protocol.writeFieldEnd();
        }
        if (struct.is_background_refresh_enabled != null) {
                protocol.writeFieldBegin("is_background_refresh_enabled", 10, (byte) 8);
                protocol.writeI32(struct.is_background_refresh_enabled.value);
                protocol.writeFieldEnd();
        }
        // The stop marker is what ends the reader's field loop; without it, read() would keep
        // consuming bytes past this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
