/*
 * Encodes and decodes TransportClassificationLocation as a Thrift struct with two nested struct
 * fields. location has id 1 and is written in every case, while gis_features has id 2 and is
 * written only when non-null. Nested values go to Location2.ADAPTER and GisFeatures.ADAPTER, which
 * define their own layouts. Both overridden read methods feed the static read, which matches the
 * field id and type id 12, delegates to the nested adapter, and calls build at the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class TransportClassificationLocationAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TransportClassificationLocation.TransportClassificationLocationBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (TransportClassificationLocation.TransportClassificationLocationBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportClassificationLocation transportClassificationLocation = (TransportClassificationLocation) obj;
        protocol.writeStructBegin("TransportClassificationLocation");
        protocol.writeFieldBegin("location", 1, (byte) 12);
        // location has no null check here, so the event being written is expected to carry one.
        Location2.ADAPTER.write(protocol, transportClassificationLocation.location);
        protocol.writeFieldEnd();
        if (transportClassificationLocation.gisFeatures != null) {
            protocol.writeFieldBegin("gis_features", 2, (byte) 12);
            GisFeatures.ADAPTER.write(protocol, transportClassificationLocation.gisFeatures);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TransportClassificationLocation read(Protocol protocol, TransportClassificationLocation.TransportClassificationLocationBuilder transportClassificationLocationBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                break;
            }
            short s = readFieldBegin.fieldId;
            // A field whose id or type differs from what write produces is skipped whole. For
            // example, field 1 sent with a type other than 12 leaves location unset, and build
            // decides what that means.
            if (s != 1) {
                if (s != 2) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 12) {
                    transportClassificationLocationBuilder.setGisFeatures(GisFeatures.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 12) {
                transportClassificationLocationBuilder.setLocation(Location2.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return transportClassificationLocationBuilder.build();
    }
}
