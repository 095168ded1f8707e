/*
 * Writes a double as the body of a field already opened on the protocol, then ends that field with
 * writeFieldEnd.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ValueWriters {
    public static final class FieldWriter {
        public static void writeDoubleValue(double value, Protocol protocol) throws IOException {
            protocol.writeDouble(value);
            protocol.writeFieldEnd();
        }
    }
}
