/*
 * Converts ForcedMovingStateEvent to and from the Thrift wire format through the thrifty Protocol
 * API. write emits an optional string-to-string metadata map as field 1 and an optional byte
 * transport mode hint as field 2, leaving out whichever is null, then a stop marker. The static
 * read consumes field headers until the stop marker, hands each matching field to the builder,
 * skips anything with an unknown id or unexpected type, and then calls build(). The two interface
 * read methods both route into that static read, one with a new builder and one with the caller's.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ForcedMovingStateEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol tProtocol) throws IOException {
        return read(tProtocol, new ForcedMovingStateEvent.ForcedMovingStateEventBuilder());
    }

    @Override
    public final Object read(Protocol tProtocol, StructBuilder builder) throws IOException {
        // The cast throws ClassCastException if the caller passes a builder for another struct.
        // Values already set on a passed builder stay unless the stream overwrites them.
        return read(tProtocol, (ForcedMovingStateEvent.ForcedMovingStateEventBuilder) builder);
    }

    @Override
    public final void write(Protocol tProtocol, Object obj) throws IOException {
        ForcedMovingStateEvent elem = (ForcedMovingStateEvent) obj;
        tProtocol.writeStructBegin("ForcedMovingStateEvent");

        if (elem.metadata != null) {
            // Type id 13 is the Thrift map type; read() checks for the same id on field 1 and
            // skips the field otherwise.
            tProtocol.writeFieldBegin("metadata", 1, (byte) 13);
            // Key and value types are both 11 (strings). The declared count is the map's size
            // taken before iterating, so exactly that many key/value pairs must follow.
            tProtocol.writeMapBegin((byte) 11, (byte) 11, elem.metadata.size());

            for (Map.Entry<String, String> entry : elem.metadata.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                tProtocol.writeString(key);
                tProtocol.writeString(value);
            }

            tProtocol.writeMapEnd();
            tProtocol.writeFieldEnd();
        }

        // Type id 3 is byte, matching what read() expects for field 2.
        if (elem.transportModeHint != null) {
            tProtocol.writeFieldBegin("transport_mode_hint", 2, (byte) 3);
            ProtocolUtils.writeByteValue(elem.transportModeHint, tProtocol);
        }

        // This stop marker ends the read loop: readFieldBegin returns type id 0 for it.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public static ForcedMovingStateEvent read(Protocol tProtocol, ForcedMovingStateEvent.ForcedMovingStateEventBuilder builder) throws IOException {
        tProtocol.readStructBegin();

        while (true) {
            FieldMetadata metadata = tProtocol.readFieldBegin();
            // Type id 0 marks the end of the struct's fields.
            if (metadata.typeId == 0) {
                break;
            }

            switch (metadata.fieldId) {
                case 1: {
                    if (metadata.typeId == 13) {
                        MapMetadata mapMetadata = tProtocol.readMapBegin();
                        // The HashMap is sized from the declared count. A count of 0 gives an
                        // empty map, which is still set on the builder rather than left null.
                        HashMap<String, String> map = new HashMap<>(mapMetadata.size);

                        // Each step reads the next key and lets the helper store its entry and advance the index.
                        for (int i = 0; i < mapMetadata.size; i = ProtocolUtils.putStringEntry(tProtocol, map, tProtocol.readString(), i, 1)) {
                        }

                        tProtocol.readMapEnd();
                        builder.setMetadata(map);
                    } else {
                        // A field 1 with any other type is consumed and dropped, so the stream
                        // stays positioned at the next field header.
                        ProtocolUtil.skip(tProtocol, metadata.typeId);
                    }
                    break;
                }

                case 2: {
                    if (metadata.typeId == 3) {
                        builder.setTransportModeHint(tProtocol.readByte());
                    } else {
                        ProtocolUtil.skip(tProtocol, metadata.typeId);
                    }
                    break;
                }

                // Field ids other than 1 and 2 are skipped, so a stream carrying extra fields can
                // still be read.
                default:
                    ProtocolUtil.skip(tProtocol, metadata.typeId);
                    break;
            }

            tProtocol.readFieldEnd();
        }

        tProtocol.readStructEnd();

        return builder.build();
    }
}
