/*
 * Converts TileConfig structs to and from a Thrift protocol. write always emits zoom_level as
 * field 1 with type 3 (byte). It then emits the credentials struct as field 2 when present,
 * delegating that encoding to AwsCredentials.ADAPTER, and ends with the stop marker. The static
 * read accepts those two fields only with their expected types, skips everything else, and builds
 * a TileConfig.Builder at the stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.ThriftSupport.ProtocolUtils;
import com.dortelor.core.model.thrift.TileConfig.Builder;

import java.io.IOException;

public final class TileConfigAdapter implements Adapter {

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
        TileConfig struct = (TileConfig) value;
        protocol.writeStructBegin("TileConfig");
        // Field 1 is written without a null check, unlike credentials below. Its header and byte
        // value come from these two lines.
        protocol.writeFieldBegin("zoom_level", (short) 1, (byte) 3);
        ProtocolUtils.writeByteValue(struct.zoomLevel, protocol);
        if (struct.credentials != null) {
            protocol.writeFieldBegin("credentials", (short) 2, (byte) 12);
            // The nested struct is written by the AwsCredentials adapter, which produces its own
            // struct begin, fields and stop marker inside field 2.
            AwsCredentials.ADAPTER.write(protocol, struct.credentials);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TileConfig read(Protocol protocol, Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            switch (field.fieldId) {
                case (short) 1:
                    if (field.typeId == (byte) 3) {
                        // readByte yields a signed Java byte, so stored values range from -128 to
                        // 127.
                        builder.setZoomLevel(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                case (short) 2:
                    // For type 12 (struct), the nested fields are handed to
                    // AwsCredentials.ADAPTER.read before this loop moves on to readFieldEnd.
                    if (field.typeId == (byte) 12) {
                        builder.setCredentials(AwsCredentials.ADAPTER.read(protocol));
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
    }
}
