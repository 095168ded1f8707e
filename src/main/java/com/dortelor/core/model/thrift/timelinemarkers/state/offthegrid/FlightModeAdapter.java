/*
 * Serializes FlightMode as a Thrift struct with a single byte field, id 1, and parses it back
 * through a Builder. Writing emits that field and then the stop marker. Reading loops over field
 * headers until the stop marker, keeps field 1 when its type is byte and skips everything else, so
 * extra fields from other writers do not break parsing.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class FlightModeAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Uses a fresh builder on each call, so reads share no state.
        return read(protocol, new FlightMode.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
        throws IOException {
        return read(protocol, (FlightMode.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        FlightMode o = (FlightMode) struct;
        protocol.writeStructBegin("FlightMode");
        // Type id 3 is Thrift's byte type; the reader below matches on the same id and type.
        protocol.writeFieldBegin("value", 1, (byte) 3);
        protocol.writeByte(o.value);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static FlightMode read(Protocol protocol,
        FlightMode.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata info = protocol.readFieldBegin();
            switch (info.typeId) {
                // Type 0 is the field stop; build() throws IllegalStateException if field 1 never
                // arrived.
                case 0:
                    protocol.readStructEnd();
                    return builder.build();
                case 3:
                    switch (info.fieldId) {
                        case 1: {
                            byte tmp = protocol.readByte();
                            // If field 1 appears more than once, the last value read wins.
                            builder.setValue(tmp);
                            break;
                        }
                        default: {
                            ProtocolUtil.skip(protocol, info.typeId);
                            break;
                        }
                    }
                    break;
                default: {
                    // A field of any other type is skipped, even one with id 1, which leaves the
                    // value unset and makes build() fail.
                    ProtocolUtil.skip(protocol, info.typeId);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
    }
}
