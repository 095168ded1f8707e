/*
 * Writes a Magnetometer to a Thrift protocol as a struct of three i16 fields, x, y and z with ids
 * 1 to 3, and rebuilds one from that layout. Both interface read overloads lead to the static
 * read, which fills a MagnetometerBuilder field by field and calls build() once it sees the stop
 * header.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class MagnetometerAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Magnetometer.MagnetometerBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        // Any other builder type makes this cast throw ClassCastException.
        return read(protocol, (Magnetometer.MagnetometerBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        Magnetometer struct = (Magnetometer) value;
        protocol.writeStructBegin("Magnetometer");
        // Type id 6 is Thrift's i16. The helper is given each value with the header of the
        // following field, so z is the one value written directly below. These ids must match the
        // cases in read.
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

    public static Magnetometer  read(Protocol protocol,
            Magnetometer.MagnetometerBuilder builder) throws IOException {
        protocol.readStructBegin();
        // Continues until the stop header (type id 0); fields can come in any order, and a
        // duplicate id keeps only its last value.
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
                        // A right id with a wrong type is skipped, so that axis stays unset and
                        // build() reports it.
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
                    // Unrecognized ids are skipped so streams carrying extra fields still parse.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Missing fields raise IllegalStateException here. The given builder is not reset, so
        // values it held before survive for any field the stream omits.
        return builder.build();
    }
}
