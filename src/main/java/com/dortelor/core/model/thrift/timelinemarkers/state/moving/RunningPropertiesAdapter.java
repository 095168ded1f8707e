/*
 * Reads and writes RunningProperties as a Thrift struct whose only recognised field is id 1, a map
 * from string to string holding metadata. Both read variants walk the field headers until the stop
 * marker, skip anything they do not recognise, put the decoded map into a builder and call
 * build(). The overridden read starts from a new builder, while the static read fills a builder
 * passed in by the caller. write emits field 1 only when metadata is non-null and always ends with
 * the stop marker that the read loops look for.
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

public final class RunningPropertiesAdapter implements Adapter {

    @Override
    public final Object read(Protocol thriftProtocol) throws IOException {
        RunningProperties.Builder builder;
        builder = new RunningProperties.Builder();
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is Thrift's stop marker, ending the struct's field list.
            if (b == (byte) 0) {
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 13) {
                MapMetadata readMapBegin = thriftProtocol.readMapBegin();
                // Sized from the entry count declared in the map header.
                HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                int i = 0;
                // The loop ends only when the index returned by readStringIntoMap reaches the
                // declared count.
                while (i < readMapBegin.size) {
                    // Java evaluates arguments left to right, so readString reads the key before
                    // the helper runs; the helper gets the map, that key, the current index and 1,
                    // and returns the index for the next pass.
                    i = ProtocolUtils.readStringIntoMap(thriftProtocol, hashMap, thriftProtocol.readString(), i, 1);
                }
                thriftProtocol.readMapEnd();
                // A repeated id 1 replaces any map set earlier in this loop.
                builder.setMetadata(hashMap);
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            // Called after every field, whether read or skipped, pairing with readFieldBegin.
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol thriftProtocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the builder is for a different struct type.
        return read(thriftProtocol, (RunningProperties.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol thriftProtocol, Object obj) throws IOException {
        RunningProperties runningProperties = (RunningProperties) obj;
        thriftProtocol.writeStructBegin("RunningProperties");
        // A null map writes no field at all, so a reader sees metadata as unset; an empty map
        // still writes a map header with size 0.
        if (runningProperties.metadata != null) {
            thriftProtocol.writeFieldBegin("metadata", (short) 1, (byte) 13);
            // Key and value types are both 11 (string), and the size must match the number of
            // pairs written below.
            thriftProtocol.writeMapBegin((byte) 11, (byte) 11, runningProperties.metadata.size());
            // Pairs are written in the map's own iteration order.
            for (Map.Entry<String, String> entry : runningProperties.metadata.entrySet()) {
                String str = entry.getKey();
                String str2 = entry.getValue();
                thriftProtocol.writeString(str);
                thriftProtocol.writeString(str2);
            }
            thriftProtocol.writeMapEnd();
            thriftProtocol.writeFieldEnd();
        }
        // This stop marker is the type id 0 that the read loops break on.
        thriftProtocol.writeFieldStop();
        thriftProtocol.writeStructEnd();
    }

    /**
     * Fills the caller's builder without calling reset, so values it already holds stay unless the
     * input sets them.
     */
    public static RunningProperties read(Protocol thriftProtocol, RunningProperties.Builder builder) throws IOException {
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
                // A later id 1 in the same input overwrites this map.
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
