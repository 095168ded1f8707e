/*
 * Encodes and decodes TripProfileEvent: a trip id string (field 1), an optional list of transport
 * segment structs (field 2), and optional start and end times as i64 (fields 3 and 4). write emits
 * the trip id unconditionally, then each optional field only when it is non-null, and hands each
 * segment body to TransportSegment.ADAPTER. read loops over field headers until the stop marker,
 * stores each known id whose type matches and skips the rest. It then hands the builder to build.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import protocol.ProtocolUtils;

public final class TripProfileEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TripProfileEvent.TripProfileEventBuilder());
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (TripProfileEvent.TripProfileEventBuilder) thriftBuilder);
    }

    @Override
    public final void write(final Protocol protocol, final Object o) throws IOException {
        TripProfileEvent tripProfileEvent = (TripProfileEvent) o;
        protocol.writeStructBegin("TripProfileEvent");
        // The trip id has no null check, so it must be set before write is called; type 11 is
        // Thrift's string code.
        protocol.writeFieldBegin("trip_id", 1, (byte) 11);
        protocol.writeString(tripProfileEvent.tripId);
        protocol.writeFieldEnd();
        if (tripProfileEvent.transportSegments != null) {
            protocol.writeFieldBegin("transport_segment", 2, (byte) 15);
            // Type 12 marks the elements as structs, and the header's count tells the reader how
            // many segment structs follow.
            protocol.writeListBegin((byte) 12, tripProfileEvent.transportSegments.size());
            Iterator<TransportSegment> it = tripProfileEvent.transportSegments.iterator();
            while (it.hasNext()) {
                TransportSegment.ADAPTER.write(protocol, it.next());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Start and end times are independent: either may be written without the other.
        if (tripProfileEvent.startTime != null) {
            protocol.writeFieldBegin("start_time", 3, (byte) 10);
            ProtocolUtils.writeLongValue(tripProfileEvent.startTime, protocol);
        }
        if (tripProfileEvent.endTime != null) {
            protocol.writeFieldBegin("end_time", 4, (byte) 10);
            ProtocolUtils.writeLongValue(tripProfileEvent.endTime, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TripProfileEvent read(Protocol protocol, TripProfileEvent.TripProfileEventBuilder tripProfileEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return tripProfileEventBuilder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            // Ids above 4 are skipped, so fields added by a newer writer are
                            // ignored.
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 10) {
                            tripProfileEventBuilder.setEndTime(Long.valueOf(protocol.readI64()));
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 10) {
                        // A start time sent with a type other than i64 (10) is skipped below and
                        // stays unset.
                        tripProfileEventBuilder.setStartTime(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 15) {
                    ListMetadata readListBegin = protocol.readListBegin();
                    // For a list header of size 2, the loop calls TransportSegment.ADAPTER.read
                    // twice, and each call consumes one whole segment struct.
                    ArrayList<TransportSegment> arrayList = new ArrayList<>(readListBegin.size);
                    for (int i = 0; i < readListBegin.size; i++) {
                        arrayList.add(TransportSegment.ADAPTER.read(protocol));
                    }
                    protocol.readListEnd();
                    // The list reaches the builder only after every segment has been read, so a
                    // failing segment leaves it unset.
                    tripProfileEventBuilder.setTransportSegments(arrayList);
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 11) {
                // This loop accepts any subset of fields; any check that the trip id arrived is
                // left to build.
                tripProfileEventBuilder.setTripId(protocol.readString());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
