/*
 * Encodes and decodes HardEventDetectionConfiguration for Thrift. It holds an enabled flag in
 * field 1 as a bool, and an optional map from i16 keys to HardEventPeakCheckConfiguration structs
 * in field 2. Both read overloads delegate to decode, which loops over fields until the stop
 * marker and fills the builder. Map values are written and read by the nested type's ADAPTER.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.HardEventDetectionConfiguration.HardEventDetectionConfigurationBuilder;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class HardEventDetectionConfigurationAdapter implements Adapter<HardEventDetectionConfiguration, HardEventDetectionConfigurationBuilder> {
    @Override public final HardEventDetectionConfiguration read(Protocol protocol) throws IOException {
        return decode(protocol, new HardEventDetectionConfigurationBuilder());
    }

    @Override public final HardEventDetectionConfiguration read(Protocol protocol, HardEventDetectionConfigurationBuilder struct) throws IOException {
        return decode(protocol, struct);
    }

    @Override
    public final void write(Protocol protocol, HardEventDetectionConfiguration struct) throws IOException {
        protocol.writeStructBegin("HardEventDetectionConfiguration");
        // Field 1 is written on every call. writeBoolValue receives the value for the header
        // opened here.
        protocol.writeFieldBegin("enabled", 1, (byte) 2);
        ProtocolUtils.writeBoolValue(struct.enabled, protocol);
        // A null map leaves field 2 out, while an empty map is still written with a count of 0.
        if (struct.peakCheckConfig != null) {
            protocol.writeFieldBegin("peak_check_config", 2, (byte) 13);
            // The map header gives key type 6 (i16), value type 12 (struct) and the entry count.
            // That count must equal the number of key/value pairs the loop writes.
            protocol.writeMapBegin((byte) 6, (byte) 12,
                struct.peakCheckConfig.size());
            // Entries are written in the map's own iteration order, so equal contents held in
            // different map implementations can produce different bytes.
            for (Map.Entry<Short, HardEventPeakCheckConfiguration> entry_iter20 : struct.peakCheckConfig.entrySet()) {
                Short key21 = entry_iter20.getKey();
                HardEventPeakCheckConfiguration value22 = entry_iter20.getValue();
                protocol.writeI16(key21);
                HardEventPeakCheckConfiguration.ADAPTER.write(protocol, value22);

            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static HardEventDetectionConfiguration decode(Protocol protocol, HardEventDetectionConfigurationBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // On a type mismatch the field is skipped, and whatever the builder already
                    // held stays in place.
                    if (field.typeId == 2) {
                        builder.setEnabled(
                            protocol.readBool());
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 13) {
                        MapMetadata mapMetadata10 = protocol.readMapBegin();
                        // The map is presized from the wire count, and keys are read as primitive
                        // short and boxed on put. If a key repeats, HashMap.put keeps the later
                        // value, so the map can end up smaller than the header count.
                        Map<Short, HardEventPeakCheckConfiguration> map12 = new HashMap<>(
                            mapMetadata10.size);
                        for (int i_iter11 = 0; i_iter11 < mapMetadata10.size; i_iter11++) {
                            short key13;
                            HardEventPeakCheckConfiguration value14;
                            key13 = protocol.readI16();
                            value14 = HardEventPeakCheckConfiguration.ADAPTER.read(protocol);
                            map12.put(key13, value14);
                        }
                        protocol.readMapEnd();
                        builder.setPeakCheckConfig(
                            map12);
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
}
