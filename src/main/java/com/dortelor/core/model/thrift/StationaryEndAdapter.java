/*
 * Converts StationaryEnd structs to and from a Thrift protocol. write always emits the 64-bit stop
 * field. When present, it also writes a byte close reason and a map from string keys to lists of
 * M7DataCollection structs. readStationaryEnd rebuilds the same shape field by field until the
 * stop marker, handing each nested collection to M7DataCollection.ADAPTER; both read overloads
 * share that routine.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.StationaryEnd.Builder;

import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Thrift adapter for the {@link StationaryEnd} struct.
 */
public final class StationaryEndAdapter implements Adapter<StationaryEnd, Builder> {
    @Override
    public final StationaryEnd read(Protocol protocol) throws IOException {
        return readStationaryEnd(protocol, new StationaryEnd.Builder());
    }

    @Override
    public final StationaryEnd read(Protocol protocol, Builder builder) throws IOException {
        return readStationaryEnd(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, StationaryEnd struct) throws IOException {
        protocol.writeStructBegin("StationaryEnd");

        protocol.writeFieldBegin("stop", 1, (byte) 10);
        // stop is written unconditionally and its value is passed to the ProtocolUtils helper;
        // close_reason below is written only when non-null.
        ProtocolUtils.writeLongValue(struct.stop, protocol);

        if (struct.closeReason != null) {
            protocol.writeFieldBegin("close_reason", 2, (byte) 3);
            ProtocolUtils.writeByteValue(struct.closeReason, protocol);
        }

        if (struct.m7Data != null) {
            protocol.writeFieldBegin("m7_data", 3, (byte) 13);
            // The map header declares key type 11 (string), value type 15 (list) and the entry
            // count; each list then gets its own header with element type 12 (struct) and its
            // length. For example, a map whose only key "a" holds two collections writes the map
            // header (11, 15, 1), the string "a", a list header (12, 2), both structs, the list
            // end and finally the map end.
            protocol.writeMapBegin((byte) 11, (byte) 15, struct.m7Data.size());
            for (Map.Entry<String, List<M7DataCollection>> entry : struct.m7Data.entrySet()) {
                String key = entry.getKey();
                List<M7DataCollection> value = entry.getValue();
                protocol.writeString(key);
                protocol.writeListBegin((byte) 12, value.size());
                // Elements are written in list order, so the reader gets them back in the same
                // order.
                for (M7DataCollection element : value) {
                    M7DataCollection.ADAPTER.write(protocol, element);
                }
                protocol.writeListEnd();
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static StationaryEnd readStationaryEnd(Protocol protocol, Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 10) {
                        builder.setStop(Long.valueOf(protocol.readI64()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 3) {
                        builder.setCloseReason(Byte.valueOf(protocol.readByte()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 13) {
                        final MapMetadata mapMetadata = protocol.readMapBegin();
                        // Presized from the declared entry count. A repeated key replaces the
                        // earlier list, and the HashMap does not keep the stream's key order.
                        final Map<String, List<M7DataCollection>> result = new HashMap<>(mapMetadata.size);
                        for (int i = 0; i < mapMetadata.size; i++) {
                            String key = protocol.readString();
                            ListMetadata listMetadata = protocol.readListBegin();
                            // Each inner list is presized from its own header and filled in stream
                            // order, so element order survives a round trip even though key order
                            // does not.
                            List<M7DataCollection> list = new ArrayList<>(listMetadata.size);
                            for (int j = 0; j < listMetadata.size; j++) {
                                M7DataCollection element = M7DataCollection.ADAPTER.read(protocol);
                                list.add(element);
                            }
                            // Each inner list is closed before the next key is read, and the map
                            // is closed only after all declared entries.
                            protocol.readListEnd();

                            result.put(key, list);
                        }
                        protocol.readMapEnd();
                        builder.setM7Data(result);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so fields this code does not know do not stop the
                    // read.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
