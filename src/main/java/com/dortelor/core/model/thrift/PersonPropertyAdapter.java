/*
 * Writes and reads PersonProperty, a struct of two nested structs: id as field 1 and property as
 * field 2, each encoded by its own type's ADAPTER. write() emits both fields without null checks.
 * readPersonProperty, used by both read() overloads, fills the builder from whichever of those
 * fields appear and then calls build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class PersonPropertyAdapter implements Adapter {

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        PersonProperty struct = (PersonProperty) o;
        protocol.writeStructBegin("PersonProperty");
        // Both fields are written unconditionally, unlike the optional fields in other adapters,
        // so struct.id and struct.property must be set.
        protocol.writeFieldBegin("id", 1, (byte) 12);
        PersonID.ADAPTER.write(protocol, struct.id);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("property", 2, (byte) 12);
        PersonPropertyValue.ADAPTER.write(protocol, struct.property);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readPersonProperty(protocol, new PersonProperty.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readPersonProperty(protocol, (PersonProperty.Builder) builder);
    }

    public static PersonProperty readPersonProperty(Protocol protocol, PersonProperty.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            // Loops until the stop field; fields may come in any order, and a wrong-typed field or
            // unknown id is skipped so the stream stays aligned.
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 12) {
                        PersonID id = PersonID.ADAPTER.read(protocol);
                        builder.id(id);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        PersonPropertyValue property = PersonPropertyValue.ADAPTER.read(protocol);
                        builder.property(property);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        // Any check that id and property were present is left to build(); the loop itself accepts
        // a struct with neither.
        return builder.build();
    }
}
