/*
 * Serializes AccelerometerAndroidG as a Thrift struct named "AccelerometerAndroidG" holding i16
 * fields x, y and z under ids 1, 2 and 3, and reads that layout back into a builder. The two
 * interface read overloads lead to the static read, which collects fields until the stop header
 * and then calls build().
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class AccelerometerAndroidGAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new AccelerometerAndroidG.AccelerometerAndroidGBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        // Any builder that is not an AccelerometerAndroidGBuilder makes this cast fail with
        // ClassCastException.
        return read(protocol, (AccelerometerAndroidG.AccelerometerAndroidGBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        AccelerometerAndroidG struct = (AccelerometerAndroidG) value;
        protocol.writeStructBegin("AccelerometerAndroidG");
        // Type id 6 is Thrift's i16. The helper receives each value along with the name, id and
        // type of the next field, which is why the z value is written on its own afterwards. The
        // ids used here must stay in line with read's cases.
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

    public static AccelerometerAndroidG  read(Protocol protocol,
            AccelerometerAndroidG.AccelerometerAndroidGBuilder builder) throws IOException {
        protocol.readStructBegin();
        // Repeats until a header with type id 0 (stop) arrives; field order does not matter, and a
        // duplicated id leaves only its last value in the builder.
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
                        // A field with the right id but a different type is skipped, so that axis
                        // stays unset and build() later throws.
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
                    // Ids other than 1 to 3 are skipped, so readers tolerate fields they do not
                    // know.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Missing fields fail here with IllegalStateException. A caller-supplied builder is not
        // reset first, so its earlier values remain for any field the stream omits.
        return builder.build();
    }
}
