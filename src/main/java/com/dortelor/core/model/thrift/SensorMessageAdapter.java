/*
 * Reads and writes a SensorMessage on a Thrift Protocol: seven strings, a 32-bit int, a nested
 * data struct and two 64-bit longs, under field ids 1 through 11. read loops over incoming fields,
 * sends each one by id and expected type id to the matching builder setter, and skips anything
 * else. Once the stop marker arrives, read builds the result. write emits the fields in id order,
 * leaves out cid and ddid when they are null, and closes with the stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SensorMessageAdapter implements Adapter<SensorMessage, SensorMessage.SensorMessageBuilder> {
    @Override
    public final SensorMessage read(Protocol protocol) throws IOException {
        // Starts from an empty builder. Callers reusing their own builder should reset it first,
        // because the two-argument read never clears earlier values.
        return read(protocol, new SensorMessage.SensorMessageBuilder());
    }

    @Override
    public final SensorMessage read(Protocol protocol, SensorMessage.SensorMessageBuilder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is what readFieldBegin reports at the stop marker that write() emits
            // through writeFieldStop, so the loop ends before any field id is examined.
            if (field.typeId == 0) {
                break;
            }

            // Each case checks the type id before reading: 11 pairs with readString, 8 with
            // readI32, 12 with a nested adapter and 10 with readI64, the same codes the write side
            // uses. On a mismatch the value is skipped so the next field starts at the right
            // position.
            switch (field.fieldId) {
                case 1: {
                    if (field.typeId == 11) {
                        String type = protocol.readString();
                        builder.setType(type);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2: {
                    if (field.typeId == 11) {
                        String mid = protocol.readString();
                        builder.setMid(mid);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 3: {
                    if (field.typeId == 11) {
                        String uid = protocol.readString();
                        builder.setUid(uid);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 4: {
                    if (field.typeId == 11) {
                        String cid = protocol.readString();
                        builder.setCid(cid);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 5: {
                    if (field.typeId == 11) {
                        String ddid = protocol.readString();
                        builder.setDdid(ddid);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 6: {
                    if (field.typeId == 11) {
                        String sdid = protocol.readString();
                        builder.setSdid(sdid);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 7: {
                    if (field.typeId == 11) {
                        String sdtid = protocol.readString();
                        builder.setSdtid(sdtid);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 8: {
                    if (field.typeId == 8) {
                        int mv = protocol.readI32();
                        builder.setMv(mv);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 9: {
                    if (field.typeId == 12) {
                        // The nested value is read by SensorData's adapter, which must leave the
                        // protocol at this field's end so that readFieldEnd below lines up.
                        SensorData data = SensorData.ADAPTER.read(protocol);
                        builder.setData(data);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 10: {
                    if (field.typeId == 10) {
                        long ts = protocol.readI64();
                        builder.setTs(ts);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 11: {
                    if (field.typeId == 10) {
                        long cts = protocol.readI64();
                        builder.setCts(cts);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                // Ids beyond 11 are skipped, so a stream carrying extra fields still reads, with
                // those values dropped.
                default: {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }

            protocol.readFieldEnd();
        }

        protocol.readStructEnd();

        // Builds from whatever the stream supplied; fields absent from the stream keep the
        // builder's prior values.
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, SensorMessage struct) throws IOException {
        protocol.writeStructBegin("SensorMessage");
        protocol.writeFieldBegin("type", 1, (byte) 11);
        protocol.writeString(struct.type);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("mid", 2, (byte) 11);
        protocol.writeString(struct.mid);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("uid", 3, (byte) 11);
        protocol.writeString(struct.uid);
        protocol.writeFieldEnd();
        // cid and ddid are the only fields behind a null check; every other object field is
        // written unconditionally.
        if (struct.cid != null) {
            protocol.writeFieldBegin("cid", 4, (byte) 11);
            protocol.writeString(struct.cid);
            protocol.writeFieldEnd();
        }
        if (struct.ddid != null) {
            protocol.writeFieldBegin("ddid", 5, (byte) 11);
            protocol.writeString(struct.ddid);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin("sdid", 6, (byte) 11);
        protocol.writeString(struct.sdid);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("sdtid", 7, (byte) 11);
        protocol.writeString(struct.sdtid);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("mv", 8, (byte) 8);
        protocol.writeI32(struct.mv);
        protocol.writeFieldEnd();
        // The nested struct is written by its own adapter between this field's begin and end
        // markers, mirroring case 9 of read.
        protocol.writeFieldBegin("data", 9, (byte) 12);
        SensorData.ADAPTER.write(protocol, struct.data);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("ts", 10, (byte) 10);
        protocol.writeI64(struct.ts);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("cts", 11, (byte) 10);
        protocol.writeI64(struct.cts);
        protocol.writeFieldEnd();
        // The stop marker is what ends the read loop above with type id 0; without it, a reader
        // would continue into whatever bytes follow.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
