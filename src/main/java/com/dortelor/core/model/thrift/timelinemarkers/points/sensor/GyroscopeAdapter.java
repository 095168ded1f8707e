/*
 * Converts a Gyroscope to and from a Thrift struct with three i16 fields: centi_yaw as id 1,
 * centi_pitch as id 2 and centi_roll as id 3. The interface read overloads pass control to the
 * static read, which loops over field headers into a GyroscopeBuilder and then calls build().
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class GyroscopeAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Gyroscope.GyroscopeBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        // The cast throws ClassCastException if given a builder for some other struct.
        return read(protocol, (Gyroscope.GyroscopeBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        Gyroscope struct = (Gyroscope) value;
        protocol.writeStructBegin("Gyroscope");
        // Type id 6 is Thrift's i16. The helper writes one value and is given the header of the
        // field after it, so centi_roll is written directly at the end. Ids here must agree with
        // read's cases.
        protocol.writeFieldBegin("centi_yaw", 1, (byte) 6);
        ProtocolUtils.writeShortThenBeginField(struct.centiYaw, protocol,
                "centi_pitch",
                2, (byte) 6);
        ProtocolUtils.writeShortThenBeginField(struct.centiPitch, protocol,
                "centi_roll",
                3, (byte) 6);
        protocol.writeI16(struct.centiRoll);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Gyroscope  read(Protocol protocol,
            Gyroscope.GyroscopeBuilder builder) throws IOException {
        protocol.readStructBegin();
        // Stops at the header with type id 0; fields can arrive in any order, and a repeated id
        // overwrites the earlier value.
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == (byte) 6) {
                        // The primitive short is autoboxed when passed to the setter, so it can
                        // never trip the setter's null check.
                        short val = protocol.readI16();
                        builder.setCentiYaw(val);
                    } else {
                        // A matching id with an unexpected type is skipped, leaving the angle
                        // unset so build() reports it missing.
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;

                case 2:
                    if (field.typeId == (byte) 6) {
                        short val = protocol.readI16();
                        builder.setCentiPitch(val);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;

                case 3:
                    if (field.typeId == (byte) 6) {
                        short val = protocol.readI16();
                        builder.setCentiRoll(val);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;

                default:
                    // Unknown field ids are skipped, which lets streams with extra fields still be
                    // read.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Missing fields fail here with IllegalStateException, not IOException. A caller-supplied
        // builder is not reset, so its old values persist for fields the stream lacks.
        return builder.build();
    }
}
