/*
 * Converts TransportInfoConfig values to and from Thrift fields. There are two optional booleans,
 * include_tags (id 1) and omit_location_data (id 2), and an optional list of bytes,
 * transport_payload_upload_policy (id 3). write() emits only the fields that are non-null, so an
 * absent field is missing from the output. The static read() feeds each recognized field into the
 * builder until the stop marker, then calls build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class TransportInfoConfigAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TransportInfoConfig.TransportInfoConfigBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Throws ClassCastException if given a builder of another type.
        return read(protocol, (TransportInfoConfig.TransportInfoConfigBuilder) structBuilder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportInfoConfig transportInfoConfig = (TransportInfoConfig) obj;
        protocol.writeStructBegin("TransportInfoConfig");
        // Type id 2 is the Thrift bool type, and the value itself is written through the
        // ProtocolUtils helper.
        if (transportInfoConfig.includeTags != null) {
            protocol.writeFieldBegin("include_tags", 1, (byte) 2);
            ProtocolUtils.writeBoolValue(transportInfoConfig.includeTags, protocol);
        }
        if (transportInfoConfig.omitLocationData != null) {
            protocol.writeFieldBegin("omit_location_data", 2, (byte) 2);
            ProtocolUtils.writeBoolValue(transportInfoConfig.omitLocationData, protocol);
        }
        // Type id 15 is a list. Its header gives element type 3 (byte) and the count, and then
        // each element follows. For example, [1, 5] writes a header of (3, 2) and then the bytes 1
        // and 5.
        if (transportInfoConfig.transportPayloadUploadPolicy != null) {
            protocol.writeFieldBegin("transport_payload_upload_policy", 3, (byte) 15);
            protocol.writeListBegin((byte) 3, transportInfoConfig.transportPayloadUploadPolicy.size());
            Iterator<Byte> it = transportInfoConfig.transportPayloadUploadPolicy.iterator();
            while (it.hasNext()) {
                // Each element is unboxed, so the list must not contain null.
                protocol.writeByte(it.next().byteValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TransportInfoConfig read(Protocol protocol, TransportInfoConfig.TransportInfoConfigBuilder transportInfoConfigBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte typeId = field.typeId;
            if (typeId != 0) {
                short fieldId = field.fieldId;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ProtocolUtil.skip(protocol, typeId);
                        } else if (typeId == 15) {
                            // The element type in the list header is not checked. Exactly
                            // listMetadata.size bytes are read, and the ArrayList is sized to that
                            // count up front.
                            ListMetadata listMetadata = protocol.readListBegin();
                            ArrayList arrayList = new ArrayList(listMetadata.size);
                            for (int i = 0; i < listMetadata.size; i++) {
                                arrayList.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.readListEnd();
                            // The list goes to the builder as read, and a size of 0 yields an
                            // empty list rather than null.
                            transportInfoConfigBuilder.transportPayloadUploadPolicy(arrayList);
                        } else {
                            ProtocolUtil.skip(protocol, typeId);
                        }
                    } else if (typeId == 2) {
                        transportInfoConfigBuilder.omitLocationData(protocol.readBool());
                    } else {
                        ProtocolUtil.skip(protocol, typeId);
                    }
                } else if (typeId == 2) {
                    // Fields 1 and 2 are read only when they arrive with type id 2. With any other
                    // type they are skipped, and the builder's value stays unset.
                    transportInfoConfigBuilder.includeTags(Boolean.valueOf(protocol.readBool()));
                } else {
                    ProtocolUtil.skip(protocol, typeId);
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // build() runs once the stop marker (type id 0) is seen.
                return transportInfoConfigBuilder.build();
            }
        }
    }
}
