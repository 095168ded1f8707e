/*
 * Serializes Pedigree as a Thrift struct with four fields: userid (id 1) and sdk_version (id 2) as
 * strings, os (id 3) as a byte, and timezone (id 4) as a 16-bit integer. read loops over field
 * headers until the stop marker. It sets each field only when both the id and the wire type match,
 * and skips everything else. write emits all four fields unconditionally. It uses a chain of
 * helper calls, each given the value of one field together with the name, id and type of the
 * header that follows.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class PedigreeAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (Pedigree.Builder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Pedigree.Builder());
    }

    public static Pedigree read(Protocol protocol, Pedigree.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // The stop marker ends the struct, after which build() applies the builder's own
            // checks.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            // Ids other than 1 to 4 are skipped by wire type so the reader stays
                            // aligned.
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 6) {
                            // Type 6 is a 16-bit integer, so the stored timezone always fits in a
                            // short.
                            builder.setTimezone(Short.valueOf(protocol.readI16()));
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 3) {
                        builder.setOs(Byte.valueOf(protocol.readByte()));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 11) {
                    builder.setSdkVersion(protocol.readString());
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 11) {
                builder.setUserid(protocol.readString());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        Pedigree pedigree = (Pedigree) obj;
        protocol.writeStructBegin("Pedigree");
        // Only the header for userid is written here. Its value goes out in the next helper call,
        // which also receives the header for sdk_version, and the same pattern carries on through
        // os and timezone.
        protocol.writeFieldBegin("userid", 1, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, pedigree.userid, "sdk_version", 2, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, pedigree.sdkVersion, "os", 3, (byte) 3);
        ProtocolUtils.writeByteThenBeginField(pedigree.os, protocol, "timezone", 4, (byte) 6);
        // timezone is unboxed with shortValue(), so a Pedigree whose timezone is null throws
        // NullPointerException at this point.
        protocol.writeI16(pedigree.timezone.shortValue());
        protocol.writeFieldEnd();
        // The stop marker is the type-0 header that read() loops on.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
