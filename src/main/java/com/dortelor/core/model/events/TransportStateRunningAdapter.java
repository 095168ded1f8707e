package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Adapter for TransportStateRunning, a struct with no fields. Reading consumes field headers up to
 * the stop marker and then builds the state.
 */
public final class TransportStateRunningAdapter implements Adapter {
    @Override
    public final Object read(Protocol inputProtocol) throws IOException {
        TransportStateRunning.Builder builder = new TransportStateRunning.Builder();
        inputProtocol.readStructBegin();
        // The struct has no fields: read field headers until the stop marker
        while (true) {
            FieldMetadata field = inputProtocol.readFieldBegin();
            // A type id of 0 is the stop marker ending the field list.
            if (field.typeId == 0) {
                break;
            }
            ProtocolUtil.skip(inputProtocol, field.typeId);
            inputProtocol.readFieldEnd();
        }
        inputProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The builder passed in must be a TransportStateRunning.Builder, or the cast throws
        // ClassCastException.
        TransportStateRunning.Builder subEventBuilder = (TransportStateRunning.Builder) structBuilder;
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
        TransportStateRunning transportStateRunning = (TransportStateRunning) obj;
        // Only the struct name goes to ProtocolUtils, because there are no fields to serialize.
        ProtocolUtils.writeEmptyStruct(outputProtocol, "TransportStateRunning");
    }
}
