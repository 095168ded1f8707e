package com.dortelor.core.model.thrift.timelinemarkers;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

/**
 * Reads and writes Annotation, where every field is optional: write() emits only non-null fields
 * and the reader sets only the fields it finds.
 */
public final class AnnotationAdapter implements Adapter<Annotation, Annotation.AnnotationBuilder> {
    @Override
    public final Annotation read(Protocol protocol, Annotation.AnnotationBuilder builder) throws IOException {
        // The caller's builder is used as is, with no reset, so values it already holds stay
        // unless the stream supplies them.
        return readAnnotation(protocol, builder);
    }
    
    @Override
    public final Annotation read(Protocol protocol) throws IOException {
        // A fresh builder, so only fields present in the stream are set.
        return readAnnotation(protocol, new Annotation.AnnotationBuilder());
    }
    
    @Override
    public final void write(Protocol protocol, Annotation struct) throws IOException {
        // Fields are written in ascending id order, 1 to 5 then 100 to 106. The type codes are
        // Thrift's: 12 for a nested struct, 6 for a 16-bit integer.
        protocol.c("Annotation");
        if (struct.accelerometer != null) {
            protocol.writeFieldBegin("accelerometer", 1, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer.ADAPTER.write(protocol, struct.accelerometer);
            protocol.O();
        }
        if (struct.gyroscope != null) {
            protocol.writeFieldBegin("gyroscope", 2, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope.ADAPTER.write(protocol, struct.gyroscope);
            protocol.O();
        }
        if (struct.magnetometer != null) {
            protocol.writeFieldBegin("magnetometer", 3, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer.ADAPTER.write(protocol, struct.magnetometer);
            protocol.O();
        }
        if (struct.accelerometerAndroidG != null) {
            protocol.writeFieldBegin("accelerometer_android_g", 4, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG.ADAPTER.write(protocol, struct.accelerometerAndroidG);
            protocol.O();
        }
        if (struct.crashEvent != null) {
            protocol.writeFieldBegin("crash_event", 5, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent.ADAPTER.write(protocol, struct.crashEvent);
            protocol.O();
        }
        if (struct.timezoneOffsetDstMinutes != null) {
            // No separate call ends this field, since the helper already does.
            protocol.writeFieldBegin("timezone_offset_dst_minutes", 100, (byte) 6);
            // Writes the value and ends the field.
            ProtocolUtils.writeShortValue(struct.timezoneOffsetDstMinutes, protocol);
        }
        if (struct.moving != null) {
            protocol.writeFieldBegin("moving", 101, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving.ADAPTER.write(protocol, struct.moving);
            protocol.O();
        }
        if (struct.locationPermissions != null) {
            protocol.writeFieldBegin("location_permissions", 102, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions.ADAPTER.write(protocol, struct.locationPermissions);
            protocol.O();
        }
        if (struct.flightMode != null) {
            protocol.writeFieldBegin("flight_mode", 103, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode.ADAPTER.write(protocol, struct.flightMode);
            protocol.O();
        }
        if (struct.screen != null) {
            protocol.writeFieldBegin("screen", 104, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen.ADAPTER.write(protocol, struct.screen);
            protocol.O();
        }
        if (struct.powerMode != null) {
            protocol.writeFieldBegin("power_mode", 105, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode.ADAPTER.write(protocol, struct.powerMode);
            protocol.O();
        }
        if (struct.calling != null) {
            protocol.writeFieldBegin("calling", 106, (byte) 12);
            com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling.ADAPTER.write(protocol, struct.calling);
            protocol.O();
        }
        protocol.P();
        protocol.U();
    }
    
    /**
     * Ids and type codes here must match those in write(). A field with an unknown id, or with a
     * known id but a different type code, is skipped rather than rejected, so data from a writer
     * with extra or differently typed fields still reads.
     */
    public static Annotation readAnnotation(Protocol protocol, Annotation.AnnotationBuilder builder) throws IOException {
        protocol.L();
        while (true) {
            FieldMetadata field = protocol.n();
            // The loop ends only when field.b is 0; every other value leads to a read or a skip.
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 1: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Accelerometer.ADAPTER.read(protocol);
                        builder.setAccelerometer(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 2: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Gyroscope.ADAPTER.read(protocol);
                        builder.setGyroscope(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 3: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.Magnetometer.ADAPTER.read(protocol);
                        builder.setMagnetometer(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 4: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG _result = com.dortelor.core.model.thrift.timelinemarkers.points.sensor.AccelerometerAndroidG.ADAPTER.read(protocol);
                        builder.setAccelerometerAndroidG(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 5: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent _result = com.dortelor.core.model.thrift.timelinemarkers.points.crash.CrashEvent.ADAPTER.read(protocol);
                        builder.setCrashEvent(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 100: {
                    // 6 matches the code write() uses for id 100; any other code leaves
                    // timezoneOffsetDstMinutes unset.
                    if (field.b == 6) {
                        Short _result = protocol.s();
                        builder.setTimezoneOffsetDstMinutes(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 101: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving _result = com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving.ADAPTER.read(protocol);
                        builder.setMoving(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 102: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions _result = com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.LocationPermissions.ADAPTER.read(protocol);
                        builder.setLocationPermissions(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 103: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode _result = com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid.FlightMode.ADAPTER.read(protocol);
                        builder.setFlightMode(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 104: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen _result = com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen.ADAPTER.read(protocol);
                        builder.setScreen(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 105: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode _result = com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.PowerMode.ADAPTER.read(protocol);
                        builder.setPowerMode(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                case 106: {
                    if (field.b == 12) {
                        com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling _result = com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling.ADAPTER.read(protocol);
                        builder.setCalling(_result);
                    } else {
                        com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                }
                // Ids outside 1 to 5 and 100 to 106 are passed to skip with field.b and dropped.
                default: {
                    com.dortelor.com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.b);
                    break;
                }
            }
            // Runs after every field, whether it was read or skipped.
            protocol.p();
        }
        protocol.M();
        return builder.build();
    }
}
