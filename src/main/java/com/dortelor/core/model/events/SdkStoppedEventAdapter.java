/*
 * Reads and writes SdkStoppedEvent without taking any field from the stream. Both reads skip every
 * field, whatever its id or type, up to the stop marker and then build from the builder. write
 * passes only the protocol and the struct name to ProtocolUtils.writeEmptyStruct, nothing from the
 * event.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class SdkStoppedEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol p) throws IOException {
        SdkStoppedEvent.Builder builder = new SdkStoppedEvent.Builder();
        p.readStructBegin();
        byte typeId;
        // The loop ends on type id 0, the stop marker; every other field is skipped and its end
        // consumed.
        while ((typeId = p.readFieldBegin().typeId) != 0) {
            ProtocolUtil.skip(p, typeId);
            p.readFieldEnd();
        }
        p.readStructEnd();
        return builder.build();
    }

    /**
     * Uses the caller's builder instead of a new one; whatever it already holds goes into build().
     */
    @Override
    public final Object read(Protocol p, StructBuilder s) throws IOException {
        SdkStoppedEvent.Builder builder = (SdkStoppedEvent.Builder)s;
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
        // The cast is the only use of value, so an object of another type fails here with
        // ClassCastException before anything is written.
        SdkStoppedEvent elem = (SdkStoppedEvent)value;
        ProtocolUtils.writeEmptyStruct(p, "SdkStoppedEvent");
    }
}
