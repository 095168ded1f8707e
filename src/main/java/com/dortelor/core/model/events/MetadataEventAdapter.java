package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.a_2;
import com.dortelor.com.microsoft.thrifty.protocol.d_2;
import com.dortelor.com.microsoft.thrifty.protocol.g_2;
import com.dortelor.com.microsoft.thrifty.protocol.i_2;
import com.dortelor.com.microsoft.thrifty.util.b_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Field 1 is a string-to-string map (Thrift type 13, keys and values type 11). Field 2 is a single
 * byte (type 3).
 */
public final class MetadataEventAdapter implements a_2<MetadataEvent, MetadataEvent.Builder> {
    @Override
    public final MetadataEvent a(i_2 protocol) throws IOException {
        MetadataEvent.Builder builder = new MetadataEvent.Builder();
        return readMetadataEvent(protocol, builder);
    }

    @Override
    public final MetadataEvent a(i_2 protocol, MetadataEvent.Builder builder) throws IOException {
        return readMetadataEvent(protocol, builder);
    }

    @Override
    public final void a(i_2 protocol, MetadataEvent struct) throws IOException {
        protocol.c("MetadataEvent");

        protocol.a("metadata", 1, (byte) 13);
        // The key and value type codes come before the entry count. Each entry then writes its key
        // followed by its value, which is the order the reader expects.
        protocol.a((byte) 11, (byte) 11, struct.metadata.size());
        for (Map.Entry<String, String> entry : struct.metadata.entrySet()) {
            protocol.b(entry.getKey());
            protocol.b(entry.getValue());
        }
        protocol.R();
        protocol.O();

        protocol.a("action", 2, (byte) 3);
        // The byte local pins the call to the byte overload of b, the same method name that writes
        // strings above.
        byte action = struct.action;
        protocol.b(action);
        protocol.O();
        protocol.P();
        protocol.U();
    }

    public static MetadataEvent readMetadataEvent(i_2 protocol, MetadataEvent.Builder builder) throws IOException {
        protocol.L();
        while (true) {
            d_2 schemeField = protocol.n();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: {
                    if (schemeField.b == 13) {
                        g_2 mapMetadata = protocol.E();
                        // A key repeated in the stream keeps only its last value, so the map can
                        // hold fewer entries than the count read.
                        Map<String, String> metadata = new HashMap<>(mapMetadata.c);
                        for (int i = 0; i < mapMetadata.c; ++i) {
                            String key;
                            String value;
                            // The key must be read before the value; swapping these would pair
                            // every value with the wrong key.
                            key = protocol.K();
                            value = protocol.K();
                            metadata.put(key, value);
                        }
                        protocol.F();
                        builder.setMetadata(metadata);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                case 2: {
                    // A different type code for id 2 leaves action unset on the builder.
                    if (schemeField.b == 3) {
                        byte action;
                        action = protocol.readByte();
                        builder.setAction(action);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                default:
                    b_2.a(protocol, schemeField.b);
                    break;
            }
            protocol.p();
        }
        protocol.M();
        return builder.d();
    }

}
