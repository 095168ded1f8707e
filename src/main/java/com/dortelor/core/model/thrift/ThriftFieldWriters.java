/*
 * Static entry points that pass their arguments unchanged to the top-level FieldWriter in this
 * package, grouped under the outer class and two nested classes. Several are aliases:
 * writeDoubleField, FieldWriter.writeDoubleField and ProtocolUtils.writeDoubleValue all reach the
 * same target, and so do the three long-then-begin-field methods, so a change to one target
 * affects every caller of each alias. The value comes before the protocol in every write method
 * except the string one.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

public final class ThriftFieldWriters {
    public static void writeByteField(byte value, Protocol protocol) throws IOException {
        // The name is written in full because, inside this class, the simple name FieldWriter
        // denotes the nested class below.
        com.dortelor.core.model.thrift.FieldWriter.writeByteValue(value, protocol);
    }

    public static void writeDoubleField(double value, Protocol protocol) throws IOException {
        com.dortelor.core.model.thrift.FieldWriter.writeDoubleValue(value, protocol);
    }

    /**
     * Shares its simple name with the top-level FieldWriter it delegates to; each call names that
     * target in full, so the call does not resolve to this nested class instead.
     */
    public static final class FieldWriter {
        public static String appendByteAndString(StringBuilder builder, Object value, String suffix) {
            return protocol.ProtocolUtils.finishToString(builder, value, suffix);
        }

        public static void writeBoolField(boolean value, Protocol protocol) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeBoolValue(value, protocol);
        }

        public static void writeDoubleField(double value, Protocol protocol) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeDoubleValue(value, protocol);
        }

        public static void writeI16Field(short value, Protocol protocol) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeShortValue(value, protocol);
        }

        public static void writeI32Field(int value, Protocol protocol) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeIntValue(value, protocol);
        }

        public static void writeI64FieldThenBegin(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            // Same target as writeLongThenBeginField below and
            // ProtocolUtils.writeI64AndBeginField; the field name, id and type are passed through
            // exactly as given.
            com.dortelor.core.model.thrift.FieldWriter.writeLongThenBeginField(value, protocol, fieldName, fieldId, fieldType);
        }

        public static void writeLongThenBeginField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeLongThenBeginField(value, protocol, fieldName, fieldId, fieldType);
        }

        public static void writeLongValue(long value, Protocol protocol) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeLongValue(value, protocol);
        }

        public static void writeShortThenBeginField(short value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeShortThenBeginField(value, protocol, fieldName, fieldId, fieldType);
        }

        public static void writeStringFieldThenBegin(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
            // Protocol comes first here, unlike the other writers, which matches the parameter
            // order of the delegated call.
            com.dortelor.core.model.thrift.FieldWriter.writeStringThenBeginField(protocol, value, fieldName, fieldId, fieldType);
        }
    }

    public static final class ProtocolUtils {
        public static void writeDoubleValue(double value, Protocol protocol) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeDoubleValue(value, protocol);
        }

        public static void writeI64AndBeginField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
            com.dortelor.core.model.thrift.FieldWriter.writeLongThenBeginField(value, protocol, fieldName, fieldId, fieldType);
        }
    }
}
