/*
 * Reads and writes UnconfirmedStationaryStateEvent, a struct whose only field, id 1, holds a
 * nested Location2, over a Thrift protocol. Encoding and decoding of the nested location are
 * delegated to Location2.ADAPTER. This adapter handles only the outer struct's field header, stop
 * marker and skipping.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class UnconfirmedStationaryStateEventAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return readUnconfirmedStationaryStateEvent(protocol, new UnconfirmedStationaryStateEvent.UnconfirmedStationaryStateEventBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readUnconfirmedStationaryStateEvent(protocol, (UnconfirmedStationaryStateEvent.UnconfirmedStationaryStateEventBuilder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        UnconfirmedStationaryStateEvent unconfirmedStationaryStateEvent = (UnconfirmedStationaryStateEvent) obj;
        protocol.writeStructBegin("UnconfirmedStationaryStateEvent");
        // Type code 12 marks a nested struct. The field is always written, so the event's location
        // must be present.
        protocol.writeFieldBegin("location", 1, (byte) 12);
        Location2.ADAPTER.write(protocol, unconfirmedStationaryStateEvent.location);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Only field id 1 with type 12 reaches Location2.ADAPTER; other ids or types are skipped. A
     * repeated field 1 replaces the earlier location on the builder.
     */
    public static UnconfirmedStationaryStateEvent readUnconfirmedStationaryStateEvent(Protocol protocol, UnconfirmedStationaryStateEvent.UnconfirmedStationaryStateEventBuilder unconfirmedStationaryStateEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata = protocol.readFieldBegin();
            byte b = fieldMetadata.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                // build() runs only once the stop marker is read, so any check for a missing
                // location happens after the whole struct has been consumed.
                return unconfirmedStationaryStateEventBuilder.build();
            }
            if (fieldMetadata.fieldId != 1) {
                ProtocolUtil.skip(protocol, b);
            } else if (b == 12) {
                unconfirmedStationaryStateEventBuilder.setLocation(Location2.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
