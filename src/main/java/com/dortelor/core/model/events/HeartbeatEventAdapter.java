/*
 * Encodes and decodes HeartbeatEvent, which has an optional nested location struct (field 1) and
 * an optional wifi status byte (field 2). write emits each non-null field and hands the location
 * body to Location2.ADAPTER. read loops over field headers until the stop marker and dispatches
 * each one by id and expected type.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class HeartbeatEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new HeartbeatEvent.Builder());
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (HeartbeatEvent.Builder) thriftBuilder);
    }

    @Override
    public final void write(final Protocol protocol, final Object o) throws IOException {
        HeartbeatEvent heartbeatEvent = (HeartbeatEvent) o;
        protocol.writeStructBegin("HeartbeatEvent");
        if (heartbeatEvent.location != null) {
            protocol.writeFieldBegin("location", 1, (byte) 12);
            // The nested adapter writes the location struct itself, and writeFieldEnd then closes
            // field 1 of this struct.
            Location2.ADAPTER.write(protocol, heartbeatEvent.location);
            protocol.writeFieldEnd();
        }
        if (heartbeatEvent.wifiStatus != null) {
            protocol.writeFieldBegin("wifi_status", 2, (byte) 3);
            ProtocolUtils.writeByteValue(heartbeatEvent.wifiStatus, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static HeartbeatEvent read(Protocol protocol, HeartbeatEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    // Ids other than 1 and 2 are skipped, so this reader still handles data that
                    // carries extra fields.
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 3) {
                    builder.setWifiStatus(Byte.valueOf(protocol.readByte()));
                } else {
                    // A wifi status sent with a type other than byte (3) is skipped and left
                    // unset.
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 12) {
                // Type 12 is a struct, so the nested adapter reads the whole location before this
                // loop resumes.
                builder.setLocation(Location2.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
