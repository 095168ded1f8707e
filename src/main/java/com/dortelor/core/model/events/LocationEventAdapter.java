/*
 * Reads and writes LocationEvent as a Thrift struct with a single field, location (id 1, struct
 * type 12), whose body is handled by Location2.ADAPTER in both directions. readStruct keeps field
 * 1 only when it has struct type, skips every other field until the stop marker, and then builds.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class LocationEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new LocationEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readStruct(protocol, (LocationEvent.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        LocationEvent event = (LocationEvent) struct;
        protocol.writeStructBegin("LocationEvent");
        protocol.writeFieldBegin("location", 1, (byte) 12);
        // The nested struct's content is delegated to Location2.ADAPTER; this adapter only frames
        // it as field 1.
        Location2.ADAPTER.write(protocol, event.location);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static LocationEvent readStruct(Protocol protocol, LocationEvent.Builder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            while (true) {
                FieldMetadata field;
                for (field = protocol.readFieldBegin(); field.typeId != 0; field = protocol.readFieldBegin()) {
                    // Any field other than 1 is skipped whatever its type.
                    if (field.fieldId != 1) {
                        ProtocolUtil.skip(protocol, field.typeId);
                    } else if (field.typeId == 12) {
                        // Type 12 is struct, so the nested value is parsed by Location2's adapter
                        // before being stored on the builder.
                        builder.setLocation(Location2.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                // If no correctly typed location field arrived, the result depends on how
                // builder.build() treats an unset location.
                return builder.build();
            }
        }
    }
}
