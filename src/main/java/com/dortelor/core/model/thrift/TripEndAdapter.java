/*
 * Serializes TripEnd to and from Thrift. Field 1 is a 64-bit stop value, field 2 is an i32 enum
 * trigger, and fields 3 and 4 are optional bytes. write always emits fields 1 and 2 but emits 3
 * and 4 only when they are non-null, so stop and tripCloseTrigger must be set before writing. read
 * walks the headers until a stop marker, dispatches on id through nested checks, and skips
 * anything with an unknown id or a wrong type.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;
import text.Strings;

import java.io.IOException;

public final class TripEndAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TripEnd.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (TripEnd.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TripEnd tripEnd = (TripEnd) obj;
        protocol.writeStructBegin("TripEnd");
        protocol.writeFieldBegin("stop", 1, (byte) 10);
        // One helper call is passed both the stop value and the header for field 2, and the i32
        // written next is that field's body; the trigger is sent as its numeric value.
        ProtocolUtils.writeLongThenBeginField(tripEnd.stop, protocol, "trip_close_trigger", 2, (byte) 8);
        protocol.writeI32(tripEnd.tripCloseTrigger.value);
        protocol.writeFieldEnd();
        if (tripEnd.closeReason != null) {
            // Type code 3 is Thrift's byte.
            protocol.writeFieldBegin("close_reason", 3, (byte) 3);
            ProtocolUtils.writeByteValue(tripEnd.closeReason, protocol);
        }
        if (tripEnd.tripStopCause != null) {
            protocol.writeFieldBegin("trip_stop_cause", 4, (byte) 3);
            ProtocolUtils.writeByteValue(tripEnd.tripStopCause, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TripEnd read(Protocol protocol, TripEnd.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b != 0) {
                short s = readFieldBegin.fieldId;
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            if (s != 4) {
                                ProtocolUtil.skip(protocol, b);
                            } else if (b == 3) {
                                builder.setTripStopCause(Byte.valueOf(protocol.readByte()).byteValue());
                            } else {
                                ProtocolUtil.skip(protocol, b);
                            }
                        } else if (b == 3) {
                            builder.setCloseReason(Byte.valueOf(protocol.readByte()));
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 8) {
                        // Unlike other mismatches, a well-typed trigger whose number is not a
                        // known DetectionTrigger value is an error. A ThriftException of kind
                        // PROTOCOL_ERROR is thrown, and the rest of the struct is left unread.
                        int readI32 = protocol.readI32();
                        DetectionTrigger findByValue = DetectionTrigger.findByValue(readI32);
                        if (findByValue != null) {
                            builder.setTripCloseTrigger(findByValue);
                        } else {
                            ThriftException thriftException = new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type DetectionTrigger: ", readI32));
                            throw thriftException;
                        }
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 10) {
                    // Example: id 1 with type 10 sets stop, while id 1 with type 8 is skipped and
                    // stop keeps the builder's earlier value.
                    builder.setStop(Long.valueOf(protocol.readI64()));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
                protocol.readFieldEnd();
            } else {
                // The struct end is read before build(), which gets the values collected so far.
                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
