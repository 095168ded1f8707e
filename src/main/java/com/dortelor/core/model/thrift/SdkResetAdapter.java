/*
 * Reads and writes SDKReset structs over a Thrifty Protocol; each carries one i32 count of
 * payloads not uploaded as field 1. The untyped read overloads cast or create an SDKResetBuilder
 * and hand it to the static read, which consumes fields until STOP and then builds. write always
 * emits field 1.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SdkResetAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new SDKReset.SDKResetBuilder());
    }

    @Override
    public final Object read(Protocol protocol,
                         StructBuilder builder) throws IOException {
        return read(protocol, (SDKReset.SDKResetBuilder) builder);
    }

    /**
     * Only field 1 with wire type I32 is applied. Anything else, including field 1 sent as another
     * type, is skipped and still closed with readFieldEnd, so unrecognized data leaves the stream
     * aligned.
     */
    public static SDKReset read(Protocol protocol,
                         SDKReset.SDKResetBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == TType.STOP) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                {
                    if (field.typeId == TType.I32) {
                        int numberOfPayloadsNotUploaded = protocol.readI32();
                        builder.setNumberOfPayloadsNotUploaded(numberOfPayloadsNotUploaded);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                default:
                {
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        SDKReset value = (SDKReset) o;
        protocol.writeStructBegin("SDKReset");
        // Field 1 is written unconditionally as a 32-bit integer, so every written SDKReset
        // carries the count.
        protocol.writeFieldBegin("number_of_payloads_not_uploaded", 1, TType.I32);
        protocol.writeI32(value.numberOfPayloadsNotUploaded);
        protocol.writeFieldEnd();
        // The STOP marker ends the reader's field loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
