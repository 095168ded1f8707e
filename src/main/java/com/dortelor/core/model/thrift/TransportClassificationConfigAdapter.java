/*
 * Converts TransportClassificationConfig to and from the Thrift wire format. The struct has two
 * optional booleans (ids 1 and 3) and an optional byte-to-byte map (id 2). write() emits only
 * fields that are non-null, so an absent field is left out of the stream rather than written as a
 * default. read() loops over field headers until the stop marker, filling the builder as each
 * recognized field arrives.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TransportClassificationConfigAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TransportClassificationConfig.TransportClassificationConfigBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (TransportClassificationConfig.TransportClassificationConfigBuilder) thriftBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        TransportClassificationConfig transportClassificationConfig = (TransportClassificationConfig) obj;
        protocol.writeStructBegin("TransportClassificationConfig");
        // Type code 2 is Thrift's bool type. The value itself is written by the shared
        // FieldWriters helper.
        if (transportClassificationConfig.useGigEconomyOutput != null) {
            protocol.writeFieldBegin("use_gig_economy_output", 1, (byte) 2);
            FieldWriters.Shared.writeBoolField(transportClassificationConfig.useGigEconomyOutput, protocol);
        }
        if (transportClassificationConfig.modeOverridesFromTo != null) {
            protocol.writeFieldBegin("mode_overrides_from_to", 2, (byte) 13);
            // The map header declares type code 3 (byte) for both keys and values, plus the entry
            // count. This lets the reader size its map before reading any entry.
            protocol.writeMapBegin((byte) 3, (byte) 3, transportClassificationConfig.modeOverridesFromTo.size());
            for (Map.Entry<Byte, Byte> entry : transportClassificationConfig.modeOverridesFromTo.entrySet()) {
                Byte key = entry.getKey();
                Byte value = entry.getValue();
                // byteValue() is called on each key and value, so every entry must be non-null.
                protocol.writeByte(key.byteValue());
                protocol.writeByte(value.byteValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (transportClassificationConfig.enablePostProcessing != null) {
            protocol.writeFieldBegin("enable_post_processing", 3, (byte) 2);
            FieldWriters.Shared.writeBoolField(transportClassificationConfig.enablePostProcessing, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TransportClassificationConfig read(Protocol protocol, TransportClassificationConfig.TransportClassificationConfigBuilder transportClassificationConfigBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return transportClassificationConfigBuilder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        // Unknown ids, and known ids that arrive with an unexpected type code, are
                        // skipped. Other fields in the stream are therefore tolerated.
                        ProtocolUtil.skip(protocol, b);
                    } else if (b == 2) {
                        transportClassificationConfigBuilder.setEnablePostProcessing(Boolean.valueOf(protocol.readBool()));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 13) {
                    // Entries arrive as alternating key and value bytes. Duplicate keys collapse
                    // through HashMap.put, with the later value winning: (1→3) followed by (1→4)
                    // leaves {1=4}. A declared size of 0 still produces an empty map rather than
                    // null.
                    MapMetadata readMapBegin = protocol.readMapBegin();
                    HashMap hashMap = new HashMap(readMapBegin.size);
                    for (int i = 0; i < readMapBegin.size; i++) {
                        Byte b2 = Byte.valueOf(protocol.readByte());
                        hashMap.put(b2, Byte.valueOf(protocol.readByte()));
                    }
                    protocol.readMapEnd();
                    transportClassificationConfigBuilder.setModeOverridesFromTo(hashMap);
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 2) {
                transportClassificationConfigBuilder.setUseGigEconomyOutput(protocol.readBool());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Closes each field before reading the next header, including fields that were
            // skipped.
            protocol.readFieldEnd();
        }
    }
}
