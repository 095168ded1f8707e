/*
 * Encodes and decodes AppForegroundSessionConfiguration: an i16 interval (id 1) and a map from
 * TimeSeriesType to i16 (id 2). read() matches field ids and wire types, rebuilding the map entry
 * by entry and skipping anything unexpected. write() always emits both fields, so both must be set
 * on the struct being written.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrift codec for AppForegroundSessionConfiguration: field ids follow the declaration order of its fields.
 */
public final class AppForegroundSessionConfigurationAdapter implements Adapter<AppForegroundSessionConfiguration, AppForegroundSessionConfiguration.Builder> {
    @Override
    public AppForegroundSessionConfiguration read(Protocol protocol) throws IOException {
        return read(protocol, new AppForegroundSessionConfiguration.Builder());
    }

    @Override
    public AppForegroundSessionConfiguration read(Protocol protocol, AppForegroundSessionConfiguration.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type 6 is a Thrift i16.
                    if (field.typeId == 6) {
                        Short value = protocol.readI16();
                        builder.setLocationFixIntervalSeconds(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    // Type 13 is a map; its header gives the entry count, which is used to presize
                    // the HashMap and to bound the loop.
                    if (field.typeId == 13) {
                        MapMetadata meta2 = protocol.readMapBegin();
                        Map<TimeSeriesType, Short> value = new HashMap<>(meta2.size);
                        for (int i3 = 0; i3 < meta2.size; i3++) {
                            // Keys travel as the enum's i32 value; an integer with no
                            // TimeSeriesType constant aborts the read with PROTOCOL_ERROR.
                            int raw6 = protocol.readI32();
                            TimeSeriesType key4 = TimeSeriesType.findByValue(raw6);
                            if (key4 == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type TimeSeriesType: " + raw6);
                            }
                            Short value5 = protocol.readI16();
                            // A key repeated in the input overwrites the earlier entry, so the map
                            // can end up smaller than meta2.size.
                            value.put(key4, value5);
                        }
                        // readMapEnd must follow the last entry so the protocol leaves the map
                        // before readFieldEnd.
                        protocol.readMapEnd();
                        builder.setEnabledSensorsAndFrequenciesHertz(value);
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
    public void write(Protocol protocol, AppForegroundSessionConfiguration struct) throws IOException {
        protocol.writeStructBegin("AppForegroundSessionConfiguration");
            protocol.writeFieldBegin("location_fix_interval_seconds", 1, (byte) 6);
            protocol.writeI16(struct.locationFixIntervalSeconds);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("enabled_sensors_and_frequencies_hertz", 2, (byte) 13);
            // The header declares key type 8 (i32), value type 6 (i16) and the entry count. For a
            // map with one entry holding 50, this writes size 1, then the key's i32 value and the
            // i16 50.
            protocol.writeMapBegin((byte) 8, (byte) 6, struct.enabledSensorsAndFrequenciesHertz.size());
            for (Map.Entry<TimeSeriesType, Short> entry1 : struct.enabledSensorsAndFrequenciesHertz.entrySet()) {
                protocol.writeI32(entry1.getKey().value);
                protocol.writeI16(entry1.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        // The stop marker ends the reader's field loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
