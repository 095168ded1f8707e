/*
 * Converts OnDeviceMLModel to and from Thrift fields 1 to 3, all strings (type 11). write() always
 * emits name and version and adds flavor only when it is set. The static read() collects fields by
 * id in any order and skips unknown ids or mismatched types. It finishes with build(), which fails
 * if name or version never arrived.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class OnDeviceMLModelAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol reader) throws IOException {
        // A new builder per read keeps separate reads independent.
        return read(reader, new OnDeviceMLModel.OnDeviceMLModelBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol reader, StructBuilder builder) throws IOException {
        // Unchecked cast: a builder of another type throws ClassCastException.
        return read(reader, (OnDeviceMLModel.OnDeviceMLModelBuilder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object struct) throws IOException {
        OnDeviceMLModel structObj = (OnDeviceMLModel) struct;
        protocol.writeStructBegin("OnDeviceMLModel");
        protocol.writeFieldBegin("name", 1, (byte) 11);
        // The helper receives the name value together with the version field's header arguments,
        // so the string written next belongs to field 2.
        ProtocolUtils.writeStringThenBeginField(protocol, structObj.name, "version", 2, (byte) 11);
        protocol.writeString(structObj.version);
        protocol.writeFieldEnd();
        // flavor is omitted when null, and the reader turns its absence back into null.
        if (structObj.flavor != null) {
            protocol.writeFieldBegin("flavor", 3, (byte) 11);
            protocol.writeString(structObj.flavor);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static OnDeviceMLModel read(Protocol protocol, OnDeviceMLModel.OnDeviceMLModelBuilder builder) throws IOException {
        FieldMetadata fieldMeta;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            fieldMeta = readFieldBegin;
            // Type 0 is the stop marker written by writeFieldStop.
            if (readFieldBegin.typeId == 0) {
                break;
            }
            switch (fieldMeta.fieldId) {
                case 1:
                    // A field 1 of another type is skipped, not rejected, leaving name unset so
                    // build() fails.
                    if (fieldMeta.typeId != 11) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setName(protocol.readString());
                        break;
                    }
                case 2:
                    if (fieldMeta.typeId != 11) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setVersion(protocol.readString());
                        break;
                    }
                case 3:
                    if (fieldMeta.typeId != 11) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setFlavor(protocol.readString());
                        break;
                    }
                default:
                    // Unknown ids are skipped, so extra fields do not break reading.
                    ProtocolUtil.skip(protocol, fieldMeta.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
