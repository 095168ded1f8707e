/*
 * Serializes and parses OffTheGridEvent values in the Thrift struct encoding, with a string id as
 * field 1 and a nested property struct as field 2. Both read overloads funnel into the static
 * read, which fills a builder field by field until the stop marker and then builds.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import support.ThriftSupport;

public final class OffTheGridEventAdapter
implements Adapter {
    public OffTheGridEventAdapter() {
    }

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new OffTheGridEvent.OffTheGridEventBuilder());
    }

    /**
     * Casts the supplied builder, so a builder of any other type fails with ClassCastException.
     */
    @Override
    public Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return OffTheGridEventAdapter.read(protocol, (OffTheGridEvent.OffTheGridEventBuilder)structBuilder);
    }

    /**
     * Writes both fields every time. The helper is handed the id together with the name, id 2 and
     * struct type 12 of the next field, and the single writeFieldEnd after the property closes
     * that second field.
     */
    @Override
    public void write(Protocol protocol, Object object) throws IOException {
        OffTheGridEvent offTheGridEvent = (OffTheGridEvent)object;
        protocol.writeStructBegin("OffTheGridEvent");
        protocol.writeFieldBegin("offthegrid_id", 1, (byte)11);
        ThriftSupport.writeStringThenField(protocol, offTheGridEvent.offthegridId, "property", 2, (byte)12);
        OffTheGridEventProperty.ADAPTER.write(protocol, offTheGridEvent.property);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static OffTheGridEvent read(Protocol protocol, OffTheGridEvent.OffTheGridEventBuilder offTheGridEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata;
            // a field type of 0 marks the end of the struct
            if ((fieldMetadata = protocol.readFieldBegin()).typeId == 0) {
                protocol.readStructEnd();
                return offTheGridEventBuilder.build();
            }
            switch (fieldMetadata.fieldId) {
                case 1: {
                    // Type 11 is the Thrift string type; a field 1 carrying any other type is
                    // skipped, so the stream stays aligned and no id is set from it.
                    if (fieldMetadata.typeId == 11) {
                        offTheGridEventBuilder.setOffthegridId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 2: {
                    if (fieldMetadata.typeId == 12) {
                        offTheGridEventBuilder.setProperty(OffTheGridEventProperty.ADAPTER.read(protocol));
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                // Unknown field ids are skipped rather than rejected, so data with extra fields
                // still parses.
                default: {
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                }
            }
            protocol.readFieldEnd();
        }
    }
}
