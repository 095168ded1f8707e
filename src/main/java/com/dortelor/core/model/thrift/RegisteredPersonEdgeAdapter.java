/*
 * Converts a two-field struct, a location and a person, to and from a Thrift Protocol stream,
 * passing each nested value to its own type's ADAPTER. read walks the incoming fields until the
 * stop marker and feeds matching ones into a builder. write emits both fields in id order and then
 * the stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class RegisteredPersonEdgeAdapter implements Adapter<RegisteredPersonEdge, RegisteredPersonEdge.Builder> {
    @Override
    public final RegisteredPersonEdge read(Protocol protocol) throws IOException {
        // Creates a new builder on each call. The two-argument form accepts a caller's builder and
        // never resets it, so values already on it survive unless the stream overwrites them.
        return read(protocol, new RegisteredPersonEdge.Builder());
    }

    @Override
    public final RegisteredPersonEdge read(Protocol protocol, RegisteredPersonEdge.Builder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1: {
                    // A known field id with an unexpected type id is skipped rather than read, so
                    // that builder field is left untouched and the stream stays aligned for the
                    // next field.
                    if (field.typeId == 12) {
                        LocationId location = LocationId.ADAPTER.read(protocol);
                        builder.setLocation(location);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2: {
                    if (field.typeId == 12) {
                        PersonID person = PersonID.ADAPTER.read(protocol);
                        builder.setPerson(person);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                default: {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }

            protocol.readFieldEnd();
        }

        protocol.readStructEnd();

        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, RegisteredPersonEdge struct) throws IOException {
        protocol.writeStructBegin("RegisteredPersonEdge");
        protocol.writeFieldBegin("location", 1, (byte) 12);
        LocationId.ADAPTER.write(protocol, struct.location);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("person", 2, (byte) 12);
        PersonID.ADAPTER.write(protocol, struct.person);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
