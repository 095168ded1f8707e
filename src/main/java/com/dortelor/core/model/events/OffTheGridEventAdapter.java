/*
 * Converts OffTheGridEvent to and from the Thrift wire format: a byte reason in field 1 and a
 * boolean enabled flag in field 2. write emits both fields unconditionally and then the stop
 * marker. The static read loops over field headers, stores fields with the expected id and type on
 * the builder, and skips the rest. It returns the built event when it meets the stop marker, and
 * the two interface reads route into it with a new builder or the caller's.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class OffTheGridEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol p) throws IOException {
        return read(p, new OffTheGridEvent.OffTheGridEventBuilder());
    }

    @Override
    public final Object read(Protocol p, StructBuilder s) throws IOException {
        // Casting to OffTheGridEventBuilder throws ClassCastException for any other builder type.
        return read(p, (OffTheGridEvent.OffTheGridEventBuilder)s);
    }

    @Override
    public final void write(Protocol p, Object value) throws IOException {
        OffTheGridEvent elem = (OffTheGridEvent)value;
        p.writeStructBegin("OffTheGridEvent");
        // Field 1 uses type id 3 (byte) and field 2 uses type id 2 (bool), the same ids read()
        // requires. writeByteThenBeginField receives reason along with field 2's name, id and type, and
        // writeBool then supplies enabled.
        p.writeFieldBegin("reason", 1, (byte) 3);
        ProtocolUtils.writeByteThenBeginField(elem.reason, p, "enabled", 2, (byte) 2);
        p.writeBool(elem.enabled);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public static OffTheGridEvent read(Protocol p, OffTheGridEvent.OffTheGridEventBuilder builder) throws IOException {
        p.readStructBegin();
        while (true) {
            FieldMetadata field = p.readFieldBegin();
            // On the stop marker the loop returns straight after readStructEnd; this is the only
            // normal exit from the loop.
            if (field.typeId == 0) {
                p.readStructEnd();
                return builder.build();
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == 3) {
                        builder.setReason(p.readByte());
                    } else {
                        ProtocolUtil.skip(p, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 2) {
                        builder.setEnabled(p.readBool());
                    } else {
                        ProtocolUtil.skip(p, field.typeId);
                    }
                    break;
                default:
                    // Unknown ids are consumed by skip, and readFieldEnd below still runs for
                    // them, just as for the known fields.
                    ProtocolUtil.skip(p, field.typeId);
            }
            p.readFieldEnd();
        }
    }
}
