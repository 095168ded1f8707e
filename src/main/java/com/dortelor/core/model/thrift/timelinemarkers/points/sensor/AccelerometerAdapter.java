/*
 * Writes an Accelerometer to a Thrift protocol as a struct of three i16 fields with ids 1, 2 and
 * 3, and parses that layout back through an AccelerometerBuilder. Both interface read overloads
 * lead into the static read, which loops over field headers and builds the result once the stop
 * marker arrives.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class AccelerometerAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Accelerometer.AccelerometerBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        // Handing in a builder for another struct makes this cast throw ClassCastException.
        return read(protocol, (Accelerometer.AccelerometerBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        Accelerometer struct = (Accelerometer) value;
        protocol.writeStructBegin("Accelerometer");
        // Type id 6 is Thrift's i16 type, and ids 1, 2, 3 must match the cases read switches on.
        // The helper gets each value together with the header of the field that follows it, so
        // only z is written directly below.
        protocol.writeFieldBegin("x", 1, (byte) 6);
        ProtocolUtils.writeShortThenBeginField(struct.xAxis, protocol,
                "y",
                2, (byte) 6);
        ProtocolUtils.writeShortThenBeginField(struct.yAxis, protocol,
                "z",
                3, (byte) 6);
        protocol.writeI16(struct.zAxis);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Accelerometer  read(Protocol protocol,
            Accelerometer.AccelerometerBuilder builder) throws IOException {
        protocol.readStructBegin();
        // Runs until the stop header (type id 0); fields may arrive in any order, and a repeated
        // id simply overwrites the earlier value through its setter.
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == (byte) 6) {
                        builder.setXAxis(protocol.readI16());
                    } else {
                        // A known id with an unexpected type is skipped, not rejected, leaving
                        // that field unset so build() reports it missing.
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;

                case 2:
                    if (field.typeId == (byte) 6) {
                        builder.setYAxis(protocol.readI16());
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;

                case 3:
                    if (field.typeId == (byte) 6) {
                        builder.setZAxis(protocol.readI16());
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;

                default:
                    // Unknown ids are skipped, so a stream carrying extra fields still parses.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Missing fields surface here as IllegalStateException rather than IOException. The
        // passed-in builder is not reset, so values it already held survive for fields the stream
        // lacks.
        return builder.build();
    }
}
