/*
 * Encodes and decodes SdkStartedEvent, whose single optional field is expires_on, a 64-bit integer
 * with id 1. write emits it only when it is non-null. read loops over field headers, stores field
 * 1 when it carries type 10 (i64), skips everything else and builds when it reaches the stop
 * marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class SdkStartedEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new SdkStartedEvent.Builder());
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (SdkStartedEvent.Builder) thriftBuilder);
    }

    @Override
    public final void write(final Protocol protocol, final Object o) throws IOException {
        SdkStartedEvent sdkStartedEvent = (SdkStartedEvent) o;
        protocol.writeStructBegin("SdkStartedEvent");
        if (sdkStartedEvent.expires_on != null) {
            // Type code 10 is Thrift's i64, matching the check in read.
            protocol.writeFieldBegin("expires_on", 1, (byte) 10);
            ProtocolUtils.writeLongValue(sdkStartedEvent.expires_on, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SdkStartedEvent read(Protocol protocol, SdkStartedEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            } else if (readFieldBegin.fieldId != 1) {
                ProtocolUtil.skip(protocol, b);
            } else if (b == 10) {
                builder.setExpiresOn(protocol.readI64());
            } else {
                // Field 1 with a different type, for example a string (11), is skipped and
                // expires_on stays unset.
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
