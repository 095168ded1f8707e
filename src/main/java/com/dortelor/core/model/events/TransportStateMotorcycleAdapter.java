/*
 * Encodes and decodes TransportStateMotorcycle, a Thrift struct with no fields. Both read
 * overloads consume field headers, skipping each field until the stop marker, and then build.
 * write hands the struct name to a shared helper.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class TransportStateMotorcycleAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        TransportStateMotorcycle.Builder builder = new TransportStateMotorcycle.Builder();
        protocol.readStructBegin();
        // The struct has no fields: skip any field until the stop marker.
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        // The cast throws ClassCastException if a builder of another struct is given.
        TransportStateMotorcycle.Builder builder = (TransportStateMotorcycle.Builder) thriftBuilder;
        protocol.readStructBegin();
        byte typeId;
        // Mirrors the first overload; tolerating unknown fields lets data from a schema that adds
        // fields still decode.
        while ((typeId = protocol.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        // The cast fails with ClassCastException for any other type before anything is written.
        TransportStateMotorcycle transportStateMotorcycle = (TransportStateMotorcycle) o;
        ProtocolUtils.writeEmptyStruct(protocol, "TransportStateMotorcycle");
    }
}
