/*
 * Converts LocationPermissions to and from a Thrift protocol stream. write() puts out a struct
 * holding field 1 as a byte followed by the stop marker. The static read() fills a Builder field
 * by field and returns the built struct once the stop marker is seen, so the object only exists
 * after the whole struct has been consumed.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class LocationPermissionsAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // The no-builder overload starts each read from an empty Builder.
        return read(protocol, new LocationPermissions.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder)
        throws IOException {
        // A builder of another struct type here throws ClassCastException.
        return read(protocol, (LocationPermissions.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        LocationPermissions o = (LocationPermissions) struct;
        protocol.writeStructBegin("LocationPermissions");
        protocol.writeFieldBegin("value", 1, (byte) 3);
        // The boxed value is unboxed to a primitive byte for the protocol.
        protocol.writeByte(o.value);
        protocol.writeFieldEnd();
        // The stop marker is what lets the reader's loop end.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static LocationPermissions read(Protocol protocol,
        LocationPermissions.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata info = protocol.readFieldBegin();
            switch (info.typeId) {
                // End of fields: closes the struct and validates through build(), which rejects a
                // struct that lacked field 1.
                case 0:
                    protocol.readStructEnd();
                    return builder.build();
                case 3:
                    switch (info.fieldId) {
                        case 1: {
                            byte tmp = protocol.readByte();
                            builder.setValue(tmp);
                            break;
                        }
                        default: {
                            // An unknown id with byte type is stepped over, leaving the builder
                            // untouched.
                            ProtocolUtil.skip(protocol, info.typeId);
                            break;
                        }
                    }
                    break;
                default: {
                    // Skipping by type id consumes the whole value, including nested containers,
                    // so the next header read stays aligned.
                    ProtocolUtil.skip(protocol, info.typeId);
                    break;
                }
            }
            // Closes each field before the next header is read.
            protocol.readFieldEnd();
        }
    }
}
