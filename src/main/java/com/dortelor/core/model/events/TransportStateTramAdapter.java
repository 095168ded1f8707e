/*
 * Reads and writes TransportStateTram, which this adapter treats as carrying no fields. Both read
 * overloads skip every field until the stop header and then build. write emits an empty struct
 * through ProtocolUtils.writeEmptyStruct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class TransportStateTramAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        TransportStateTram.Builder builder = new TransportStateTram.Builder();
        protocol.readStructBegin();
        // Reads field headers until the stop marker
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != 0) {
            // Any field present is consumed by type and discarded, so nothing from the stream
            // reaches the builder and the stream stays aligned.
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Uses the caller's builder, which receives no values from the stream; the cast throws
        // ClassCastException for a builder of another type.
        TransportStateTram.Builder builder = (TransportStateTram.Builder) structBuilder;
        protocol.readStructBegin();
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        TransportStateTram tramState = (TransportStateTram) struct;
        ProtocolUtils.writeEmptyStruct(protocol, "TransportStateTram");
    }
}
