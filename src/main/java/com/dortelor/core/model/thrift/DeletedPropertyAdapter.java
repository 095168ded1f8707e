/*
 * Converts DeletedProperty values to and from Thrift fields: person is field 1, timestamp is field
 * 2 and terminator is field 3. write() emits all three, and the static read() fills a
 * DeletedPropertyBuilder field by field until the stop marker, then calls build(). The two
 * instance read overloads route into the static one, either with a fresh builder or with one the
 * caller supplies.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class DeletedPropertyAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new DeletedProperty.DeletedPropertyBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The caller's builder must be a DeletedPropertyBuilder, otherwise the cast throws
        // ClassCastException.
        return read(protocol, (DeletedProperty.DeletedPropertyBuilder) structBuilder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        DeletedProperty deletedProperty = (DeletedProperty) obj;
        protocol.writeStructBegin("DeletedProperty");
        // Type id 12 is the Thrift struct type. The PersonID adapter writes the person contents
        // between this header and writeFieldEnd.
        protocol.writeFieldBegin("person", 1, (byte) 12);
        PersonID.ADAPTER.write(protocol, deletedProperty.person);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("timestamp", 2, (byte) 8);
        // timestamp and terminator are unboxed or dereferenced here, so they must be set before
        // write(). The enum is sent as its int value under type id 8 (i32).
        protocol.writeI32(deletedProperty.timestamp.intValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("terminator", 3, (byte) 8);
        protocol.writeI32(deletedProperty.terminator.value);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static DeletedProperty read(Protocol protocol, DeletedProperty.DeletedPropertyBuilder deletedPropertyBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte typeId = field.typeId;
            // Type id 0 marks the end of the struct. Any other id carries a field, which is
            // dispatched on its field id.
            if (typeId != 0) {
                short fieldId = field.fieldId;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            // Unknown field ids are skipped, and so are known ids that arrive with
                            // an unexpected type, so extra fields in the input do not abort the
                            // read.
                            ProtocolUtil.skip(protocol, typeId);
                        } else if (typeId == 8) {
                            int value = protocol.readI32();
                            PersonTerminator terminator = PersonTerminator.findByValue(value);
                            // findByValue gives null for an int with no matching constant. That
                            // case becomes a ThriftException of kind PROTOCOL_ERROR instead of
                            // leaving terminator unset.
                            if (terminator == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type PersonTerminator: " + value);
                            }
                            deletedPropertyBuilder.setTerminator(terminator);
                        } else {
                            ProtocolUtil.skip(protocol, typeId);
                        }
                    } else if (typeId == 8) {
                        deletedPropertyBuilder.setTimestamp(Integer.valueOf(protocol.readI32()));
                    } else {
                        ProtocolUtil.skip(protocol, typeId);
                    }
                } else if (typeId == 12) {
                    deletedPropertyBuilder.setPerson(PersonID.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, typeId);
                }
                // Every non-stop field, whether read or skipped, is closed before the next header
                // is read.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Whatever validation DeletedPropertyBuilder.build() applies runs only here, after
                // the whole struct has been consumed.
                return deletedPropertyBuilder.build();
            }
        }
    }
}
