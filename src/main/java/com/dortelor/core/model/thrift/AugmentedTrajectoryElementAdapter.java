/*
 * Converts AugmentedTrajectoryElement values to and from a Thrift protocol stream, one struct per
 * call. Writing emits a struct header, then a field for each non-null member in id order from 1 to
 * 22, then a stop marker and the struct end. Nothing is written for a null member, so leaving a
 * field out is how a missing value travels. Reading walks field headers until the stop marker,
 * sends each id and type pair to a builder setter or skips it, and finishes with the builder's
 * build(). Both interface read overloads funnel into the static read, which does all the parsing.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

/**
 * The wire layout is the set of id and Thrift type code pairs used in both write and read. A
 * change on one side must be mirrored on the other, or the reader will treat the field as
 * mismatched and skip it.
 */
public final class AugmentedTrajectoryElementAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Starts from a fresh builder, so any field absent from the stream stays at whatever a new
        // builder holds when build() runs.
        return read(protocol, new AugmentedTrajectoryElement.AugmentedTrajectoryElementBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast requires this struct's own builder type; any other StructBuilder fails with
        // ClassCastException before anything is read. Fields the stream lacks keep the values
        // already in the builder, so a reused builder carries earlier values forward unless it is
        // cleared first.
        return read(protocol, (AugmentedTrajectoryElement.AugmentedTrajectoryElementBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        // A non-matching obj fails here with ClassCastException, and a null obj fails with
        // NullPointerException at the first member access below.
        AugmentedTrajectoryElement augmentedTrajectoryElement = (AugmentedTrajectoryElement) obj;
        protocol.writeStructBegin("AugmentedTrajectoryElement");
        if (augmentedTrajectoryElement.cityArea != null) {
            // Type code 11 is Thrift's string; each string field writes its header, its value and
            // its field end, in that order.
            protocol.writeFieldBegin("city_area", 1, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.cityArea);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.cityBuildings != null) {
            protocol.writeFieldBegin("city_buildings", 2, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.cityBuildings);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.cityDensity != null) {
            protocol.writeFieldBegin("city_density", 3, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.cityDensity);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.cityName != null) {
            protocol.writeFieldBegin("city_name", 4, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.cityName);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.cityOsmid != null) {
            // Type code 4 is Thrift's double. Ids are fixed numbers that the reader's cases match
            // on, so renumbering one side alone makes the reader skip the value.
            protocol.writeFieldBegin("city_osmid", 5, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.cityOsmid, protocol);
        }
        if (augmentedTrajectoryElement.countryName != null) {
            protocol.writeFieldBegin("country_name", 6, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.countryName);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.distance != null) {
            protocol.writeFieldBegin("distance", 7, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.distance, protocol);
        }
        if (augmentedTrajectoryElement.isWaypoint != null) {
            // Type code 2 is Thrift's bool; the member is a nullable wrapper, so three states
            // travel: true, false, or omitted.
            protocol.writeFieldBegin("is_waypoint", 8, (byte) 2);
            ProtocolUtils.writeBoolValue(augmentedTrajectoryElement.isWaypoint, protocol);
        }
        if (augmentedTrajectoryElement.isOneWayStreet != null) {
            // From id 9 onward the field names are lower case without separators, unlike the
            // snake_case names before them. The reader below matches only on numeric ids, so these
            // names play no part in decoding.
            protocol.writeFieldBegin("isonewaystreet", 9, (byte) 2);
            ProtocolUtils.writeBoolValue(augmentedTrajectoryElement.isOneWayStreet, protocol);
        }
        if (augmentedTrajectoryElement.latitude != null) {
            protocol.writeFieldBegin("latitude", 10, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.latitude, protocol);
        }
        if (augmentedTrajectoryElement.longitude != null) {
            protocol.writeFieldBegin("longitude", 11, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.longitude, protocol);
        }
        if (augmentedTrajectoryElement.osmid != null) {
            protocol.writeFieldBegin("osmid", 12, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.osmid, protocol);
        }
        if (augmentedTrajectoryElement.pgroutingId != null) {
            protocol.writeFieldBegin("pgroutingid", 13, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.pgroutingId, protocol);
        }
        if (augmentedTrajectoryElement.region != null) {
            protocol.writeFieldBegin("region", 14, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.region);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.roadType != null) {
            protocol.writeFieldBegin("roadtype", 15, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.roadType);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.segmentIdx != null) {
            protocol.writeFieldBegin("segmentidx", 16, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.segmentIdx, protocol);
        }
        if (augmentedTrajectoryElement.speed != null) {
            protocol.writeFieldBegin("speed", 17, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.speed, protocol);
        }
        if (augmentedTrajectoryElement.speedLimit != null) {
            protocol.writeFieldBegin("speedlimit", 18, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.speedLimit, protocol);
        }
        if (augmentedTrajectoryElement.streetName != null) {
            protocol.writeFieldBegin("streetname", 19, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.streetName);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.surface != null) {
            protocol.writeFieldBegin("surface", 20, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.surface);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.waypointTimestamp != null) {
            // The timestamp travels as a string (type 11), not as a number, so its format is
            // whatever the caller stored.
            protocol.writeFieldBegin("waypoint_timestamp", 21, (byte) 11);
            protocol.writeString(augmentedTrajectoryElement.waypointTimestamp);
            protocol.writeFieldEnd();
        }
        if (augmentedTrajectoryElement.speedV2 != null) {
            // Field 22 is a separate double from speed at id 17; when both are set, both are
            // written.
            protocol.writeFieldBegin("speed_v2", 22, (byte) 4);
            ProtocolUtils.writeDoubleValue(augmentedTrajectoryElement.speedV2, protocol);
        }
        // The stop marker is what ends the read loop; without it a reader would carry on into
        // whatever bytes follow this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Reads one struct from the current stream position into the given builder and returns its
     * build() result. Unknown ids, and known ids arriving with an unexpected type code, are
     * skipped with ProtocolUtil.skip rather than rejected, so data with extra or retyped fields
     * still parses. A repeated id overwrites the earlier value, because each case simply calls the
     * setter again.
     */
    public static AugmentedTrajectoryElement read(Protocol protocol, AugmentedTrajectoryElement.AugmentedTrajectoryElementBuilder augmentedTrajectoryElementBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            // Type 0 is Thrift's stop marker; it is tested before the id because a stop header
            // carries no meaningful field id.
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                // The struct end is consumed before building, so the stream is left just past this
                // struct even if build() then throws.
                return augmentedTrajectoryElementBuilder.build();
            }
            switch (readFieldBegin.fieldId) {
                case 1:
                    // Example: id 1 with type 11 sets cityArea, while id 1 arriving as type 4 is
                    // skipped and cityArea stays as the builder had it.
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setCityArea(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 2:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setCityBuildings(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 3:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setCityDensity(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 4:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setCityName(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 5:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setCityOsmid(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 6:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setCountryName(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 7:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setDistance(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 8:
                    if (b == 2) {
                        // Booleans are taken only when the header says type 2; any other type for
                        // ids 8 or 9 is skipped.
                        augmentedTrajectoryElementBuilder.setIsWaypoint(Boolean.valueOf(protocol.readBool()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 9:
                    if (b == 2) {
                        augmentedTrajectoryElementBuilder.setIsOneWayStreet(Boolean.valueOf(protocol.readBool()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 10:
                    if (b == 4) {
                        // Example: id 10 with type 4 sets latitude, while id 10 with type 11 is
                        // skipped whole, length and bytes, so the next header still lines up.
                        augmentedTrajectoryElementBuilder.setLatitude(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 11:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setLongitude(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 12:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setOsmid(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 13:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setPgroutingId(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 14:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setRegion(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 15:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setRoadType(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 16:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setSegmentIdx(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 17:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setSpeed(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 18:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setSpeedLimit(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 19:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setStreetName(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 20:
                    if (b == 11) {
                        augmentedTrajectoryElementBuilder.setSurface(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 21:
                    if (b == 11) {
                        // Like the other strings, the timestamp is stored as read, with no parsing
                        // or validation here.
                        augmentedTrajectoryElementBuilder.setWaypointTimestamp(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 22:
                    if (b == 4) {
                        augmentedTrajectoryElementBuilder.setSpeedV2(Double.valueOf(protocol.readDouble()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                // Ids outside 1 to 22 land here and are skipped whatever their type, which keeps
                // the stream aligned on the next header.
                default:
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            // Runs after every non-stop field, whether it was set or skipped, to balance the
            // readFieldBegin at the top of the loop.
            protocol.readFieldEnd();
        }
    }
}
