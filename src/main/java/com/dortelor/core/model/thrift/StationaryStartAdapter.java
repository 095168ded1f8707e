/*
 * Converts a StationaryStart to and from Thrift. read fills a builder with the start time as an
 * i64 (field 1) and an optional WifiInfo struct (field 2), skipping fields of unknown id or
 * unexpected type. write emits both in id order before the stop marker. Field 2 is written only
 * when wifiInfo is non-null, so a struct without it serializes to input with no field 2, and
 * reading that input leaves wifiInfo unset on the builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for StationaryStart: field ids follow the declaration order of its fields.
 */
public final class StationaryStartAdapter implements Adapter<StationaryStart, StationaryStart.StationaryStartBuilder> {
    @Override
    public StationaryStart read(Protocol protocol) throws IOException {
        return read(protocol, new StationaryStart.StationaryStartBuilder());
    }

    @Override
    public StationaryStart read(Protocol protocol, StationaryStart.StationaryStartBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type id 10 is a Thrift i64; the primitive read is boxed to Long for the
                    // builder.
                    if (field.typeId == 10) {
                        Long value = protocol.readI64();
                        builder.setStart(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        WifiInfo value = WifiInfo.ADAPTER.read(protocol);
                        builder.setWifiInfo(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, StationaryStart struct) throws IOException {
        protocol.writeStructBegin("StationaryStart");
            protocol.writeFieldBegin("start", 1, (byte) 10);
            protocol.writeI64(struct.start);
            protocol.writeFieldEnd();
        // Optional field: when wifiInfo is null nothing is written for it, not even a field
        // header.
        if (struct.wifiInfo != null) {
                protocol.writeFieldBegin("wifi_info", 2, (byte) 12);
                WifiInfo.ADAPTER.write(protocol, struct.wifiInfo);
                protocol.writeFieldEnd();
        }
        // Ends the field list; read stops when it sees this marker as type id 0.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
