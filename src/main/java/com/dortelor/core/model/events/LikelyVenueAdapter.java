/*
 * Serializes a LikelyVenue to and from Thrift: a 64-bit venue id as field 1 (type 10) paired with
 * a double likelihood as field 2 (type 4). Reads go through readLikelyVenue, which skips unknown
 * or mistyped fields and builds once the stop marker arrives. Writes always emit both fields in id
 * order.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import outlined.Outline;

public final class LikelyVenueAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol2) throws IOException {
        return readLikelyVenue(protocol2, new LikelyVenue.Builder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol2, StructBuilder builder) throws IOException {
        return readLikelyVenue(protocol2, (LikelyVenue.Builder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol2, Object obj) throws IOException {
        LikelyVenue likelyVenue = (LikelyVenue) obj;
        protocol2.writeStructBegin("LikelyVenue");
        protocol2.writeFieldBegin("venue_id", 1, (byte) 10);
        // The venue id goes to one Outline helper together with field 2's name, id and type, so
        // field 1's end and field 2's begin are not written separately here.
        Outline.writeLongThenBeginField(likelyVenue.venueId, protocol2, "likelihood", 2, (byte) 4);
        // Calling doubleValue() on a null likelihood throws NullPointerException, so both fields
        // must be set before writing.
        protocol2.writeDouble(likelyVenue.likelihood.doubleValue());
        protocol2.writeFieldEnd();
        protocol2.writeFieldStop();
        protocol2.writeStructEnd();
    }

    public static LikelyVenue readLikelyVenue(Protocol protocol2, LikelyVenue.Builder builder) throws IOException {
        protocol2.readStructBegin();
        while (true) {
            FieldMetadata fieldMetadata = protocol2.readFieldBegin();
            byte b = fieldMetadata.typeId;
            // Type 0 ends the struct, and only then is build() called.
            if (b == 0) {
                protocol2.readStructEnd();
                return builder.build();
            }
            short s = fieldMetadata.fieldId;
            if (s != 1) {
                if (s != 2) {
                    ProtocolUtil.skip(protocol2, b);
                } else if (b == 4) {
                    builder.setLikelihood(Double.valueOf(protocol2.readDouble()));
                } else {
                    ProtocolUtil.skip(protocol2, b);
                }
            } else if (b == 10) {
                builder.setVenueId(Long.valueOf(protocol2.readI64()));
            } else {
                ProtocolUtil.skip(protocol2, b);
            }
            protocol2.readFieldEnd();
        }
    }
}
