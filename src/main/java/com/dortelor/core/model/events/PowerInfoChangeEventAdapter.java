/*
 * Converts PowerInfoChangeEvent to and from a Thrifty Protocol stream. write emits each of the
 * four optional fields only when it is non-null, then a stop marker. readFields walks the field
 * headers and routes each one by field id and Thrift type code (2 for bool, 3 for byte) to the
 * matching builder setter. Anything else is skipped, and the event is built once the stop header
 * arrives. Both read overloads funnel into readFields, one with a fresh builder and one with the
 * caller's.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class PowerInfoChangeEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readFields(protocol, new PowerInfoChangeEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the caller passes a builder for another struct.
        return readFields(protocol, (PowerInfoChangeEvent.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        PowerInfoChangeEvent powerInfoChangeEvent = (PowerInfoChangeEvent) struct;
        protocol.writeStructBegin("PowerInfoChangeEvent");
        // An absent field is left out of the stream rather than written as null, so a reader
        // leaves the matching builder field unset.
        if (powerInfoChangeEvent.batteryOptimizationEnabled != null) {
            protocol.writeFieldBegin("battery_optimization_enabled", 1, (byte) 2);
            ProtocolUtils.writeBoolValue(powerInfoChangeEvent.batteryOptimizationEnabled, protocol);
        }
        if (powerInfoChangeEvent.powerSavingEnabled != null) {
            protocol.writeFieldBegin("power_saving_enabled", 2, (byte) 2);
            ProtocolUtils.writeBoolValue(powerInfoChangeEvent.powerSavingEnabled, protocol);
        }
        if (powerInfoChangeEvent.standbyBucket != null) {
            // standby_bucket is the only field sent as a byte (type 3); the other three use the
            // bool code 2.
            protocol.writeFieldBegin("standby_bucket", 3, (byte) 3);
            ProtocolUtils.writeByteValue(powerInfoChangeEvent.standbyBucket, protocol);
        }
        if (powerInfoChangeEvent.isBackgroundRestricted != null) {
            protocol.writeFieldBegin("is_background_restricted", 4, (byte) 2);
            ProtocolUtils.writeBoolValue(powerInfoChangeEvent.isBackgroundRestricted, protocol);
        }
        // The stop marker ends the struct; readFields relies on it to leave its loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static PowerInfoChangeEvent readFields(Protocol protocol, PowerInfoChangeEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata metadata = protocol.readFieldBegin();
            byte b = metadata.typeId;
            // Type code 0 is the stop header written by writeFieldStop, and it ends the struct.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = metadata.fieldId;
            // A field is decoded only when both its id and its type match. For example, id 3 with
            // type 3 goes to setStandbyBucket, while id 3 with type 8 is skipped so its bytes are
            // still consumed.
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            // Ids outside 1 to 4 are skipped by type, so the stream stays aligned
                            // for the next header.
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 2) {
                            builder.setIsBackgroundRestricted(protocol.readBool());
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 3) {
                        builder.setStandbyBucket(Byte.valueOf(protocol.readByte()));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 2) {
                    builder.setPowerSavingEnabled(protocol.readBool());
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 2) {
                builder.setBatteryOptimizationEnabled(Boolean.valueOf(protocol.readBool()));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Called after every field, whether it was read or skipped, before the next header is
            // read.
            protocol.readFieldEnd();
        }
    }
}
