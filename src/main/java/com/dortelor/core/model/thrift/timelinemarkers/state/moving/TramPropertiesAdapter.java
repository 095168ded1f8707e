/*
 * Reads and writes TramProperties as a Thrift struct whose single recognised field, id 1, is a map
 * from string to string holding metadata. Each read variant loops over field headers until the
 * stop marker, skips unknown ids and mismatched types, sets the decoded map on a builder and calls
 * build(). One read creates its own builder, while the static read works on one supplied by the
 * caller. write sends field 1 only for non-null metadata and closes with the stop marker the read
 * loops depend on.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TramPropertiesAdapter implements Adapter {

    @Override
    public final Object read(Protocol thriftProtocol) throws IOException {
        TramProperties.Builder builder;
        builder = new TramProperties.Builder();
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is the stop marker, so reading ends here.
            if (b == (byte) 0) {
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 13) {
                MapMetadata readMapBegin = thriftProtocol.readMapBegin();
                // Capacity comes from the declared entry count.
                HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                int i = 0;
                // Stops only once the index returned by readStringIntoMap reaches the declared count.
                while (i < readMapBegin.size) {
                    // The key is read by readString before the helper is called, given
                    // left-to-right argument evaluation; the helper gets map, key, current index
                    // and 1 and returns the index used next.
                    i = ProtocolUtils.readStringIntoMap(thriftProtocol, hashMap, thriftProtocol.readString(), i, 1);
                }
                thriftProtocol.readMapEnd();
                // A repeated id 1 replaces the map set earlier.
                builder.setMetadata(hashMap);
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            // Every field, decoded or skipped, is closed here to match readFieldBegin.
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol thriftProtocol, StructBuilder structBuilder) throws IOException {
        // Passing a builder for another struct makes the cast throw ClassCastException.
        return read(thriftProtocol, (TramProperties.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol thriftProtocol, Object obj) throws IOException {
        TramProperties tramProperties = (TramProperties) obj;
        thriftProtocol.writeStructBegin("TramProperties");
        // Nothing is written for null metadata, so it reads back unset; an empty map still
        // produces a header with size 0.
        if (tramProperties.metadata != null) {
            thriftProtocol.writeFieldBegin("metadata", (short) 1, (byte) 13);
            // Keys and values are both written as type 11 (string), and the size must equal the
            // number of pairs below.
            thriftProtocol.writeMapBegin((byte) 11, (byte) 11, tramProperties.metadata.size());
            // Pairs follow the map's iteration order.
            for (Map.Entry<String, String> entry : tramProperties.metadata.entrySet()) {
                String str = entry.getKey();
                String str2 = entry.getValue();
                thriftProtocol.writeString(str);
                thriftProtocol.writeString(str2);
            }
            thriftProtocol.writeMapEnd();
            thriftProtocol.writeFieldEnd();
        }
        // Writes the stop marker that the read loops see as type id 0.
        thriftProtocol.writeFieldStop();
        thriftProtocol.writeStructEnd();
    }

    /**
     * Works on the caller's builder without resetting it, so earlier values stay unless the input
     * sets new ones.
     */
    public static TramProperties read(Protocol thriftProtocol, TramProperties.Builder builder) throws IOException {
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == (byte) 0) {
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 13) {
                MapMetadata readMapBegin = thriftProtocol.readMapBegin();
                HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                int i = 0;
                while (i < readMapBegin.size) {
                    i = ProtocolUtils.readStringIntoMap(thriftProtocol, hashMap, thriftProtocol.readString(), i, 1);
                }
                thriftProtocol.readMapEnd();
                // Any later id 1 in the same input overwrites this map.
                builder.setMetadata(hashMap);
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }
}
