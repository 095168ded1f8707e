/*
 * Reads and writes TransportStateStationary as a Thrift struct with a Location2 under id 1, a
 * WifiInfo under id 2 and a 64-bit preceding moving start time under id 3. read loops over field
 * headers until the stop marker. It sets a field only when both id and wire type match, and skips
 * anything else. Nested structs are handed to Location2.ADAPTER and WifiInfo.ADAPTER. write always
 * emits location, but emits wifi_info and the start time only when they are non-null.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class TransportStateStationaryAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (TransportStateStationary.Builder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TransportStateStationary.Builder());
    }

    public static TransportStateStationary read(Protocol protocol, TransportStateStationary.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // The stop marker ends the struct, and build() then applies the builder's own checks.
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        // Unknown ids are skipped by wire type so the stream stays aligned.
                        ProtocolUtil.skip(protocol, b);
                    } else if (b == 10) {
                        // Id 3 must be type 10 (i64); the value is boxed for the builder's Long
                        // setter.
                        builder.setPrecedingMovingStartTime(Long.valueOf(protocol.readI64()));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 12) {
                    // Id 2 must be a struct (type 12); any other type leaves wifiInfo unset.
                    builder.setWifiInfo(WifiInfo.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 12) {
                // Id 1 must also be a struct; a mismatched type leaves location unset.
                builder.setLocation(Location2.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportStateStationary transportStateStationary = (TransportStateStationary) obj;
        protocol.writeStructBegin("TransportStateStationary");
        // location is written with no null check, so this adapter treats it as required, unlike
        // the two fields after it.
        protocol.writeFieldBegin("location", 1, (byte) 12);
        Location2.ADAPTER.write(protocol, transportStateStationary.location);
        protocol.writeFieldEnd();
        // Optional fields appear on the wire only when set, so read() leaves them null when
        // absent.
        if (transportStateStationary.wifiInfo != null) {
            protocol.writeFieldBegin("wifi_info", 2, (byte) 12);
            WifiInfo.ADAPTER.write(protocol, transportStateStationary.wifiInfo);
            protocol.writeFieldEnd();
        }
        if (transportStateStationary.precedingMovingStartTime != null) {
            protocol.writeFieldBegin("preceding_moving_start_time", 3, (byte) 10);
            ProtocolUtils.writeLongValue(transportStateStationary.precedingMovingStartTime, protocol);
        }
        // The stop marker is the type-0 header that read() loops on.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
