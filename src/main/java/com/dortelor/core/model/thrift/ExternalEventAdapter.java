/*
 * Converts ExternalEvent values to and from Thrift through a Protocol. Reading loops over the
 * incoming fields, sends each known id with the expected wire type to its builder setter, skips
 * the rest, and builds at the stop field. Writing always emits timestamp, action, type and id, and
 * emits label only when it is non-null.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for ExternalEvent: field ids follow the declaration order of its fields.
 */
public final class ExternalEventAdapter implements Adapter<ExternalEvent, ExternalEvent.Builder> {
    @Override
    public ExternalEvent read(Protocol protocol) throws IOException {
        return read(protocol, new ExternalEvent.Builder());
    }

    /**
     * Fields missing from the stream are never set on the builder, so a passed-in builder keeps
     * its earlier values for them.
     */
    @Override
    public ExternalEvent read(Protocol protocol, ExternalEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type 0 is the stop marker that write() emits last.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // The expected wire types are 10 for the i64 timestamp, 8 for both enums and
                    // 11 for the strings. Any other type is skipped.
                    if (field.typeId == 10) {
                        Long value = protocol.readI64();
                        builder.setTimestamp(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 8) {
                        int raw1 = protocol.readI32();
                        TimeAction value = TimeAction.findByValue(raw1);
                        // Unlike an unknown field, an unmapped enum number fails the whole read
                        // with PROTOCOL_ERROR rather than being skipped.
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type TimeAction: " + raw1);
                        }
                        builder.setAction(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 8) {
                        int raw2 = protocol.readI32();
                        ExternalEventType value = ExternalEventType.findByValue(raw2);
                        // ExternalEventType maps 0 to START and 1 to STOP. A 2 here makes
                        // findByValue return null and the read throws.
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type ExternalEventType: " + raw2);
                        }
                        builder.setType(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setLabel(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setId(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Ids beyond 5 are skipped by their wire type, so streams carrying extra
                    // fields still decode.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, ExternalEvent struct) throws IOException {
        protocol.writeStructBegin("ExternalEvent");
            protocol.writeFieldBegin("timestamp", 1, (byte) 10);
            protocol.writeI64(struct.timestamp);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("action", 2, (byte) 8);
            // Enums are written as their numeric value, which findByValue turns back into the
            // constant on reading.
            protocol.writeI32(struct.action.value);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("type", 3, (byte) 8);
            protocol.writeI32(struct.type.value);
            protocol.writeFieldEnd();
        // Only label may be absent. When it is null, field 4 is left out and id 5 still follows.
        if (struct.label != null) {
                protocol.writeFieldBegin("label", 4, (byte) 11);
                protocol.writeString(struct.label);
                protocol.writeFieldEnd();
        }
            protocol.writeFieldBegin("id", 5, (byte) 11);
            protocol.writeString(struct.id);
            protocol.writeFieldEnd();
        // The stop field after the last field ends the reader's loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
