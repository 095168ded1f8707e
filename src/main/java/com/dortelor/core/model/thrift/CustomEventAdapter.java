/*
 * Converts CustomEvent values to and from the Thrift wire format through a Protocol. Reading takes
 * fields in whatever order they arrive, sends each known field id with the expected wire type to a
 * builder setter, skips anything unknown or mistyped, and calls builder.build() at the stop field.
 * Writing always emits ids 1 through 5, emits ids 6 through 10 only when they are non-null, and
 * then writes the stop marker. Nested locations go through GeoLocation.ADAPTER in both directions,
 * so both sides share its encoding.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrift codec for CustomEvent: field ids follow the declaration order of its fields.
 */
public final class CustomEventAdapter implements Adapter<CustomEvent, CustomEvent.Builder> {
    @Override
    public CustomEvent read(Protocol protocol) throws IOException {
        // Uses a new builder, so only fields present in the stream get set.
        return read(protocol, new CustomEvent.Builder());
    }

    @Override
    public CustomEvent read(Protocol protocol, CustomEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the Thrift stop marker that write() emits last, and it ends the field
            // loop.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Each case also checks the Thrift type: 11 is string, 10 is i64, 8 is i32, 3
                    // is byte, 12 is struct and 13 is map. A known id arriving with the wrong type
                    // is skipped rather than rejected.
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setId(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 10) {
                        Long value = protocol.readI64();
                        builder.setCreatedAt(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 10) {
                        Long value = protocol.readI64();
                        builder.setEventStartTime(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setType(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 8) {
                        int raw1 = protocol.readI32();
                        CustomEventSource value = CustomEventSource.findByValue(raw1);
                        // The i32 must map to a CustomEventSource constant: 0 gives SDK and 1
                        // gives EXTERNAL. A 5 makes findByValue return null, and the read fails
                        // with PROTOCOL_ERROR instead of skipping the field.
                        if (value == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type CustomEventSource: " + raw1);
                        }
                        builder.setSource(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == 10) {
                        Long value = protocol.readI64();
                        builder.setEventEndTime(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    if (field.typeId == 11) {
                        String value = protocol.readString();
                        builder.setEventId(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 8:
                    if (field.typeId == 3) {
                        Byte value = protocol.readByte();
                        builder.setConfidence(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 9:
                    if (field.typeId == 12) {
                        GeoLocation value = GeoLocation.ADAPTER.read(protocol);
                        builder.setLocation(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 10:
                    if (field.typeId == 13) {
                        MapMetadata meta3 = protocol.readMapBegin();
                        // The map is presized from the declared count. A count of 0 still produces
                        // an empty map that is set, unlike the null that write() leaves out, and a
                        // negative count makes the HashMap constructor throw
                        // IllegalArgumentException.
                        Map<String, String> value = new HashMap<>(meta3.size);
                        for (int i4 = 0; i4 < meta3.size; i4++) {
                            String key5 = protocol.readString();
                            String value6 = protocol.readString();
                            // Entries are read as string pairs whatever types the map header
                            // declares, and a repeated key keeps its last value.
                            value.put(key5, value6);
                        }
                        protocol.readMapEnd();
                        builder.setValues(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unknown field ids are skipped by their wire type, so data written with extra
                    // fields still decodes.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, CustomEvent struct) throws IOException {
        protocol.writeStructBegin("CustomEvent");
            // Fields 1 through 5 are written without a null check, in ascending id order. The
            // reader does not depend on that order.
            protocol.writeFieldBegin("id", 1, (byte) 11);
            protocol.writeString(struct.id);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("created_at", 2, (byte) 10);
            protocol.writeI64(struct.createdAt);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("event_start_time", 3, (byte) 10);
            protocol.writeI64(struct.eventStartTime);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("type", 4, (byte) 11);
            protocol.writeString(struct.type);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("source", 5, (byte) 8);
            protocol.writeI32(struct.source.value);
            protocol.writeFieldEnd();
        // Optional fields 6 to 10 are left out entirely when null, so on reading their setters are
        // never called.
        if (struct.eventEndTime != null) {
                protocol.writeFieldBegin("event_end_time", 6, (byte) 10);
                protocol.writeI64(struct.eventEndTime);
                protocol.writeFieldEnd();
        }
        if (struct.eventId != null) {
                protocol.writeFieldBegin("event_id", 7, (byte) 11);
                protocol.writeString(struct.eventId);
                protocol.writeFieldEnd();
        }
        if (struct.confidence != null) {
                protocol.writeFieldBegin("confidence", 8, (byte) 3);
                protocol.writeByte(struct.confidence);
                protocol.writeFieldEnd();
        }
        if (struct.location != null) {
                protocol.writeFieldBegin("location", 9, (byte) 12);
                GeoLocation.ADAPTER.write(protocol, struct.location);
                protocol.writeFieldEnd();
        }
        if (struct.values != null) {
                protocol.writeFieldBegin("values", 10, (byte) 13);
                // The header declares string keys and values (type 11) and the entry count. The
                // entries then follow in the map's own iteration order.
                protocol.writeMapBegin((byte) 11, (byte) 11, struct.values.size());
                for (Map.Entry<String, String> entry2 : struct.values.entrySet()) {
                    protocol.writeString(entry2.getKey());
                    protocol.writeString(entry2.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
        }
        // The stop field ends the reader's loop, so it must come after every field and before
        // writeStructEnd.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
