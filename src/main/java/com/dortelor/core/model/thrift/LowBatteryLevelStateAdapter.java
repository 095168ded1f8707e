/*
 * Serializes and parses LowBatteryLevelState, which has two fields: is_low, sent as the i32 value
 * of a ThriftBool enum, and percent_threshold, sent as a single byte. write emits both fields on
 * every call. The static read dispatches by field id with nested ifs, maps the enum number back
 * through ThriftBool.findByValue and rejects numbers with no match.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import strings.Strings;

public final class LowBatteryLevelStateAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new LowBatteryLevelState.LowBatteryLevelStateBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (LowBatteryLevelState.LowBatteryLevelStateBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        LowBatteryLevelState lowBatteryLevelState = (LowBatteryLevelState) obj;
        protocol.writeStructBegin("LowBatteryLevelState");
        protocol.writeFieldBegin("is_low", 1, (byte) 8);
        // Neither field is checked for null. A null isLow or percentThreshold throws
        // NullPointerException when its member is accessed, after the field header is already
        // written.
        protocol.writeI32(lowBatteryLevelState.isLow.value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("percent_threshold", 2, (byte) 3);
        // Type code 3 is Thrift's byte, a signed value from -128 to 127.
        protocol.writeByte(lowBatteryLevelState.percentThreshold.byteValue());
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static LowBatteryLevelState read(Protocol protocol, LowBatteryLevelState.LowBatteryLevelStateBuilder lowBatteryLevelStateBuilder) throws IOException {
        FieldMetadata field;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            field = readFieldBegin;
            byte b = readFieldBegin.typeId;
            if (b != 0) {
                short s = field.fieldId;
                // Ids other than 1 and 2 are skipped. Id 2 is read only with type 3, and id 1 only
                // with type 8.
                if (s != 1) {
                    if (s != 2) {
                        ProtocolUtil.skip(protocol, b);
                    } else if (b != 3) {
                        ProtocolUtil.skip(protocol, b);
                    } else {
                        lowBatteryLevelStateBuilder.percentThreshold(Byte.valueOf(protocol.readByte()));
                    }
                } else if (b != 8) {
                    ProtocolUtil.skip(protocol, b);
                } else {
                    int readI32 = protocol.readI32();
                    // The wire carries the enum's int value. findByValue maps it back and returns
                    // null for an unknown number, which is turned into a PROTOCOL_ERROR rather
                    // than a silently unset field.
                    ThriftBool findByValue = ThriftBool.findByValue(readI32);
                    if (findByValue != null) {
                        lowBatteryLevelStateBuilder.isLow(findByValue);
                    } else {
                        throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.format("Unexpected value for enum-type ThriftBool: ", readI32));
                    }
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Any check for missing fields belongs to build; this loop only fills what
                // arrived.
                return lowBatteryLevelStateBuilder.build();
            }
        }
    }
}
