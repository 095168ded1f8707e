/*
 * Turns a RawLocationEvent into Thrift fields and back, filling the event's builder on the way in.
 * Both read overloads funnel into the static read(), which walks field headers until the stop
 * marker. write() produces the layout that read() looks for: field 1 with Thrift type 12, then
 * stop.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Adapter for RawLocationEvent, a single-field struct whose nested Location is encoded and decoded
 * through Location2.ADAPTER.
 */
public final class RawLocationEventAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new RawLocationEvent.RawLocationEventBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // Because of the cast, a builder of any other type makes this throw ClassCastException.
        return read(protocol, (RawLocationEvent.RawLocationEventBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object untypedStruct) throws IOException {
        RawLocationEvent struct = (RawLocationEvent) untypedStruct;

        protocol.writeStructBegin("RawLocationEvent");

        // Location is always written as a struct field (type 12), with no null check here. A null
        // value is passed to Location2.ADAPTER as is.
        protocol.writeFieldBegin("location", 1, (byte) 12);
        Location2.ADAPTER.write(protocol, struct.location);
        protocol.writeFieldEnd();

        // The stop marker (type 0) ends the struct; read() depends on it to leave its loop.
        protocol.writeFieldStop();

        protocol.writeStructEnd();
    }

    public static RawLocationEvent read(Protocol protocol, RawLocationEvent.RawLocationEventBuilder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            FieldMetadata header = protocol.readFieldBegin();

            // field stop marker
            if (header.typeId == 0) {
                break;
            }

            // Any field id other than 1, and field 1 with a type other than struct, is skipped
            // instead of raising an error here, so input with extra or mistyped fields gets past
            // this loop.
            switch (header.fieldId) {
                case 1:
                    // struct
                    if (header.typeId == 12) {
                        builder.setLocation(Location2.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, header.typeId);
                    }
                    break;

                default:
                    ProtocolUtil.skip(protocol, header.typeId);
                    break;
            }
            // Each handled or skipped field is closed before the next header is read.
            protocol.readFieldEnd();
        }

        protocol.readStructEnd();

        // Whether a missing location is rejected is left to the builder's build().
        return builder.build();
    }
}
