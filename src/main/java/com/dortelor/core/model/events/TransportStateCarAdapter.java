package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * TransportStateCar carries no fields, so the writer emits none and the readers only walk headers.
 */
public final class TransportStateCarAdapter implements Adapter<TransportStateCar, TransportStateCar.Builder> {
    @Override
    public final TransportStateCar read(Protocol protocol) throws IOException {
        TransportStateCar.Builder builder = new TransportStateCar.Builder();
        protocol.readStructBegin();
        // The struct has no fields; read field headers until the stop marker.
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final TransportStateCar read(Protocol protocol, TransportStateCar.Builder builder) throws IOException {
        // Same loop as the one-argument reader, except that it returns from the caller's builder
        // as given.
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
    public final void write(Protocol protocol, TransportStateCar struct) throws IOException {
        protocol.writeStructBegin("TransportStateCar");

        // Nothing sits between the name and these trailing calls, since there is no field to
        // write.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

}
