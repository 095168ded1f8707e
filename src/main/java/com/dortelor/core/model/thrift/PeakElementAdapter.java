/*
 * Converts a peak record of seven optional fields to and from the Thrift wire format: four
 * doubles, two strings and one boolean. write visits ids 1 to 7 in order and emits each field only
 * when it is non-null, using type 4 for doubles, 11 for strings and 2 for is_positive, then writes
 * the stop marker. The static read consumes field headers until the stop marker, dispatches on
 * field id, and accepts a value only when its wire type matches. Mismatched types and unknown ids
 * are skipped. The instance read overloads pass that method either a new PeakElementBuilder or one
 * supplied by the caller.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class PeakElementAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return PeakElementAdapter.read(protocol, new PeakElement.PeakElementBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // A builder of another type raises ClassCastException. A caller-supplied builder may
        // already hold values, and this method leaves untouched any field absent from the stream.
        return PeakElementAdapter.read(protocol, (PeakElement.PeakElementBuilder)builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        struct = (PeakElement)struct;
        protocol.writeStructBegin("PeakElement");
        // Null means absent: both the field header and its value are omitted, so a reader sees no
        // field 1 at all.
        if(((PeakElement)struct).duration != null) {
            protocol.writeFieldBegin("duration", 1, (byte) 4);
            ProtocolSupport.ProtocolUtils.writeDoubleValue(((PeakElement)struct).duration, protocol);
        }

        if(((PeakElement)struct).ended != null) {
            protocol.writeFieldBegin("ended", 2, (byte) 11);
            protocol.writeString(((PeakElement)struct).ended);
            protocol.writeFieldEnd();
        }

        if(((PeakElement)struct).integral != null) {
            protocol.writeFieldBegin("integral", 3, (byte) 4);
            ProtocolSupport.ProtocolUtils.writeDoubleValue(((PeakElement)struct).integral, protocol);
        }

        if(((PeakElement)struct).isPositive != null) {
            // Type id 2 is Thrift bool. The boxed flag reaches the helper only after the null
            // check above.
            protocol.writeFieldBegin("is_positive", 4, (byte) 2);
            ProtocolSupport.ProtocolUtils.writeBoolValue(((PeakElement)struct).isPositive, protocol);
        }

        if(((PeakElement)struct).max != null) {
            protocol.writeFieldBegin("max", 5, (byte) 4);
            ProtocolSupport.ProtocolUtils.writeDoubleValue(((PeakElement)struct).max, protocol);
        }

        if(((PeakElement)struct).start != null) {
            protocol.writeFieldBegin("start", 6, (byte) 11);
            protocol.writeString(((PeakElement)struct).start);
            protocol.writeFieldEnd();
        }

        if(((PeakElement)struct).angle != null) {
            protocol.writeFieldBegin("angle", 7, (byte) 4);
            ProtocolSupport.ProtocolUtils.writeDoubleValue(((PeakElement)struct).angle, protocol);
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static PeakElement read(Protocol protocol, PeakElement.PeakElementBuilder builder) throws IOException {
        protocol.readStructBegin();
        do {
            // The loop ends only through the return at the stop marker or an IOException thrown by
            // the protocol.
            FieldMetadata field = protocol.readFieldBegin();
            // type id 0 marks the end of the struct
            if(field.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }

            // Each case accepts its field only with the wire type that write uses for it. For
            // example, field 2 must arrive as type 11; field 2 sent as type 4 is skipped and ended
            // stays unset.
            switch(field.fieldId) {
                case 1: {
                    if(field.typeId == 4) {
                        builder.setDuration(Double.valueOf(protocol.readDouble()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 2: {
                    if(field.typeId == 11) {
                        builder.setEnded(protocol.readString());
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 3: {
                    if(field.typeId == 4) {
                        builder.setIntegral(protocol.readDouble());
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 4: {
                    if(field.typeId == 2) {
                        builder.setIsPositive(Boolean.valueOf(protocol.readBool()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 5: {
                    if(field.typeId == 4) {
                        builder.setMax(Double.valueOf(protocol.readDouble()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 6: {
                    if(field.typeId == 11) {
                        builder.setStart(protocol.readString());
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                case 7: {
                    if(field.typeId == 4) {
                        builder.setAngle(Double.valueOf(protocol.readDouble()));
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    break;
                }
                // Ids outside 1 to 7 are skipped whole, so an unknown field does not end the read.
                default: {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }

            // Every readFieldBegin is paired with a readFieldEnd, whether the value was read or
            // skipped.
            protocol.readFieldEnd();
        }
        while(true);
    }
}
