/*
 * Helps Thrifty struct writers. Each write helper writes the value of the field that is currently
 * open, ends that field, and then opens the named next field, so one call moves from one field to
 * the next. A caller must have a field begun before the call and must still end the field that the
 * call leaves open.
 */
package support;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ThriftSupport {
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void writeShortThenField(short value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeI16(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }

    public static void writeStringThenField(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeString(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }
}
