/*
 * Reads and writes UnknownProperties as a Thrift struct with a single field, id 1, of type 3
 * (byte), holding unknownStateReason. Both read variants loop over field headers until the stop
 * marker, store the byte when id and type match, skip everything else and then build. The
 * overridden read starts from a new builder, and the static read fills the caller's builder. write
 * emits the field only when the reason is non-null and always ends with the stop marker.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class UnknownPropertiesAdapter implements Adapter {
    @Override
    public final Object read(Protocol thriftProtocol) throws IOException {
        UnknownProperties.Builder builder;
        builder = new UnknownProperties.Builder();
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == (byte) 0) {
                // Type id 0 is the stop marker that ends the field list.
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                // Any id other than 1 is skipped, so extra fields are passed over.
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 3) {
                // Type 3 is Thrift's byte type; a repeated id 1 overwrites the earlier reason.
                builder.setUnknownStateReason(thriftProtocol.readByte());
            } else {
                // An id 1 with a type other than byte is skipped, leaving the reason unset.
                ProtocolUtil.skip(thriftProtocol, b);
            }
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }

    @Override
    public final Object read(Protocol thriftProtocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException for a builder of another struct type.
        return read(thriftProtocol, (UnknownProperties.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol thriftProtocol, Object obj) throws IOException {
        UnknownProperties unknownProperties = (UnknownProperties) obj;
        thriftProtocol.writeStructBegin("UnknownProperties");
        // A null reason writes nothing, so a reader leaves the field unset.
        if (unknownProperties.unknownStateReason != null) {
            thriftProtocol.writeFieldBegin("unknown_state_reason", (short) 1, (byte) 3);
            // The header above declares id 1 with type 3, which the read side needs before it
            // calls readByte.
            ProtocolUtils.writeByteField(unknownProperties.unknownStateReason, thriftProtocol);
        }
        // The stop marker written here is the type id 0 the read loops break on.
        thriftProtocol.writeFieldStop();
        thriftProtocol.writeStructEnd();
    }

    /**
     * Fills the caller's builder without resetting it, so a value set earlier stays unless the
     * input provides id 1.
     */
    public static UnknownProperties read(Protocol thriftProtocol, UnknownProperties.Builder builder) throws IOException {
        thriftProtocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = thriftProtocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == (byte) 0) {
                break;
            } else if (readFieldBegin.fieldId != (short) 1) {
                ProtocolUtil.skip(thriftProtocol, b);
            } else if (b == (byte) 3) {
                builder.setUnknownStateReason(thriftProtocol.readByte());
            } else {
                ProtocolUtil.skip(thriftProtocol, b);
            }
            thriftProtocol.readFieldEnd();
        }
        thriftProtocol.readStructEnd();
        return builder.build();
    }
}
