package com.dortelor.core.model.internal;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import serialization.ProtocolWriteHelper;

public final class TransportWaypointAdapter implements Adapter<TransportWaypoint, TransportWaypoint.Builder> {
    public TransportWaypointAdapter() {
    }

    @Override
    public final TransportWaypoint read(Protocol protocol) throws IOException {
        com.dortelor.core.model.internal.TransportWaypoint.Builder builder = new TransportWaypoint.Builder();
        return readFields(protocol, builder);
    }

    @Override
    public final TransportWaypoint read(Protocol protocol, TransportWaypoint.Builder builder) throws IOException {
        return readFields(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, TransportWaypoint struct) throws IOException {
        // Fields go out in ascending order of their numbers. The three optional ones are omitted
        // when null, and the reader turns that back into null.
        protocol.c("TransportWaypoint");
        protocol.a("timestamp_offset", 1, (byte)8);
        protocol.d(struct.timestampOffset.intValue());
        protocol.O();
        protocol.a("latitude", 2, (byte)8);
        protocol.d(struct.latitude.intValue());
        protocol.O();
        protocol.a("longitude", 3, (byte)8);
        ProtocolWriteHelper.writeIntAndEndField(struct.longitude, protocol);
        if (struct.horizontalAccuracy != null) {
            protocol.a("horizontal_accuracy", 4, (byte)6);
            ProtocolWriteHelper.writeShortAndEndField(struct.horizontalAccuracy, protocol);
        }

        if (struct.speedCmPerSec != null) {
            protocol.a("speed_cm_per_sec", 5, (byte)6);
            ProtocolWriteHelper.writeShortAndEndField(struct.speedCmPerSec, protocol);
        }

        if (struct.speedLimitCmPerSec != null) {
            protocol.a("speed_limit_cm_per_sec", 6, (byte)6);
            ProtocolWriteHelper.writeShortAndEndField(struct.speedLimitCmPerSec, protocol);
        }

        protocol.P();
        protocol.U();
    }

    public static TransportWaypoint readFields(Protocol protocol, TransportWaypoint.Builder builder) throws IOException {
        protocol.L();

        // Runs until a FieldMetadata with b equal to 0 arrives. A repeated field overwrites the
        // earlier value through its setter.
        while(true) {
            while(true) {
                FieldMetadata _field = protocol.n();
                if (_field.b != 0) {
                    switch(_field.c) {
                        // Case numbers and byte checks must match what write() passes with each
                        // field name. A mismatch or an unknown number is skipped, not rejected.
                        case 1:
                            if (_field.b == 8) {
                                builder.setTimestampOffset(protocol.w());
                            } else {
                                ProtocolUtil.skip(protocol, _field.b);
                            }
                            break;
                        case 2:
                            if (_field.b == 8) {
                                builder.setLatitude(protocol.w());
                            } else {
                                ProtocolUtil.skip(protocol, _field.b);
                            }
                            break;
                        case 3:
                            if (_field.b == 8) {
                                builder.setLongitude(protocol.w());
                            } else {
                                ProtocolUtil.skip(protocol, _field.b);
                            }
                            break;
                        case 4:
                            if (_field.b == 6) {
                                builder.setHorizontalAccuracy(protocol.s());
                            } else {
                                ProtocolUtil.skip(protocol, _field.b);
                            }
                            break;
                        case 5:
                            if (_field.b == 6) {
                                builder.setSpeedCmPerSec(protocol.s());
                            } else {
                                ProtocolUtil.skip(protocol, _field.b);
                            }
                            break;
                        case 6:
                            if (_field.b == 6) {
                                builder.setSpeedLimitCmPerSec(protocol.s());
                            } else {
                                ProtocolUtil.skip(protocol, _field.b);
                            }
                            break;
                        default:
                            ProtocolUtil.skip(protocol, _field.b);
                    }

                    protocol.p();
                    continue;
                }

                protocol.M();
                // A required field that was missing or skipped makes d() throw
                // IllegalStateException, after the whole struct has been consumed.
                return builder.d();
            }
        }
    }
}
