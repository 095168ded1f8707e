/*
 * Converts MetadataEvent to and from a Thrift Protocol stream, where field 1 is a map from string
 * to string and field 2 a single byte. write emits both, then the stop marker. readMetadataEvent
 * loops over field headers until the stop, fills the builder for each id whose type code matches,
 * skips the rest, and returns builder.build(). Both read overloads go through readMetadataEvent.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class MetadataEventAdapter implements Adapter<MetadataEvent, MetadataEvent.Builder> {
    @Override
    public final MetadataEvent read(Protocol protocol) throws IOException {
        MetadataEvent.Builder builder = new MetadataEvent.Builder();
        return readMetadataEvent(protocol, builder);
    }

    @Override
    public final MetadataEvent read(Protocol protocol, MetadataEvent.Builder builder) throws IOException {
        return readMetadataEvent(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, MetadataEvent struct) throws IOException {
        protocol.writeStructBegin("MetadataEvent");

        protocol.writeFieldBegin("metadata", 1, (byte) 13);
        // The entry count comes from metadata.size() up front, so the map must be non-null and
        // unchanged during the loop. Each entry is written as key then value, the order the reader
        // expects.
        protocol.writeMapBegin((byte) 11, (byte) 11, struct.metadata.size());
        for (Map.Entry<String, String> entry : struct.metadata.entrySet()) {
            protocol.writeString(entry.getKey());
            protocol.writeString(entry.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();

        protocol.writeFieldBegin("action", 2, (byte) 3);
        byte action = struct.action;
        protocol.writeByte(action);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static MetadataEvent readMetadataEvent(Protocol protocol, MetadataEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata schemeField = protocol.readFieldBegin();
            // Only the stop header, type code 0, ends the loop.
            if (schemeField.typeId == 0) {
                break;
            }
            switch (schemeField.fieldId) {
                case 1: {
                    if (schemeField.typeId == 13) {
                        MapMetadata mapMetadata = protocol.readMapBegin();
                        // A new HashMap is presized from the header count. A repeated key keeps
                        // the last value read, so a=1 then a=2 on the wire becomes one entry a=2.
                        // An empty map still reaches setMetadata.
                        Map<String, String> metadata = new HashMap<>(mapMetadata.size);
                        for (int i = 0; i < mapMetadata.size; ++i) {
                            String key;
                            String value;
                            key = protocol.readString();
                            value = protocol.readString();
                            metadata.put(key, value);
                        }
                        protocol.readMapEnd();
                        builder.setMetadata(metadata);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                case 2: {
                    // Type code 3 matches the byte written for action. Any other code skips the
                    // value and leaves the builder's action as it was.
                    if (schemeField.typeId == 3) {
                        byte action;
                        action = protocol.readByte();
                        builder.setAction(action);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                default:
                    ProtocolUtil.skip(protocol, schemeField.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

}
