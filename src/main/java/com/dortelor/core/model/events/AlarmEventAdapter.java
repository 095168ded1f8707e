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
 * Field 1 is a list of alarm id strings (type 15 holding type 11). Field 2 is the trigger, stored
 * as one byte (type 3).
 */
public final class AlarmEventAdapter implements a_2<AlarmEvent, AlarmEvent.Builder> {
    @Override
    public final AlarmEvent a(i_2 protocol) throws IOException {
        AlarmEvent.Builder builder = new AlarmEvent.Builder();
        return readAlarmEvent(protocol, builder);
    }

    @Override
    public final AlarmEvent a(i_2 protocol, AlarmEvent.Builder builder) throws IOException {
        return readAlarmEvent(protocol, builder);
    }

    @Override
    public final void a(i_2 protocol, AlarmEvent struct) throws IOException {
        protocol.c("AlarmEvent");

        protocol.a("alarm_ids", 1, (byte) 15);
        // The count comes first; an empty id list writes 0 and no strings.
        protocol.a((byte) 11, struct.alarmIds.size());
        for (String alarmId : struct.alarmIds) {
            protocol.b(alarmId);
        }
        protocol.Q();
        protocol.O();

        protocol.a("alarm_trigger", 2, (byte) 3);
        // The byte local keeps the call on the byte overload of b rather than the String one used
        // for ids above.
        byte alarmTrigger = struct.alarmTrigger;
        protocol.b(alarmTrigger);
        protocol.O();
        protocol.P();
        protocol.U();
    }

    public static AlarmEvent readAlarmEvent(i_2 protocol, AlarmEvent.Builder builder) throws IOException {
        protocol.L();
        while (true) {
            d_2 schemeField = protocol.n();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: {
                    // The list is accepted only with the list type code. Otherwise it goes to
                    // b_2.a and alarmIds stays as the builder had it.
                    if (schemeField.b == 15) {
                        f_2 listMetadata = protocol.C();
                        // Ids keep their stream order, and duplicates are kept, since a List
                        // rather than a Set collects them.
                        List<String> alarmIds = new ArrayList<>(listMetadata.b);
                        for (int i = 0; i < listMetadata.b; ++i) {
                            String item;
                            item = protocol.K();
                            alarmIds.add(item);
                        }
                        protocol.D();
                        builder.setAlarmIds(alarmIds);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                case 2: {
                    if (schemeField.b == 3) {
                        byte alarmTrigger;
                        alarmTrigger = protocol.readByte();
                        builder.setAlarmTrigger(alarmTrigger);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                // Unknown ids are handed to b_2.a and never set on the builder.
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
