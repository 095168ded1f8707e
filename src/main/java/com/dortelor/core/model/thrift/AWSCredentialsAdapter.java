/*
 * Converts AwsCredentials structs to and from a Thrift protocol. write always emits access_key and
 * secret_key as fields 1 and 2, emits fields 3 to 6 only when they are non-null, and ends with a
 * stop marker. The static read loops over incoming fields, routes each one by id into an
 * AwsCredentialsBuilder, and calls build() when it reaches the stop marker. Both interface read
 * overloads lead into that static read, and the no-builder overload supplies a fresh builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.AwsCredentials.AwsCredentialsBuilder;
import com.dortelor.core.model.thrift.ThriftSupport.ProtocolUtils;

import java.io.IOException;

public final class AWSCredentialsAdapter implements Adapter {

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new AwsCredentialsBuilder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder builder)
            throws IOException {
        // The cast throws ClassCastException if the caller passes a builder that belongs to
        // another struct type.
        return read(protocol, (AwsCredentialsBuilder) builder);
    }

    @Override
    public void write(Protocol protocol, Object value) throws IOException {
        AwsCredentials struct = (AwsCredentials) value;
        protocol.writeStructBegin("AWSCredentials");
        protocol.writeFieldBegin("access_key", (short) 1, (byte) 11);
        // The next line writes the secret key with no field header of its own. This call is
        // therefore passed both the access key value and the name, id and type for field 2, so
        // these lines must stay in this order.
        ProtocolUtils.writeStringThenBeginField(protocol, struct.accessKey, "secret_key", (short) 2, (byte) 11);
        protocol.writeString(struct.secretKey);
        protocol.writeFieldEnd();
        // Optional fields 3 to 6 are left out entirely when null, so a reader sees them as absent
        // rather than as empty strings.
        if (struct.shardKey != null) {
            protocol.writeFieldBegin("shard_key", (short) 3, (byte) 11);
            protocol.writeString(struct.shardKey);
            protocol.writeFieldEnd();
        }
        if (struct.endpoint != null) {
            protocol.writeFieldBegin("endpoint", (short) 4, (byte) 11);
            protocol.writeString(struct.endpoint);
            protocol.writeFieldEnd();
        }
        if (struct.region != null) {
            protocol.writeFieldBegin("region", (short) 5, (byte) 11);
            protocol.writeString(struct.region);
            protocol.writeFieldEnd();
        }
        if (struct.bucketName != null) {
            protocol.writeFieldBegin("bucket_name", (short) 6, (byte) 11);
            protocol.writeString(struct.bucketName);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Fields may arrive in any order. If an id repeats, the later value is passed to the builder
     * after the earlier one.
     */
    public static AwsCredentials read(Protocol protocol, AwsCredentialsBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is Thrift's stop marker: it closes the struct and hands the collected
            // values to build().
            if (field.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            switch (field.fieldId) {
                case (short) 1:
                    // Each known id is accepted only with type 11 (Thrift string). A field with
                    // the right id but another type is skipped rather than misread; for example,
                    // field 1 sent as an i32 is discarded and accessKey is not set from it.
                    if (field.typeId == (byte) 11) {
                        builder.accessKey(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 2:
                    if (field.typeId == (byte) 11) {
                        builder.secretKey(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 3:
                    if (field.typeId == (byte) 11) {
                        builder.shardKey(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 4:
                    if (field.typeId == (byte) 11) {
                        builder.endpoint(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 5:
                    if (field.typeId == (byte) 11) {
                        builder.region(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 6:
                    if (field.typeId == (byte) 11) {
                        builder.bucketName(protocol.readString());
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                // Unknown field ids, such as 7, are skipped over rather than rejected.
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // readFieldEnd runs after every handled or skipped field, which keeps the protocol
            // aligned for the next readFieldBegin.
            protocol.readFieldEnd();
        }
    }
}
