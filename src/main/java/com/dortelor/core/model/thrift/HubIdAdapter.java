/*
 * Reads and writes the single-field HubId struct over a Thrifty Protocol. The untyped read
 * overloads delegate to the static read, which puts an optional hub id string (field 1) into a
 * HubId.Builder until STOP and then builds it. write emits that field only when it is non-null.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class HubIdAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new HubId.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (HubId.Builder) builder);
    }

    /**
     * A field 1 of a non-string type, and any other field id, is skipped, so such input builds a
     * HubId without setHubId ever being called.
     */
    public static HubId read(Protocol protocol, HubId.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == TType.STOP) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                {
                    if (field.typeId == TType.STRING) {
                        String hubId = protocol.readString();
                        builder.setHubId(hubId);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                default:
                {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            // Closes each field, whether read or skipped, before the next header is read.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        HubId value = (HubId) o;
        protocol.writeStructBegin("HubID");
        // With a null hubId the output is an empty struct holding only the STOP marker, which
        // reads back as a HubId with no hub id set.
        if (value.hubId != null) {
            protocol.writeFieldBegin("hub_id", 1, TType.STRING);
            protocol.writeString(value.hubId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
