/*
 * Converts VenueMapConfiguration structs to and from a Thrift protocol. write always emits
 * points_of_interest as field 1, a list of struct elements each encoded by
 * PointOfInterest.ADAPTER, followed by the stop marker. The static read rebuilds that list into a
 * VenueMapConfigurationBuilder and builds at the stop marker. Both interface read overloads lead
 * into the static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.VenueMapConfiguration.VenueMapConfigurationBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VenueMapConfigurationAdapter implements Adapter {

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new VenueMapConfigurationBuilder());
    }

    @Override
    public Object read(Protocol protocol,
                       StructBuilder builder)
            throws IOException {
        return read(protocol, (VenueMapConfigurationBuilder) builder);
    }

    @Override
    public void write(Protocol protocol, Object value) throws IOException {
        VenueMapConfiguration struct = (VenueMapConfiguration) value;
        protocol.writeStructBegin("VenueMapConfiguration");
        // The list is written without a null check, so pointsOfInterest must be non-null here. An
        // empty list still produces field 1 with size 0.
        protocol.writeFieldBegin("points_of_interest", 1, (byte) 15);
        // The header carries element type 12 and the count. For example, three points produce a
        // header of (12, 3) followed by three encoded structs.
        protocol.writeListBegin((byte) 12, struct.pointsOfInterest.size());
        for (PointOfInterest pointOfInterest : struct.pointsOfInterest) {
            PointOfInterest.ADAPTER.write(protocol, pointOfInterest);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static VenueMapConfiguration read(Protocol protocol, VenueMapConfigurationBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            } else if (field.fieldId == (short) 1 && field.typeId == (byte) 15) {
                // Only id 1 with type 15 reaches this branch. The list's element type is not
                // checked, and each element is read as a PointOfInterest.
                ListMetadata listMetadata = protocol.readListBegin();
                // listMetadata.size sets both the initial capacity and the loop count.
                List<PointOfInterest> list = new ArrayList(listMetadata.size);
                for (int i = 0; i < listMetadata.size; i++) {
                    list.add(PointOfInterest.ADAPTER.read(protocol));
                }
                protocol.readListEnd();
                builder.setPointsOfInterest(list);
            } else {
                ProtocolUtil.skip(protocol, field.typeId);
            }
            protocol.readFieldEnd();
        }
    }
}
