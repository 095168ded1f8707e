/*
 * Serializes LocationId in a single pass. write emits the field only when locationId is non-null,
 * then the stop marker. read consumes headers until a stop and keeps a value only when id 1
 * arrives as type 11 (string). Both interface read overloads delegate to the static read; the
 * second casts first, which throws ClassCastException for any other builder type.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Thrift adapter for LocationId, written under the struct name "LocationID" with a single optional
 * string field, id 1.
 */
public final class LocationIdAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new LocationId.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (LocationId.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        LocationId struct = (LocationId) obj;
        protocol.writeStructBegin("LocationID");
        if (struct.locationId != null) {
            protocol.writeFieldBegin("location_id", 1, (byte) 11);
            protocol.writeString(struct.locationId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static LocationId read(Protocol protocol, LocationId.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b != 0) {
                // Any other id, or id 1 with a non-string type, is skipped so the next header
                // stays aligned; a repeated id 1 overwrites the earlier value.
                if (readFieldBegin.fieldId != 1) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 11) {
                    builder.setLocationId(protocol.readString());
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
                protocol.readFieldEnd();
            } else {
                // Type 0 is the stop marker; the struct end is consumed before build() runs.
                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
