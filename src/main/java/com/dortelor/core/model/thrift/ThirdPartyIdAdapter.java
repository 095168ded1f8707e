/*
 * Serializes and deserializes ThirdPartyId, a struct with one optional string under field id 1.
 * write emits the string with type 11 only when it is non-null, then a stop field. read loops
 * until the stop field, sets the string when id 1 arrives with type 11, and skips any other field.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class ThirdPartyIdAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new ThirdPartyId.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Throws ClassCastException unless the builder is a ThirdPartyId.Builder.
        return read(protocol, (ThirdPartyId.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        ThirdPartyId thirdPartyId = (ThirdPartyId) obj;
        protocol.writeStructBegin("ThirdPartyID");
        if (thirdPartyId.thirdPartyId != null) {
            protocol.writeFieldBegin("third_party_id", 1, (byte) 11);
            protocol.writeString(thirdPartyId.thirdPartyId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static ThirdPartyId read(Protocol protocol, ThirdPartyId.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // a stop field ends the struct
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // A type mismatch on id 1 is skipped just like an unknown id, so the builder keeps its
            // previous value.
            if (readFieldBegin.fieldId != 1) {
                ProtocolUtil.skip(protocol, b);
            } else if (b == 11) {
                builder.setThirdPartyId(protocol.readString());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
