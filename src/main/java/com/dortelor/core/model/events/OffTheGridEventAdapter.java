package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class OffTheGridEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol p) throws IOException {
        return read(p, new OffTheGridEvent.Builder());
    }

    @Override
    public final Object read(Protocol p, StructBuilder s) throws IOException {
        return read(p, (OffTheGridEvent.Builder)s);
    }

    @Override
    public final void write(Protocol p, Object value) throws IOException {
        OffTheGridEvent elem = (OffTheGridEvent)value;
        p.c("OffTheGridEvent");
        // Field 1 uses type id 3 (byte) and field 2 uses type id 2 (bool), the same ids read()
        // requires. writeByteField receives reason along with field 2's name, id and type, and
        // writeBool then supplies enabled.
        p.writeFieldBegin("reason", 1, (byte) 3);
        ProtocolUtils.writeByteField(elem.reason, p, "enabled", 2, (byte) 2);
        p.writeBool(elem.enabled);
        p.O();
        p.P();
        p.U();
    }

    public static OffTheGridEvent read(Protocol p, OffTheGridEvent.Builder builder) throws IOException {
        p.L();
        while (true) {
            FieldMetadata field = p.n();
            // Returns from inside the loop once b is 0; fields not seen by then stay unset in the
            // builder.
            if (field.b == 0) {
                p.M();
                return builder.d();
            }
            switch (field.c) {
                case 1:
                    if (field.b == 3) {
                        builder.setReason(p.readByte());
                    } else {
                        ProtocolUtil.skip(p, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 2) {
                        builder.setEnabled(p.b());
                    } else {
                        ProtocolUtil.skip(p, field.b);
                    }
                    break;
                // Unknown field ids are skipped, so data with extra fields still decodes.
                default:
                    ProtocolUtil.skip(p, field.b);
            }
            p.p();
        }
    }
}
