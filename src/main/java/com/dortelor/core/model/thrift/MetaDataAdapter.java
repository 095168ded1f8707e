/*
 * Reads and writes MetaData structs over a Thrifty Protocol: a string-to-string label map (field
 * 1) and a DataAction enum carried as an i32 (field 2). Both untyped read overloads reach the
 * static read, which fills a MetaData.Builder until the STOP marker and then builds. write
 * produces both fields under the same ids, so its output feeds back into read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class MetaDataAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new MetaData.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (MetaData.Builder) builder);
    }

    /**
     * Field ids with an unexpected wire type, and unknown ids, are skipped. Only an i32 that maps
     * to no DataAction aborts the read.
     */
    public static MetaData read(Protocol protocol, MetaData.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == TType.STOP) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                {
                    if (field.typeId == TType.MAP) {
                        Map<String, String> labels;
                        // Key and value types in the map header are not checked; each entry is
                        // read as two strings. A repeated key overwrites the earlier value through
                        // put, so a header of size 3 with one duplicate key gives a two-entry map.
                        MapMetadata mMap = protocol.readMapBegin();
                        labels = new HashMap<>(mMap.size);
                        for (int i = 0; i < mMap.size; i++) {
                            String key = protocol.readString();
                            String val = protocol.readString();
                            labels.put(key, val);
                        }
                        protocol.readMapEnd();
                        builder.setLabels(labels);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2:
                {
                    if (field.typeId == TType.I32) {
                        int enumVal = protocol.readI32();
                        // An unknown enum number is not skipped. When findByValue returns null, a
                        // ThriftException of kind PROTOCOL_ERROR is thrown and no MetaData is
                        // built.
                        DataAction dataAction = DataAction.findByValue(enumVal);
                        if (dataAction != null) {
                            builder.setAction(dataAction);
                        } else {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                                    "Unexpected value for enum-type DataAction: " + enumVal);
                        }
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                default:
                {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        MetaData value = (MetaData) o;
        protocol.writeStructBegin("MetaData");
        // Both fields are written without a null check, and write dereferences labels and action
        // directly, so both must be set.
        protocol.writeFieldBegin("labels", 1, TType.MAP);
        protocol.writeMapBegin(TType.STRING, TType.STRING, value.labels.size());
        // Entries go out in whatever order the map's entrySet iterates, so the exact byte output
        // depends on the map implementation.
        for (Map.Entry<String, String> entry : value.labels.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            protocol.writeString(key);
            protocol.writeString(val);
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("action", 2, TType.I32);
        // The enum goes on the wire as its numeric value, the same number findByValue maps back on
        // read.
        protocol.writeI32(value.action.value);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
