/*
 * Serializes BatteryEvent to and from a Thrift stream. write always emits level as field 1, and
 * emits charging state (field 2) and charging method (field 3) only when they are non-null; all
 * three are bytes (type 3). readStruct reads field headers until the stop marker, gives each
 * recognized field with the expected type to the builder, skips everything else, and then builds.
 * Both read overloads delegate to readStruct: one creates a fresh builder, the other casts the
 * caller's builder.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class BatteryEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new BatteryEvent.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast throws ClassCastException for any other builder type. readStruct only sets
        // fields present in the stream, so absent fields keep whatever this builder already held.
        return readStruct(protocol, (BatteryEvent.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        BatteryEvent event = (BatteryEvent) struct;
        protocol.writeStructBegin("BatteryEvent");
        protocol.writeFieldBegin("level", 1, (byte) 3);
        ProtocolUtils.writeByteValue(event.level, protocol);
        // A null optional field is left out of the stream entirely, so a reader sees it as absent
        // rather than as a zero byte.
        if (event.chargingState != null) {
            protocol.writeFieldBegin("charging_state", 2, (byte) 3);
            ProtocolUtils.writeByteValue(event.chargingState, protocol);
        }

        if (event.chargingMethod != null) {
            protocol.writeFieldBegin("charging_method", 3, (byte) 3);
            ProtocolUtils.writeByteValue(event.chargingMethod, protocol);
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static BatteryEvent readStruct(Protocol protocol, BatteryEvent.Builder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            while (true) {
                FieldMetadata field;
                // Each pass reads one field header. typeId 0 is the stop marker that
                // writeFieldStop emits, and it ends the loop.
                for (field = protocol.readFieldBegin(); field.typeId != 0; field = protocol.readFieldBegin()) {
                    switch (field.fieldId) {
                    case 1:
                        // If field 1 arrives with any wire type other than byte, it is skipped
                        // instead of read, so level stays unset on the builder.
                        if (field.typeId == 3) {
                            builder.setLevel(protocol.readByte());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    case 2:
                        if (field.typeId == 3) {
                            builder.setChargingState(protocol.readByte());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    case 3:
                        if (field.typeId == 3) {
                            builder.setChargingMethod(protocol.readByte());
                        } else {
                            ProtocolUtil.skip(protocol, field.typeId);
                        }
                        break;
                    // Unrecognized field ids are consumed and discarded, so streams carrying extra
                    // fields still parse.
                    default:
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                // Handling of a missing level is left to the builder's build(), because readStruct
                // itself checks nothing.
                return builder.build();
            }
        }
    }
}
