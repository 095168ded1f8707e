/*
 * Adapter for a struct with no known fields. Reading consumes and discards every field until the
 * stop marker, then builds a TransportStateBoat from an untouched builder. Writing passes only the
 * struct name to ProtocolUtils.writeEmptyStruct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class TransportStateBoatAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        TransportStateBoat.Builder builder = new TransportStateBoat.Builder();
        protocol.readStructBegin();
        while (true) {
            FieldMetadata header = protocol.readFieldBegin();
            // field stop marker
            if (header.typeId == 0) {
                break;
            }
            // Every field, whatever its id or type, is skipped, so any extra content in the input
            // is dropped without error.
            ProtocolUtil.skip(protocol, header.typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // Runs the same loop as the one-argument read(), but uses the caller's builder; a builder
        // of another type throws ClassCastException.
        TransportStateBoat.Builder builder1 = (TransportStateBoat.Builder) builder;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata header = protocol.readFieldBegin();
            // field stop marker
            if (header.typeId == 0) {
                break;
            }
            ProtocolUtil.skip(protocol, header.typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder1.build();
    }

    @Override
    public final void write(Protocol protocol, Object untypedStruct) throws IOException {
        // The cast throws ClassCastException for anything that is not a TransportStateBoat; none
        // of the struct's contents are read.
        TransportStateBoat struct = (TransportStateBoat) untypedStruct;
        String string = "TransportStateBoat";
        ProtocolUtils.writeEmptyStruct(protocol, string);
    }
}
