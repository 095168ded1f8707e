package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.OffTheGridStart.Builder;

import java.io.IOException;

/**
 * Thrift adapter for the {@link OffTheGridStart} struct.
 */
public final class OffTheGridStartAdapter implements Adapter<OffTheGridStart, Builder> {
    @Override
    public final OffTheGridStart read(Protocol protocol) throws IOException {
        return readOffTheGridStart(protocol, new OffTheGridStart.Builder());
    }

    @Override
    public final OffTheGridStart read(Protocol protocol, Builder builder) throws IOException {
        return readOffTheGridStart(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, OffTheGridStart struct) throws IOException {
        protocol.writeStructBegin("OffTheGridStart");

        // start is the only field. It is always written as id 1 with type 10 (i64), which is
        // exactly what the reader checks for.
        protocol.writeFieldBegin("start", 1, (byte) 10);
        protocol.writeI64(struct.start);
        protocol.writeFieldEnd();

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Loops until the start marker (type 0). Any other id, or id 1 with a type other than i64, is
     * skipped. start then stays unset and build() judges the result.
     */
    public static OffTheGridStart readOffTheGridStart(Protocol protocol, Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 10) {
                        builder.setStart(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
