/*
 * Reads and writes the fieldless TransportStateVehicle struct. Both read overloads skip each
 * incoming field until the type-0 stop marker and return the builder's build(). write() sends
 * nothing but the struct name to ProtocolUtils.writeEmptyStruct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class TransportStateVehicleAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        TransportStateVehicle.Builder builder = new TransportStateVehicle.Builder();
        protocol.readStructBegin();
        while (true) {
            FieldMetadata header = protocol.readFieldBegin();
            // field stop marker
            if (header.typeId == 0) {
                break;
            }
            // No field id is recognised, so content in the input is skipped and never reaches the
            // builder.
            ProtocolUtil.skip(protocol, header.typeId);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The supplied builder must be a TransportStateVehicle.Builder, or the cast throws
        // ClassCastException.
        TransportStateVehicle.Builder builder1 = (TransportStateVehicle.Builder) builder;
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
        // Apart from the type check that the cast performs, the struct's contents play no part in
        // what is written.
        TransportStateVehicle struct = (TransportStateVehicle) untypedStruct;
        String string = "TransportStateVehicle";
        ProtocolUtils.writeEmptyStruct(protocol, string);
    }
}
