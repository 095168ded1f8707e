/*
 * Writes a field's value and closes the field in one call. The caller must already have called
 * writeFieldBegin with the matching type, bool or i64.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class FieldWriters {
    public static final class Shared {
        public static void writeBoolField(boolean value, Protocol protocol) throws IOException {
            protocol.writeBool(value);
            protocol.writeFieldEnd();
        }

        public static void writeI64Field(long value, Protocol protocol) throws IOException {
            protocol.writeI64(value);
            protocol.writeFieldEnd();
        }
    }
}
