/*
 * Encodes and decodes ResampledSensorDataEvent as a Thrift struct. The struct holds a type byte, a
 * base timestamp, a list of base offsets, a list of per-row integer measurement lists and an
 * optional map from byte keys to long values. write emits the first four fields every time and the
 * map only when it is non-null. readResampledSensorDataEvent loops over incoming fields by id,
 * fills the builder and builds it at the stop marker. Some field changes in write go through
 * FieldWriters helpers that take one field's value together with the next field's header.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.dortelor.core.model.events.FieldWriters;

public final class ResampledSensorDataEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readResampledSensorDataEvent(protocol, new ResampledSensorDataEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return readResampledSensorDataEvent(protocol, (ResampledSensorDataEvent.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        ResampledSensorDataEvent resampledSensorDataEvent = (ResampledSensorDataEvent) obj;
        protocol.writeStructBegin("ResampledSensorDataEvent");
        protocol.writeFieldBegin("type", 1, (byte) 3);
        // The type byte is passed along with field 2's header details (base_timestamp, i64), and
        // the timestamp call carries field 3's details (list), so field 3's list body follows
        // directly after these two calls.
        FieldWriters.writeByteThenBeginField(resampledSensorDataEvent.type, protocol, "base_timestamp", 2, (byte) 10);
        FieldWriters.writeLongThenBeginField(resampledSensorDataEvent.baseTimestamp, protocol, "base_offsets", 3, (byte) 15);
        // Element type 8: each offset is written as an i32 after a header that gives the count.
        protocol.writeListBegin((byte) 8, resampledSensorDataEvent.baseOffsets.size());
        for (Integer offset : resampledSensorDataEvent.baseOffsets) {
            protocol.writeI32(offset.intValue());
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("i32_measurements", 4, (byte) 15);
        // A list of lists: the outer header has element type 15 and the row count, and every row
        // carries its own header and end. For example [[4, 5], [6]] writes outer (list, 2), row
        // (i32, 2), 4, 5, row end, row (i32, 1), 6, row end, outer end.
        protocol.writeListBegin((byte) 15, resampledSensorDataEvent.i32Measurements.size());
        for (List list : resampledSensorDataEvent.i32Measurements) {
            protocol.writeListBegin((byte) 8, list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                protocol.writeI32(((Integer) it.next()).intValue());
            }
            protocol.writeListEnd();
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        if (resampledSensorDataEvent.androidSensorTimestampReferencePoints != null) {
            protocol.writeFieldBegin("android_sensor_timestamp_reference_points", 5, (byte) 13);
            // Key type 3 (byte) and value type 10 (i64); each entry is written key first, then
            // value, in the map's iteration order.
            protocol.writeMapBegin((byte) 3, (byte) 10, resampledSensorDataEvent.androidSensorTimestampReferencePoints.size());
            for (Map.Entry entry : resampledSensorDataEvent.androidSensorTimestampReferencePoints.entrySet()) {
                Byte b = (Byte) entry.getKey();
                Long l = (Long) entry.getValue();
                byte byteValue = b.byteValue();
                protocol.writeByte(byteValue);
                // writeI64 takes a primitive long, so the Long is unboxed here.
                protocol.writeI64(l);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static ResampledSensorDataEvent readResampledSensorDataEvent(Protocol protocol, ResampledSensorDataEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte b = field.typeId;
            if (b == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            switch (field.fieldId) {
                case (short) 1:
                    if (b == (byte) 3) {
                        builder.setType(Byte.valueOf(protocol.readByte()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 2:
                    if (b == (byte) 10) {
                        builder.setBaseTimestamp(Long.valueOf(protocol.readI64()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 3:
                    if (b == (byte) 15) {
                        ListMetadata listMetadata = protocol.readListBegin();
                        // Presized from the header count, and exactly that many i32 values are
                        // read before readListEnd.
                        List arrayList = new ArrayList(listMetadata.size);
                        for (int i = 0; i < listMetadata.size; i++) {
                            arrayList.add(Integer.valueOf(protocol.readI32()));
                        }
                        protocol.readListEnd();
                        builder.setBaseOffsets(arrayList);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 4:
                    if (b == (byte) 15) {
                        ListMetadata outerList = protocol.readListBegin();
                        List arrayList2 = new ArrayList(outerList.size);
                        for (int i2 = 0; i2 < outerList.size; i2++) {
                            // Each row has its own list header, so rows can differ in length; they
                            // are rebuilt in the order they were written.
                            ListMetadata innerList = protocol.readListBegin();
                            List arrayList3 = new ArrayList(innerList.size);
                            for (int i3 = 0; i3 < innerList.size; i3++) {
                                arrayList3.add(Integer.valueOf(protocol.readI32()));
                            }
                            protocol.readListEnd();
                            arrayList2.add(arrayList3);
                        }
                        protocol.readListEnd();
                        builder.setI32Measurements(arrayList2);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 5:
                    if (b == (byte) 13) {
                        MapMetadata mapMetadata = protocol.readMapBegin();
                        // If a key appears twice in the stream, HashMap.put keeps the later value,
                        // so the map can hold fewer entries than the header count.
                        HashMap hashMap = new HashMap(mapMetadata.size);
                        for (int i4 = 0; i4 < mapMetadata.size; i4++) {
                            byte readByte = protocol.readByte();
                            hashMap.put(Byte.valueOf(readByte), Long.valueOf(protocol.readI64()));
                        }
                        protocol.readMapEnd();
                        builder.setAndroidSensorTimestampReferencePoints(hashMap);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                default:
                    // Unknown ids are skipped by type, so fields this reader does not know do not
                    // break the read.
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            protocol.readFieldEnd();
        }
    }
}
