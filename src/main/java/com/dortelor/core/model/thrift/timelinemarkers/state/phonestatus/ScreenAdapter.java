/*
 * Maps Screen to and from a Thrift stream. Writing produces a struct with one byte field, id 1,
 * closed by a stop marker. Reading consumes field headers in a loop, takes field 1 when its type
 * is byte, skips anything else, and hands the builder to build() when the stop marker is reached.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class ScreenAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Each read starts from a new empty Builder.
        return read(protocol, new Screen.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
        throws IOException {
        return read(protocol, (Screen.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        Screen o = (Screen) struct;
        protocol.writeStructBegin("Screen");
        protocol.writeFieldBegin("value", 1, (byte) 3);
        // Unboxes the stored Byte for the protocol call.
        protocol.writeByte(o.value);
        protocol.writeFieldEnd();
        // Without this marker the reader's loop would keep reading past the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Screen read(Protocol protocol,
        Screen.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata info = protocol.readFieldBegin();
            switch (info.typeId) {
                // Stop marker: closes the struct and validates, and build() throws when no byte
                // field 1 was read.
                case 0:
                    protocol.readStructEnd();
                    return builder.build();
                case 3:
                    switch (info.fieldId) {
                        case 1: {
                            byte tmp = protocol.readByte();
                            builder.setValue(tmp);
                            break;
                        }
                        default: {
                            // A byte under an unknown id is read past and dropped.
                            ProtocolUtil.skip(protocol, info.typeId);
                            break;
                        }
                    }
                    break;
                default: {
                    // Fields of other types are skipped whole, so a field 1 sent with the wrong
                    // type leaves the value unset.
                    ProtocolUtil.skip(protocol, info.typeId);
                    break;
                }
            }
            // Each field is closed before the next header is read.
            protocol.readFieldEnd();
        }
    }
}
