/*
 * Reads and writes VehicleProperties as a Thrift struct whose only known field is id 1, a map from
 * string to string holding metadata. Both read variants step through field headers until the stop
 * marker, skip ids and types they do not expect, put the decoded map into a builder and call
 * build(). The overridden read uses a new builder, while the static read fills one passed in by
 * the caller. write emits field 1 only when metadata is non-null and always finishes with the stop
 * marker that ends reading.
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

public final class VehiclePropertiesAdapter implements Adapter {
    @Override
    public final Object read(Protocol thriftProtocol) throws IOException {
        VehicleProperties.Builder builder;
        builder = new VehicleProperties.Builder();
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is Thrift's stop marker, ending the field list.
            if (b == (byte) 0) {
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 13) {
                MapMetadata readMapBegin = thriftProtocol.readMapBegin();
                // Pre-sized using the entry count from the map header.
                HashMap<String, String> hashMap = new HashMap<>(readMapBegin.size);
                int i = 0;
                // The loop exits only when the index returned by readStringIntoMap reaches the
                // declared count.
                while (i < readMapBegin.size) {
                    // With left-to-right argument evaluation, readString reads the key before the
                    // helper runs; the helper takes map, key, index and 1 and returns the next
                    // index.
                    i = ProtocolUtils.readStringIntoMap(thriftProtocol, hashMap, thriftProtocol.readString(), i, 1);
                }
                thriftProtocol.readMapEnd();
                // If id 1 appears twice, the later map replaces the earlier one.
                builder.setMetadata(hashMap);
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            // Closes each field, whether read or skipped, pairing with readFieldBegin.
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol thriftProtocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the builder belongs to another struct.
        return read(thriftProtocol, (VehicleProperties.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol thriftProtocol, Object obj) throws IOException {
        VehicleProperties vehicleProperties = (VehicleProperties) obj;
        thriftProtocol.writeStructBegin("VehicleProperties");
        // Null metadata writes no field, so it reads back unset; an empty map still gets a header
        // with size 0.
        if (vehicleProperties.metadata != null) {
            thriftProtocol.writeFieldBegin("metadata", (short) 1, (byte) 13);
            // Key and value types are 11 (string), and the declared size must match the number of
            // pairs written next.
            thriftProtocol.writeMapBegin((byte) 11, (byte) 11, vehicleProperties.metadata.size());
            // Pairs are written in the map's iteration order.
            for (Map.Entry<String, String> entry : vehicleProperties.metadata.entrySet()) {
                String str = entry.getKey();
                String str2 = entry.getValue();
                thriftProtocol.writeString(str);
                thriftProtocol.writeString(str2);
            }
            thriftProtocol.writeMapEnd();
            thriftProtocol.writeFieldEnd();
        }
        // This stop marker is the type id 0 the read loops break on.
        thriftProtocol.writeFieldStop();
        thriftProtocol.writeStructEnd();
    }

    /**
     * Fills the caller's builder without resetting it, so existing values survive unless the input
     * replaces them.
     */
    public static VehicleProperties read(Protocol thriftProtocol, VehicleProperties.Builder builder) throws IOException {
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
