/*
 * Encodes and decodes StatusUpdateEvent as a Thrift struct of a trigger byte and three nested
 * structs for SDK, app and device status. write emits all four fields in id order with no null
 * checks. readStatusUpdateEvent reads fields by id into the builder until the stop marker, hands
 * each nested struct to the ADAPTER of its type and returns the built event.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

public final class StatusUpdateEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStatusUpdateEvent(protocol, new StatusUpdateEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return readStatusUpdateEvent(protocol, (StatusUpdateEvent.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        StatusUpdateEvent statusUpdateEvent = (StatusUpdateEvent) obj;
        protocol.writeStructBegin("StatusUpdateEvent");
        protocol.writeFieldBegin("trigger", 1, (byte) 3);
        // The trigger is handed over together with field 2's header details, and the next two
        // lines write field 2's SdkStatus body and close it.
        FieldWriters.writeByteThenBeginField(statusUpdateEvent.trigger, protocol, "sdk_status", 2, (byte) 12);
        SdkStatus.ADAPTER.write(protocol, statusUpdateEvent.sdkStatus);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("app_status", 3, (byte) 12);
        AppStatus.ADAPTER.write(protocol, statusUpdateEvent.appStatus);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("device_status", 4, (byte) 12);
        // Each nested status is written between its own field begin and end, so each adapter
        // writes only the struct itself.
        DeviceStatus.ADAPTER.write(protocol, statusUpdateEvent.deviceStatus);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static StatusUpdateEvent readStatusUpdateEvent(Protocol protocol, StatusUpdateEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte b = field.typeId;
            if (b == (byte) 0) {
                protocol.readStructEnd();
                // The event is built only after the stop marker, so the builder's checks run on
                // every field that has been gathered.
                return builder.build();
            }
            switch (field.fieldId) {
                case (short) 1:
                    if (b == (byte) 3) {
                        // Byte.valueOf boxes the byte that was read so it fits the builder's
                        // setter.
                        builder.setTrigger(Byte.valueOf(protocol.readByte()));
                        break;
                    } else {
                        // A matching id with an unexpected type is skipped, and that field stays
                        // unset on the builder.
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 2:
                    if (b == (byte) 12) {
                        builder.setSdkStatus(SdkStatus.ADAPTER.read(protocol));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 3:
                    if (b == (byte) 12) {
                        builder.setAppStatus(AppStatus.ADAPTER.read(protocol));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case (short) 4:
                    if (b == (byte) 12) {
                        builder.setDeviceStatus(DeviceStatus.ADAPTER.read(protocol));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                default:
                    // Ids other than 1 to 4 are skipped by their declared type.
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            protocol.readFieldEnd();
        }
    }
}
