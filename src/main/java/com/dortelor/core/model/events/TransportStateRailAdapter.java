/*
 * Serializes TransportStateRail, a struct with no fields. write() emits an empty struct under that
 * name. Both read overloads skip every incoming field up to the stop marker, then build from
 * either a new builder or the caller's builder.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class TransportStateRailAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        TransportStateRail.Builder builder = new TransportStateRail.Builder();
        protocol.readStructBegin();
        // The struct has no fields: skip any field read until the stop field.
        FieldMetadata field;
        while ((field = protocol.readFieldBegin()).typeId != 0) {
            // Skipping by type consumes nested values whole, so the next readFieldBegin lands on a
            // field header.
            ProtocolUtil.skip(protocol, field.typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The caller's builder must be a TransportStateRail.Builder, or the cast throws
        // ClassCastException.
        TransportStateRail.Builder builder = (TransportStateRail.Builder) structBuilder;
        protocol.readStructBegin();
        FieldMetadata field;
        while ((field = protocol.readFieldBegin()).typeId != 0) {
            ProtocolUtil.skip(protocol, field.typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        // The cast throws ClassCastException for any object that is not a TransportStateRail; the
        // output does not depend on the object's contents.
        TransportStateRail transportStateRail = (TransportStateRail) obj;
        ProtocolUtils.writeEmptyStruct(protocol, "TransportStateRail");
    }
}
