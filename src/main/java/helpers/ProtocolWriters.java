/*
 * Writes a byte value into a Thrifty protocol, ends that field and opens the next one, all in one
 * call.
 */
package helpers;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ProtocolWriters {
    public static void writeByteAndBeginField(byte value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        // The byte belongs to the field already begun, so it has to be written before
        // writeFieldEnd closes that field.
        protocol.writeByte(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }
}
