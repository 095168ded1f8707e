/*
 * Encodes and decodes AppConfigChangeEvent, three optional boolean flags, as a Thrift struct.
 * write emits only the flags that are non-null, each tagged with its field id (1 to 3) and the
 * Thrift bool type code 2, and then the stop marker. The static read walks the fields until the
 * stop marker, fills a builder and builds the event. Both interface read overloads end up there,
 * one supplying a fresh builder and one casting the caller's builder.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class AppConfigChangeEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new AppConfigChangeEvent.Builder());
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        // The cast throws ClassCastException if a builder of another struct is passed in.
        return read(protocol, (AppConfigChangeEvent.Builder) thriftBuilder);
    }

    @Override
    public final void write(final Protocol protocol, final Object o) throws IOException {
        AppConfigChangeEvent appConfigChangeEvent = (AppConfigChangeEvent) o;
        protocol.writeStructBegin("AppConfigChangeEvent");
        // A null flag is left out entirely, so a reader sees it as absent rather than false.
        if (appConfigChangeEvent.notifications_allowed != null) {
            protocol.writeFieldBegin("notifications_allowed", 1, (byte) 2);
            ProtocolUtils.writeBoolValue(appConfigChangeEvent.notifications_allowed, protocol);
        }
        if (appConfigChangeEvent.scheduling_exact_alarms_allowed != null) {
            protocol.writeFieldBegin("scheduling_exact_alarms_allowed", 2, (byte) 2);
            ProtocolUtils.writeBoolValue(appConfigChangeEvent.scheduling_exact_alarms_allowed, protocol);
        }
        if (appConfigChangeEvent.auto_reset_permissions_enabled != null) {
            protocol.writeFieldBegin("auto_reset_permissions_enabled", 3, (byte) 2);
            ProtocolUtils.writeBoolValue(appConfigChangeEvent.auto_reset_permissions_enabled, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static AppConfigChangeEvent read(Protocol protocol, AppConfigChangeEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        // Each pass consumes one field header; the loop exits only through the stop marker check
        // below.
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is the Thrift stop marker that ends the struct's field list.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        // Unknown field ids are skipped, so data from a schema with extra fields
                        // still decodes.
                        ProtocolUtil.skip(protocol, b);
                    } else if (b == 2) {
                        builder.setAutoResetPermissionsEnabled(Boolean.valueOf(protocol.readBool()));
                    } else {
                        // A known id with the wrong type is skipped too: field 3 sent as i32 (type
                        // 8) leaves the auto-reset flag unset instead of failing the read.
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 2) {
                    builder.setSchedulingExactAlarmsAllowed(Boolean.valueOf(protocol.readBool()));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 2) {
                builder.setNotificationsAllowed(Boolean.valueOf(protocol.readBool()));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
