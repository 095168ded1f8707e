/*
 * Groups static helpers that each pass their arguments, in the same order, to one ProtocolUtils
 * method and return or throw whatever that method does. No state is kept, so the helpers can be
 * called in any order. Several helpers share a target: all four string helpers call
 * finishToString, and the field and value forms for bool, short, int and long reach the same
 * writer.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import protocol.ProtocolUtils;

public final class FieldWriters {
    /**
     * The boolean and byte string helpers are interchangeable, since each takes an Object and
     * passes it unchanged with the builder and suffix.
     */
    public static String appendBooleanAndString(StringBuilder builder, Object value, String suffix) {
        return ProtocolUtils.finishToString(builder, value, suffix);
    }

    public static String appendBooleanToString(StringBuilder builder, Object value, String suffix) {
        return ProtocolUtils.finishToString(builder, value, suffix);
    }

    public static String appendByteAndString(StringBuilder builder, Object value, String suffix) {
        return ProtocolUtils.finishToString(builder, value, suffix);
    }

    public static String appendByteToString(StringBuilder builder, Object value, String suffix) {
        return ProtocolUtils.finishToString(builder, value, suffix);
    }

    /**
     * Identical to writeBoolValue below, so an IOException from the protocol comes through either
     * name unchanged.
     */
    public static void writeBoolField(boolean value, Protocol protocol) throws IOException {
        ProtocolUtils.writeBoolValue(value, protocol);
    }

    public static void writeBoolValue(boolean value, Protocol protocol) throws IOException {
        ProtocolUtils.writeBoolValue(value, protocol);
    }

    public static void writeByteField(byte value, Protocol protocol) throws IOException {
        ProtocolUtils.writeByteValue(value, protocol);
    }

    /**
     * The value comes first, followed by the name, id and type of the next field, the same order
     * ProtocolUtils.writeByteThenBeginField takes.
     */
    public static void writeByteThenBeginField(byte value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        ProtocolUtils.writeByteThenBeginField(value, protocol, fieldName, fieldId, fieldType);
    }

    public static void writeByteValue(byte value, Protocol protocol) throws IOException {
        ProtocolUtils.writeByteValue(value, protocol);
    }

    public static void writeEmptyStruct(Protocol protocol, String structName) throws IOException {
        ProtocolUtils.writeEmptyStruct(protocol, structName);
    }

    /**
     * The i16 and i32 names map to the same writers that writeShortValue and writeIntValue call.
     */
    public static void writeI16Field(short value, Protocol protocol) throws IOException {
        ProtocolUtils.writeShortValue(value, protocol);
    }

    public static void writeI32Field(int value, Protocol protocol) throws IOException {
        ProtocolUtils.writeIntValue(value, protocol);
    }

    /**
     * Calls the same delegate as writeLongThenBeginField, so either name gives the same result.
     */
    public static void writeI64FieldThenBegin(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        ProtocolUtils.writeLongThenBeginField(value, protocol, fieldName, fieldId, fieldType);
    }

    public static void writeIntValue(int value, Protocol protocol) throws IOException {
        ProtocolUtils.writeIntValue(value, protocol);
    }

    public static void writeLongThenBeginField(long value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        ProtocolUtils.writeLongThenBeginField(value, protocol, fieldName, fieldId, fieldType);
    }

    public static void writeLongValue(long value, Protocol protocol) throws IOException {
        ProtocolUtils.writeLongValue(value, protocol);
    }

    public static void writeShortValue(short value, Protocol protocol) throws IOException {
        ProtocolUtils.writeShortValue(value, protocol);
    }
}
