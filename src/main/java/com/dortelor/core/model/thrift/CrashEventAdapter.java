/*
 * Serializes CrashEvent values to a Thrift protocol and rebuilds them from one, field by field.
 * write wraps up to ten numbered fields in a struct envelope and leaves out optional fields whose
 * value is null. It hands nested values to the Waypoint, TimeSeries and OnDeviceMLModel adapters.
 * Both read overloads go through the static readFields, which fills a CrashEventBuilder from each
 * field header it meets and builds it once the stop marker arrives. The field ids and wire type
 * codes on the write side must match the cases in readFields, or the reader will skip a value the
 * writer produced.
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

/**
 * Holds no fields, so one instance can serve any number of reads and writes.
 */
public final class CrashEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol iprot) throws IOException {
        // Each call starts from a new builder, so values from an earlier read cannot leak into
        // this one.
        CrashEvent.CrashEventBuilder builder = new CrashEvent.CrashEventBuilder();
        return readFields(iprot, builder);
    }

    @Override
    public final Object read(Protocol iprot, StructBuilder builder) throws IOException {
        // The caller's builder is filled in place, and a builder of any other type fails with
        // ClassCastException before any byte is read. readFields never resets the builder, so a
        // field the stream lacks keeps whatever value the builder already held.
        return readFields(iprot, (CrashEvent.CrashEventBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        CrashEvent struct = (CrashEvent) o;
        // opens the "CrashEvent" struct
        protocol.writeStructBegin("CrashEvent");
        // timestamp uses id 1 and type 10, which readFields reads back with readI64. timestamp and
        // sensor_data are written without a null check, unlike the optional fields around them.
        protocol.writeFieldBegin("timestamp", 1, (byte) 10);
        FieldWriter.writeLongValue(struct.timestamp, protocol);
        // A null optional struct is left out entirely rather than written empty, so on read the
        // builder's value for it is never set.
        if (struct.waypoint != null) {
            protocol.writeFieldBegin("waypoint", 2, (byte) 12);
            Waypoint.ADAPTER.write(protocol, struct.waypoint);
            // closes the field
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin("sensor_data", 3, (byte) 12);
        TimeSeries.ADAPTER.write(protocol, struct.sensorData);
        protocol.writeFieldEnd();
        if (struct.models != null) {
            protocol.writeFieldBegin("models", 4, (byte) 15);
            // list header: element type and size
            protocol.writeListBegin((byte) 12, struct.models.size());
            for (OnDeviceMLModel write : struct.models) {
                OnDeviceMLModel.ADAPTER.write(protocol, write);
            }
            // closes the list, then the field
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Fields 5 to 8 all use wire type 6, which readFields reads back with readI16, and each
        // one is left out when null.
        if (struct.maxMagnitude != null) {
            protocol.writeFieldBegin("max_magnitude", 5, (byte) 6);
            FieldWriter.writeShortValue(struct.maxMagnitude, protocol);
        }
        if (struct.confidence != null) {
            protocol.writeFieldBegin("confidence", 6, (byte) 6);
            FieldWriter.writeShortValue(struct.confidence, protocol);
        }
        if (struct.speedAtImpact != null) {
            protocol.writeFieldBegin("speed_at_impact", 7, (byte) 6);
            FieldWriter.writeShortValue(struct.speedAtImpact, protocol);
        }
        if (struct.deltaV != null) {
            protocol.writeFieldBegin("delta_v", 8, (byte) 6);
            FieldWriter.writeShortValue(struct.deltaV, protocol);
        }
        // Type 3 pairs with readByte on the read side, and type 11 below pairs with readString.
        if (struct.crashEventOrigin != null) {
            protocol.writeFieldBegin("crash_event_origin", 9, (byte) 3);
            FieldWriter.writeByteValue(struct.crashEventOrigin, protocol);
        }
        if (struct.crashSeverity != null) {
            protocol.writeFieldBegin("crash_severity", 10, (byte) 11);
            // writes the string value
            protocol.writeString(struct.crashSeverity);
            protocol.writeFieldEnd();
        }
        // field stop marker, then end of the struct
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static CrashEvent readFields(Protocol iprot, CrashEvent.CrashEventBuilder builder) throws IOException {
        // begins reading the struct
        iprot.readStructBegin();
        boolean reading = true;
        // Runs once for each field header until one with type 0 arrives, the stop marker that
        // write emits. Fields may arrive in any order.
        while (reading) {
            FieldMetadata msg = iprot.readFieldBegin();
            byte fieldType = msg.typeId;
            if (fieldType == 0) {
                reading = false;
            } else {
                // A known id is read only when its wire type matches the type write uses for it;
                // otherwise the value is skipped, as is any unknown id, so extra or retyped fields
                // do not fail the read. An id that appears twice calls its setter twice.
                switch (msg.fieldId) {
                    case 1:
                        if (fieldType == 10) {
                            builder.setTimestamp(Long.valueOf(iprot.readI64()));
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 2:
                        if (fieldType == 12) {
                            builder.setWaypoint(Waypoint.ADAPTER.read(iprot));
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 3:
                        if (fieldType == 12) {
                            builder.setSensorData(TimeSeries.ADAPTER.read(iprot));
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 4:
                        if (fieldType == 15) {
                            ListMetadata msg2 = iprot.readListBegin();
                            // Presized from the count in the list header. A negative count makes
                            // the ArrayList constructor throw IllegalArgumentException, and
                            // otherwise exactly that many elements are read through the nested
                            // adapter.
                            ArrayList arrayList = new ArrayList(msg2.size);
                            for (int i = 0; i < msg2.size; i++) {
                                arrayList.add(OnDeviceMLModel.ADAPTER.read(iprot));
                            }
                            // ends reading the list
                            iprot.readListEnd();
                            builder.setModels(arrayList);
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 5:
                        if (fieldType == 6) {
                            builder.setMaxMagnitude(iprot.readI16());
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 6:
                        if (fieldType == 6) {
                            builder.setConfidence(Short.valueOf(iprot.readI16()));
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 7:
                        if (fieldType == 6) {
                            builder.setSpeedAtImpact(Short.valueOf(iprot.readI16()));
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 8:
                        if (fieldType == 6) {
                            builder.setDeltaV(iprot.readI16());
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 9:
                        if (fieldType == 3) {
                            builder.setCrashEventOrigin(Byte.valueOf(iprot.readByte()));
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    case 10:
                        if (fieldType == 11) {
                            builder.setCrashSeverity(iprot.readString());
                            break;
                        }
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                    default:
                        ProtocolUtil.skip(iprot, fieldType);
                        break;
                }
                // ends reading the field
                iprot.readFieldEnd();
            }
        }
        // ends reading the struct
        iprot.readStructEnd();
        // build runs only after readStructEnd, so the stream has already moved past this whole
        // struct whatever build then does.
        return builder.build();
    }
}
