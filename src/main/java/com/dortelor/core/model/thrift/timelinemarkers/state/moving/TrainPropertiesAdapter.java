/*
 * Reads and writes TrainProperties as a Thrift struct with one known field, id 1, a map from
 * string to string holding metadata. Both read variants walk the field headers until the stop
 * marker, skip any field whose id or type does not match, store the decoded map in a builder and
 * build the struct. The overridden read begins with a new builder, and the static one fills a
 * builder given by the caller. write puts out field 1 only when metadata is non-null and then
 * writes the stop marker that ends the read loop.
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

public final class TrainPropertiesAdapter implements Adapter {

    @Override
    public final Object read(Protocol thriftProtocol) throws IOException {
        TrainProperties.Builder builder;
        builder = new TrainProperties.Builder();
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 marks the end of the struct's fields.
            if (b == (byte) 0) {
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 13) {
                MapMetadata readMapBegin = thriftProtocol.readMapBegin();
                // The HashMap is pre-sized from the count in the map header.
                HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                int i = 0;
                // Terminates only when the index returned by readStringIntoMap reaches the declared
                // count.
                while (i < readMapBegin.size) {
                    // readString consumes the key first because arguments are evaluated left to
                    // right; the helper receives map, key, index and 1, and its return value
                    // becomes the next index.
                    i = ProtocolUtils.readStringIntoMap(thriftProtocol, hashMap, thriftProtocol.readString(), i, 1);
                }
                thriftProtocol.readMapEnd();
                // If id 1 shows up again, this call replaces the earlier map.
                builder.setMetadata(hashMap);
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            // Runs for every field, decoded or skipped, to pair with readFieldBegin.
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol thriftProtocol, StructBuilder structBuilder) throws IOException {
        // A builder of another struct type makes this cast throw ClassCastException.
        return read(thriftProtocol, (TrainProperties.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol thriftProtocol, Object obj) throws IOException {
        TrainProperties trainProperties = (TrainProperties) obj;
        thriftProtocol.writeStructBegin("TrainProperties");
        // Null metadata writes no field, so it reads back as unset; an empty map is still written
        // with a size-0 header.
        if (trainProperties.metadata != null) {
            thriftProtocol.writeFieldBegin("metadata", (short) 1, (byte) 13);
            // Both key and value type are 11 (string), and the declared size has to equal the
            // number of pairs that follow.
            thriftProtocol.writeMapBegin((byte) 11, (byte) 11, trainProperties.metadata.size());
            // Pairs are emitted in whatever order the map iterates.
            for (Map.Entry<String, String> entry : trainProperties.metadata.entrySet()) {
                String str = entry.getKey();
                String str2 = entry.getValue();
                thriftProtocol.writeString(str);
                thriftProtocol.writeString(str2);
            }
            thriftProtocol.writeMapEnd();
            thriftProtocol.writeFieldEnd();
        }
        // The type id 0 the read loops stop on comes from this marker.
        thriftProtocol.writeFieldStop();
        thriftProtocol.writeStructEnd();
    }

    /**
     * Fills the caller's builder without resetting it, so any value it already holds survives
     * unless the input overrides it.
     */
    public static TrainProperties read(Protocol thriftProtocol, TrainProperties.Builder builder) throws IOException {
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
                // A second id 1 later in the input would overwrite this map.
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
