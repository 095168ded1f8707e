/*
 * Converts PointOfInterest structs to and from a Thrift protocol. The struct is made of two nested
 * structs, an address and a location, each serialized by its own type's ADAPTER. Writing always
 * emits both. Reading loops over fields until the stop marker, passes each nested struct to the
 * matching adapter and hands the result to the builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.PointOfInterest.PointOfInterestBuilder;

import java.io.IOException;

/**
 * Thrift adapter for the {@link PointOfInterest} struct.
 */
public final class PointOfInterestAdapter implements Adapter<PointOfInterest, PointOfInterestBuilder> {
    @Override
    public final PointOfInterest read(Protocol protocol) throws IOException {
        return readPointOfInterest(protocol, new PointOfInterest.PointOfInterestBuilder());
    }

    @Override
    public final PointOfInterest read(Protocol protocol, PointOfInterestBuilder builder) throws IOException {
        return readPointOfInterest(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, PointOfInterest struct) throws IOException {
        protocol.writeStructBegin("PointOfInterest");

        // Type 12 marks a nested struct. The nested adapter writes the inner fields and its own
        // stop marker, then this field is closed; the same sequence repeats for location.
        protocol.writeFieldBegin("poi_address", 1, (byte) 12);
        PoiAddress.ADAPTER.write(protocol, struct.address);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin("poi_location", 2, (byte) 12);
        PoiLocation.ADAPTER.write(protocol, struct.location);
        protocol.writeFieldEnd();

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static PointOfInterest readPointOfInterest(Protocol protocol, PointOfInterestBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 12) {
                        // The nested read consumes the whole inner struct, including its stop
                        // marker, so the outer loop resumes at the next outer field.
                        builder.setAddress(PoiAddress.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        builder.setLocation(PoiLocation.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unrecognized ids and mismatched types are skipped. An address sent with a
                    // type other than 12 therefore leaves the builder's address unset.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
