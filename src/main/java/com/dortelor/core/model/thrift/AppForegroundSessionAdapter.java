/*
 * Converts AppForegroundSession values to and from the Thrift wire format through the Thrifty
 * Protocol interface. Both read overloads go into the static decode, which walks the fields until
 * the stop marker, fills a builder and lets build() produce the result. write emits fields 1 to 7
 * in id order and ends with a stop marker. TimeSeries and Waypoint elements are handed to those
 * types' own adapters.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppForegroundSessionAdapter implements Adapter<AppForegroundSession, AppForegroundSession.Builder> {
    @Override public final AppForegroundSession read(Protocol protocol) throws IOException {
        return decode(protocol, new AppForegroundSession.Builder());
    }

    /**
     * Reuses the caller's builder. decode only calls setters for the fields it finds, so a value
     * already in the builder survives when the input leaves that field out.
     */
    @Override public final AppForegroundSession read(Protocol protocol, AppForegroundSession.Builder struct) throws IOException {
        return decode(protocol, struct);
    }

    @Override
    public final void write(Protocol protocol, AppForegroundSession struct) throws IOException {
        protocol.writeStructBegin("AppForegroundSession");
        // Ids and Thrift type codes here must match the ones decode checks: 11 is string, 10 is
        // i64, 6 is i16, 2 is bool, 15 is list and 12 is struct.
        protocol.writeFieldBegin("session_id", 1, (byte) 11);
        // Each helper call takes the value for the field begun just before it, plus the name, id
        // and type of the next field. These lines must stay in this order, and a new scalar field
        // has to be threaded into the chain.
        ProtocolUtils.writeStringThenBeginField(protocol, struct.sessionId, "start_time", 2, (byte) 10);
        ProtocolUtils.writeLongThenBeginField(struct.startTime, protocol, "stop_time", 3, (byte) 10);
        ProtocolUtils.writeLongThenBeginField(struct.stopTime, protocol, "chunk_sequence_number", 4, (byte) 6);
        ProtocolUtils.writeShortThenBeginField(struct.chunkSequenceNumber, protocol, "is_last_chunk", 5, (byte) 2);
        ProtocolUtils.writeBoolValue(struct.isLastChunk, protocol);
        // A null list leaves field 6 out entirely, and a reader then sees the field as absent. An
        // empty list is still written, with a count of 0.
        if (struct.sensorData != null) {
            protocol.writeFieldBegin("sensor_data", 6, (byte) 15);
            // The header declares struct elements and the count up front, so the loop must write
            // exactly size() items.
            protocol.writeListBegin((byte) 12,
                struct.sensorData.size());
            for (TimeSeries item_iter5 : struct.sensorData) {
                TimeSeries.ADAPTER.write(protocol, item_iter5);

            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (struct.waypoints != null) {
            protocol.writeFieldBegin("waypoints", 7, (byte) 15);
            protocol.writeListBegin((byte) 12,
                struct.waypoints.size());
            for (Waypoint item_iter6 : struct.waypoints) {
                Waypoint.ADAPTER.write(protocol, item_iter6);

            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Without the stop marker, decode would keep reading following bytes as field headers.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static AppForegroundSession decode(Protocol protocol, AppForegroundSession.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            // A known id that arrives with an unexpected type is skipped rather than rejected. An
            // unknown id falls to default and is skipped as well, so extra fields from a sender do
            // not break reading.
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 11) {
                        builder.setSessionId(
                            protocol.readString());
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 10) {
                        builder.setStartTime(
                            Long.valueOf(protocol.readI64()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 10) {
                        builder.setStopTime(
                            Long.valueOf(protocol.readI64()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 6) {
                        builder.setChunkSequenceNumber(
                            Short.valueOf(protocol.readI16()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 2) {
                        builder.setIsLastChunk(
                            Boolean.valueOf(protocol.readBool()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == 15) {
                        ListMetadata listMetadata1 = protocol.readListBegin();
                        // The list is presized from the header count, and exactly that many
                        // elements are read through the nested adapter. If field 6 appears twice,
                        // the setter is called again and the later list wins.
                        List<TimeSeries> list3 = new ArrayList<>(
                            listMetadata1.size);
                        for (int i_iter2 = 0; i_iter2 < listMetadata1.size; i_iter2++) {
                            TimeSeries elem4;
                            elem4 = TimeSeries.ADAPTER.read(protocol);
                            list3.add(elem4);
                        }
                        protocol.readListEnd();
                        builder.setSensorData(
                            list3);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    if (field.typeId == 15) {
                        ListMetadata listMetadata8 = protocol.readListBegin();
                        List<Waypoint> list10 = new ArrayList<>(
                            listMetadata8.size);
                        for (int i_iter9 = 0; i_iter9 < listMetadata8.size; i_iter9++) {
                            Waypoint elem11;
                            elem11 = Waypoint.ADAPTER.read(protocol);
                            list10.add(elem11);
                        }
                        protocol.readListEnd();
                        builder.setWaypoints(
                            list10);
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
        // Any required-field checks happen in build(), after the whole struct has been consumed.
        return builder.build();
    }
}
