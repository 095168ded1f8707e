/*
 * Converts a waypoint record to and from the Thrift wire format: a nested location struct, a
 * 64-bit timestamp, an optional 64-bit base, optional 16-bit speed and direction, and an optional
 * nested Wi-Fi info struct. write emits ids 1 to 6 in order and delegates both nested structs to
 * GeoLocation.ADAPTER and WifiInfo.ADAPTER, so their layouts are defined there. The static read
 * consumes field headers until the stop marker, accepts each known id only with its expected wire
 * type, and reads nested structs through those same adapters. Anything else is skipped, and
 * builder.build() is returned at the stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Reads and writes Waypoint as a Thrift struct named "Waypoint" on the wire.
 */
public final class WaypointAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Starts from an empty WaypointBuilder, while the other overload lets a caller supply a
        // prefilled or reused one.
        return WaypointAdapter.read(protocol, new Waypoint.WaypointBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // A builder of any other type fails this cast with ClassCastException.
        return WaypointAdapter.read(protocol, (Waypoint.WaypointBuilder)builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        struct = (Waypoint)struct;
        protocol.writeStructBegin("Waypoint");
        // location and timestamp are written without a null check, so every Waypoint passed here
        // is expected to hold both; fields 3 to 6 are written only when non-null. Type id 12 is a
        // Thrift struct, and GeoLocation's own adapter writes the nested value inside this field.
        protocol.writeFieldBegin("location", 1, (byte) 12);
        GeoLocation.ADAPTER.write(protocol, ((Waypoint)struct).location);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("timestamp", 2, (byte) 10);
        ProtocolSupport.ProtocolUtils.writeLongValue(((Waypoint)struct).timestamp, protocol);
        if(((Waypoint)struct).base != null) {
            protocol.writeFieldBegin("base", 3, (byte) 10);
            ProtocolSupport.ProtocolUtils.writeLongValue(((Waypoint)struct).base, protocol);
        }

        if(((Waypoint)struct).speed != null) {
            // Type id 6 is Thrift i16, so speed and direction travel as shorts in the range -32768
            // to 32767.
            protocol.writeFieldBegin("speed", 4, (byte) 6);
            ProtocolSupport.ProtocolUtils.writeShortValue(((Waypoint)struct).speed, protocol);
        }

        if(((Waypoint)struct).direction != null) {
            protocol.writeFieldBegin("direction", 5, (byte) 6);
            ProtocolSupport.ProtocolUtils.writeShortValue(((Waypoint)struct).direction, protocol);
        }

        if(((Waypoint)struct).wifiInfo != null) {
            // The field header is written here, WifiInfo.ADAPTER writes the inner struct, and then
            // the field is closed, the same order used for location.
            protocol.writeFieldBegin("wifi_info", 6, (byte) 12);
            WifiInfo.ADAPTER.write(protocol, ((Waypoint)struct).wifiInfo);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Waypoint read(Protocol protocol, Waypoint.WaypointBuilder builder) throws IOException {
        protocol.readStructBegin();
        do {
            // The loop ends only through the return at the stop marker or an IOException thrown by
            // the protocol.
            FieldMetadata field = protocol.readFieldBegin();
            // type id 0 marks the end of the struct
            if(field.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }

            switch(field.fieldId) {
                case 1: {
                    // GeoLocation.ADAPTER.read consumes the whole nested struct, so the stream
                    // stands at this field's end when readFieldEnd runs below.
                    if(field.typeId == 12) {
                        builder.setLocation(GeoLocation.ADAPTER.read(protocol));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 2: {
                    // Field 2 must arrive as type 10 (i64). For example, a timestamp sent as type
                    // 8 (i32) fails this check and is skipped, leaving timestamp unset for
                    // build().
                    if(field.typeId == 10) {
                        builder.setTimestamp(Long.valueOf(protocol.readI64()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 3: {
                    if(field.typeId == 10) {
                        builder.setBase(Long.valueOf(protocol.readI64()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 4: {
                    if(field.typeId == 6) {
                        builder.setSpeed(Short.valueOf(protocol.readI16()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 5: {
                    if(field.typeId == 6) {
                        builder.setDirection(Short.valueOf(protocol.readI16()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 6: {
                    if(field.typeId == 12) {
                        builder.setWifiInfo(WifiInfo.ADAPTER.read(protocol));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                // Ids outside 1 to 6 are skipped whole, so the read continues at the next field
                // header.
                default: {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }

            // Pairs each readFieldBegin with a readFieldEnd, whether the value was read or
            // skipped.
            protocol.readFieldEnd();
        }
        while(true);
    }
}
