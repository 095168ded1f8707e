/*
 * Converts Payload structs to and from a Thrift protocol. write emits the facts list as field 1
 * only when it is present, encodes each element with Data.ADAPTER, and ends with the stop marker.
 * The static read rebuilds that list into a PayloadBuilder and builds at the stop marker. Both
 * interface read overloads lead into the static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.Payload.PayloadBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Thrift serializer for Payload, whose only field is an optional list of Data structs.
 */
public final class PayloadAdapter implements Adapter {

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new PayloadBuilder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        return read(protocol, (PayloadBuilder) builder);
    }

    @Override
    public void write(Protocol protocol, Object value) throws IOException {
        Payload struct = (Payload) value;
        protocol.writeStructBegin("Payload");
        if (struct.facts != null) {
            protocol.writeFieldBegin("facts", (short) 1, (byte) 15);
            // The list header records element type 12 (struct) and the count, which the reader
            // uses to know how many Data elements follow.
            protocol.writeListBegin((byte) 12, struct.facts.size());
            for (Data fact : struct.facts) {
                Data.ADAPTER.write(protocol, fact);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Payload read(Protocol protocol, PayloadBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            } else if (field.fieldId == (short) 1 && field.typeId == (byte) 15) {
                // Field 1 is parsed only as type 15 (list); any other id or type is skipped. The
                // element type in the list header is not checked, and every element is read with
                // Data.ADAPTER.
                ListMetadata listMetadata = protocol.readListBegin();
                // The declared size pre-sizes the ArrayList. A size of 0 yields an empty list that
                // is still set on the builder, which differs from the field being absent.
                List<Data> list = new ArrayList(listMetadata.size);
                for (int i = 0; i < listMetadata.size; i++) {
                    list.add(Data.ADAPTER.read(protocol));
                }
                protocol.readListEnd();
                builder.setFacts(list);
            } else {
                ProtocolUtil.skip(protocol, field.typeId);
            }
            protocol.readFieldEnd();
        }
    }
}
