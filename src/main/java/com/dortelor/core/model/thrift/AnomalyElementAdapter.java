/*
 * Encodes and decodes AnomalyElement, whose five fields are all optional. read() walks the tagged
 * fields until the stop marker, sends each recognized id of the expected wire type to its builder
 * setter and skips the rest, then builds the struct. write() emits only the non-null fields, in id
 * order, followed by the stop marker, so a field that is null when written reads back as unset.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for AnomalyElement: field ids follow the declaration order of its fields.
 */
public final class AnomalyElementAdapter implements Adapter<AnomalyElement, AnomalyElement.Builder> {
    @Override
    public AnomalyElement read(Protocol protocol) throws IOException {
        // Uses a fresh builder, so fields missing from the input stay null in the result.
        return read(protocol, new AnomalyElement.Builder());
    }

    /**
     * Fields present in the input overwrite the given builder; others keep its prior values.
     */
    @Override
    public AnomalyElement read(Protocol protocol, AnomalyElement.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the STOP marker that closes the field list.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type 11 is a Thrift string. If id 1 arrives with another type, for example a
                    // double, it is skipped and category stays unset.
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setCategory(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    // Type 4 is a Thrift double.
                    if (field.typeId == 4) {
                        Double value = protocol.readDouble();
                        builder.setDuration(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setEnded(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setStart(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setType(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so senders with extra fields still decode.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Closes each field, skipped ones too, keeping begin and end calls paired.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, AnomalyElement struct) throws IOException {
        protocol.writeStructBegin("AnomalyElement");
        // Each null check keeps an absent field off the wire entirely rather than writing a
        // placeholder.
        if (struct.category != null) {
                protocol.writeFieldBegin("category", 1, (byte) 11);
                protocol.writeString(struct.category);
                protocol.writeFieldEnd();
        }
        if (struct.duration != null) {
                protocol.writeFieldBegin("duration", 2, (byte) 4);
                protocol.writeDouble(struct.duration);
                protocol.writeFieldEnd();
        }
        if (struct.ended != null) {
                protocol.writeFieldBegin("ended", 3, (byte) 11);
                protocol.writeString(struct.ended);
                protocol.writeFieldEnd();
        }
        if (struct.start != null) {
                protocol.writeFieldBegin("start", 4, (byte) 11);
                protocol.writeString(struct.start);
                protocol.writeFieldEnd();
        }
        if (struct.type != null) {
                protocol.writeFieldBegin("type", 5, (byte) 11);
                protocol.writeString(struct.type);
                protocol.writeFieldEnd();
        }
        // Ends the field list so the reader's loop stops here.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
