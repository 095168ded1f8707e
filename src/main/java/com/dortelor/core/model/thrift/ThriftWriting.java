/*
 * Pairs each primitive write with writeFieldEnd. A caller opens the field with writeFieldBegin,
 * then calls one of these to write its value and close it, and must not end that field again.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ThriftWriting {
    public static final class ProtocolUtils {
        public static void writeBoolField(boolean value, Protocol protocol) throws IOException {
            protocol.writeBool(value);
            protocol.writeFieldEnd();
        }

        public static void writeByteField(byte value, Protocol protocol) throws IOException {
            protocol.writeByte(value);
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

        public static void writeI64Field(long value, Protocol protocol) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
        }

        /**
         * Chains two fields: e.g. (5L, p, "x", 3, (byte) 8) writes 5 as an i64, closes the current
         * field, and opens field 3 named x with Thrift type 8 (i32), leaving that field open for
         * the caller.
         */
        public static void writeI64FieldThenBegin(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(fieldName, fieldId, fieldType);
        }
    }
}
