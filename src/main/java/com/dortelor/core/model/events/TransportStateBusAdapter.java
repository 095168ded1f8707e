package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

/**
 * Adapter for a struct that carries no fields.
 */
public final class TransportStateBusAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        TransportStateBus.Builder builder = new TransportStateBus.Builder();
        protocol.readStructBegin();
        // Reads field headers until the STOP marker (type id 0). Nothing is set on the builder.
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != (byte) 0) {
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Same as read(Protocol), but fills the caller's builder instead of a new one.
        TransportStateBus.Builder builder = (TransportStateBus.Builder) structBuilder;
        protocol.readStructBegin();
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != (byte) 0) {
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportStateBus transportStateBus = (TransportStateBus) obj;
        // Only the struct name is passed here. No field data is written.
        FieldWriters.writeEmptyStruct(protocol, "TransportStateBus");
    }
}
