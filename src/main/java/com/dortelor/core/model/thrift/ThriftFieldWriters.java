package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ThriftFieldWriters {
    public static void writeByteField(byte value, Protocol protocol) throws IOException {
        protocol.writeByte(value);
        protocol.writeFieldEnd();
    }

    public static void writeDoubleField(double value, Protocol protocol) throws IOException {
        protocol.writeDouble(value);
        protocol.writeFieldEnd();
    }

    public static final class FieldWriter {
        public static String appendByteAndString(StringBuilder builder, Object value, String suffix) {
            builder.append(value);
            builder.append(suffix);
            return builder.toString();
        }

        public static void writeBoolField(boolean value, Protocol protocol) throws IOException {
            protocol.writeBool(value);
            protocol.writeFieldEnd();
        }

        public static void writeDoubleField(double value, Protocol protocol) throws IOException {
            protocol.writeDouble(value);
            protocol.writeFieldEnd();
        }

        public static void writeI16Field(short value, Protocol protocol) throws IOException {
            protocol.writeI16(value);
            protocol.writeFieldEnd();
        }

        public static void writeI32Field(int value, Protocol protocol) throws IOException {
            protocol.writeI32(value);
            protocol.writeFieldEnd();
        }

        public static void writeI64FieldThenBegin(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(fieldName, fieldId, fieldType);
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

        public static void writeStringFieldThenBegin(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
            protocol.writeString(value);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(fieldName, fieldId, fieldType);
        }
    }

    public static final class ProtocolUtils {
        public static void writeDoubleValue(double value, Protocol protocol) throws IOException {
            protocol.writeDouble(value);
            protocol.writeFieldEnd();
        }

        public static void writeI64AndBeginField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(fieldName, fieldId, fieldType);
        }
    }
}
