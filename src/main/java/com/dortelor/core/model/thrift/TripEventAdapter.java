/*
 * Maps TripEvent values to the Thrift struct encoding and back, with field 1 as a string trip id
 * and field 2 as a nested TripEventProperty struct. Both read overloads end in the static read,
 * which consumes field headers until the stop marker and then builds the event from the values
 * set.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import support.ThriftSupport;

public final class TripEventAdapter
implements Adapter {
    public TripEventAdapter() {
    }

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new TripEvent.TripEventBuilder());
    }

    /**
     * The cast requires a TripEvent.TripEventBuilder, and any other builder type throws
     * ClassCastException.
     */
    @Override
    public Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return TripEventAdapter.read(protocol, (TripEvent.TripEventBuilder)structBuilder);
    }

    /**
     * Both fields are written every time. The helper gets the trip id and the header of field 2,
     * and the property struct written next is closed by the single writeFieldEnd.
     */
    @Override
    public void write(Protocol protocol, Object object) throws IOException {
        TripEvent tripEvent = (TripEvent)object;
        protocol.writeStructBegin("TripEvent");
        protocol.writeFieldBegin("trip_id", 1, (byte)11);
        ThriftSupport.writeStringThenField(protocol, tripEvent.tripId, "property", 2, (byte)12);
        TripEventProperty.ADAPTER.write(protocol, tripEvent.property);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TripEvent read(Protocol protocol, TripEvent.TripEventBuilder tripEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata;
            // a field type of 0 marks the end of the struct
            if ((fieldMetadata = protocol.readFieldBegin()).typeId == 0) {
                protocol.readStructEnd();
                return tripEventBuilder.build();
            }
            switch (fieldMetadata.fieldId) {
                case 1: {
                    // A field 1 whose type is not 11 (string) is skipped, and no trip id is set
                    // from it.
                    if (fieldMetadata.typeId == 11) {
                        tripEventBuilder.setTripId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                case 2: {
                    if (fieldMetadata.typeId == 12) {
                        tripEventBuilder.setProperty(TripEventProperty.ADAPTER.read(protocol));
                        break;
                    }
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    break;
                }
                // Skipping an unknown id consumes its whole value, so the next readFieldBegin
                // starts at a real header.
                default: {
                    ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                }
            }
            protocol.readFieldEnd();
        }
    }
}
