/*
 * Converts RegisteredSensorEdge values to and from the Thrift wire format; each value holds two
 * nested structs, hub and sensor. write() emits both fields in id order and then a stop marker.
 * read() walks the field headers, sending field 1 to HubId's adapter and field 2 to SensorId's,
 * until the stop marker, and then builds the result.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class RegisteredSensorEdgeAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Starts from a fresh builder. The two-argument overload lets a caller supply its own
        // builder instead.
        return read(protocol, new RegisteredSensorEdge.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (RegisteredSensorEdge.Builder) thriftBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        RegisteredSensorEdge registeredSensorEdge = (RegisteredSensorEdge) obj;
        protocol.writeStructBegin("RegisteredSensorEdge");
        // Type code 12 is Thrift's struct type. Both fields are written with no null check, so
        // both are treated as always present.
        protocol.writeFieldBegin("hub", 1, (byte) 12);
        HubId.ADAPTER.write(protocol, registeredSensorEdge.hub);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("sensor", 2, (byte) 12);
        SensorId.ADAPTER.write(protocol, registeredSensorEdge.sensor);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static RegisteredSensorEdge read(Protocol protocol, RegisteredSensorEdge.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type 0 is the stop marker, which ends the struct; only then is the builder asked for
            // the result.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = readFieldBegin.fieldId;
            // A field with an unknown id, or with a known id but a type other than struct, is
            // skipped rather than rejected. Extra or mismatched fields therefore do not stop the
            // read.
            if (s != 1) {
                if (s != 2) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 12) {
                    builder.setSensor(SensorId.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 12) {
                builder.setHub(HubId.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
