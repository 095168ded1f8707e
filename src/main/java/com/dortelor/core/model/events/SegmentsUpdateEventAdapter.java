/*
 * Serializes SegmentsUpdateEvent, a struct with no fields. Writing emits an empty struct under
 * that name. Reading consumes and discards whatever fields the input holds up to the stop marker,
 * then builds the event.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class SegmentsUpdateEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        SegmentsUpdateEvent.SegmentsUpdateEventBuilder builder = new SegmentsUpdateEvent.SegmentsUpdateEventBuilder();
        protocol.readStructBegin();
        // The struct has no fields: read field headers until the stop field.
        byte typeId;
        while ((typeId = protocol.readFieldBegin().typeId) != 0) {
            // Each field is skipped according to its type, so nested values are consumed whole and
            // the stream stays lined up for the next header.
            ProtocolUtil.skip(protocol, typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The caller's builder must be a SegmentsUpdateEventBuilder, or the cast throws
        // ClassCastException. The loop is the same as in the other overload.
        SegmentsUpdateEvent.SegmentsUpdateEventBuilder builder = (SegmentsUpdateEvent.SegmentsUpdateEventBuilder) structBuilder;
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
    public final void write(Protocol protocol, Object obj) throws IOException {
        // The cast throws ClassCastException for any object that is not a SegmentsUpdateEvent; the
        // output does not depend on the event's contents.
        SegmentsUpdateEvent segmentsUpdateEvent = (SegmentsUpdateEvent) obj;
        ProtocolUtils.writeEmptyStruct(protocol, "SegmentsUpdateEvent");
    }
}
