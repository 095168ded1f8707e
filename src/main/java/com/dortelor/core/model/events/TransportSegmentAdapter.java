/*
 * Reads and writes TransportSegment as a Thrift struct with eight fields. Start and end times are
 * 64-bit integers, type and speeding-event count are bytes, and distance, average speed and top
 * speed are 32-bit integers. Field 8 is a list of HardEvent structs. read loops over field headers
 * until the stop marker, decoding each known id only when its wire type matches and skipping
 * anything else. write always emits start_time, end_time and type, and emits the five optional
 * fields only when they are non-null. Each HardEvent element is encoded and decoded by
 * HardEvent.ADAPTER.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;

public final class TransportSegmentAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast throws ClassCastException if it is given any builder other than
        // TransportSegment.TransportSegmentBuilder.
        return read(protocol, (TransportSegment.TransportSegmentBuilder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TransportSegment.TransportSegmentBuilder());
    }

    /**
     * The builder may be reused across calls; this method fills it from the stream and returns
     * build()'s result, so the builder's required-field checks decide whether a partial struct is
     * accepted.
     */
    public static TransportSegment read(Protocol protocol, TransportSegment.TransportSegmentBuilder transportSegmentBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is the Thrift stop marker that closes this struct.
            if (b == 0) {
                protocol.readStructEnd();
                return transportSegmentBuilder.build();
            }
            // The expected wire types by id are: 1 and 2 use type 10 (i64), 3 and 7 use type 3
            // (byte), 4 to 6 use type 8 (i32), and 8 uses type 15 (list). A mismatched type is
            // skipped instead of misread.
            switch (readFieldBegin.fieldId) {
                case 1:
                    if (b == 10) {
                        transportSegmentBuilder.setStartTime(Long.valueOf(protocol.readI64()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 2:
                    if (b == 10) {
                        transportSegmentBuilder.setEndTime(Long.valueOf(protocol.readI64()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 3:
                    if (b == 3) {
                        transportSegmentBuilder.setType(Byte.valueOf(protocol.readByte()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 4:
                    if (b == 8) {
                        transportSegmentBuilder.setDistance(Integer.valueOf(protocol.readI32()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 5:
                    if (b == 8) {
                        transportSegmentBuilder.setAverageSpeed(Integer.valueOf(protocol.readI32()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 6:
                    if (b == 8) {
                        transportSegmentBuilder.setTopSpeed(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 7:
                    if (b == 3) {
                        transportSegmentBuilder.setSpeedingEventsCount(Byte.valueOf(protocol.readByte()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 8:
                    if (b == 15) {
                        // The list header gives the element count. Exactly that many HardEvent
                        // structs are read; the element type recorded in the header is not
                        // checked.
                        ListMetadata readListBegin = protocol.readListBegin();
                        // The ArrayList is presized to the declared count. A negative count from a
                        // corrupt stream makes this constructor throw IllegalArgumentException.
                        ArrayList arrayList = new ArrayList(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            arrayList.add(HardEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        transportSegmentBuilder.setHardEvents(arrayList);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                // Ids above 8 or below 1 are skipped by wire type, which keeps the reader aligned
                // for the next header.
                default:
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            // Every field, whether decoded or skipped, is closed here before the next header is
            // read.
            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportSegment transportSegment = (TransportSegment) obj;
        protocol.writeStructBegin("TransportSegment");
        // Only the start_time header is written here. The following helper calls each receive one
        // field's value along with the header of the next field, which chains start_time into
        // end_time and end_time into type.
        protocol.writeFieldBegin("start_time", 1, (byte) 10);
        ProtocolUtils.writeLongThenBeginField(transportSegment.startTime, protocol, "end_time", 2, (byte) 10);
        ProtocolUtils.writeLongThenBeginField(transportSegment.endTime, protocol, "type", 3, (byte) 3);
        ProtocolUtils.writeByteValue(transportSegment.type, protocol);
        // Optional fields are written only when set. An omitted field is absent on the wire and
        // stays unset when read back.
        if (transportSegment.distance != null) {
            protocol.writeFieldBegin("distance", 4, (byte) 8);
            ProtocolUtils.writeIntValue(transportSegment.distance, protocol);
        }
        if (transportSegment.averageSpeed != null) {
            protocol.writeFieldBegin("average_speed", 5, (byte) 8);
            ProtocolUtils.writeIntValue(transportSegment.averageSpeed, protocol);
        }
        if (transportSegment.topSpeed != null) {
            protocol.writeFieldBegin("top_speed", 6, (byte) 8);
            ProtocolUtils.writeIntValue(transportSegment.topSpeed, protocol);
        }
        if (transportSegment.speedingEventsCount != null) {
            protocol.writeFieldBegin("speeding_events_count", 7, (byte) 3);
            ProtocolUtils.writeByteValue(transportSegment.speedingEventsCount, protocol);
        }
        if (transportSegment.hardEvents != null) {
            protocol.writeFieldBegin("hard_events", 8, (byte) 15);
            // The list header records struct elements (type 12) and the count, which is the same
            // count read() uses to know how many HardEvents follow.
            protocol.writeListBegin((byte) 12, transportSegment.hardEvents.size());
            for (HardEvent hardEvent : transportSegment.hardEvents) {
                HardEvent.ADAPTER.write(protocol, hardEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // The stop marker written here is the type-0 header that ends read()'s loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
