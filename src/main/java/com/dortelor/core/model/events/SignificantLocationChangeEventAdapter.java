/*
 * Reads and writes SignificantLocationChangeEvent, whose only field is a Location2 struct under id
 * 1. read ignores any other id or wire type, and write always emits the location. Nested encoding
 * is handed to Location2.ADAPTER in both directions.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SignificantLocationChangeEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (SignificantLocationChangeEvent.SignificantLocationChangeEventBuilder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new SignificantLocationChangeEvent.SignificantLocationChangeEventBuilder());
    }

    public static SignificantLocationChangeEvent read(Protocol protocol, SignificantLocationChangeEvent.SignificantLocationChangeEventBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // The stop marker ends the loop; build() then runs the builder's checks on whatever
            // was collected.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            } else if (readFieldBegin.fieldId != 1) {
                // Any field id other than 1 is skipped by wire type.
                ProtocolUtil.skip(protocol, b);
            } else if (b == 12) {
                builder.setLocation(Location2.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        SignificantLocationChangeEvent significantLocationChangeEvent = (SignificantLocationChangeEvent) obj;
        protocol.writeStructBegin("SignificantLocationChangeEvent");
        // location is written with no null check, so this adapter treats it as a required field.
        protocol.writeFieldBegin("location", 1, (byte) 12);
        Location2.ADAPTER.write(protocol, significantLocationChangeEvent.location);
        protocol.writeFieldEnd();
        // The stop marker is the type-0 header that ends read()'s loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
