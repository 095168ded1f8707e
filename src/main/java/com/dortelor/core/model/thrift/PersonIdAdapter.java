/*
 * Converts PersonID values to and from a Thrift stream as a struct holding one string field, id 1.
 * read() fills a builder field by field until the stop marker, and write() emits that field only
 * when it is set.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for PersonID: field ids follow the declaration order of its fields.
 */
public final class PersonIdAdapter implements Adapter<PersonID, PersonID.Builder> {
    @Override
    public PersonID read(Protocol protocol) throws IOException {
        // A fresh builder means no earlier values can reach the result.
        return read(protocol, new PersonID.Builder());
    }

    @Override
    public PersonID read(Protocol protocol, PersonID.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type 0 is the Thrift stop marker that ends the field list.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Id 1 is read only as type 11, a string; another type under id 1, or any
                    // other id, is skipped.
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setPersonId(value);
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
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, PersonID struct) throws IOException {
        protocol.writeStructBegin("PersonID");
        // A null personId writes just the stop marker and no field.
        if (struct.personId != null) {
                protocol.writeFieldBegin("person_id", 1, (byte) 11);
                protocol.writeString(struct.personId);
                protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
