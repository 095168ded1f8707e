/*
 * Converts SdkToken structs to and from a Thrift protocol. write always emits user_id, token,
 * refresh_token and expires_at as fields 1 to 4. Each ProtocolUtils.writeStringThenBeginField call
 * is passed the previous string value together with the next field's name, id and type. Fields 5
 * to 8 are emitted only when non-null, followed by a stop marker. The static read dispatches
 * incoming fields by id and expected type into a SdkToken.Builder and builds at the stop marker;
 * both interface read overloads lead there.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.SdkToken.Builder;
import com.dortelor.core.model.thrift.ThriftSupport.ProtocolUtils;

import java.io.IOException;

public final class SdkTokenAdapter implements Adapter {

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new Builder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        return read(protocol, (Builder) builder);
    }

    @Override
    public void write(Protocol protocol, Object value) throws IOException {
        SdkToken struct = (SdkToken) value;
        protocol.writeStructBegin("SdkToken");
        // Only field 1's header is opened directly. The headers for fields 2, 3 and 4 are passed
        // to the following helper calls along with the preceding string, so the order of these
        // lines must match the field order.
        protocol.writeFieldBegin("user_id", (short) 1, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, struct.userId, "token", (short) 2, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, struct.token, "refresh_token", (short) 3, (byte) 11);
        // expires_at is declared with type 10 (i64) instead of 11, and its value is written by
        // writeLongValue on the next line.
        ProtocolUtils.writeStringThenBeginField(protocol, struct.refreshToken, "expires_at", (short) 4, (byte) 10);
        ProtocolUtils.writeLongValue(struct.expiresAt, protocol);
        // Optional fields 5 to 8 are written only when non-null; for example, a null
        // refreshExpiresAt leaves field 5 absent from the output.
        if (struct.refreshExpiresAt != null) {
            protocol.writeFieldBegin("refresh_expires_at", (short) 5, (byte) 10);
            ProtocolUtils.writeLongValue(struct.refreshExpiresAt, protocol);
        }
        if (struct.installId != null) {
            protocol.writeFieldBegin("install_id", (short) 6, (byte) 11);
            protocol.writeString(struct.installId);
            protocol.writeFieldEnd();
        }
        if (struct.personId != null) {
            protocol.writeFieldBegin("person_id", (short) 7, (byte) 11);
            protocol.writeString(struct.personId);
            protocol.writeFieldEnd();
        }
        if (struct.appId != null) {
            protocol.writeFieldBegin("app_id", (short) 8, (byte) 11);
            protocol.writeString(struct.appId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SdkToken read(Protocol protocol, Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type 0 is the stop marker. No field is checked for presence while parsing; the
            // collected values go to build() as they are.
            if (field.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            switch (field.fieldId) {
                case (short) 1:
                    // String fields are taken only with type 11; a field with a mismatched type is
                    // skipped so the stream stays readable.
                    if (field.typeId == (byte) 11) {
                        builder.setUserId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 2:
                    if (field.typeId == (byte) 11) {
                        builder.setToken(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 3:
                    if (field.typeId == (byte) 11) {
                        builder.setRefreshToken(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 4:
                    // Timestamps are accepted only as type 10 (i64) and boxed with Long.valueOf
                    // before reaching the builder. For example, expires_at sent as a string is
                    // skipped, and this field does not set expiresAt.
                    if (field.typeId == (byte) 10) {
                        builder.setExpiresAt(Long.valueOf(protocol.readI64()));
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 5:
                    if (field.typeId == (byte) 10) {
                        builder.setRefreshExpiresAt(Long.valueOf(protocol.readI64()));
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 6:
                    if (field.typeId == (byte) 11) {
                        builder.setInstallId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 7:
                    if (field.typeId == (byte) 11) {
                        builder.setPersonId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 8:
                    if (field.typeId == (byte) 11) {
                        builder.setAppId(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                // Unknown ids, for example 9, are skipped over rather than rejected.
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Ending each field before the next readFieldBegin keeps the protocol in step with the
            // field boundaries.
            protocol.readFieldEnd();
        }
    }
}
