/*
 * Converts TripProfile to and from the Thrift wire format. The struct has a trip id string (id 1),
 * an optional list of TransportSegment structs (id 2), and optional start and end times as 64-bit
 * integers (ids 3 and 4). write() always emits the trip id and emits the other fields only when
 * they are non-null. read() loops over field headers until the stop marker, passing each list
 * element to TransportSegment's adapter and skipping anything it does not recognize.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

public final class TripProfileAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TripProfile.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (TripProfile.Builder) thriftBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TripProfile tripProfile = (TripProfile) obj;
        protocol.writeStructBegin("TripProfile");
        // trip_id is written with type 11 (string) and no null check, so it is treated as always
        // present.
        protocol.writeFieldBegin("trip_id", 1, (byte) 11);
        protocol.writeString(tripProfile.tripId);
        protocol.writeFieldEnd();
        if (tripProfile.transportSegments != null) {
            protocol.writeFieldBegin("transport_segment", 2, (byte) 15);
            // The list header records element type 12 (struct) and the element count. Each element
            // is then written by TransportSegment's own adapter, in list order.
            protocol.writeListBegin((byte) 12, tripProfile.transportSegments.size());
            for (TransportSegment transportSegment : tripProfile.transportSegments) {
                TransportSegment.ADAPTER.write(protocol, transportSegment);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (tripProfile.startTime != null) {
            // Type 10 is i64. The shared FieldWriters helper writes the value itself.
            protocol.writeFieldBegin("start_time", 3, (byte) 10);
            FieldWriters.Shared.writeI64Field(tripProfile.startTime, protocol);
        }
        if (tripProfile.endTime != null) {
            protocol.writeFieldBegin("end_time", 4, (byte) 10);
            FieldWriters.Shared.writeI64Field(tripProfile.endTime, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TripProfile read(Protocol protocol, TripProfile.Builder tripProfileBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type 0 is the stop marker. The builder is built only after the whole struct has been
            // consumed.
            if (b == 0) {
                protocol.readStructEnd();
                return tripProfileBuilder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            // Unknown ids, and known ids that arrive with an unexpected type code,
                            // are skipped. Additional fields therefore do not break the read.
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 10) {
                            tripProfileBuilder.setEndTime(Long.valueOf(protocol.readI64()));
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 10) {
                        tripProfileBuilder.setStartTime(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 15) {
                    // The declared size both presizes the ArrayList and bounds the loop. A size of
                    // 0 yields an empty list, which is distinct from the field being absent.
                    ListMetadata readListBegin = protocol.readListBegin();
                    ArrayList arrayList = new ArrayList(readListBegin.size);
                    for (int i = 0; i < readListBegin.size; i++) {
                        arrayList.add(TransportSegment.ADAPTER.read(protocol));
                    }
                    protocol.readListEnd();
                    tripProfileBuilder.setTransportSegments(arrayList);
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 11) {
                tripProfileBuilder.setTripId(protocol.readString());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
