/*
 * Encodes and decodes MotionActivityEvent, made of an activity byte (field 1) and a nested
 * confidence struct (field 2). write emits both fields with no null checks and passes the
 * confidence body to MotionActivityConfidence.ADAPTER. read collects the fields whose id and type
 * match until the stop marker and hands them to the builder.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class MotionActivityEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new MotionActivityEvent.MotionActivityEventBuilder());
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (MotionActivityEvent.MotionActivityEventBuilder) thriftBuilder);
    }

    @Override
    public final void write(final Protocol protocol, final Object o) throws IOException {
        MotionActivityEvent motionActivityEvent = (MotionActivityEvent) o;
        protocol.writeStructBegin("MotionActivityEvent");
        // Only the header of field 1 is written here; the next call receives the activity value
        // together with the name, id and type for field 2.
        protocol.writeFieldBegin("activity", 1, (byte) 3);
        ProtocolUtils.writeByteThenBeginField(motionActivityEvent.activity, protocol, "confidence", 2, (byte) 12);
        MotionActivityConfidence.ADAPTER.write(protocol, motionActivityEvent.confidence);
        // Closes field 2 after the nested confidence struct has been written.
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static MotionActivityEvent read(Protocol protocol, MotionActivityEvent.MotionActivityEventBuilder motionActivityEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                // This loop does not check which fields arrived; any such check is left to build.
                return motionActivityEventBuilder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    // Field ids other than 1 and 2 are skipped whatever their type.
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 12) {
                    motionActivityEventBuilder.setConfidence(MotionActivityConfidence.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 3) {
                // Type 3 is a Thrift byte; an activity sent with another type is skipped below.
                motionActivityEventBuilder.setActivity(Byte.valueOf(protocol.readByte()));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
