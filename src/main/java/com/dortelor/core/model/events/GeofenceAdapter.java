/*
 * Converts Geofence values to and from a Thrift stream. write emits latitude, longitude and radius
 * unconditionally, and emits tag only when it is non-null. readStruct loops over incoming field
 * headers until the stop marker, hands each recognized field with the expected wire type to
 * GeofenceBuilder, skips the rest, and returns builder.build(). The two read overloads differ only
 * in whether they create a new builder or cast and reuse the caller's.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

/**
 * Thrift reader and writer for Geofence, written under the struct name "Geofence". Latitude,
 * longitude and radius are i32 (type 8), and tag is an optional string (type 11).
 */
public final class GeofenceAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new Geofence.GeofenceBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The passed builder must be a GeofenceBuilder or the cast throws. Fields absent from the
        // stream are left as the builder already had them.
        return readStruct(protocol, (Geofence.GeofenceBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        Geofence geofence = (Geofence) struct;
        protocol.writeStructBegin("Geofence");
        // Field ids 1 to 4 here must stay in step with the case labels in readStruct; changing one
        // without the other sends values to the wrong field or gets them skipped.
        protocol.writeFieldBegin("latitude", 1, (byte) 8);
        protocol.writeI32(geofence.latitude);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("longitude", 2, (byte) 8);
        protocol.writeI32(geofence.longitude);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("radius", 3, (byte) 8);
        ProtocolUtils.writeIntValue(geofence.radius, protocol);
        // A null tag is left out of the stream, so the reader never calls setTag and the built
        // value keeps the builder's existing tag.
        if (geofence.tag != null) {
            protocol.writeFieldBegin("tag", 4, (byte) 11);
            protocol.writeString(geofence.tag);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Geofence readStruct(Protocol protocol, Geofence.GeofenceBuilder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            while (true) {
                FieldMetadata field;
                // typeId 0 is the end-of-struct marker produced by writeFieldStop.
                for (field = protocol.readFieldBegin(); field.typeId != 0; field = protocol.readFieldBegin()) {
                    switch (field.fieldId) {
                    case 1:
                        // Type 8 is i32. If field 1 arrives with any other type, it is skipped and
                        // latitude stays unset on the builder.
                        if (field.typeId == 8) {
                            builder.setLatitude(protocol.readI32());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    case 2:
                        if (field.typeId == 8) {
                            builder.setLongitude(protocol.readI32());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    case 3:
                        if (field.typeId == 8) {
                            builder.setRadius(protocol.readI32());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    case 4:
                        // Type 11 is string, which matches the writeString call in write.
                        if (field.typeId == 11) {
                            builder.setTag(protocol.readString());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    // Unrecognized field ids are consumed and discarded so that extra fields do
                    // not break parsing.
                    default:
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
