package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.MapMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ForcedMovingStateEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol tProtocol) throws IOException {
        return read(tProtocol, new ForcedMovingStateEvent.Builder());
    }

    @Override
    public final Object read(Protocol tProtocol, StructBuilder builder) throws IOException {
        return read(tProtocol, (ForcedMovingStateEvent.Builder) builder);
    }

    @Override
    public final void write(Protocol tProtocol, Object obj) throws IOException {
        ForcedMovingStateEvent elem = (ForcedMovingStateEvent) obj;
        tProtocol.c("ForcedMovingStateEvent");

        // Both fields are optional. A null one is left out entirely, and an event with neither
        // still writes the surrounding struct.
        if (elem.metadata != null) {
            tProtocol.writeFieldBegin("metadata", 1, (byte) 13);
            // The header declares key and value type 11 (string) and the entry count. Exactly that
            // many pairs must follow, key before value: two entries give a count of 2 followed by
            // four strings.
            tProtocol.writeMapBegin((byte) 11, (byte) 11, elem.metadata.size());

            for (Map.Entry<String, String> entry : elem.metadata.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                tProtocol.b(key);
                tProtocol.b(value);
            }

            tProtocol.R();
            tProtocol.O();
        }

        if (elem.transportModeHint != null) {
            tProtocol.writeFieldBegin("transport_mode_hint", 2, (byte) 3);
            ProtocolUtils.writeByteValue(elem.transportModeHint, tProtocol);
        }

        tProtocol.P();
        tProtocol.U();
    }

    public static ForcedMovingStateEvent read(Protocol tProtocol, ForcedMovingStateEvent.Builder builder) throws IOException {
        tProtocol.L();

        while (true) {
            FieldMetadata metadata = tProtocol.n();
            if (metadata.b == 0) {
                break;
            }

            switch (metadata.c) {
                case 1: {
                    // Field 1 is decoded only under type id 13 (map), as write() emits it; any
                    // other type is skipped.
                    if (metadata.b == 13) {
                        MapMetadata mapMetadata = tProtocol.E();
                        // The declared count sizes the map; a negative count makes the HashMap
                        // constructor throw IllegalArgumentException.
                        HashMap<String, String> map = new HashMap<>(mapMetadata.c);

                        // Each step reads the next key and lets the helper store its entry and advance the index.
                        for (int i = 0; i < mapMetadata.c; i = ProtocolUtils.putStringEntry(tProtocol, map, tProtocol.K(), i, 1)) {
                        }

                        tProtocol.F();
                        builder.setMetadata(map);
                    } else {
                        ProtocolUtil.skip(tProtocol, metadata.b);
                    }
                    break;
                }

                case 2: {
                    // Field 2 is accepted only under type id 3 (byte), matching write().
                    if (metadata.b == 3) {
                        builder.setTransportModeHint(tProtocol.readByte());
                    } else {
                        ProtocolUtil.skip(tProtocol, metadata.b);
                    }
                    break;
                }

                default:
                    ProtocolUtil.skip(tProtocol, metadata.b);
                    break;
            }

            tProtocol.p();
        }

        tProtocol.M();

        // A field absent from the data stays unset in the builder, since both fields are optional.
        return builder.d();
    }
}
