/*
 * Encodes and decodes RailProperties, a struct holding a single String to String map at field id
 * 1. read() consumes headers until type 0, fills the map and passes it to the builder before
 * build(). write() writes the map field only if it is non-null and always ends with a stop marker.
 * The layout is the same as the on-foot adapter's, so both types share one wire shape.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrift codec for RailProperties: field ids follow the declaration order of its fields.
 */
public final class RailPropertiesAdapter implements Adapter<RailProperties, RailProperties.Builder> {
    @Override
    public RailProperties read(Protocol protocol) throws IOException {
        return read(protocol, new RailProperties.Builder());
    }

    @Override
    public RailProperties read(Protocol protocol, RailProperties.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type 0 marks the end of the struct's fields.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 13) {
                        MapMetadata meta2 = protocol.readMapBegin();
                        Map<String, String> value = new HashMap<>(meta2.size);
                        // Reads exactly as many pairs as the header announced, key then value each
                        // time, which is the order write() emits them in.
                        for (int i3 = 0; i3 < meta2.size; i3++) {
                            String key4 = protocol.readString();
                            String value5 = protocol.readString();
                            value.put(key4, value5);
                        }
                        protocol.readMapEnd();
                        builder.setMetadata(value);
                    } else {
                        // Id 1 with a non-map type is passed over whole, so the metadata stays
                        // unset.
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                // Other ids are skipped, so extra fields from a wider writer do not break
                // decoding.
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, RailProperties struct) throws IOException {
        protocol.writeStructBegin("RailProperties");
        if (struct.metadata != null) {
                protocol.writeFieldBegin("metadata", 1, (byte) 13);
                // Declares string keys and values (type 11) and the entry count that the reader's
                // loop depends on.
                protocol.writeMapBegin((byte) 11, (byte) 11, struct.metadata.size());
                for (Map.Entry<String, String> entry1 : struct.metadata.entrySet()) {
                    protocol.writeString(entry1.getKey());
                    protocol.writeString(entry1.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
