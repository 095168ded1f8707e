package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.a_2;
import com.dortelor.com.microsoft.thrifty.protocol.d_2;
import com.dortelor.com.microsoft.thrifty.protocol.f_2;
import com.dortelor.com.microsoft.thrifty.protocol.i_2;
import com.dortelor.com.microsoft.thrifty.util.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Field 1 is written as a Thrift list (type 15) of structs (type 12). Reader and writer must agree
 * on both the id and the type code.
 */
public final class HardEventsAdapter implements a_2<HardEvents, HardEvents.Builder> {
    @Override
    public final HardEvents a(i_2 protocol) throws IOException {
        HardEvents.Builder builder = new HardEvents.Builder();
        return readHardEvents(protocol, builder);
    }

    @Override
    public final HardEvents a(i_2 protocol, HardEvents.Builder builder) throws IOException {
        return readHardEvents(protocol, builder);
    }

    @Override
    public final void a(i_2 protocol, HardEvents struct) throws IOException {
        protocol.c("HardEvents");

        protocol.a("hard_events", 1, (byte) 15);
        // The element count is written before the elements. An empty list writes a count of 0 and
        // no elements.
        protocol.a((byte) 12, struct.hardEvents.size());
        for (HardEvent hardEvent : struct.hardEvents) {
            HardEvent.ADAPTER.a(protocol, hardEvent);
        }
        protocol.Q();
        protocol.O();

        protocol.P();
        protocol.U();
    }

    public static HardEvents readHardEvents(i_2 protocol, HardEvents.Builder builder) throws IOException {
        protocol.L();
        while (true) {
            d_2 schemeField = protocol.n();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: {
                    // Field 1 is taken only with the list type code the writer uses. Any other
                    // code for id 1 is handed to b_2.a and the builder is left unchanged.
                    if (schemeField.b == 15) {
                        f_2 listMetadata = protocol.C();
                        List<HardEvent> hardEvents = new ArrayList<>(listMetadata.b);
                        for (int i = 0; i < listMetadata.b; ++i) {
                            HardEvent item;
                            item = HardEvent.ADAPTER.a(protocol);
                            hardEvents.add(item);
                        }
                        protocol.D();
                        // A repeated field 1 in the stream calls the setter again, so the last
                        // list read wins.
                        builder.setHardEvents(hardEvents);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                // Unknown ids are not rejected here; they go to b_2.a with the header's b.
                default:
                    b_2.a(protocol, schemeField.b);
                    break;
            }
            protocol.p();
        }
        protocol.M();
        return builder.d();
    }

}
