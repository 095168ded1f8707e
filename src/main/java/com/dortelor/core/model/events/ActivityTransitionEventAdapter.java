/*
 * Converts ActivityTransitionEvent to and from Thrift's field-tagged encoding. read walks field
 * headers until the stop marker, filling a builder, and write emits the single activity field
 * followed by a stop.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class ActivityTransitionEventAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new ActivityTransitionEvent.ActivityTransitionEventBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // Passing a builder of any other struct type throws ClassCastException here.
        return read(protocol, (ActivityTransitionEvent.ActivityTransitionEventBuilder)builder);
    }

    public static ActivityTransitionEvent read(Protocol protocol, ActivityTransitionEvent.ActivityTransitionEventBuilder builder) throws IOException {
        protocol.readStructBegin();

        while(true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is Thrift's stop marker. build() then throws IllegalStateException if
            // field 1 never arrived.
            if(field.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }

            switch(field.fieldId) {
                case 1:
                    // Field 1 is accepted only with type 3 (byte). A mismatched type or an unknown
                    // id is skipped instead of failing, and a repeated field 1 overwrites the
                    // earlier value.
                    if(field.typeId == 3) {
                        builder.setActivity(protocol.readByte());
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
            }

            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        ActivityTransitionEvent struct = (ActivityTransitionEvent)value;
        protocol.writeStructBegin("ActivityTransitionEvent");
        protocol.writeFieldBegin("activity", 1, (byte) 3);
        // For any event made through build(), activity is non-null, so byteValue() is safe to
        // call.
        protocol.writeByte(struct.activity.byteValue());
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
