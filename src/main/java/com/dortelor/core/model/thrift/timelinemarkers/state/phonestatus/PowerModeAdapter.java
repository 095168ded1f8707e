/*
 * Reads and writes PowerMode over a Thrift protocol. The write side emits a struct with one byte
 * field under id 1 and a stop marker. The read side walks field headers in a loop, stores field 1
 * when it is a byte, skips any other field, and builds the struct when the stop marker appears.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class PowerModeAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Each call allocates its own Builder, so concurrent reads do not interfere.
        return read(protocol, new PowerMode.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
        throws IOException {
        // Lets callers reuse their own builder; a builder of another type throws
        // ClassCastException.
        return read(protocol, (PowerMode.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        PowerMode o = (PowerMode) struct;
        protocol.writeStructBegin("PowerMode");
        // Field id 1 and type 3, the byte type, must match what read() expects below.
        protocol.writeFieldBegin("value", 1, (byte) 3);
        protocol.writeByte(o.value);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static PowerMode read(Protocol protocol,
        PowerMode.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata info = protocol.readFieldBegin();
            switch (info.typeId) {
                // The stop marker ends the loop; build() throws if field 1 was missing or came
                // with a different type.
                case 0:
                    protocol.readStructEnd();
                    return builder.build();
                case 3:
                    switch (info.fieldId) {
                        case 1: {
                            byte tmp = protocol.readByte();
                            // The primitive is boxed for setValue; a repeated field 1 overwrites
                            // the earlier value.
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
                    // Any non-byte field is consumed whole and ignored, keeping the stream aligned
                    // for the next header.
                    ProtocolUtil.skip(protocol, info.typeId);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
    }
}
