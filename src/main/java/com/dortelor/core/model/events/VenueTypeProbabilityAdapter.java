/*
 * Encodes and decodes VenueTypeProbability as a Thrift struct of two fields: venueType, a 16-bit
 * value with id 1, and likelihood, a double with id 2. write emits both fields, using a shared
 * helper that writes the short and then opens field 2. The static read matches each field by id
 * and type and boxes the value for the builder. It skips anything else and calls build at the stop
 * marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class VenueTypeProbabilityAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new VenueTypeProbability.VenueTypeProbabilityBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (VenueTypeProbability.VenueTypeProbabilityBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        VenueTypeProbability venueTypeProbability = (VenueTypeProbability) obj;
        protocol.writeStructBegin("VenueTypeProbability");
        protocol.writeFieldBegin("venueType", 1, (byte) 6);
        // Writes the venue type and opens the "likelihood" field
        ProtocolUtils.writeShortAndFieldBegin(venueTypeProbability.venueType, protocol, "likelihood", 2, (byte) 4);
        // likelihood is unboxed here, so it must be non-null when the struct is written.
        protocol.writeDouble(venueTypeProbability.likelihood.doubleValue());
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static VenueTypeProbability read(Protocol protocol, VenueTypeProbability.VenueTypeProbabilityBuilder venueTypeProbabilityBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                break;
            }
            short s = readFieldBegin.fieldId;
            // Type 6 carries the 16-bit venue type and type 4 carries the double, matching write.
            // For example, field 2 sent as type 6 is skipped rather than read as a double, so the
            // stream stays aligned.
            if (s != 1) {
                if (s != 2) {
                    ProtocolUtil.skip(protocol, b);
                } else if (b == 4) {
                    venueTypeProbabilityBuilder.setLikelihood(Double.valueOf(protocol.readDouble()));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 6) {
                venueTypeProbabilityBuilder.setVenueType(Short.valueOf(protocol.readI16()));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return venueTypeProbabilityBuilder.build();
    }
}
