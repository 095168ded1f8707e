/*
 * Converts Trip structs to and from a Thrift protocol stream. Reading opens the struct and loops
 * over field headers until the stop marker. It dispatches on field id, checks each field's wire
 * type against the type it is read as, and feeds values into a Trip.TripBuilder whose build()
 * produces the result. Nested lists and maps are read element by element through the ADAPTER of
 * each element type. Writing emits fields in ascending id order: trip_id through
 * trip_close_trigger always, the rest only when non-null, then a field stop.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so the same instance can serve any number of reads and writes.
 */
public final class TripAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Trip.TripBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (Trip.TripBuilder) builder);
    }

    /**
     * The builder is not reset first, so values it already held survive for any field the stream
     * omits. A field that appears twice is passed to the builder twice, in stream order.
     */
    public static Trip read(Protocol protocol, Trip.TripBuilder builder) throws IOException {
        // Opens the struct before the first field header is read; readStructEnd is called only on
        // reaching the stop marker.
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is the Thrift stop marker that ends the field list; build() then decides
            // whether the fields collected so far are enough.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // Every case follows one pattern: if the header's type id differs from what the field
            // expects, the value is skipped whole so the stream stays aligned for the next header.
            // For example, a field 2 sent as a string (type 11) instead of an i64 (type 10) is
            // skipped, and the start time is never set.
            switch (readFieldBegin.fieldId) {
                case 1:
                    if (b != 11) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        builder.setTripId(protocol.readString());
                        break;
                    }
                case 2:
                    if (b != 10) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        // The i64 is boxed with Long.valueOf before being handed to the builder.
                        builder.setStartTime(Long.valueOf(protocol.readI64()));
                        break;
                    }
                case 3:
                    if (b != 10) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        builder.setStopTime(Long.valueOf(protocol.readI64()));
                        break;
                    }
                case 4:
                    if (b != 8) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        int readI32 = protocol.readI32();
                        // Unlike a type mismatch, an i32 with no matching DetectionTrigger aborts
                        // the whole read with a PROTOCOL_ERROR rather than being skipped; the same
                        // holds for fields 5 and 6.
                        DetectionTrigger findByValue = DetectionTrigger.findByValue(readI32);
                        if (findByValue == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type DetectionTrigger: " + readI32);
                        }
                        builder.setTripOpenTrigger(findByValue);
                        break;
                    }
                case 5:
                    if (b != 8) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        int readI322 = protocol.readI32();
                        DetectionTrigger findByValue2 = DetectionTrigger.findByValue(readI322);
                        if (findByValue2 == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type DetectionTrigger: " + readI322);
                        }
                        builder.setTripCloseTrigger(findByValue2);
                        break;
                    }
                case 6:
                    if (b != 8) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        int readI323 = protocol.readI32();
                        TransportMode findByValue3 = TransportMode.findByValue(readI323);
                        if (findByValue3 == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type TransportMode: " + readI323);
                        }
                        builder.setTransportModeHint(findByValue3);
                        break;
                    }
                case 7:
                    if (b != 15) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        ListMetadata readListBegin = protocol.readListBegin();
                        // The list is pre-sized to the count in the list header and filled with
                        // exactly that many TimeSeries, read in stream order through
                        // TimeSeries.ADAPTER; a count of 0 yields an empty list, not null.
                        ArrayList arrayList = new ArrayList(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            arrayList.add(TimeSeries.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        // The list is set only after readListEnd, so a failure partway through
                        // leaves the builder's sensor data untouched.
                        builder.setSensorData(arrayList);
                        break;
                    }
                case 8:
                    if (b != 15) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        ListMetadata readListBegin2 = protocol.readListBegin();
                        ArrayList arrayList2 = new ArrayList(readListBegin2.size);
                        for (int i2 = 0; i2 < readListBegin2.size; i2++) {
                            arrayList2.add(Waypoint.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        builder.setWaypoints(arrayList2);
                        break;
                    }
                case 9:
                    if (b != 15) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        ListMetadata readListBegin3 = protocol.readListBegin();
                        ArrayList arrayList3 = new ArrayList(readListBegin3.size);
                        for (int i3 = 0; i3 < readListBegin3.size; i3++) {
                            arrayList3.add(MotionActivityEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        builder.setMotionActivities(arrayList3);
                        break;
                    }
                case 10:
                    if (b != 13) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        // Keys and values of the metadata map are both read as strings; with a
                        // size of 0 the loop update never runs, and an empty map is still set.
                        MapMetadata readMapBegin = protocol.readMapBegin();
                        HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                        // each step reads one entry into the map and yields the next index
                        for (int i4 = 0; i4 < readMapBegin.size; i4 = FieldWriter.readStringIntoMap(protocol, hashMap, protocol.readString(), i4, 1)) {
                        }
                        protocol.readMapEnd();
                        builder.setMetadata(hashMap);
                        break;
                    }
                case 11:
                    if (b != 3) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        // close_reason is a single byte, boxed to Byte.
                        builder.setCloseReason(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                case 12:
                    if (b != 13) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        // Each entry is a string key followed by a list of M7DataCollection structs. A
                        // duplicate key replaces the earlier list.
                        MapMetadata readMapBegin2 = protocol.readMapBegin();
                        HashMap hashMap2 = new HashMap(readMapBegin2.size);
                        // The outer count is the number of map entries; each entry's list count
                        // comes from its own list header.
                        for (int i5 = 0; i5 < readMapBegin2.size; i5++) {
                            String readString = protocol.readString();
                            ListMetadata readListBegin4 = protocol.readListBegin();
                            ArrayList arrayList4 = new ArrayList(readListBegin4.size);
                            for (int i6 = 0; i6 < readListBegin4.size; i6++) {
                                arrayList4.add(M7DataCollection.ADAPTER.read(protocol));
                            }
                            protocol.readListEnd();
                            hashMap2.put(readString, arrayList4);
                        }
                        protocol.readMapEnd();
                        builder.setM7Data(hashMap2);
                        break;
                    }
                case 13:
                    if (b != 15) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        ListMetadata readListBegin5 = protocol.readListBegin();
                        ArrayList arrayList5 = new ArrayList(readListBegin5.size);
                        for (int i7 = 0; i7 < readListBegin5.size; i7++) {
                            arrayList5.add(CallEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        builder.setCalls(arrayList5);
                        break;
                    }
                case 14:
                    if (b != 15) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        ListMetadata readListBegin6 = protocol.readListBegin();
                        ArrayList arrayList6 = new ArrayList(readListBegin6.size);
                        for (int i8 = 0; i8 < readListBegin6.size; i8++) {
                            arrayList6.add(ScreenEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        builder.setScreenEvents(arrayList6);
                        break;
                    }
                case 15:
                    if (b != 3) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        builder.setTripStartCause(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                case 16:
                    if (b != 3) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        builder.setTripStopCause(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                case 17:
                    if (b != 15) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        ListMetadata readListBegin7 = protocol.readListBegin();
                        ArrayList arrayList7 = new ArrayList(readListBegin7.size);
                        for (int i9 = 0; i9 < readListBegin7.size; i9++) {
                            // crash_events, like the other struct lists, is read one element at a
                            // time through the element type's own adapter, which consumes that
                            // element's full nested struct.
                            arrayList7.add(CrashEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        builder.setCrashEvents(arrayList7);
                        break;
                    }
                case 18:
                    if (b != 2) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        // Field 18 expects the boolean type (2); the value is boxed before being
                        // stored.
                        builder.setSensorDataInStore(Boolean.valueOf(protocol.readBool()));
                        break;
                    }
                case 19:
                    if (b != 11) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    } else {
                        builder.setReference(protocol.readString());
                        break;
                    }
                default:
                    // Ids outside 1 to 19 are skipped whatever their type, so a stream carrying,
                    // say, field 20 still reads, with that field dropped.
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            // Runs after every field, including skipped ones, to close the header opened by
            // readFieldBegin.
            protocol.readFieldEnd();
        }
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object trip) throws IOException {
        // The cast fails with ClassCastException for anything that is not a Trip.
        Trip trip2 = (Trip) trip;
        protocol.writeStructBegin("Trip");
        // The trip_id header is opened here, and the helper is then handed trip_id's value
        // together with the name, id and type of start. The next call does the same for start and
        // stop, so these fields chain together.
        protocol.writeFieldBegin("trip_id", 1, (byte) 11);
        FieldWriter.writeStringThenBeginField(protocol, trip2.tripId, "start", 2, (byte) 10);
        FieldWriter.writeLongThenBeginField(trip2.startTime, protocol, "stop", 3, (byte) 10);
        FieldWriter.writeLongThenBeginField(trip2.stopTime, protocol, "trip_open_trigger", 4, (byte) 8);
        // trip_open_trigger and trip_close_trigger are written without a null check, so a Trip
        // with either one unset throws NullPointerException here, after earlier fields have
        // already gone to the protocol.
        protocol.writeI32(trip2.tripOpenTrigger.value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("trip_close_trigger", 5, (byte) 8);
        protocol.writeI32(trip2.tripCloseTrigger.value);
        protocol.writeFieldEnd();
        // From here on, each field is written only when non-null. An omitted field simply does not
        // appear, and the reader then leaves it unset.
        if (trip2.transportModeHint != null) {
            protocol.writeFieldBegin("transport_mode_hint", 6, (byte) 8);
            protocol.writeI32(trip2.transportModeHint.value);
            protocol.writeFieldEnd();
        }
        if (trip2.sensorData != null) {
            protocol.writeFieldBegin("sensor_data", 7, (byte) 15);
            // The header declares struct elements (type 12) and the list's current size, which
            // must match the number of elements the loop then writes, or a reader will misparse
            // what follows.
            protocol.writeListBegin((byte) 12, trip2.sensorData.size());
            for (TimeSeries timeSeries : trip2.sensorData) {
                TimeSeries.ADAPTER.write(protocol, timeSeries);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.waypoints != null) {
            protocol.writeFieldBegin("waypoints", 8, (byte) 15);
            protocol.writeListBegin((byte) 12, trip2.waypoints.size());
            for (Waypoint waypoint2 : trip2.waypoints) {
                Waypoint.ADAPTER.write(protocol, waypoint2);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.motionActivities != null) {
            protocol.writeFieldBegin("motion_activities", 9, (byte) 15);
            protocol.writeListBegin((byte) 12, trip2.motionActivities.size());
            for (MotionActivityEvent motionActivityEvent : trip2.motionActivities) {
                MotionActivityEvent.ADAPTER.write(protocol, motionActivityEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.metadata != null) {
            protocol.writeFieldBegin("metadata", 10, (byte) 13);
            // Both key and value are declared as strings (type 11); entries go out in whatever
            // order the map iterates.
            protocol.writeMapBegin((byte) 11, (byte) 11, trip2.metadata.size());
            for (Map.Entry<String, String> entry : trip2.metadata.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                protocol.writeString(key);
                protocol.writeString(value);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.closeReason != null) {
            protocol.writeFieldBegin("close_reason", 11, (byte) 3);
            // After the header, writing the byte itself is left to the helper.
            FieldWriter.writeByteValue(trip2.closeReason, protocol);
        }
        if (trip2.m7Data != null) {
            protocol.writeFieldBegin("m7_data", 12, (byte) 13);
            // Values are declared as lists (type 15). Each entry writes its key, then a list
            // header and its M7DataCollection structs, mirroring how field 12 is read above.
            protocol.writeMapBegin((byte) 11, (byte) 15, trip2.m7Data.size());
            for (Map.Entry<String, List<M7DataCollection>> entry2 : trip2.m7Data.entrySet()) {
                String key2 = entry2.getKey();
                List<M7DataCollection> value2 = entry2.getValue();
                protocol.writeString(key2);
                // A null list stored as a map value would throw here, since its size is taken
                // directly.
                protocol.writeListBegin((byte) 12, value2.size());
                for (M7DataCollection m7Data : value2) {
                    M7DataCollection.ADAPTER.write(protocol, m7Data);
                }
                protocol.writeListEnd();
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.calls != null) {
            protocol.writeFieldBegin("calls", 13, (byte) 15);
            protocol.writeListBegin((byte) 12, trip2.calls.size());
            for (CallEvent callEvent : trip2.calls) {
                CallEvent.ADAPTER.write(protocol, callEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.screenEvents != null) {
            protocol.writeFieldBegin("screen_events", 14, (byte) 15);
            protocol.writeListBegin((byte) 12, trip2.screenEvents.size());
            for (ScreenEvent screenEvent : trip2.screenEvents) {
                ScreenEvent.ADAPTER.write(protocol, screenEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.tripStartCause != null) {
            protocol.writeFieldBegin("trip_start_cause", 15, (byte) 3);
            FieldWriter.writeByteValue(trip2.tripStartCause, protocol);
        }
        if (trip2.tripStopCause != null) {
            protocol.writeFieldBegin("trip_stop_cause", 16, (byte) 3);
            FieldWriter.writeByteValue(trip2.tripStopCause, protocol);
        }
        if (trip2.crashEvents != null) {
            protocol.writeFieldBegin("crash_events", 17, (byte) 15);
            protocol.writeListBegin((byte) 12, trip2.crashEvents.size());
            for (CrashEvent crashEvent : trip2.crashEvents) {
                CrashEvent.ADAPTER.write(protocol, crashEvent);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (trip2.sensorDataInStore != null) {
            // The boolean goes through the helper after this header, like the byte fields.
            protocol.writeFieldBegin("isSensorDataInStore", 18, (byte) 2);
            FieldWriter.writeBoolValue(trip2.sensorDataInStore, protocol);
        }
        if (trip2.reference != null) {
            protocol.writeFieldBegin("reference", 19, (byte) 11);
            protocol.writeString(trip2.reference);
            protocol.writeFieldEnd();
        }
        // The stop marker ends the struct; it is the type id 0 that the read loop waits for.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
