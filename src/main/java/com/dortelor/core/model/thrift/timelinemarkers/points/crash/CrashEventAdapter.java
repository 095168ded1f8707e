/*
 * Encodes CrashEvent values into Thrift's field-tagged struct form and decodes them back through a
 * CrashEvent.Builder. write emits only the non-null fields, in id order 1 to 6, nests GeoLocation
 * and each OnDeviceMLModel through their own adapters, and closes with a stop marker. readFields
 * walks field headers until that stop marker, so fields may arrive in any order, and a field never
 * written comes back as null. The ids and type codes (12 struct, 15 list, 3 byte, 6 i16) must
 * match on both sides for a value to survive the round trip.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.crash;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.timelinemarkers.common.GeoLocation;
import com.dortelor.core.model.thrift.timelinemarkers.common.OnDeviceMLModel;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;

public final class CrashEventAdapter implements Adapter<CrashEvent, CrashEvent.Builder> {
    public CrashEventAdapter() {
    }

    @Override
    public final CrashEvent read(Protocol protocol) throws IOException {
        // A fresh builder means every field not present in the stream ends up null in the result.
        return readFields(protocol, new CrashEvent.Builder());
    }

    @Override
    public final CrashEvent read(Protocol protocol, CrashEvent.Builder struct) throws IOException {
        // Reads into the caller's builder, so fields absent from the stream keep the builder's
        // earlier values; calling reset on it first makes them null instead.
        return readFields(protocol, struct);
    }

    @Override
    public final void write(Protocol protocol, CrashEvent struct) throws IOException {
        CrashEvent crashEvent = struct;
        protocol.writeStructBegin("CrashEvent");
        // Each field is optional on the wire: a null field writes nothing, not even a header.
        if (crashEvent.location != null) {
            protocol.writeFieldBegin("location", 1, (byte) 12);
            GeoLocation.ADAPTER.write(protocol, crashEvent.location);
            protocol.writeFieldEnd();
        }
        if (crashEvent.models != null) {
            protocol.writeFieldBegin("models", 2, (byte) 15);
            // Element type 12 marks every entry as a struct, and the count lets the reader
            // pre-size the list and know where it ends.
            protocol.writeListBegin((byte) 12, crashEvent.models.size());
            for (OnDeviceMLModel onDeviceMLModel : crashEvent.models) {
                OnDeviceMLModel.ADAPTER.write(protocol, onDeviceMLModel);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (crashEvent.max_magnitude != null) {
            // Type 6 is a 16-bit integer; max_magnitude, speed_at_impact and delta_v all use it,
            // while confidence uses the single-byte type 3.
            protocol.writeFieldBegin("max_magnitude", 3, (byte) 6);
            ProtocolUtils.writeShortValue(crashEvent.max_magnitude, protocol);
        }
        if (crashEvent.confidence != null) {
            protocol.writeFieldBegin("confidence", 4, (byte) 3);
            ProtocolUtils.writeByteValue(crashEvent.confidence, protocol);
        }
        if (crashEvent.speed_at_impact != null) {
            protocol.writeFieldBegin("speed_at_impact", 5, (byte) 6);
            ProtocolUtils.writeShortValue(crashEvent.speed_at_impact, protocol);
        }
        if (crashEvent.delta_v != null) {
            protocol.writeFieldBegin("delta_v", 6, (byte) 6);
            ProtocolUtils.writeShortValue(crashEvent.delta_v, protocol);
        }
        // This stop marker is what readFields waits for to finish the struct; an event with every
        // field null writes only the struct begin and end calls and this marker.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static CrashEvent readFields(Protocol protocol, CrashEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            // Type 0 is the stop marker, and the builder is built as it stands, so a field id that
            // appeared twice keeps the last value read.
            if (readFieldBegin.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // Unknown fields and fields with an unexpected type are skipped.
            switch (readFieldBegin.fieldId) {
                case (short) 1:
                    if (readFieldBegin.typeId == (byte) 12) {
                        builder.setLocation(GeoLocation.ADAPTER.read(protocol));
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 2:
                    if (readFieldBegin.typeId == (byte) 15) {
                        ListMetadata readListBegin = protocol.readListBegin();
                        // The header count sizes the list; a count of 0 still yields an empty
                        // list, so models becomes empty rather than null.
                        ArrayList<OnDeviceMLModel> arrayList = new ArrayList<>(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            OnDeviceMLModel read = OnDeviceMLModel.ADAPTER.read(protocol);
                            arrayList.add(read);
                        }
                        protocol.readListEnd();
                        builder.setModels(arrayList);
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 3:
                    if (readFieldBegin.typeId == (byte) 6) {
                        // The 16-bit reading is boxed to Short on its way into the builder.
                        builder.setMaxMagnitude(protocol.readI16());
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 4:
                    if (readFieldBegin.typeId == (byte) 3) {
                        builder.setConfidence(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 5:
                    if (readFieldBegin.typeId == (byte) 6) {
                        builder.setSpeedAtImpact(protocol.readI16());
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 6:
                    if (readFieldBegin.typeId == (byte) 6) {
                        builder.setDeltaV(Short.valueOf(protocol.readI16()));
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                default:
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
            }
            // Finishes every field, including skipped ones, before the loop reads the next header.
            protocol.readFieldEnd();
        }
    }
}
