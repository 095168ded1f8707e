/*
 * Converts DrivingInsightsConfiguration structs to and from a Thrift protocol. write emits two
 * optional fields, each only when non-null: a map from byte keys to OverallSafetyScoreWeights
 * structs and a 16-bit scoring methodology version. readDrivingInsightsConfiguration walks
 * incoming fields until the stop marker, fills the builder, and delegates each map value to
 * OverallSafetyScoreWeights.ADAPTER. Both read overloads share that one routine.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.DrivingInsightsConfiguration.Builder;

import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrift adapter for the {@link DrivingInsightsConfiguration} struct.
 */
public final class DrivingInsightsConfigurationAdapter implements Adapter<DrivingInsightsConfiguration, Builder> {
    @Override
    public final DrivingInsightsConfiguration read(Protocol protocol) throws IOException {
        return readDrivingInsightsConfiguration(protocol, new DrivingInsightsConfiguration.Builder());
    }

    @Override
    public final DrivingInsightsConfiguration read(Protocol protocol, Builder builder) throws IOException {
        return readDrivingInsightsConfiguration(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, DrivingInsightsConfiguration struct) throws IOException {
        protocol.writeStructBegin("DrivingInsightsConfiguration");

        if (struct.overallSafetyScoreWeights != null) {
            protocol.writeFieldBegin("overall_safety_score_weights", 1, (byte) 13);
            // The map header records key type 3 (byte), value type 12 (struct) and the entry
            // count, so the reader knows how many key/value pairs follow. The count must match the
            // number of entries the loop below writes.
            protocol.writeMapBegin((byte) 3, (byte) 12, struct.overallSafetyScoreWeights.size());
            for (Map.Entry<Byte, OverallSafetyScoreWeights> entry : struct.overallSafetyScoreWeights.entrySet()) {
                // The key is unboxed into a primitive byte here, so every entry needs a non-null
                // key.
                byte key = entry.getKey();
                OverallSafetyScoreWeights value = entry.getValue();
                protocol.writeByte(key);
                // Each value is written as a complete nested struct by its own adapter, straight
                // after its key, in the order the entry set yields them.
                OverallSafetyScoreWeights.ADAPTER.write(protocol, value);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }

        if (struct.scoringMethodologyVersion != null) {
            // Type 6 is Thrift's 16-bit integer, matching the readI16 on the read side.
            protocol.writeFieldBegin("scoring_methodology_version", 2, (byte) 6);
            ProtocolUtils.writeShortValue(struct.scoringMethodologyVersion, protocol);
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static DrivingInsightsConfiguration readDrivingInsightsConfiguration(Protocol protocol, Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 13) {
                        final MapMetadata mapMetadata = protocol.readMapBegin();
                        // Presized from the declared entry count. If the stream repeats a key, the
                        // later value replaces the earlier one, so the map can end up with fewer
                        // entries than the header claimed.
                        final Map<Byte, OverallSafetyScoreWeights> result = new HashMap<>(mapMetadata.size);
                        for (int i = 0; i < mapMetadata.size; i++) {
                            byte key = protocol.readByte();
                            // Reading the value consumes the whole nested struct, leaving the
                            // protocol positioned at the next key.
                            OverallSafetyScoreWeights value = OverallSafetyScoreWeights.ADAPTER.read(protocol);

                            result.put(key, value);
                        }
                        protocol.readMapEnd();
                        // The builder receives a HashMap, so the key order from the stream is not
                        // kept.
                        builder.setOverallSafetyScoreWeights(result);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 6) {
                        builder.setScoringMethodologyVersion(Short.valueOf(protocol.readI16()));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unknown field ids are skipped, so fields this code does not know do not stop
                    // the read.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
