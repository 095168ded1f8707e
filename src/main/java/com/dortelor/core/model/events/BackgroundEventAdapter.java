/*
 * Reads and writes the field-less BackgroundEvent struct through the Thrifty Protocol interface.
 * Both read methods skip every field header until a type id of 0 and then call build. The
 * one-argument read builds from a fresh builder, and the two-argument read builds from the
 * caller's builder. write ignores the event's contents and passes the struct name
 * "BackgroundEvent" to a shared helper that writes an empty struct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class BackgroundEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol inputProtocol) throws IOException {
        BackgroundEvent.BackgroundEventBuilder builder = new BackgroundEvent.BackgroundEventBuilder();
        inputProtocol.readStructBegin();
        // The struct has no fields: read field headers until the stop marker
        while (true) {
            FieldMetadata field = inputProtocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            // Skipping by type id consumes the whole value, nested containers included, so the
            // next readFieldBegin lands on a field header; whatever fields a writer sent are
            // dropped.
            ProtocolUtil.skip(inputProtocol, field.typeId);
            inputProtocol.readFieldEnd();
        }
        inputProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Runs the same skip loop but builds from the caller's builder; the cast throws
        // ClassCastException for any other builder type.
        BackgroundEvent.BackgroundEventBuilder subEventBuilder = (BackgroundEvent.BackgroundEventBuilder) structBuilder;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            ProtocolUtil.skip(protocol, field.typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return subEventBuilder.build();
    }

    @Override
    public final void write(Protocol outputProtocol, Object obj) throws IOException {
        // The cast rejects objects of another type before anything is written.
        BackgroundEvent backgroundEvent = (BackgroundEvent) obj;
        ProtocolUtils.writeEmptyStruct(outputProtocol, "BackgroundEvent");
    }
}
