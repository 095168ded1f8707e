/*
 * Serializes SensorDataEvent as a Thrift struct. It holds a byte type, an i64 base timestamp, a
 * list of i32 base offsets, a list of lists of i32 measurements, and an optional map from byte
 * keys to i64 reference timestamps. write chains the first fields through ProtocolUtils calls,
 * writes the two lists, and writes the map only when it is non-null. readStruct reads fields until
 * the stop marker, checks each expected wire type, fills ArrayList and HashMap copies sized from
 * their headers, and skips unknown or mistyped fields before returning builder.build().
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SensorDataEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new SensorDataEvent.SensorDataEventBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readStruct(protocol, (SensorDataEvent.SensorDataEventBuilder)builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        SensorDataEvent event = (SensorDataEvent) struct;
        protocol.writeStructBegin("SensorDataEvent");
        // Field 1's header is opened here without a value. The next call passes event.type
        // together with field 2's name, id and type 10 (i64), and the one after passes
        // base_timestamp with field 3 and type 15 (list). These three calls must therefore stay in
        // this order.
        protocol.writeFieldBegin("type", 1, (byte)3);
        ProtocolUtils.writeByteThenBeginField(event.type, protocol, "base_timestamp", 2, (byte)10);
        ProtocolUtils.writeLongThenBeginField(event.base_timestamp, protocol, "base_offsets", 3, (byte)15);
        // Offsets go out as a list of i32 (type 8), one writeI32 per element; unboxing a null
        // element would throw.
        protocol.writeListBegin((byte)8, event.base_offsets.size());
        Iterator offsetIterator = event.base_offsets.iterator();

        // value is shared by the offsets loop and the measurement-row loop below.
        Integer value;
        while(offsetIterator.hasNext()) {
            value = (Integer)offsetIterator.next();
            protocol.writeI32(value);
        }

        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("i32_measurements", 4, (byte)15);
        // The outer list of type 15 holds one i32 list per measurement row; rows may differ in
        // length because each carries its own size header.
        protocol.writeListBegin((byte)15, event.i32_measurements.size());
        Iterator measurementIterator = event.i32_measurements.iterator();

        while(measurementIterator.hasNext()) {
            List<Integer> measurement;
            measurement = (List)measurementIterator.next();
            protocol.writeListBegin((byte)8, measurement.size());
            Iterator valueIterator = measurement.iterator();

            while(valueIterator.hasNext()) {
                value = (Integer)valueIterator.next();
                protocol.writeI32(value);
            }

            protocol.writeListEnd();
        }

        protocol.writeListEnd();
        protocol.writeFieldEnd();
        // The map is optional: when it is null, field 5 is not written and the reader leaves the
        // builder's map untouched.
        if (event.android_sensor_timestamp_reference_points != null) {
            protocol.writeFieldBegin("android_sensor_timestamp_reference_points", 5, (byte)13);
            // The header declares key type 3 (byte), value type 10 (i64) and the entry count that
            // the reader loops over.
            protocol.writeMapBegin((byte)3, (byte)10, event.android_sensor_timestamp_reference_points.size());
            Iterator entryIterator = event.android_sensor_timestamp_reference_points.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Map.Entry<Byte, Long> entry;
                entry = (Map.Entry)entryIterator.next();
                Byte key;
                key = (Byte)entry.getKey();
                Long timestamp;
                timestamp = (Long)entry.getValue();
                // Each entry is written key first, then value, matching the order readStruct reads
                // them back.
                protocol.writeByte(key);
                protocol.writeI64(timestamp);
            }

            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SensorDataEvent readStruct(Protocol protocol, SensorDataEvent.SensorDataEventBuilder builder) throws IOException {
        protocol.readStructBegin();

        while(true) {
            while(true) {
                FieldMetadata field;
                // index is used by both the measurements loop and the map loop, and each sets it
                // to 0 before use.
                int index;
                for(field = protocol.readFieldBegin(); field.typeId != 0; field = protocol.readFieldBegin()) {
                    MapMetadata mapMetadata;
                    // Lets a completed map read jump past the fallback skip at the end of case 5.
                    fieldSwitch:
                    switch(field.fieldId) {
                        case 1:
                            if (field.typeId == 3) {
                                builder.setType(protocol.readByte());
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        case 2:
                            if (field.typeId == 10) {
                                builder.setBaseTimestamp(protocol.readI64());
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        case 3:
                            if (field.typeId == 15) {
                                ListMetadata offsetList;
                                offsetList = protocol.readListBegin();
                                ArrayList<Integer> offsets;
                                // Sized from the declared count; a count of 0 gives an empty
                                // ArrayList.
                                offsets = new ArrayList(offsetList.size);

                                for(int offsetIndex = 0; offsetIndex < offsetList.size; ++offsetIndex) {
                                    offsets.add(protocol.readI32());
                                }

                                protocol.readListEnd();
                                builder.setBaseOffsets(offsets);
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        case 4:
                            if (field.typeId == 15) {
                                ListMetadata measurementList;
                                measurementList = protocol.readListBegin();
                                ArrayList<List<Integer>> measurements;
                                measurements = new ArrayList(measurementList.size);

                                // For each declared row, reads that row's own list header and then
                                // exactly that many i32 values. Example: outer size 2 with rows of
                                // sizes 3 and 0 yields [[a, b, c], []].
                                for(index = 0; index < measurementList.size; ++index) {
                                    ListMetadata valueList;
                                    valueList = protocol.readListBegin();
                                    ArrayList<Integer> values;
                                    values = new ArrayList(valueList.size);

                                    for(int valueIndex = 0; valueIndex < valueList.size; ++valueIndex) {
                                        values.add(protocol.readI32());
                                    }

                                    protocol.readListEnd();
                                    measurements.add(values);
                                }

                                protocol.readListEnd();
                                builder.setI32Measurements(measurements);
                            } else {
                                ProtocolUtil.skip(protocol, field.typeId);
                            }
                            break;
                        case 5:
                            if (field.typeId == 13) {
                                mapMetadata = protocol.readMapBegin();
                                HashMap<Byte, Long> referencePoints;
                                // HashMap sized to the entry count. If a key repeats in the
                                // stream, put keeps only the last value, so the map can end up
                                // with fewer entries than declared.
                                referencePoints = new HashMap(mapMetadata.size);
                                index = 0;

                                while(true) {
                                    if (index >= mapMetadata.size) {
                                        protocol.readMapEnd();
                                        builder.setAndroidSensorTimestampReferencePoints(referencePoints);
                                        break fieldSwitch;
                                    }

                                    byte key;
                                    key = protocol.readByte();
                                    // Reads the key before the value, matching the order write
                                    // uses.
                                    long timestamp = protocol.readI64();
                                    referencePoints.put(key, timestamp);
                                    ++index;
                                }
                            }

                            // Reached only when field 5 is not a map; a successful map read leaves
                            // through break fieldSwitch.
                            ProtocolUtil.skip(protocol, field.typeId);
                            break;
                        default:
                            // Unknown field ids are consumed so that later fields still parse.
                            ProtocolUtil.skip(protocol, field.typeId);
                    }

                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
