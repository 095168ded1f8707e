/*
 * Converts AlarmEvent to and from a Thrift Protocol stream. write emits field 1 as a list of
 * strings and field 2 as a single byte, then a stop marker. readAlarmEvent walks the field headers
 * until that stop, fills an AlarmEvent.Builder by field id and type code, skips anything else, and
 * finishes with build(). Both read overloads lead into readAlarmEvent; they differ only in whether
 * the builder is new or comes from the caller.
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

public final class AlarmEventAdapter implements Adapter<AlarmEvent, AlarmEvent.Builder> {
    @Override
    public final AlarmEvent read(Protocol protocol) throws IOException {
        AlarmEvent.Builder builder = new AlarmEvent.Builder();
        return readAlarmEvent(protocol, builder);
    }

    /**
     * Reuses the caller's builder, so a value it already holds survives unless the stream carries
     * that field with the expected type code.
     */
    @Override
    public final AlarmEvent read(Protocol protocol, AlarmEvent.Builder builder) throws IOException {
        return readAlarmEvent(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, AlarmEvent struct) throws IOException {
        protocol.writeStructBegin("AlarmEvent");

        protocol.writeFieldBegin("alarm_ids", 1, (byte) 15);
        // The element count comes from alarmIds.size() before the loop, so alarmIds must be
        // non-null and must not change while it is written. A reader allocates and reads exactly
        // this many strings.
        protocol.writeListBegin((byte) 11, struct.alarmIds.size());
        for (String alarmId : struct.alarmIds) {
            protocol.writeString(alarmId);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();

        protocol.writeFieldBegin("alarm_trigger", 2, (byte) 3);
        byte alarmTrigger = struct.alarmTrigger;
        protocol.writeByte(alarmTrigger);
        protocol.writeFieldEnd();
        // readAlarmEvent leaves its loop only on a header with type code 0, which this call
        // produces.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static AlarmEvent readAlarmEvent(Protocol protocol, AlarmEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata schemeField = protocol.readFieldBegin();
            // Type code 0 is the stop header, so the loop ends only there. Fields can arrive in
            // any order and each is matched by its id below.
            if (schemeField.typeId == 0) {
                break;
            }
            switch (schemeField.fieldId) {
                case 1: {
                    // The list is accepted only with the list type code. Otherwise it goes to
                    // ProtocolUtil.skip and alarmIds stays as the builder had it.
                    if (schemeField.typeId == 15) {
                        ListMetadata listMetadata = protocol.readListBegin();
                        List<String> alarmIds = new ArrayList<>(listMetadata.size);
                        for (int i = 0; i < listMetadata.size; ++i) {
                            String item;
                            item = protocol.readString();
                            alarmIds.add(item);
                        }
                        protocol.readListEnd();
                        // An empty list (size 0) still reaches the setter as an empty ArrayList. A
                        // repeated field 1 calls the setter again with the later list.
                        builder.setAlarmIds(alarmIds);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                case 2: {
                    if (schemeField.typeId == 3) {
                        byte alarmTrigger;
                        alarmTrigger = protocol.readByte();
                        builder.setAlarmTrigger(alarmTrigger);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                // Unknown ids are handed to ProtocolUtil.skip and never set on the builder.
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
