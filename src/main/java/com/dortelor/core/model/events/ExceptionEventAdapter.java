/*
 * Serializes ExceptionEvent structs as Thrift: a string stack trace as field 1 and two optional
 * booleans, is_debugger_connected as field 2 and is_nonfatal as field 3. Both read overloads share
 * readExceptionEvent, whose nested if chain acts as a switch on field id, with a type-code test
 * guarding each setter call.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import outlined.Outline;

public final class ExceptionEventAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol2) throws IOException {
        return readExceptionEvent(protocol2, new ExceptionEvent.Builder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol2, StructBuilder builder) throws IOException {
        return readExceptionEvent(protocol2, (ExceptionEvent.Builder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol2, Object obj) throws IOException {
        ExceptionEvent exceptionEvent = (ExceptionEvent) obj;
        protocol2.writeStructBegin("ExceptionEvent");
        // stacktrace is written with no null check; type code 11 is the Thrift string type.
        protocol2.writeFieldBegin("stacktrace", 1, (byte) 11);
        protocol2.writeString(exceptionEvent.stacktrace);
        protocol2.writeFieldEnd();
        // The optional booleans (type code 2) are omitted when null, so readers see them as
        // absent.
        if (exceptionEvent.isDebuggerConnected != null) {
            protocol2.writeFieldBegin("is_debugger_connected", 2, (byte) 2);
            Outline.writeBoolThenEndField(exceptionEvent.isDebuggerConnected, protocol2);
        }
        if (exceptionEvent.isNonfatal != null) {
            protocol2.writeFieldBegin("is_nonfatal", 3, (byte) 2);
            Outline.writeBoolThenEndField(exceptionEvent.isNonfatal, protocol2);
        }
        protocol2.writeFieldStop();
        protocol2.writeStructEnd();
    }

    /**
     * Unknown ids and mismatched types are skipped, and repeated ids overwrite earlier values.
     * Fields missing from the stream leave the builder as it was before the call.
     */
    public static ExceptionEvent readExceptionEvent(Protocol protocol2, ExceptionEvent.Builder builder) throws IOException {
        protocol2.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata = protocol2.readFieldBegin();
            byte b = fieldMetadata.typeId;
            if (b == 0) {
                protocol2.readStructEnd();
                return builder.build();
            }
            short s = fieldMetadata.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        ProtocolUtil.skip(protocol2, b);
                    } else if (b == 2) {
                        builder.setIsNonfatal(protocol2.readBool());
                    } else {
                        ProtocolUtil.skip(protocol2, b);
                    }
                } else if (b == 2) {
                    builder.setIsDebuggerConnected(Boolean.valueOf(protocol2.readBool()));
                } else {
                    ProtocolUtil.skip(protocol2, b);
                }
            } else if (b == 11) {
                builder.setStacktrace(protocol2.readString());
            } else {
                ProtocolUtil.skip(protocol2, b);
            }
            // Called after each handled or skipped field, never after the stop header.
            protocol2.readFieldEnd();
        }
    }
}
