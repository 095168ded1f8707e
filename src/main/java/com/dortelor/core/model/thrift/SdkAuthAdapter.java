/*
 * Reads and writes the two-field SdkAuth struct over a Thrifty Protocol. Reading loops over fields
 * until the stop marker, sends field 1 to the token and field 2 to the configuration through their
 * own adapters, skips anything else, and then calls the builder's build(). Writing always emits
 * both fields in id order, followed by a stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SdkAuthAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new SdkAuth.Builder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (SdkAuth.Builder) structBuilder);
    }

    public static SdkAuth read(Protocol protocol, SdkAuth.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata = protocol.readFieldBegin();
            byte b = fieldMetadata.typeId;
            // Type id 0 is Thrift's stop marker and ends the struct. build() runs only at this
            // point, after every field has been read.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = fieldMetadata.fieldId;
            // Fields 1 and 2 are accepted only with type id 12, a nested struct. A known id with
            // another type, or an unknown id, is skipped so that reading stays aligned with the
            // stream.
            if (s != 1) {
                if (s != 2) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 12) {
                    builder.setConfiguration(SdkConfiguration.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 12) {
                builder.setToken(SdkToken.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object struct) throws IOException {
        SdkAuth sdkAuth = (SdkAuth) struct;
        protocol.writeStructBegin("SdkAuth");
        protocol.writeFieldBegin("token", 1, (byte) 12);
        SdkToken.ADAPTER.write(protocol, sdkAuth.token);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("configuration", 2, (byte) 12);
        SdkConfiguration.ADAPTER.write(protocol, sdkAuth.configuration);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
