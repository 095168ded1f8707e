/*
 * Converts CallEvent structs to and from a Thrift protocol stream. Both read overloads go through
 * readCallEvent, which fills a builder field by field until the stop marker. write emits
 * call_event_type and timestamp every time and call_protocol only when it is set, handing the
 * values to ProtocolUtils helpers.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.CallEvent.CallEventBuilder;

import protocol.ProtocolUtils;

import java.io.IOException;

/**
 * Thrift adapter for the {@link CallEvent} struct.
 */
public final class CallEventAdapter implements Adapter<CallEvent, CallEventBuilder> {
    @Override
    public final CallEvent read(Protocol protocol) throws IOException {
        return readCallEvent(protocol, new CallEvent.CallEventBuilder());
    }

    @Override
    public final CallEvent read(Protocol protocol, CallEventBuilder builder) throws IOException {
        return readCallEvent(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, CallEvent struct) throws IOException {
        protocol.writeStructBegin("CallEvent");

        // Fields 1 and 2 are written without null checks. call_event_type (id 1, Thrift type 3, a
        // byte) is opened here, and its value goes to the helper together with the header for
        // timestamp (id 2, type 10, a 64-bit integer).
        protocol.writeFieldBegin("call_event_type", 1, (byte) 3);
        ProtocolUtils.writeByteThenBeginField(struct.callEventType, protocol, "timestamp", 2, (byte) 10);
        ProtocolUtils.writeLongValue(struct.timestamp, protocol);

        // Optional field: when callProtocol is null nothing is written, so a reader sees no field
        // 3 and leaves the builder's value as it was.
        if (struct.callProtocol != null) {
            protocol.writeFieldBegin("call_protocol", 3, (byte) 3);
            ProtocolUtils.writeByteValue(struct.callProtocol, protocol);
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Type id 0 is Thrift's stop marker and ends the field loop. A known id with an unexpected
     * type, or an unknown id, is skipped rather than rejected, so data written with extra or
     * differently typed fields still parses. Fields absent from the stream are left untouched in
     * the builder, which matters when a prefilled builder is passed in.
     */
    public static CallEvent readCallEvent(Protocol protocol, CallEventBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 3) {
                        builder.setCallEventType(Byte.valueOf(protocol.readByte()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 10) {
                        builder.setTimestamp(Long.valueOf(protocol.readI64()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 3) {
                        builder.setCallProtocol(protocol.readByte());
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
}
