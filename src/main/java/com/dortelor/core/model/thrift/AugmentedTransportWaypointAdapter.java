/*
 * Converts AugmentedTransportWaypoint structs to and from a Thrift protocol stream. write emits
 * each non-null field under a fixed id and wire type: doubles for fields 1 to 5 and 7, and strings
 * for provider (6) and timestamp (8). It then writes a stop marker. The static read walks incoming
 * fields until that marker, fills a Builder and calls build. Both interface read methods end in
 * the static one: one supplies a fresh Builder and the other casts the caller's.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import com.dortelor.core.model.thrift.FieldWriter;

public final class AugmentedTransportWaypointAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // A new Builder is created per call, so no values carry over from an earlier read.
        return read(protocol, new AugmentedTransportWaypoint.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the caller passes a builder for a different
        // struct.
        return read(protocol, (AugmentedTransportWaypoint.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        AugmentedTransportWaypoint augmentedTransportWaypoint = (AugmentedTransportWaypoint) obj;
        protocol.writeStructBegin("AugmentedTransportWaypoint");
        // Each field is optional on the wire. A null field writes nothing, not even its header, so
        // the reader leaves that builder slot unset. Type code 4 is Thrift's double.
        if (augmentedTransportWaypoint.accuracy != null) {
            protocol.writeFieldBegin("accuracy", 1, (byte) 4);
            FieldWriter.writeDoubleValue(augmentedTransportWaypoint.accuracy, protocol);
        }
        if (augmentedTransportWaypoint.altitude != null) {
            protocol.writeFieldBegin("altitude", 2, (byte) 4);
            FieldWriter.writeDoubleValue(augmentedTransportWaypoint.altitude, protocol);
        }
        if (augmentedTransportWaypoint.distance != null) {
            protocol.writeFieldBegin("distance", 3, (byte) 4);
            FieldWriter.writeDoubleValue(augmentedTransportWaypoint.distance, protocol);
        }
        if (augmentedTransportWaypoint.latitude != null) {
            protocol.writeFieldBegin("latitude", 4, (byte) 4);
            FieldWriter.writeDoubleValue(augmentedTransportWaypoint.latitude, protocol);
        }
        if (augmentedTransportWaypoint.longitude != null) {
            protocol.writeFieldBegin("longitude", 5, (byte) 4);
            FieldWriter.writeDoubleValue(augmentedTransportWaypoint.longitude, protocol);
        }
        if (augmentedTransportWaypoint.provider != null) {
            // Type code 11 is Thrift's string. The string fields close themselves with an explicit
            // writeFieldEnd.
            protocol.writeFieldBegin("provider", 6, (byte) 11);
            protocol.writeString(augmentedTransportWaypoint.provider);
            protocol.writeFieldEnd();
        }
        if (augmentedTransportWaypoint.speed != null) {
            protocol.writeFieldBegin("speed", 7, (byte) 4);
            FieldWriter.writeDoubleValue(augmentedTransportWaypoint.speed, protocol);
        }
        if (augmentedTransportWaypoint.timestamp != null) {
            protocol.writeFieldBegin("timestamp", 8, (byte) 11);
            protocol.writeString(augmentedTransportWaypoint.timestamp);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the reader's loop. Without it, read would keep treating the
        // following bytes as field headers.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static AugmentedTransportWaypoint read(Protocol protocol, AugmentedTransportWaypoint.Builder builder) throws IOException {
        FieldMetadata field;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            field = readFieldBegin;
            byte b = readFieldBegin.typeId;
            // Type id 0 is the stop marker. Any other value begins a field, and its id selects a
            // case below.
            if (b != 0) {
                switch (field.fieldId) {
                    case 1:
                        // A known id arriving with an unexpected wire type is skipped rather than
                        // read, which keeps the stream aligned; the builder slot stays unset.
                        if (b != 4) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setAccuracy(Double.valueOf(protocol.readDouble()));
                            break;
                        }
                    case 2:
                        if (b != 4) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setAltitude(Double.valueOf(protocol.readDouble()));
                            break;
                        }
                    case 3:
                        if (b != 4) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Unlike cases 1, 2 and 4, the primitive double is passed without
                            // Double.valueOf. Whether Java boxes it depends on the setter's
                            // parameter type.
                            builder.setDistance(protocol.readDouble());
                            break;
                        }
                    case 4:
                        if (b != 4) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setLatitude(Double.valueOf(protocol.readDouble()));
                            break;
                        }
                    case 5:
                        if (b != 4) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setLongitude(protocol.readDouble());
                            break;
                        }
                    case 6:
                        if (b != 11) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setProvider(protocol.readString());
                            break;
                        }
                    case 7:
                        if (b != 4) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setSpeed(protocol.readDouble());
                            break;
                        }
                    case 8:
                        if (b != 11) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setTimestamp(protocol.readString());
                            break;
                        }
                    default:
                        // Unknown field ids are skipped whole, so the headers of later fields
                        // still line up.
                        ProtocolUtil.skip(protocol, b);
                        break;
                }
                // Every field, whether read or skipped, is closed before the next header is read.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Fields that never arrived stay unset in the builder. Any validation of them
                // happens inside build, not in this loop.
                return builder.build();
            }
        }
    }
}
