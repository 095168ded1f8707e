/*
 * Static pass-throughs to ProtocolUtils. Each method forwards its arguments, in the same order, to
 * the same-named ProtocolUtils method and returns that method's result where there is one. The
 * class holds no state of its own.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import java.util.Map;
import protocol.ProtocolUtils;

public final class FieldWriter {
    /**
     * The int result comes straight from ProtocolUtils.readStringIntoMap, and this method adds
     * nothing to it.
     */
    public static int readStringIntoMap(Protocol protocol, Map<String, String> map, String key, int index, int step) throws IOException {
        return ProtocolUtils.readStringIntoMap(protocol, map, key, index, step);
    }

    /**
     * Any IOException thrown by ProtocolUtils propagates unchanged.
     */
    public static void writeBoolValue(boolean value, Protocol protocol) throws IOException {
        ProtocolUtils.writeBoolValue(value, protocol);
    }

    /**
     * Argument order varies between methods: here the value comes first and the protocol second,
     * but writeStringThenBeginField takes the protocol first. Callers must follow each signature.
     */
    public static void writeByteThenBeginField(byte value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        ProtocolUtils.writeByteThenBeginField(value, protocol, fieldName, fieldId, fieldType);
    }

    public static void writeByteValue(byte value, Protocol protocol) throws IOException {
        ProtocolUtils.writeByteValue(value, protocol);
    }

    public static void writeDoubleValue(double value, Protocol protocol) throws IOException {
        ProtocolUtils.writeDoubleValue(value, protocol);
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

    public static void writeShortThenBeginField(short value, Protocol protocol, String fieldName, int fieldId, byte fieldType) throws IOException {
        ProtocolUtils.writeShortThenBeginField(value, protocol, fieldName, fieldId, fieldType);
    }

    public static void writeShortValue(short value, Protocol protocol) throws IOException {
        ProtocolUtils.writeShortValue(value, protocol);
    }

    /**
     * Takes the protocol before the value, the reverse of the other writers here.
     */
    public static void writeStringThenBeginField(Protocol protocol, String value, String fieldName, int fieldId, byte fieldType) throws IOException {
        ProtocolUtils.writeStringThenBeginField(protocol, value, fieldName, fieldId, fieldType);
    }
}
