/*
 * Reads and writes Moving: a byte value at id 1, a nested MovingProperties struct at id 2 and a
 * string correlation id at id 3. read loops over the fields until the STOP marker, passes each one
 * whose type matches to the builder, skips the rest and then calls build(). write always emits
 * value first and adds the other two only when non-null, ending with the STOP marker that read
 * relies on to leave its loop.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for Moving: field ids follow the declaration order of its fields.
 */
public final class MovingAdapter implements Adapter<Moving, Moving.Builder> {
    @Override
    public Moving read(Protocol protocol) throws IOException {
        return read(protocol, new Moving.Builder());
    }

    @Override
    public Moving read(Protocol protocol, Moving.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // 3 is Thrift's byte type; a field with id 1 but another type is skipped
                    // rather than read.
                    if (field.typeId == 3) {
                        Byte value = protocol.readByte();
                        builder.setValue(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        // The nested struct is decoded by its own adapter with a fresh builder,
                        // which consumes input up to that struct's own STOP marker.
                        MovingProperties value = MovingProperties.ADAPTER.read(protocol);
                        builder.setProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setCorrelationId(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, Moving struct) throws IOException {
        protocol.writeStructBegin("Moving");
            // value is written on every call with no null check, unlike properties and
            // correlation_id.
            protocol.writeFieldBegin("value", 1, (byte) 3);
            protocol.writeByte(struct.value);
            protocol.writeFieldEnd();
        if (struct.properties != null) {
                protocol.writeFieldBegin("properties", 2, (byte) 12);
                MovingProperties.ADAPTER.write(protocol, struct.properties);
                protocol.writeFieldEnd();
        }
        if (struct.correlationId != null) {
                protocol.writeFieldBegin("correlation_id", 3, (byte) 11);
                protocol.writeString(struct.correlationId);
                protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
