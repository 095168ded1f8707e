/*
 * Reads and writes the MovingProperties struct over a Thrifty Protocol. It has fourteen optional
 * fields, and each is a nested struct handled by that type's own ADAPTER. Reading walks the field
 * headers until the stop marker, dispatches on the field id, fills a MovingProperties.Builder and
 * finishes with build(). Writing emits each non-null field in ascending id order and closes with a
 * stop marker. The ids 1 to 14 and the struct type code 12 must agree on both sides, because the
 * reader finds fields by id alone and never looks at the name strings passed to writeFieldBegin.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for MovingProperties: field ids follow the declaration order of its fields.
 */
public final class MovingPropertiesAdapter implements Adapter<MovingProperties, MovingProperties.Builder> {
    /**
     * Starts from an empty builder, so any field absent from the input stays unset on the result.
     */
    @Override
    public MovingProperties read(Protocol protocol) throws IOException {
        return read(protocol, new MovingProperties.Builder());
    }

    /**
     * Fields present in the input overwrite the builder's values, and absent fields keep whatever
     * the builder already held, so a prefilled builder yields a merge. The protocol must be
     * positioned at the start of a MovingProperties struct.
     */
    @Override
    public MovingProperties read(Protocol protocol, MovingProperties.Builder builder) throws IOException {
        protocol.readStructBegin();
        // Wire order does not matter, because each header is handled by its id as it arrives. If
        // an id repeats, its setter is called again with the later value.
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the Thrift stop marker that write() emits after the last field. It ends
            // the loop without a matching readFieldEnd call.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type 12 is the Thrift struct type. A known id carrying any other type is
                    // skipped whole rather than misread, so the remaining fields of the struct
                    // still decode.
                    if (field.typeId == 12) {
                        // The nested adapter consumes the whole inner struct, including its own
                        // stop marker and struct end, and leaves the protocol at the next outer
                        // field header.
                        UnknownProperties value = UnknownProperties.ADAPTER.read(protocol);
                        builder.setUnknownProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        StationaryProperties value = StationaryProperties.ADAPTER.read(protocol);
                        builder.setStationaryProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 12) {
                        WalkingProperties value = WalkingProperties.ADAPTER.read(protocol);
                        builder.setWalkingProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 12) {
                        RunningProperties value = RunningProperties.ADAPTER.read(protocol);
                        builder.setRunningProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 12) {
                        BikingProperties value = BikingProperties.ADAPTER.read(protocol);
                        builder.setBikingProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == 12) {
                        CarProperties value = CarProperties.ADAPTER.read(protocol);
                        builder.setCarProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    if (field.typeId == 12) {
                        TrainProperties value = TrainProperties.ADAPTER.read(protocol);
                        builder.setTrainProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 8:
                    if (field.typeId == 12) {
                        TramProperties value = TramProperties.ADAPTER.read(protocol);
                        builder.setTramProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 9:
                    if (field.typeId == 12) {
                        BusProperties value = BusProperties.ADAPTER.read(protocol);
                        builder.setBusProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 10:
                    if (field.typeId == 12) {
                        FlightProperties value = FlightProperties.ADAPTER.read(protocol);
                        builder.setFlightProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 11:
                    if (field.typeId == 12) {
                        FerryProperties value = FerryProperties.ADAPTER.read(protocol);
                        builder.setFerryProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 12:
                    if (field.typeId == 12) {
                        // Field ids restart at 1 inside each nested struct, so OnFootProperties'
                        // own metadata field at id 1 does not clash with unknownProperties at id 1
                        // here.
                        OnFootProperties value = OnFootProperties.ADAPTER.read(protocol);
                        builder.setOnFootProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 13:
                    if (field.typeId == 12) {
                        VehicleProperties value = VehicleProperties.ADAPTER.read(protocol);
                        builder.setVehicleProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 14:
                    if (field.typeId == 12) {
                        RailProperties value = RailProperties.ADAPTER.read(protocol);
                        builder.setRailProperties(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                // Ids outside 1 to 14 are skipped by their declared type, so input carrying extra
                // fields still decodes. Those extra fields are dropped and are not written back by
                // write().
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Runs after every handled or skipped field and pairs with the readFieldBegin at the
            // loop head.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Any checks on the assembled values happen inside build(); this method adds none of its
        // own.
        return builder.build();
    }

    /**
     * Fields go out in ascending id order, although read() accepts them in any order.
     */
    @Override
    public void write(Protocol protocol, MovingProperties struct) throws IOException {
        protocol.writeStructBegin("MovingProperties");
        // A null field is left out entirely rather than written empty, so reading it back leaves
        // that builder field unset. If all fourteen are null, only the struct begin, the stop
        // marker and the struct end are written.
        if (struct.unknownProperties != null) {
                protocol.writeFieldBegin("unknown_properties", 1, (byte) 12);
                // The nested adapter writes the inner struct's fields and its own stop marker
                // between this field's begin and end.
                UnknownProperties.ADAPTER.write(protocol, struct.unknownProperties);
                protocol.writeFieldEnd();
        }
        if (struct.stationaryProperties != null) {
                protocol.writeFieldBegin("stationary_properties", 2, (byte) 12);
                StationaryProperties.ADAPTER.write(protocol, struct.stationaryProperties);
                protocol.writeFieldEnd();
        }
        if (struct.walkingProperties != null) {
                protocol.writeFieldBegin("walking_properties", 3, (byte) 12);
                WalkingProperties.ADAPTER.write(protocol, struct.walkingProperties);
                protocol.writeFieldEnd();
        }
        if (struct.runningProperties != null) {
                protocol.writeFieldBegin("running_properties", 4, (byte) 12);
                RunningProperties.ADAPTER.write(protocol, struct.runningProperties);
                protocol.writeFieldEnd();
        }
        if (struct.bikingProperties != null) {
                protocol.writeFieldBegin("biking_properites", 5, (byte) 12);
                BikingProperties.ADAPTER.write(protocol, struct.bikingProperties);
                protocol.writeFieldEnd();
        }
        if (struct.carProperties != null) {
                protocol.writeFieldBegin("car_properties", 6, (byte) 12);
                CarProperties.ADAPTER.write(protocol, struct.carProperties);
                protocol.writeFieldEnd();
        }
        if (struct.trainProperties != null) {
                protocol.writeFieldBegin("train_properties", 7, (byte) 12);
                TrainProperties.ADAPTER.write(protocol, struct.trainProperties);
                protocol.writeFieldEnd();
        }
        if (struct.tramProperties != null) {
                protocol.writeFieldBegin("tram_properties", 8, (byte) 12);
                TramProperties.ADAPTER.write(protocol, struct.tramProperties);
                protocol.writeFieldEnd();
        }
        if (struct.busProperties != null) {
                protocol.writeFieldBegin("bus_properties", 9, (byte) 12);
                BusProperties.ADAPTER.write(protocol, struct.busProperties);
                protocol.writeFieldEnd();
        }
        if (struct.flightProperties != null) {
                protocol.writeFieldBegin("flight_properties", 10, (byte) 12);
                FlightProperties.ADAPTER.write(protocol, struct.flightProperties);
                protocol.writeFieldEnd();
        }
        if (struct.ferryProperties != null) {
                protocol.writeFieldBegin("ferry_properties", 11, (byte) 12);
                FerryProperties.ADAPTER.write(protocol, struct.ferryProperties);
                protocol.writeFieldEnd();
        }
        if (struct.onFootProperties != null) {
                protocol.writeFieldBegin("on_foot_properties", 12, (byte) 12);
                OnFootProperties.ADAPTER.write(protocol, struct.onFootProperties);
                protocol.writeFieldEnd();
        }
        if (struct.vehicleProperties != null) {
                protocol.writeFieldBegin("vehicle_properties", 13, (byte) 12);
                VehicleProperties.ADAPTER.write(protocol, struct.vehicleProperties);
                protocol.writeFieldEnd();
        }
        if (struct.railProperties != null) {
                protocol.writeFieldBegin("rail_properties", 14, (byte) 12);
                RailProperties.ADAPTER.write(protocol, struct.railProperties);
                protocol.writeFieldEnd();
        }
        // The stop marker is required, because read() loops until it sees type 0 and would
        // otherwise take the following bytes as another field header.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
