/*
 * Converts a struct with a single optional double, magnitude, to and from the Thrift wire format.
 * write emits field 1 with type 4 (double) only when magnitude is non-null, then the stop marker.
 * The static read loops over incoming field headers, keeps field 1 only when it arrives as a
 * double, skips anything else, and returns builder.build() at the stop marker. Both instance read
 * overloads funnel into that static method, one with a fresh builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class FeatureElementAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return FeatureElementAdapter.read(protocol, new FeatureElement.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // A builder of any other type fails this cast with ClassCastException.
        return FeatureElementAdapter.read(protocol, (FeatureElement.Builder)builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        struct = (FeatureElement)struct;
        protocol.writeStructBegin("FeatureElement");
        if(((FeatureElement)struct).magnitude != null) {
            protocol.writeFieldBegin("magnitude", 1, (byte) 4);
            ProtocolSupport.ProtocolUtils.writeDoubleValue(((FeatureElement)struct).magnitude, protocol);
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static FeatureElement read(Protocol protocol, FeatureElement.Builder builder) throws IOException {
        protocol.readStructBegin();
        do {
            FieldMetadata field = protocol.readFieldBegin();
            // type id 0 marks the end of the struct
            if(field.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }

            // Other field ids, and field 1 sent with another type, are skipped whole through
            // ProtocolUtil.skip so the stream stays aligned on the next header. For example, field
            // 1 arriving as type 11 leaves magnitude unset.
            if(field.fieldId != 1) {
                ProtocolUtil.skip(protocol, field.typeId);
            }
            else if(field.typeId == 4) {
                builder.setMagnitude(protocol.readDouble());
            }
            else {
                ProtocolUtil.skip(protocol, field.typeId);
            }

            protocol.readFieldEnd();
        }
        while(true);
    }
}
