/*
 * Converts SensorPropertyValue to and from a Thrifty Protocol with two optional struct fields,
 * message (1) and info (2). write() emits only the non-null ones followed by a stop marker.
 * readSensorPropertyValue, reached from both read() overloads, decodes each known field through
 * that type's ADAPTER and passes it to the builder's setter before build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SensorPropertyValueAdapter implements Adapter {

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        SensorPropertyValue struct = (SensorPropertyValue) o;
        protocol.writeStructBegin("SensorPropertyValue");
        // An absent field writes nothing, so a struct with both fields null encodes as only the
        // struct begin, stop and end.
        if (struct.message != null) {
            protocol.writeFieldBegin("message", 1, (byte) 12);
            SensorMessage.ADAPTER.write(protocol, struct.message);
            protocol.writeFieldEnd();
        }
        if (struct.info != null) {
            protocol.writeFieldBegin("info", 2, (byte) 12);
            SensorInfo.ADAPTER.write(protocol, struct.info);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readSensorPropertyValue(protocol, new SensorPropertyValue.SensorPropertyValueBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The caller's builder must be a SensorPropertyValueBuilder; any other StructBuilder
        // throws ClassCastException.
        return readSensorPropertyValue(protocol, (SensorPropertyValue.SensorPropertyValueBuilder) builder);
    }

    public static SensorPropertyValue readSensorPropertyValue(Protocol protocol, SensorPropertyValue.SensorPropertyValueBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 marks the stop field written by write().
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    // If both fields arrive, both setters run; nothing in this loop limits the
                    // value to one of them.
                    if (field.typeId == 12) {
                        SensorMessage message = SensorMessage.ADAPTER.read(protocol);
                        builder.setMessage(message);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        SensorInfo info = SensorInfo.ADAPTER.read(protocol);
                        builder.setInfo(info);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                // Unrecognized ids are skipped whole so the following field is read from the right
                // position.
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        return builder.build();
    }
}
