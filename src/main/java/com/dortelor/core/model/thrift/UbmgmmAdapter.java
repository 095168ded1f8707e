/*
 * Serializes UbmGmm under the Thrift struct name UBMGMM, with three optional fields: double score
 * (id 1), double threshold (id 2) and string label (id 3). write emits only the non-null fields,
 * followed by the stop marker. read loops over headers until type 0, sets a field only when both
 * its id and type match, skips everything else, and then builds.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class UbmgmmAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new UbmGmm.UbmGmmBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException for any builder other than UbmGmm's own.
        return read(protocol, (UbmGmm.UbmGmmBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        UbmGmm ubmGmm = (UbmGmm) obj;
        protocol.writeStructBegin("UBMGMM");
        if (ubmGmm.score != null) {
            protocol.writeFieldBegin("score", 1, (byte) 4);
            ProtocolUtils.writeDoubleValue(ubmGmm.score, protocol);
        }
        if (ubmGmm.threshold != null) {
            protocol.writeFieldBegin("threshold", 2, (byte) 4);
            ProtocolUtils.writeDoubleValue(ubmGmm.threshold, protocol);
        }
        if (ubmGmm.label != null) {
            protocol.writeFieldBegin("label", 3, (byte) 11);
            protocol.writeString(ubmGmm.label);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static UbmGmm read(Protocol protocol, UbmGmm.UbmGmmBuilder ubmGmmBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b != 0) {
                short s = readFieldBegin.fieldId;
                // The nested id checks act as a switch: 1 goes to score, 2 to threshold, 3 to
                // label, and anything else is skipped.
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 11) {
                            ubmGmmBuilder.setLabel(protocol.readString());
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 4) {
                        ubmGmmBuilder.setThreshold(protocol.readDouble());
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 4) {
                    ubmGmmBuilder.setScore(Double.valueOf(protocol.readDouble()));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
                // Ends each non-stop field, set or skipped, before the next header is read.
                protocol.readFieldEnd();
            } else {
                // Consumes the struct end first, leaving the stream positioned just after this
                // struct.
                protocol.readStructEnd();
                return ubmGmmBuilder.build();
            }
        }
    }
}
