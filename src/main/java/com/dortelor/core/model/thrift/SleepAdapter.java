package com.dortelor.core.model.thrift;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

/**
 * Converts Sleep to and from Thrift. Both fields are i64 (type id 10) and are always written.
 */
public final class SleepAdapter implements Adapter {
    @Override // com.dortelor.com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Sleep.SleepBuilder());
    }

    @Override // com.dortelor.com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (Sleep.SleepBuilder) structBuilder);
    }

    @Override // com.dortelor.com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        Sleep sleep = (Sleep) obj;
        protocol.c("Sleep");
        protocol.a("start", 1, (byte) 10);
        // The helper takes start's value together with stop's name, id and type id, so these three
        // lines must stay in this order.
        ProtocolUtils.writeLongField(sleep.start, protocol, "stop", 2, (byte) 10);
        protocol.k(sleep.stop);
        protocol.O();
        protocol.P();
        protocol.U();
    }

    /**
     * Only field ids 1 and 2 with type id 10 are applied and anything else is skipped. A field
     * missing from the stream leaves the builder's value unchanged.
     */
    public static Sleep read(Protocol protocol, Sleep.SleepBuilder sleepBuilder) throws IOException {
        protocol.L();
        while (true) {
            FieldMetadata field = protocol.n();
            byte typeId = field.b;
            if (typeId != 0) {
                short fieldId = field.c;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        ProtocolUtil.skip(protocol, typeId);
                    } else if (typeId == 10) {
                        sleepBuilder.setStop(protocol.B());
                    } else {
                        ProtocolUtil.skip(protocol, typeId);
                    }
                } else if (typeId == 10) {
                    sleepBuilder.setStart(protocol.B());
                } else {
                    ProtocolUtil.skip(protocol, typeId);
                }
                protocol.p();
            } else {
                protocol.M();
                return sleepBuilder.build();
            }
        }
    }
}
