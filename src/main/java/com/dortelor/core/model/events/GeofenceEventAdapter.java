/*
 * Reads and writes GeofenceEvent using Thrift's field-tagged struct layout. read walks field
 * headers until the stop marker and dispatches on field id: 1 is the type as a byte, 2 a Geofence
 * struct, 3 a Location2 struct. Nested structs are handed to their own adapters. A field with an
 * unknown id, or with a known id but an unexpected wire type, is skipped, so extra or changed
 * fields don't break decoding. write always emits type and emits geofence and location only when
 * they are non-null.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class GeofenceEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (GeofenceEvent.Builder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new GeofenceEvent.Builder());
    }

    public static GeofenceEvent read(Protocol protocol, GeofenceEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is Thrift's stop marker. Only then does build() run, so any required-field
            // checks in GeofenceEvent.Builder happen after the whole struct has been consumed.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        // An unknown field is skipped by its wire type, which keeps the stream
                        // aligned for the next field header.
                        ProtocolUtil.skip(protocol, b);
                    } else if (b == 12) {
                        builder.setLocation(Location2.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 12) {
                    builder.setGeofence(Geofence.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 3) {
                builder.setType(Byte.valueOf(protocol.readByte()));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Every accepted or skipped field is closed here before the next header is read.
            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        GeofenceEvent geofenceEvent = (GeofenceEvent) obj;
        protocol.writeStructBegin("GeofenceEvent");
        protocol.writeFieldBegin("type", 1, (byte) 3);
        ProtocolUtils.writeByteValue(geofenceEvent.type, protocol);
        // Optional fields are written only when they are set. When omitted they are simply absent
        // on the wire, and read() leaves them unset in the builder.
        if (geofenceEvent.geofence != null) {
            protocol.writeFieldBegin("geofence", 2, (byte) 12);
            Geofence.ADAPTER.write(protocol, geofenceEvent.geofence);
            protocol.writeFieldEnd();
        }
        if (geofenceEvent.location != null) {
            protocol.writeFieldBegin("location", 3, (byte) 12);
            Location2.ADAPTER.write(protocol, geofenceEvent.location);
            protocol.writeFieldEnd();
        }
        // The stop marker written here is the type-0 header that ends read()'s loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
