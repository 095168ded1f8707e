/*
 * Reads and writes the field-less ForegroundEvent struct through the Thrifty Protocol interface.
 * Both read methods skip every field header until a type id of 0 and then call build. The
 * one-argument read builds from a new builder, and the two-argument read builds from the builder
 * it is given. write ignores the event's contents and passes the name "ForegroundEvent" to a
 * shared helper that writes an empty struct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class ForegroundEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol inputProtocol) throws IOException {
        ForegroundEvent.ForegroundEventBuilder builder = new ForegroundEvent.ForegroundEventBuilder();
        inputProtocol.readStructBegin();
        // The struct has no fields: read field headers until the stop marker
        while (true) {
            FieldMetadata field = inputProtocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            // Skipping by type id consumes the complete value, nested ones included, keeping the
            // reader aligned on the next field header; any sent field is discarded.
            ProtocolUtil.skip(inputProtocol, field.typeId);
            inputProtocol.readFieldEnd();
        }
        inputProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Same skip loop as the one-argument read, but builds from the caller's builder; the cast
        // throws ClassCastException for any other builder type.
        ForegroundEvent.ForegroundEventBuilder subEventBuilder = (ForegroundEvent.ForegroundEventBuilder) structBuilder;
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
        // The cast rejects a wrong object type before anything is written.
        ForegroundEvent foregroundEvent = (ForegroundEvent) obj;
        ProtocolUtils.writeEmptyStruct(outputProtocol, "ForegroundEvent");
    }
}
