/*
 * Encodes and decodes LocationAuthorizationChangeEvent as a Thrift struct of two byte fields:
 * authorizationStatus with id 1 and accuracyAuthorization with id 2. Both overridden read methods
 * funnel into the static read, one with a new builder and one with the caller's builder. write
 * emits field 1 in every case, emits field 2 only when its value is non-null, and then writes the
 * stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class LocationAuthorizationChangeEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new LocationAuthorizationChangeEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (LocationAuthorizationChangeEvent.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        LocationAuthorizationChangeEvent locationAuthorizationChangeEvent = (LocationAuthorizationChangeEvent) obj;
        protocol.writeStructBegin("LocationAuthorizationChangeEvent");
        protocol.writeFieldBegin("authorizationStatus", 1, (byte) 3);
        ProtocolUtils.writeByteValue(locationAuthorizationChangeEvent.authorizationStatus, protocol);
        // A null accuracyAuthorization is left out of the stream; reading it back then never calls
        // that setter.
        if (locationAuthorizationChangeEvent.accuracyAuthorization != null) {
            protocol.writeFieldBegin("accuracyAuthorization", 2, (byte) 3);
            ProtocolUtils.writeByteValue(locationAuthorizationChangeEvent.accuracyAuthorization, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static LocationAuthorizationChangeEvent read(Protocol protocol, LocationAuthorizationChangeEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                break;
            }
            short s = readFieldBegin.fieldId;
            // Dispatches on the field id and accepts the value only when its type id is 3, the
            // byte type write uses. A known id with another type, or any unknown id, is skipped
            // whole so the reader stays aligned; for example, field 2 sent with another type
            // leaves accuracyAuthorization unset.
            if (s != 1) {
                if (s != 2) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 3) {
                    builder.setAccuracyAuthorization(protocol.readByte());
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 3) {
                builder.setAuthorizationStatus(protocol.readByte());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
