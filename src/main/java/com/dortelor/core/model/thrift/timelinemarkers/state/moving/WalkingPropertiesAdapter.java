/*
 * Reads and writes WalkingProperties in Thrift form through a Protocol. Reading walks fields until
 * the stop marker, fills a Builder from field 1 as a string-to-string map and skips every other
 * field; writing emits field 1 only when metadata is non-null, then the stop marker. Both instance
 * read overloads end in the static read(protocol, builder).
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class WalkingPropertiesAdapter implements Adapter {
    public WalkingPropertiesAdapter() {
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        com.dortelor.core.model.thrift.timelinemarkers.state.moving.WalkingProperties.Builder builder = new com.dortelor.core.model.thrift.timelinemarkers.state.moving.WalkingProperties.Builder();
        return read(protocol, builder);
    }

    /**
     * Fills the given builder in place and builds at the stop marker, so metadata already on a
     * passed-in builder survives when the input has no field 1.
     */
    public static WalkingProperties read(Protocol protocol, com.dortelor.core.model.thrift.timelinemarkers.state.moving.WalkingProperties.Builder builder) throws IOException {
        protocol.readStructBegin();

        while(true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte fieldType = field.typeId;
            // Type id 0 is the stop marker ending the struct's fields and is the loop's normal
            // exit.
            if (fieldType == 0) {
                protocol.readStructEnd();
                return builder.build();
            }

            switch(field.fieldId) {
            case 1:
                // Field 1 is read only with wire type 13, the map type write() emits; any other
                // type is skipped, leaving metadata unset.
                if (fieldType == 13) {
                    MapMetadata mdata = protocol.readMapBegin();
                    // Keys and values are read as strings; a repeated key keeps its last value.
                    Map<String, String> map2 = new HashMap(mdata.size);

                    for(int i = 0; i < mdata.size; ++i) {
                        String key = protocol.readString();
                        String value = protocol.readString();
                        map2.put(key, value);
                    }

                    protocol.readMapEnd();
                    builder.setMetadata(map2);
                } else {
                    ProtocolUtil.skip(protocol, fieldType);
                }
                break;
            default:
                ProtocolUtil.skip(protocol, fieldType);
            }

            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object object) throws IOException {
        WalkingProperties struct = (WalkingProperties) object;
        protocol.writeStructBegin("WalkingProperties");
        if (struct.metadata != null) {
            protocol.writeFieldBegin("metadata", 1, (byte)13);
            protocol.writeMapBegin((byte)11, (byte)11, struct.metadata.size());

            for (Map.Entry<String, String> entry : struct.metadata.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                protocol.writeString(k);
                protocol.writeString(v);
            }

            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }

        // Written even when metadata is null, giving an empty struct that read() turns into a
        // builder with no metadata.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (WalkingProperties.Builder) builder);
    }
}
