/*
 * Encodes StationaryEvent values as a Thrift struct with a string id in field 1 and a nested
 * StationaryEventProperty struct in field 2. It decodes them back through the static read, which
 * both read overloads share. Decoding stops at the stop marker and passes the builder's contents
 * to build.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import support.ThriftSupport;

public final class StationaryEventAdapter
implements Adapter {
    public StationaryEventAdapter() {
    }

    @Override
    public Object read(Protocol protocol) throws IOException {
        // Creates a fresh builder for each call, so separate reads share no builder state.
        return read(protocol, new StationaryEvent.Builder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return StationaryEventAdapter.read(protocol, (StationaryEvent.Builder)structBuilder);
    }

    /**
     * Always writes both fields. The id goes to the helper along with the header for field 2, so
     * the property written next sits inside that field and a single writeFieldEnd closes it.
     */
    @Override
    public void write(Protocol protocol, Object object) throws IOException {
        StationaryEvent stationaryEvent = (StationaryEvent)object;
        protocol.writeStructBegin("StationaryEvent");
        protocol.writeFieldBegin("stationary_id", 1, (byte)11);
        ThriftSupport.writeStringThenField(protocol, stationaryEvent.stationaryId, "property", 2, (byte)12);
        StationaryEventProperty.ADAPTER.write(protocol, stationaryEvent.property);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static StationaryEvent read(Protocol protocol, StationaryEvent.Builder stationaryEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata;
            // a field type of 0 marks the end of the struct
            if ((fieldMetadata = protocol.readFieldBegin()).typeId == 0) {
                protocol.readStructEnd();
                return stationaryEventBuilder.build();
            }
            switch (fieldMetadata.fieldId) {
                case 1: {
                    // Only a string-typed (11) field 1 sets the id; any other type is skipped.
                    if (fieldMetadata.typeId == 11) {
                        stationaryEventBuilder.setStationaryId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 2: {
                    // Type 12 is the nested struct type, which the property's own adapter reads.
                    if (fieldMetadata.typeId == 12) {
                        stationaryEventBuilder.setProperty(StationaryEventProperty.ADAPTER.read(protocol));
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                // Unrecognized ids are skipped, never rejected, which keeps the reader aligned
                // with the next header.
                default: {
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                }
            }
            protocol.readFieldEnd();
        }
    }
}
