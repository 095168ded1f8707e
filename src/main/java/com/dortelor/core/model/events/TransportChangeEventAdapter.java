/*
 * Converts TransportChangeEvent to and from Thrift, with a single field 1 holding a nested
 * TransportState struct. write emits the field header, delegates the nested struct to
 * TransportState.ADAPTER and ends with the stop marker. The static read does the reverse: it hands
 * field 1 of struct type to the same adapter and skips everything else before calling build().
 * Both interface read methods route into the static one.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class TransportChangeEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol tProtocol) throws IOException {
        return read(tProtocol, new TransportChangeEvent.Builder());
    }

    @Override
    public final Object read(Protocol tProtocol, StructBuilder builder) throws IOException {
        return read(tProtocol, (TransportChangeEvent.Builder) builder);
    }

    @Override
    public final void write(Protocol tProtocol, Object obj) throws IOException {
        TransportChangeEvent elem = (TransportChangeEvent) obj;
        tProtocol.writeStructBegin("TransportChangeEvent");
        // Type id 12 is the Thrift struct type. There is no null check, so the header is always
        // written and the nested adapter receives transportState as it is.
        tProtocol.writeFieldBegin("transport_state", 1, (byte) 12);
        TransportState.ADAPTER.write(tProtocol, elem.transportState);
        tProtocol.writeFieldEnd();

        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public static TransportChangeEvent read(Protocol tProtocol, TransportChangeEvent.Builder builder) throws IOException {
        tProtocol.readStructBegin();

        while (true) {
            FieldMetadata metadata = tProtocol.readFieldBegin();
            if (metadata.typeId == 0) {
                break;
            }

            switch (metadata.fieldId) {
                case 1: {
                    // Field 1 is passed to the nested adapter only when it carries the struct
                    // type; any other type is skipped and the builder is left unchanged.
                    if (metadata.typeId == 12) {
                        builder.setTransportState(TransportState.ADAPTER.read(tProtocol));
                    } else {
                        ProtocolUtil.skip(tProtocol, metadata.typeId);
                    }
                    break;
                }

                // Unknown field ids are consumed so the loop can reach the stop marker.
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
