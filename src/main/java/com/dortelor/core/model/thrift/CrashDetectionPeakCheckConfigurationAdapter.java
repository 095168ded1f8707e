/*
 * Converts CrashDetectionPeakCheckConfiguration values to and from a Thrift stream. write always
 * emits peak_threshold (id 1) and min_peak_timespan (id 2) as 16-bit integers, which is type 6,
 * and then a stop marker. readFields reads the fields back into a builder until the stop marker.
 * The two read overloads differ only in whether the builder is fresh or supplied by the caller.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class CrashDetectionPeakCheckConfigurationAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readFields(protocol, new CrashDetectionPeakCheckConfiguration.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The cast throws ClassCastException if the supplied builder belongs to another struct.
        return readFields(protocol, (CrashDetectionPeakCheckConfiguration.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        CrashDetectionPeakCheckConfiguration struct = (CrashDetectionPeakCheckConfiguration) value;
        protocol.writeStructBegin("CrashDetectionPeakCheckConfiguration");
        // Both shorts are written unconditionally and sent as they are, with no range adjustment.
        protocol.writeFieldBegin("peak_threshold", 1, (byte) 6);
        protocol.writeI16(struct.peakThreshold);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("min_peak_timespan", 2, (byte) 6);
        protocol.writeI16(struct.minPeakTimespan);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static CrashDetectionPeakCheckConfiguration readFields(Protocol protocol,
                                               CrashDetectionPeakCheckConfiguration.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // The stop marker ends the struct; fields may arrive in any order because each one is
            // dispatched on its id.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                      // Only type 6 is accepted for these ids; if field 1 arrives as an i32, for
                      // instance, it is skipped and peakThreshold is never called.
                      if (field.typeId == 6) {
                          builder.peakThreshold(protocol.readI16());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 2:
                      if (field.typeId == 6) {
                          builder.minPeakTimespan(protocol.readI16());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                default:
                    // Ids other than 1 and 2 are skipped, so fields this reader does not know are
                    // ignored.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Every field is ended, even a skipped one, before the next header is read.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
