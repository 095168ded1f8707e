/*
 * Helpers for Thrifty struct writing: finishing toString text, writing an empty struct through
 * ProtocolUtils, and writing a string while moving on to the next field.
 */
package helpers;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import protocol.ProtocolUtils;

public final class ThriftHelpers {
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void writeEmptyStruct(Protocol protocol, String structName) throws IOException {
        ProtocolUtils.writeEmptyStruct(protocol, structName);
    }

    /**
     * The string fills the field that is already open, and only after that field ends does the
     * named next field begin.
     */
    public static void writeStringAndBeginField(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeString(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }
}
