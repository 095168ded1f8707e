/*
 * Converts TransportSegment values to and from the Thrift field encoding: two 64-bit times, three
 * 32-bit numbers, two single bytes and a list of HardEvent structs. write always emits fields 1
 * and 2, emits the others only when they are non-null, and writes the list element by element
 * through HardEvent.ADAPTER. parse reads headers until the stop marker, stores each field whose id
 * and type code match, and skips the rest. It hands list elements back to HardEvent.ADAPTER, so
 * that adapter owns the nested struct encoding in both directions.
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

public final class TransportSegmentAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return parse(protocol, new TransportSegment.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return parse(protocol, (TransportSegment.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        TransportSegment value = (TransportSegment) o;
        protocol.writeStructBegin("TransportSegment");
        // Unlike every later field, start_time and end_time have no null check and are written for
        // every value, with type code 10 for a 64-bit integer.
        protocol.writeFieldBegin("start_time", 1, (byte) 10);
        // Writes the start_time value and opens the end_time field
        ThriftWriting.ProtocolUtils.writeI64FieldThenBegin(value.startTime, protocol, "end_time", 2, (byte) 10);
        // This call writes the end_time value whose header the previous call opened.
        ThriftWriting.ProtocolUtils.writeI64Field(value.endTime, protocol);

        if (value.distance != null) {
            protocol.writeFieldBegin("distance", 3, (byte) 8);
            ThriftWriting.ProtocolUtils.writeI32Field(value.distance, protocol);
        }

        if (value.averageSpeed != null) {
            protocol.writeFieldBegin("average_speed", 4, (byte) 8);
            ThriftWriting.ProtocolUtils.writeI32Field(value.averageSpeed, protocol);
        }

        if (value.topSpeed != null) {
            protocol.writeFieldBegin("top_speed", 5, (byte) 8);
            ThriftWriting.ProtocolUtils.writeI32Field(value.topSpeed, protocol);
        }

        if (value.speedingEventsCount != null) {
            protocol.writeFieldBegin("speeding_events_count", 6, (byte) 3);
            ThriftWriting.ProtocolUtils.writeByteField(value.speedingEventsCount, protocol);
        }

        // An empty list is still written, as a list header with size 0, so it stays distinct from
        // an absent field, which parse leaves unset.
        if (value.hardEvents != null) {
            protocol.writeFieldBegin("hard_events", 7, (byte) 15);
            // Element type 12 marks structs, and the size written here is the count parse uses to
            // know how many elements to read.
            protocol.writeListBegin((byte) 12, value.hardEvents.size());
            for (HardEvent hardEvent : value.hardEvents) {
                HardEvent.ADAPTER.write(protocol, hardEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }

        if (value.mode != null) {
            protocol.writeFieldBegin("mode", 8, (byte) 3);
            ThriftWriting.ProtocolUtils.writeByteField(value.mode, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TransportSegment parse(Protocol protocol, TransportSegment.Builder builder)
            throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata nextField = protocol.readFieldBegin();
            // Nothing here checks that fields 1 and 2 were present; input that lacks them reaches
            // build with those setters never called.
            if (nextField.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            switch (nextField.fieldId) {
                case 1:
                    if (nextField.typeId == 10) {
                        builder.setStartTime(protocol.readI64());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 2:
                    if (nextField.typeId == 10) {
                        builder.setEndTime(protocol.readI64());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 3:
                    if (nextField.typeId == (byte) 8) {
                        builder.setDistance(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 4:
                    if (nextField.typeId == (byte) 8) {
                        builder.setAverageSpeed(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 5:
                    if (nextField.typeId == (byte) 8) {
                        builder.setTopSpeed(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 6:
                    if (nextField.typeId == (byte) 3) {
                        builder.setSpeedingEventsCount(protocol.readByte());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 7:
                    // The element type code in the list header is not compared with 12. Every
                    // element goes to HardEvent.ADAPTER.read, which consumes one nested struct, so
                    // a list header of size 3 leads to three such reads before readListEnd.
                    if (nextField.typeId == (byte) 15) {
                        ListMetadata listMetadata = protocol.readListBegin();
                        // Presized from the header count; a size of 0 yields an empty list that is
                        // still passed to the builder.
                        ArrayList<HardEvent> hardEvents = new ArrayList<>(listMetadata.size);
                        for (int i = 0; i < listMetadata.size; i++) {
                            hardEvents.add(HardEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        builder.setHardEvents(hardEvents);
                        break;
                    }
                    // Reached only when field 7 is not a list, since the list branch breaks first.
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
                case 8:
                    if (nextField.typeId == (byte) 3) {
                        builder.setMode(protocol.readByte());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                default:
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

}
