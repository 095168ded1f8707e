/*
 * Writes and reads StatusUpdate, made of a one-byte trigger (field 1) and three nested status
 * structs for SDK, app and device (fields 2 to 4). write() emits all four fields unconditionally
 * in id order, delegating each struct to its own ADAPTER. readStatusUpdate, used by both read()
 * overloads, accepts the fields in any order, skips unknown or mistyped ones, and calls build() at
 * the end.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class StatusUpdateAdapter implements Adapter {

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        StatusUpdate struct = (StatusUpdate) o;
        protocol.writeStructBegin("StatusUpdate");
        // Type 3 is Thrift's byte, so trigger takes one byte on the wire, and readStatusUpdate
        // accepts field 1 only with that type.
        protocol.writeFieldBegin("trigger", 1, (byte) 3);
        protocol.writeByte(struct.trigger);
        protocol.writeFieldEnd();
        // The three status structs have no null check, so sdkStatus, appStatus and deviceStatus
        // must all be set before writing.
        protocol.writeFieldBegin("sdk_status", 2, (byte) 12);
        SdkStatus.ADAPTER.write(protocol, struct.sdkStatus);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("app_status", 3, (byte) 12);
        AppStatus.ADAPTER.write(protocol, struct.appStatus);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("device_status", 4, (byte) 12);
        DeviceStatus.ADAPTER.write(protocol, struct.deviceStatus);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStatusUpdate(protocol, new StatusUpdate.StatusUpdateBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readStatusUpdate(protocol, (StatusUpdate.StatusUpdateBuilder) builder);
    }

    public static StatusUpdate readStatusUpdate(Protocol protocol, StatusUpdate.StatusUpdateBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    // Only a byte-typed field 1 is accepted; for example, an i32 sent under id 1
                    // is skipped and the trigger is never set from this stream.
                    if (field.typeId == 3) {
                        byte trigger = protocol.readByte();
                        builder.setTrigger(trigger);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        SdkStatus sdkStatus = SdkStatus.ADAPTER.read(protocol);
                        builder.setSdkStatus(sdkStatus);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 12) {
                        AppStatus appStatus = AppStatus.ADAPTER.read(protocol);
                        builder.setAppStatus(appStatus);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 12) {
                        DeviceStatus deviceStatus = DeviceStatus.ADAPTER.read(protocol);
                        builder.setDeviceStatus(deviceStatus);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Each field, read or skipped, is closed before the next header is read.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        // Whether a missing trigger or status struct is an error is decided by build(), not by
        // this loop.
        return builder.build();
    }
}
