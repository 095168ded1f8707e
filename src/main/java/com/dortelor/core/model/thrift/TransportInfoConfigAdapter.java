package com.dortelor.core.model.thrift;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.ListMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Converts TransportInfoConfig to and from Thrift. The field ids 1, 2 and 3 used in write() must
 * match the ids that read() dispatches on.
 */
public final class TransportInfoConfigAdapter implements Adapter {
    @Override // com.dortelor.com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TransportInfoConfig.TransportInfoConfigBuilder());
    }

    @Override // com.dortelor.com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (TransportInfoConfig.TransportInfoConfigBuilder) structBuilder);
    }

    @Override // com.dortelor.com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportInfoConfig transportInfoConfig = (TransportInfoConfig) obj;
        protocol.c("TransportInfoConfig");
        // A null field is left out of the output entirely, so after a round trip it comes back as
        // whatever the builder held before read().
        if (transportInfoConfig.includeTags != null) {
            protocol.a("include_tags", 1, (byte) 2);
            ProtocolUtils.writeBoolValue(transportInfoConfig.includeTags, protocol);
        }
        if (transportInfoConfig.omitLocationData != null) {
            protocol.a("omit_location_data", 2, (byte) 2);
            ProtocolUtils.writeBoolValue(transportInfoConfig.omitLocationData, protocol);
        }
        if (transportInfoConfig.transportPayloadUploadPolicy != null) {
            protocol.a("transport_payload_upload_policy", 3, (byte) 15);
            // Passes type id 3 (BYTE) and the element count, matching the readByte() loop in
            // read(). Every element must be non-null, because unboxing a null throws
            // NullPointerException.
            protocol.a((byte) 3, transportInfoConfig.transportPayloadUploadPolicy.size());
            Iterator<Byte> it = transportInfoConfig.transportPayloadUploadPolicy.iterator();
            while (it.hasNext()) {
                protocol.b(it.next().byteValue());
            }
            protocol.Q();
            protocol.O();
        }
        protocol.P();
        protocol.U();
    }

    /**
     * Fields are applied in stream order, so a repeated field id overwrites the earlier value.
     * Unknown ids are skipped rather than rejected, and so are known ids with an unexpected type
     * id.
     */
    public static TransportInfoConfig read(Protocol protocol, TransportInfoConfig.TransportInfoConfigBuilder transportInfoConfigBuilder) throws IOException {
        protocol.L();
        while (true) {
            FieldMetadata field = protocol.n();
            byte typeId = field.b;
            // Type id 0 (STOP) ends the struct.
            if (typeId != 0) {
                short fieldId = field.c;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ProtocolUtil.skip(protocol, typeId);
                        } else if (typeId == 15) {
                            ListMetadata listMetadata = protocol.C();
                            // An empty list still yields an empty, non-null ArrayList. ArrayList
                            // throws IllegalArgumentException if the count is negative.
                            ArrayList arrayList = new ArrayList(listMetadata.b);
                            for (int i = 0; i < listMetadata.b; i++) {
                                arrayList.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.D();
                            transportInfoConfigBuilder.transportPayloadUploadPolicy(arrayList);
                        } else {
                            ProtocolUtil.skip(protocol, typeId);
                        }
                    } else if (typeId == 2) {
                        transportInfoConfigBuilder.omitLocationData(protocol.b());
                    } else {
                        ProtocolUtil.skip(protocol, typeId);
                    }
                } else if (typeId == 2) {
                    transportInfoConfigBuilder.includeTags(Boolean.valueOf(protocol.b()));
                } else {
                    ProtocolUtil.skip(protocol, typeId);
                }
                protocol.p();
            } else {
                protocol.M();
                return transportInfoConfigBuilder.build();
            }
        }
    }
}
