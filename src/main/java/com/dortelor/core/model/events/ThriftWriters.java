/*
 * Static helpers that finish a field already opened with writeFieldBegin: each writes one value of
 * a fixed width and then calls writeFieldEnd, while writeEmptyStruct hands off to ProtocolUtils.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import protocol.ProtocolUtils;

public final class ThriftWriters {
    public static final class FieldWriters {
        public static void writeByteValue(byte value, Protocol protocol) throws IOException {
            protocol.writeByte(value);
            protocol.writeFieldEnd();
        }

        public static void writeShortValue(short value, Protocol protocol) throws IOException {
            protocol.writeI16(value);
            protocol.writeFieldEnd();
        }

        public static void writeEmptyStruct(Protocol protocol, String structName) throws IOException {
            ProtocolUtils.writeEmptyStruct(protocol, structName);
        }
    }
}
