/*
 * Writes and reads SensorId, a struct with one optional string field, sensor_id, under id 1. write
 * omits that field when it is null and always ends with a stop marker. The static read keeps the
 * field only when id 1 arrives with string type 11, skips anything else and builds when the stop
 * marker arrives.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SensorIdAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new SensorId.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (SensorId.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        SensorId sensorId = (SensorId) obj;
        protocol.writeStructBegin("SensorID");
        // A null id produces a struct that contains only the stop marker.
        if (sensorId.sensorId != null) {
            protocol.writeFieldBegin("sensor_id", 1, (byte) 11);
            protocol.writeString(sensorId.sensorId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SensorId read(Protocol protocol, SensorId.Builder builder) throws IOException {
        FieldMetadata field;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            field = readFieldBegin;
            byte b = readFieldBegin.typeId;
            if (b != 0) {
                // If id 1 appears twice, the second setSensorId call overwrites the first value.
                if (field.fieldId != 1) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b != 11) {
                    ProtocolUtil.skip(protocol, b);
                } else {
                    builder.setSensorId(protocol.readString());
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // When no usable field 1 arrived, the builder is built with its slot unset.
                return builder.build();
            }
        }
    }
}
