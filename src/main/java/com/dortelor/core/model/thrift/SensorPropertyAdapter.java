/*
 * Converts a SensorProperty to and from Thrift. read walks the incoming fields into a builder and
 * then builds the struct. write emits the id and property fields in id order and closes with a
 * stop marker. Both fields are nested structs, so each one is handed to the SensorId or
 * SensorPropertyValue adapter, and any field whose id or type does not match is skipped.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for SensorProperty: field ids follow the declaration order of its fields.
 */
public final class SensorPropertyAdapter implements Adapter<SensorProperty, SensorProperty.SensorPropertyBuilder> {
    @Override
    public SensorProperty read(Protocol protocol) throws IOException {
        // Starts from an empty builder, so any field missing from the input stays unset on the
        // builder.
        return read(protocol, new SensorProperty.SensorPropertyBuilder());
    }

    @Override
    public SensorProperty read(Protocol protocol, SensorProperty.SensorPropertyBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the Thrift stop marker that ends the field list; it matches
            // writeFieldStop in write.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type id 12 is a Thrift struct; a field 1 of any other type is skipped
                    // instead of failing the read.
                    if (field.typeId == 12) {
                        SensorId value = SensorId.ADAPTER.read(protocol);
                        builder.setId(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        SensorPropertyValue value = SensorPropertyValue.ADAPTER.read(protocol);
                        builder.setProperty(value);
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
    public void write(Protocol protocol, SensorProperty struct) throws IOException {
        protocol.writeStructBegin("SensorProperty");
            protocol.writeFieldBegin("id", 1, (byte) 12);
            SensorId.ADAPTER.write(protocol, struct.id);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("property", 2, (byte) 12);
            SensorPropertyValue.ADAPTER.write(protocol, struct.property);
            protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
