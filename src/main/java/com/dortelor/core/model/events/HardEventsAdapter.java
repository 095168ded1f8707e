/*
 * Converts HardEvents to and from a Thrift Protocol stream, where its only field, id 1, is a list
 * of HardEvent structs. write emits the list header, then each element through HardEvent.ADAPTER,
 * then the stop marker. readHardEvents reads headers until the stop, decodes a matching field 1
 * element by element through the same adapter, skips everything else and returns builder.build().
 * The two read overloads differ only in whether the builder is new or supplied.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HardEventsAdapter implements Adapter<HardEvents, HardEvents.Builder> {
    @Override
    public final HardEvents read(Protocol protocol) throws IOException {
        HardEvents.Builder builder = new HardEvents.Builder();
        return readHardEvents(protocol, builder);
    }

    @Override
    public final HardEvents read(Protocol protocol, HardEvents.Builder builder) throws IOException {
        return readHardEvents(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, HardEvents struct) throws IOException {
        protocol.writeStructBegin("HardEvents");

        protocol.writeFieldBegin("hard_events", 1, (byte) 15);
        // Each element is written by HardEvent.ADAPTER and read back by the same adapter below, so
        // the two sides must stay in step.
        protocol.writeListBegin((byte) 12, struct.hardEvents.size());
        for (HardEvent hardEvent : struct.hardEvents) {
            HardEvent.ADAPTER.write(protocol, hardEvent);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static HardEvents readHardEvents(Protocol protocol, HardEvents.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata schemeField = protocol.readFieldBegin();
            // Type code 0 marks the stop emitted by writeFieldStop and is the only way out of the
            // loop.
            if (schemeField.typeId == 0) {
                break;
            }
            switch (schemeField.fieldId) {
                case 1: {
                    // Field 1 is taken only with the list type code the writer uses. Any other
                    // code for id 1 is handed to ProtocolUtil.skip and the builder is left unchanged.
                    if (schemeField.typeId == 15) {
                        ListMetadata listMetadata = protocol.readListBegin();
                        List<HardEvent> hardEvents = new ArrayList<>(listMetadata.size);
                        for (int i = 0; i < listMetadata.size; ++i) {
                            HardEvent item;
                            // Each read consumes one whole nested struct and leaves the stream at
                            // the next element. If a read fails, the IOException leaves this
                            // method before setHardEvents is reached, so nothing is set on the
                            // builder.
                            item = HardEvent.ADAPTER.read(protocol);
                            hardEvents.add(item);
                        }
                        protocol.readListEnd();
                        builder.setHardEvents(hardEvents);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                // Unknown ids are not rejected here; they go to ProtocolUtil.skip with the header's b.
                default:
                    ProtocolUtil.skip(protocol, schemeField.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

}
