/*
 * Converts TransportWaypoint to and from the Thrift protocol, one struct per call. write() always
 * emits field ids 1 to 3 as i32 values (type code 8), emits ids 4 to 6 as i16 values (type code 6)
 * only when set, and ends with a stop marker. Both read methods go through readFields, which reads
 * field headers until the stop marker, passes matching ids and types to the builder, skips
 * anything else and ends with build(). A missing required field therefore surfaces as
 * IllegalStateException.
 */
package com.dortelor.core.model.internal;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import serialization.ProtocolWriteHelper;

public final class TransportWaypointAdapter implements Adapter<TransportWaypoint, TransportWaypoint.Builder> {
    public TransportWaypointAdapter() {
    }

    @Override
    public final TransportWaypoint read(Protocol protocol) throws IOException {
        com.dortelor.core.model.internal.TransportWaypoint.Builder builder = new TransportWaypoint.Builder();
        return readFields(protocol, builder);
    }

    /**
     * Fills the given builder without clearing it, so a field absent from the input keeps whatever
     * value the builder already held; call reset() first to avoid mixing two waypoints.
     */
    @Override
    public final TransportWaypoint read(Protocol protocol, TransportWaypoint.Builder builder) throws IOException {
        return readFields(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, TransportWaypoint struct) throws IOException {
        protocol.writeStructBegin("TransportWaypoint");
        // Required fields are written unconditionally; unboxing a null one here throws
        // NullPointerException.
        protocol.writeFieldBegin("timestamp_offset", 1, (byte)8);
        protocol.writeI32(struct.timestampOffset.intValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("latitude", 2, (byte)8);
        protocol.writeI32(struct.latitude.intValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("longitude", 3, (byte)8);
        // The helper call takes the place of writeI32 plus writeFieldEnd, so neither appears here;
        // the optional fields below use the same pattern for shorts.
        ProtocolWriteHelper.writeIntAndEndField(struct.longitude, protocol);
        // A null optional field is left out entirely, so a reader with a fresh builder never calls
        // its setter and it stays null after build().
        if (struct.horizontalAccuracy != null) {
            protocol.writeFieldBegin("horizontal_accuracy", 4, (byte)6);
            ProtocolWriteHelper.writeShortAndEndField(struct.horizontalAccuracy, protocol);
        }

        if (struct.speedCmPerSec != null) {
            protocol.writeFieldBegin("speed_cm_per_sec", 5, (byte)6);
            ProtocolWriteHelper.writeShortAndEndField(struct.speedCmPerSec, protocol);
        }

        if (struct.speedLimitCmPerSec != null) {
            protocol.writeFieldBegin("speed_limit_cm_per_sec", 6, (byte)6);
            ProtocolWriteHelper.writeShortAndEndField(struct.speedLimitCmPerSec, protocol);
        }

        // readFields stops only at this marker, type code 0.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Each pass of the nested loops reads one field header, handles or skips its value, and closes
     * it with readFieldEnd; only the return leaves the loops. A field whose type code differs from
     * what write() uses, or an unknown id such as 7, is skipped with ProtocolUtil.skip instead of
     * failing, so input carrying extra fields still reads.
     */
    public static TransportWaypoint readFields(Protocol protocol, TransportWaypoint.Builder builder) throws IOException {
        protocol.readStructBegin();

        while(true) {
            while(true) {
                FieldMetadata _field = protocol.readFieldBegin();
                // Type code 0 is the stop marker that writeFieldStop produces.
                if (_field.typeId != 0) {
                    switch(_field.fieldId) {
                        case 1:
                            if (_field.typeId == 8) {
                                builder.setTimestampOffset(protocol.readI32());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        case 2:
                            if (_field.typeId == 8) {
                                builder.setLatitude(protocol.readI32());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        case 3:
                            if (_field.typeId == 8) {
                                builder.setLongitude(protocol.readI32());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        case 4:
                            if (_field.typeId == 6) {
                                builder.setHorizontalAccuracy(protocol.readI16());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        case 5:
                            if (_field.typeId == 6) {
                                builder.setSpeedCmPerSec(protocol.readI16());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        case 6:
                            if (_field.typeId == 6) {
                                builder.setSpeedLimitCmPerSec(protocol.readI16());
                            } else {
                                ProtocolUtil.skip(protocol, _field.typeId);
                            }
                            break;
                        default:
                            ProtocolUtil.skip(protocol, _field.typeId);
                    }

                    protocol.readFieldEnd();
                    continue;
                }

                protocol.readStructEnd();
                // Builder checks run only here, after the whole struct is consumed, so a struct
                // lacking latitude is read to its end before IllegalStateException is thrown.
                return builder.build();
            }
        }
    }
}
