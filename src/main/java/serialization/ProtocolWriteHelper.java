/*
 * Writes one Thrift field value of type i32, i64 or i16 and ends its field, and the long variant
 * also opens the next field.
 */
package serialization;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ProtocolWriteHelper {
    public static void writeIntAndEndField(int value, Protocol protocol) throws IOException {
        protocol.writeI32(value);
        protocol.writeFieldEnd();
    }

    /**
     * The order is value, then end, then begin, because written the other way round the value
     * would land in the following field.
     */
    public static void writeLongAndBeginField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeI64(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }

    /**
     * A short is written as Thrift i16, just as int is written as i32 and long as i64.
     */
    public static void writeShortAndEndField(short value, Protocol protocol) throws IOException {
        protocol.writeI16(value);
        protocol.writeFieldEnd();
    }
}
