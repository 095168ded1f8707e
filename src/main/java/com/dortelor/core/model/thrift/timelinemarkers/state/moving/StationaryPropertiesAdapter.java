/*
 * Reads and writes StationaryProperties as a Thrift struct with two optional nested structs: id 1
 * holds a GeoLocation and id 2 a VenueInfo, and each is read or written by that type's own
 * ADAPTER. Both read variants loop over field headers until the stop marker, keep a field only
 * when its id and type 12 (struct) match, and skip everything else before calling build(). The
 * overridden read starts with a new builder, and the static read fills a builder from the caller.
 * write emits each nested struct only when it is non-null, in id order.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.timelinemarkers.common.GeoLocation;
import com.dortelor.core.model.thrift.timelinemarkers.common.VenueInfo;

import java.io.IOException;

public final class StationaryPropertiesAdapter implements Adapter {
    @Override
    public final Object read(Protocol thriftProtocol) throws IOException {
        StationaryProperties.Builder builder;
        builder = new StationaryProperties.Builder();
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == (byte) 0) {
                // Type id 0 is the stop marker ending the field list.
                break;
            }
            short s = readFieldBegin.fieldId;
            if (s == (short) 1) {
                // Id 1 is decoded only when its type is 12 (struct); with any other type its bytes
                // are skipped and the builder keeps any earlier value.
                if (b == (byte) 12) {
                    // The nested adapter reads a whole new GeoLocation, so a repeated id 1
                    // replaces the earlier value.
                    builder.setGeoLocation(GeoLocation.ADAPTER.read(thriftProtocol));
                } else {
                    ProtocolUtil.skip(thriftProtocol, b);
                }
            } else if (s != (short) 2) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 12) {
                // Id 2 with type 12 goes to VenueInfo's adapter; a repeat replaces the earlier
                // value, as it does for id 1.
                builder.setVenueInfo(VenueInfo.ADAPTER.read(thriftProtocol));
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            // Closes every field, read or skipped, matching the readFieldBegin above.
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol thriftProtocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException when given a builder for another struct.
        return read(thriftProtocol, (StationaryProperties.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol thriftProtocol, Object obj) throws IOException {
        StationaryProperties stationaryProperties = (StationaryProperties) obj;
        thriftProtocol.writeStructBegin("StationaryProperties");
        // A null GeoLocation leaves id 1 out entirely, so a reader sees it as unset.
        if (stationaryProperties.geoLocation != null) {
            thriftProtocol.writeFieldBegin("geo_location", (short) 1, (byte) 12);
            // The nested adapter writes the GeoLocation's own fields between this field's begin
            // and end calls.
            GeoLocation.ADAPTER.write(thriftProtocol, stationaryProperties.geoLocation);
            thriftProtocol.writeFieldEnd();
        }
        // Same rule for id 2: it is written only when set, and always after id 1.
        if (stationaryProperties.venueInfo != null) {
            thriftProtocol.writeFieldBegin("venue_info", (short) 2, (byte) 12);
            VenueInfo.ADAPTER.write(thriftProtocol, stationaryProperties.venueInfo);
            thriftProtocol.writeFieldEnd();
        }
        // The stop marker is what the read loops detect as type id 0.
        thriftProtocol.writeFieldStop();
        thriftProtocol.writeStructEnd();
    }

    /**
     * Fills the caller's builder and never resets it, so values already present stay unless the
     * input replaces them.
     */
    public static StationaryProperties read(Protocol thriftProtocol, StationaryProperties.Builder builder) throws IOException {
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == (byte) 0) {
                break;
            }
            short s = readFieldBegin.fieldId;
            if (s == (short) 1) {
                if (b == (byte) 12) {
                    builder.setGeoLocation(GeoLocation.ADAPTER.read(thriftProtocol));
                } else {
                    ProtocolUtil.skip(thriftProtocol, b);
                }
            } else if (s != (short) 2) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 12) {
                builder.setVenueInfo(VenueInfo.ADAPTER.read(thriftProtocol));
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }
}
