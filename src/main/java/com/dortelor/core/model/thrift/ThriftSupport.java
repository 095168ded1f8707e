/*
 * Writes a single value into a field that the caller has already opened with writeFieldBegin, then
 * closes that field. The string variant also opens the next field, which the caller must then fill
 * and close.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ThriftSupport {
    public static final class ProtocolUtils {
        public static void writeByteValue(byte value, Protocol protocol) throws IOException {
            protocol.writeByte(value);
            protocol.writeFieldEnd();
        }

        public static void writeLongValue(long value, Protocol protocol) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
        }

        public static void writeStringThenBeginField(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
            protocol.writeString(value);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(fieldName, fieldId, fieldType);
        }
    }
}
