/*
 * Serializes SDKActivatedEdge as a Thrift struct made of two nested structs, person in field 1 and
 * install in field 2, each delegated to the PersonID or InstallId adapter. Both read overloads go
 * through decode, which reads fields until the stop marker, skips any unknown id or wrong type,
 * and finishes with build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.SDKActivatedEdge.SDKActivatedEdgeBuilder;

import java.io.IOException;

public final class SDKActivatedEdgeAdapter implements Adapter<SDKActivatedEdge, SDKActivatedEdgeBuilder> {
    @Override public final SDKActivatedEdge read(Protocol protocol) throws IOException {
        return decode(protocol, new SDKActivatedEdgeBuilder());
    }

    @Override public final SDKActivatedEdge read(Protocol protocol, SDKActivatedEdgeBuilder struct) throws IOException {
        return decode(protocol, struct);
    }

    @Override
    public final void write(Protocol protocol, SDKActivatedEdge struct) throws IOException {
        protocol.writeStructBegin("SDKActivatedEdge");
        // Both fields are written on every call with no null check, so write expects person and
        // install to be set.
        protocol.writeFieldBegin("person", 1, (byte) 12);
        PersonID.ADAPTER.write(protocol, struct.person);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("install", 2, (byte) 12);
        InstallId.ADAPTER.write(protocol, struct.install);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SDKActivatedEdge decode(Protocol protocol, SDKActivatedEdgeBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type 12 is a Thrift struct. The nested adapter must consume the whole inner
                    // struct before readFieldEnd below runs, or the outer loop would misread the
                    // next header.
                    if (field.typeId == 12) {
                        builder.setPerson(PersonID.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        builder.setInstall(InstallId.ADAPTER.read(protocol));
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
}
