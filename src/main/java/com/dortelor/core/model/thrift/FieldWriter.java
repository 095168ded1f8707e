package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import java.util.Map;

public final class FieldWriter {
    public static int readIntIntoMap(Protocol protocol, Map<String, String> map, String key, int index, int step) throws IOException {
        map.put(key, protocol.readString());
        return index + step;
    }

    public static void writeBoolValue(boolean value, Protocol protocol) throws IOException {
        protocol.writeBool(value);
        protocol.writeFieldEnd();
    }

    public static void writeByteField(byte value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeByte(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }

    public static void writeByteValue(byte value, Protocol protocol) throws IOException {
        protocol.writeByte(value);
        protocol.writeFieldEnd();
    }

    public static void writeDoubleValue(double value, Protocol protocol) throws IOException {
        protocol.writeDouble(value);
        protocol.writeFieldEnd();
    }

    public static void writeIntValue(int value, Protocol protocol) throws IOException {
        protocol.writeI32(value);
        protocol.writeFieldEnd();
    }

    public static void writeLongField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeI64(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }

    public static void writeLongValue(long value, Protocol protocol) throws IOException {
        protocol.writeI64(value);
        protocol.writeFieldEnd();
    }

    public static void writeShortField(short value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeI16(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }

    public static void writeShortValue(short value, Protocol protocol) throws IOException {
        protocol.writeI16(value);
        protocol.writeFieldEnd();
    }

    public static void writeStringField(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeString(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }
}
