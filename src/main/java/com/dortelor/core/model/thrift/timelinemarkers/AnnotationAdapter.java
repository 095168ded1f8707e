/*
 * Converts Annotation values to and from a Thrift protocol stream, one tagged field at a time.
 * write emits each member it handles only when that member is non-null, in ascending field-id
 * order (1–5, then 100–106), and closes with a stop marker. readAnnotation reads field headers
 * until that stop marker. It passes each known id that has the expected wire type to the nested
 * type's ADAPTER, or to readI16 for field 100, and skips everything else so the stream stays
 * aligned. Both read overloads go through readAnnotation, which fills the given builder and
 * finishes with build().
 */
package com.dortelor.core.model.thrift.timelinemarkers;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

/**
 * Holds no fields; all per-call state lives in the Protocol and the builder passed in.
 */
public final class AnnotationAdapter implements Adapter<Annotation, Annotation.Builder> {
    @Override
    public final Annotation read(Protocol protocol, Annotation.Builder builder) throws IOException {
        // Fills the caller's builder in place. Only fields present in the stream call a setter, so
        // anything already set on the builder for a field the stream omits is left untouched by
        // this read.
        return readAnnotation(protocol, builder);
    }
    
    @Override
    public final Annotation read(Protocol protocol) throws IOException {
        // Starts from a new Annotation.Builder, so the result reflects only what this stream
        // supplies plus whatever that builder starts with.
        return readAnnotation(protocol, new Annotation.Builder());
    }
    
    @Override
    public final void write(Protocol protocol, Annotation struct) throws IOException {
        // A null member is simply absent on the wire, so readAnnotation never calls its setter.
        protocol.writeStructBegin("Annotation");
        if (struct.accelerometer != null) {
            // Type code 12 is Thrift's struct type. readAnnotation accepts field 1 only with this
            // code, so the id and type here must stay in step with its case 1 branch.
            protocol.writeFieldBegin("accelerometer", 1, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer.ADAPTER.write(protocol, struct.accelerometer);
            protocol.writeFieldEnd();
        }
        if (struct.gyroscope != null) {
            protocol.writeFieldBegin("gyroscope", 2, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope.ADAPTER.write(protocol, struct.gyroscope);
            protocol.writeFieldEnd();
        }
        if (struct.magnetometer != null) {
            protocol.writeFieldBegin("magnetometer", 3, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer.ADAPTER.write(protocol, struct.magnetometer);
            protocol.writeFieldEnd();
        }
        if (struct.accelerometerAndroidG != null) {
            protocol.writeFieldBegin("accelerometer_android_g", 4, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG.ADAPTER.write(protocol, struct.accelerometerAndroidG);
            protocol.writeFieldEnd();
        }
        if (struct.crashEvent != null) {
            protocol.writeFieldBegin("crash_event", 5, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent.ADAPTER.write(protocol, struct.crashEvent);
            protocol.writeFieldEnd();
        }
        if (struct.timezoneOffsetDstMinutes != null) {
            // Type code 6 is Thrift's i16. The matching read branch (case 100) calls readI16, and
            // a different code here would make the reader skip the value.
            protocol.writeFieldBegin("timezone_offset_dst_minutes", 100, (byte) 6);
            // Writes the value and ends the field.
            ProtocolUtils.writeShortValue(struct.timezoneOffsetDstMinutes, protocol);
        }
        // Field ids jump from 5 to 100 here. The reader's switch lists the same ids, and both
        // sides must agree for a value to round-trip.
        if (struct.moving != null) {
            protocol.writeFieldBegin("moving", 101, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving.ADAPTER.write(protocol, struct.moving);
            protocol.writeFieldEnd();
        }
        if (struct.locationPermissions != null) {
            protocol.writeFieldBegin("location_permissions", 102, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions.ADAPTER.write(protocol, struct.locationPermissions);
            protocol.writeFieldEnd();
        }
        if (struct.flightMode != null) {
            protocol.writeFieldBegin("flight_mode", 103, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode.ADAPTER.write(protocol, struct.flightMode);
            protocol.writeFieldEnd();
        }
        if (struct.screen != null) {
            protocol.writeFieldBegin("screen", 104, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen.ADAPTER.write(protocol, struct.screen);
            protocol.writeFieldEnd();
        }
        if (struct.powerMode != null) {
            protocol.writeFieldBegin("power_mode", 105, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode.ADAPTER.write(protocol, struct.powerMode);
            protocol.writeFieldEnd();
        }
        if (struct.calling != null) {
            protocol.writeFieldBegin("calling", 106, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling.ADAPTER.write(protocol, struct.calling);
            protocol.writeFieldEnd();
        }
        // The stop marker carries type code 0, which is what ends the field loop in
        // readAnnotation. Without it the reader would go on treating whatever follows as field
        // headers.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
    
    /**
     * Expects the protocol to be positioned at the start of an Annotation struct. Fields may
     * arrive in any order because each header is dispatched on its id, not its position.
     */
    public static Annotation readAnnotation(Protocol protocol, Annotation.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type code 0 is the stop marker written by writeFieldStop, so it signals the end of
            // this struct's fields.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1: {
                    // The wire type must be 12 (struct) before the nested adapter is used. For
                    // example, a field 1 arriving as type 11 (string) is skipped and the
                    // accelerometer is left unset.
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer.ADAPTER.read(protocol);
                        builder.setAccelerometer(_result);
                    } else {
                        // skip consumes the whole value of the given type, nested contents
                        // included, so the next readFieldBegin starts at the following header.
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope.ADAPTER.read(protocol);
                        builder.setGyroscope(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 3: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer.ADAPTER.read(protocol);
                        builder.setMagnetometer(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 4: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG.ADAPTER.read(protocol);
                        builder.setAccelerometerAndroidG(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 5: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent _result = com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent.ADAPTER.read(protocol);
                        builder.setCrashEvent(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 100: {
                    // Field 100 is read only as an i16 (type 6). readI16 returns a primitive
                    // short, which is boxed into the Short passed to the builder.
                    if (field.typeId == 6) {
                        Short _result = protocol.readI16();
                        builder.setTimezoneOffsetDstMinutes(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 101: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving _result = com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving.ADAPTER.read(protocol);
                        builder.setMoving(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 102: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions _result = com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions.ADAPTER.read(protocol);
                        builder.setLocationPermissions(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 103: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode _result = com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode.ADAPTER.read(protocol);
                        builder.setFlightMode(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 104: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen _result = com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen.ADAPTER.read(protocol);
                        builder.setScreen(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 105: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode _result = com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode.ADAPTER.read(protocol);
                        builder.setPowerMode(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 106: {
                    if (field.typeId == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling _result = com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling.ADAPTER.read(protocol);
                        builder.setCalling(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                // Ids outside the known set, such as 7 or 200, are skipped, which lets the reader
                // tolerate fields it does not handle.
                default: {
                    com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            // Runs after every field, whether it was read, type-mismatched or unknown, so each
            // readFieldBegin is paired with a readFieldEnd.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // The struct is built only after the stop marker and readStructEnd, so the builder has
        // received every field the stream supplied.
        return builder.build();
    }
}
