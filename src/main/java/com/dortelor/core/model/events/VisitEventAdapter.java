/*
 * Serializes VisitEvent as a Thrift struct with a byte type (field 1) and i32 latitude and
 * longitude (fields 2 and 3). write opens field 1, passes event.type together with field 2's
 * header details to ProtocolUtils, and then writes latitude and longitude directly. readStruct
 * reads fields until the stop marker, sets only those with the expected type, skips the rest and
 * calls builder.build().
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class VisitEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new VisitEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast requires a VisitEvent.Builder. Fields missing from the stream keep whatever the
        // builder held before.
        return readStruct(protocol, (VisitEvent.Builder)builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        VisitEvent event = (VisitEvent) struct;
        protocol.writeStructBegin("VisitEvent");
        protocol.writeFieldBegin("type", 1, (byte)3);
        // The type value and field 2's name, id and i32 type go through one helper call, so the
        // header opened on the line above and the writeI32 below depend on this order.
        ProtocolUtils.writeByteThenBeginField(event.type, protocol, "latitude", 2, (byte)8);
        protocol.writeI32(event.latitude);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("longitude", 3, (byte)8);
        protocol.writeI32(event.longitude);
        protocol.writeFieldEnd();
        // Emits the typeId 0 marker that ends the reader's field loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static VisitEvent readStruct(Protocol protocol, VisitEvent.Builder builder) throws IOException {
        protocol.readStructBegin();

        while(true) {
            while(true) {
                FieldMetadata field;
                for(field = protocol.readFieldBegin(); field.typeId != 0; field = protocol.readFieldBegin()) {
                    switch(field.fieldId) {
                        case 1:
                            // Type 3 is byte. A field 1 of any other type is skipped, leaving type
                            // unset on the builder.
                            if (field.typeId == 3) {
                                builder.setType(protocol.readByte());
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        case 2:
                            // Both coordinates are expected as type 8 (i32), matching writeI32 in
                            // write.
                            if (field.typeId == 8) {
                                builder.setLatitude(protocol.readI32());
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        case 3:
                            if (field.typeId == 8) {
                                builder.setLongitude(protocol.readI32());
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        // Unknown field ids are skipped so that extra fields do not break reading.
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
