/*
 * Small shared steps for toString building and Thrifty field writing. Each writer emits a value of
 * one Thrift type and ends the current field. The Begin variants also open the next field by name,
 * id and type, so a struct writer needs one call per field.
 */
package outlined;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class Outline {
    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Ends the field without opening another, which leaves the caller to begin the next field or
     * close the field list.
     */
    public static void writeBoolThenEndField(boolean value, Protocol protocol) throws IOException {
        protocol.writeBool(value);
        protocol.writeFieldEnd();
    }

    public static void writeByteThenBeginField(byte value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeByte(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }

    public static void writeByteThenEndField(byte value, Protocol protocol) throws IOException {
        protocol.writeByte(value);
        protocol.writeFieldEnd();
    }

    /**
     * writeI64 takes the full 64-bit value, so nothing is narrowed here.
     */
    public static void writeLongThenBeginField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        protocol.writeI64(value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldName, fieldId, fieldType);
    }
}
