/*
 * Static helpers for Thrift code: one finishes a toString buffer, and four write a single value
 * and then close its field.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ProtocolSupport {
    public static final class ProtocolUtils {
        /**
         * Appends value through StringBuilder.append(Object), so null shows as null, then the
         * suffix, and returns the whole buffer.
         */
        public static String finishToString(StringBuilder builder, Object value, String suffix) {
            builder.append(value);
            builder.append(suffix);
            return builder.toString();
        }

        /**
         * Ends the field right after the value, so the caller must already have called
         * writeFieldBegin.
         */
        public static void writeBoolValue(boolean value, Protocol protocol) throws IOException {
            protocol.writeBool(value);
            protocol.writeFieldEnd();
        }

        public static void writeDoubleValue(double value, Protocol protocol) throws IOException {
            protocol.writeDouble(value);
            protocol.writeFieldEnd();
        }

        public static void writeLongValue(long value, Protocol protocol) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
        }

        public static void writeShortValue(short value, Protocol protocol) throws IOException {
            protocol.writeI16(value);
            protocol.writeFieldEnd();
        }
    }
}
