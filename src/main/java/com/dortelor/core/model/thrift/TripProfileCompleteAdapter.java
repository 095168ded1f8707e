/*
 * Converts TripProfileComplete values to and from Thrift fields: trip_id is a string (id 1, type
 * 11), and start_time and end_time are i64 values (ids 2 and 3, type 10). write() emits all three
 * in id order. The static read() collects them into a TripProfileComplete.Builder until the stop
 * marker, then calls build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class TripProfileCompleteAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TripProfileComplete.Builder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (TripProfileComplete.Builder) structBuilder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        TripProfileComplete tripProfileComplete = (TripProfileComplete) obj;
        protocol.writeStructBegin("TripProfileComplete");
        protocol.writeFieldBegin("trip_id", 1, (byte) 11);
        // Each helper call takes the value of the field just opened plus the header data of the
        // next field. The first call links field 1's tripId to field 2's header, and the second
        // links field 2's startTime to field 3's header. The last value, endTime, is written and
        // its field closed here.
        ProtocolUtils.writeStringThenBeginField(protocol, tripProfileComplete.tripId, "start_time", 2, (byte) 10);
        ProtocolUtils.writeLongThenBeginField(tripProfileComplete.startTime, protocol, "end_time", 3, (byte) 10);
        protocol.writeI64(tripProfileComplete.endTime);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TripProfileComplete read(Protocol protocol, TripProfileComplete.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte typeId = field.typeId;
            // Type id 0 ends the struct. Any unknown id, or a known id with the wrong type, is
            // skipped instead of failing the read.
            if (typeId != 0) {
                short fieldId = field.fieldId;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ProtocolUtil.skip(protocol, typeId);
                        } else if (typeId == 10) {
                            // end_time is passed to the builder boxed as a Long, while start_time
                            // is passed as a primitive long.
                            builder.setEndTime(Long.valueOf(protocol.readI64()));
                        } else {
                            ProtocolUtil.skip(protocol, typeId);
                        }
                    } else if (typeId == 10) {
                        builder.setStartTime(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, typeId);
                    }
                } else if (typeId == 11) {
                    builder.setTripId(protocol.readString());
                } else {
                    ProtocolUtil.skip(protocol, typeId);
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Any requirement the builder places on the three fields is enforced only here,
                // after the whole struct has been read.
                return builder.build();
            }
        }
    }
}
