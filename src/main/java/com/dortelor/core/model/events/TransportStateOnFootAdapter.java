/*
 * Reads and writes TransportStateOnFoot without taking any field from the stream. Both reads skip
 * every field up to the stop marker and build from the builder, either a new one or the caller's.
 * write passes only the protocol and the struct name to ProtocolUtils.writeEmptyStruct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class TransportStateOnFootAdapter implements Adapter {
    @Override
    public final Object read(Protocol p) throws IOException {
        TransportStateOnFoot.Builder builder = new TransportStateOnFoot.Builder();
        p.readStructBegin();
        byte typeId;
        while ((typeId = p.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(p, typeId);
            p.readFieldEnd();
        }
        p.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol p, StructBuilder s) throws IOException {
        // The caller's builder is cast, so any values it already holds end up in the built result;
        // a builder of another type throws ClassCastException.
        TransportStateOnFoot.Builder builder = (TransportStateOnFoot.Builder)s;
        p.readStructBegin();
        byte typeId;
        while ((typeId = p.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(p, typeId);
            p.readFieldEnd();
        }
        p.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol p, Object value) throws IOException {
        // The cast only checks the type; an object of another type fails with ClassCastException
        // before anything is written.
        TransportStateOnFoot elem = (TransportStateOnFoot)value;
        ProtocolUtils.writeEmptyStruct(p, "TransportStateOnFoot");
    }
}
