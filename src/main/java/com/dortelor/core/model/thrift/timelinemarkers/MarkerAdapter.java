/*
 * Converts Marker values to and from a Thrift protocol stream. write emits the id (string, field
 * 1), the timestamp offset (i32, field 2) and the annotation (struct, field 3) in that order with
 * no null checks, and delegates the annotation to Annotation.ADAPTER. readMarker loops over field
 * headers until the stop marker, accepts each id only with its expected wire type, skips the rest
 * and builds through the given builder.
 */
package com.dortelor.core.model.thrift.timelinemarkers;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class MarkerAdapter implements Adapter<Marker, Marker.Builder> {
    @Override
    public final Marker read(Protocol protocol, Marker.Builder builder) throws IOException {
        return readMarker(protocol, builder);
    }
    
    @Override
    public final Marker read(Protocol protocol) throws IOException {
        return readMarker(protocol, new Marker.Builder());
    }
    
    @Override
    public final void write(Protocol protocol, Marker struct) throws IOException {
        protocol.writeStructBegin("Marker");
        // Type 11 is Thrift's string code, matching the readString branch for field 1.
        protocol.writeFieldBegin("id", 1, (byte) 11);
        // Writes the id, ends its field and begins the timestamp_offset field.
        ProtocolUtils.writeStringThenBeginField(protocol, struct.id, "timestamp_offset", 2, (byte) 8);
        protocol.writeI32(struct.timestampOffset);
        protocol.writeFieldEnd();
        // All three fields are written unconditionally, unlike Annotation's optional members, so
        // the Marker handed in is expected to carry every one of them.
        protocol.writeFieldBegin("annotation", 3, (byte) 12);
        com.dortelor.core.model.thrift.timelinemarkers.Annotation.ADAPTER.write(protocol, struct.annotation);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
    
    /**
     * Only ids 1–3 with matching wire types reach the builder, and any other field is skipped.
     * Fields missing from the stream leave the builder as it was, so any check for them rests with
     * build().
     */
    public static Marker readMarker(Protocol protocol, Marker.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1: {
                    if (field.typeId == 11) {
                        String _result = protocol.readString();
                        builder.setId(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2: {
                    if (field.typeId == 8) {
                        // readI32 yields a primitive int, which is boxed into the Integer passed
                        // to setTimestampOffset.
                        Integer _result = protocol.readI32();
                        builder.setTimestampOffset(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 3: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.Annotation _result = com.dortelor.core.model.thrift.timelinemarkers.Annotation.ADAPTER.read(protocol);
                        builder.setAnnotation(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                default: {
                    com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
