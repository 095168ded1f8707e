/*
 * Reads and writes OnDeviceMLModel structs in Thrift form. write() always emits name and version,
 * emits flavor only when it is set, and then writes the stop marker. readStruct walks the field
 * headers until the stop marker and passes matching string fields to a builder. Both read
 * overloads go through readStruct, one with a fresh builder and one with the caller's.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class OnDeviceMLModelAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new OnDeviceMLModel.OnDeviceMLModelBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The caller's builder must be an OnDeviceMLModelBuilder, or the cast throws
        // ClassCastException.
        return readStruct(protocol, (OnDeviceMLModel.OnDeviceMLModelBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        OnDeviceMLModel model = (OnDeviceMLModel) obj;
        protocol.writeStructBegin("OnDeviceMLModel");
        // Type id 11 is the Thrift string type, and name is written first as field 1. The helper
        // call then takes the name value and opens field 2 for version, whose string and field end
        // follow.
        protocol.writeFieldBegin("name", 1, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, model.name, "version", 2, (byte) 11);
        protocol.writeString(model.version);
        protocol.writeFieldEnd();
        // flavor is optional, so a null flavor leaves field 3 out of the output entirely.
        if (model.flavor != null) {
            protocol.writeFieldBegin("flavor", 3, (byte) 11);
            protocol.writeString(model.flavor);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static OnDeviceMLModel readStruct(Protocol protocol, OnDeviceMLModel.OnDeviceMLModelBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte typeId = field.typeId;
            // Type id 0 marks the stop field that ends the struct; any other type id is a real
            // field, dispatched on its id.
            if (typeId != 0) {
                switch (field.fieldId) {
                    case (short) 1:
                        // A known id with an unexpected type is skipped instead of read, so a
                        // mismatched value is dropped without failing the whole read.
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setName(protocol.readString());
                            break;
                        }
                    case (short) 2:
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setVersion(protocol.readString());
                            break;
                        }
                    case (short) 3:
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setFlavor(protocol.readString());
                            break;
                        }
                    // Unknown field ids are skipped by their type, so input that carries extra
                    // fields can still be read.
                    default:
                        ProtocolUtil.skip(protocol, typeId);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
