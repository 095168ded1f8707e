/*
 * Serializes and parses CrashDetectionConfiguration over a Thrift protocol. write always emits the
 * two i16 speed fields, 1 and 2. It then writes only the optional fields that are non-null: a map
 * from i16 keys to nested peak-check structs, a nested location-request struct, a bool and a
 * string. Nested structs go through their own ADAPTERs. The static read loops over incoming fields
 * until the stop marker, checks each id against its expected wire type, skips unknown or
 * mismatched fields and returns the built Builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.dortelor.core.model.thrift.FieldWriter;

public final class CrashDetectionConfigurationAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // A fresh Builder is created per call, so each read starts with every slot empty.
        return read(protocol, new CrashDetectionConfiguration.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the builder belongs to another struct type.
        return read(protocol, (CrashDetectionConfiguration.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        CrashDetectionConfiguration crashDetectionConfiguration = (CrashDetectionConfiguration) obj;
        protocol.writeStructBegin("CrashDetectionConfiguration");
        // Fields 1 and 2 have no null check and are written on every call. Type code 6 is Thrift's
        // i16. Field 1's header opens here. The helper below receives field 1's value together
        // with field 2's header arguments, so the following line supplies only field 2's value.
        protocol.writeFieldBegin("max_speed_after_crash", 1, (byte) 6);
        FieldWriter.writeShortThenBeginField(crashDetectionConfiguration.maxSpeedAfterCrash, protocol, "min_speed_before_crash", 2, (byte) 6);
        FieldWriter.writeShortValue(crashDetectionConfiguration.minSpeedBeforeCrash, protocol);
        if (crashDetectionConfiguration.peakCheckConfig != null) {
            protocol.writeFieldBegin("peak_check_config", 3, (byte) 13);
            // The map header declares key type 6 (i16), value type 12 (struct) and the entry
            // count. The reader uses that count to know how many key and value pairs follow, so it
            // must equal the number of entries the loop writes.
            protocol.writeMapBegin((byte) 6, (byte) 12, crashDetectionConfiguration.peakCheckConfig.size());
            for (Map.Entry<Short, CrashDetectionPeakCheckConfiguration> next : crashDetectionConfiguration.peakCheckConfig.entrySet()) {
                Short value = next.getKey();
                CrashDetectionPeakCheckConfiguration value2 = next.getValue();
                // Each entry writes its key, then its value as a nested struct through
                // CrashDetectionPeakCheckConfiguration's adapter. A null key would throw
                // NullPointerException at shortValue.
                protocol.writeI16(value.shortValue());
                CrashDetectionPeakCheckConfiguration.ADAPTER.write(protocol, value2);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (crashDetectionConfiguration.peakTriggeredLocationRequest != null) {
            // Type 12 marks a nested struct, whose bytes are produced entirely by the other
            // adapter.
            protocol.writeFieldBegin("peak_triggered_location_request", 4, (byte) 12);
            CrashDetectionPeakTriggeredLocationRequest.ADAPTER.write(protocol, crashDetectionConfiguration.peakTriggeredLocationRequest);
            protocol.writeFieldEnd();
        }
        if (crashDetectionConfiguration.useTwoWheelerCrashDetectorInsteadOfCar != null) {
            // Type code 2 is Thrift's bool.
            protocol.writeFieldBegin("use_two_wheeler_crash_detector_instead_of_car", 5, (byte) 2);
            FieldWriter.writeBoolValue(crashDetectionConfiguration.useTwoWheelerCrashDetectorInsteadOfCar, protocol);
        }
        if (crashDetectionConfiguration.minSeverityForValidCrash != null) {
            protocol.writeFieldBegin("min_severity_for_valid_crash", 6, (byte) 11);
            protocol.writeString(crashDetectionConfiguration.minSeverityForValidCrash);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static CrashDetectionConfiguration read(Protocol protocol, CrashDetectionConfiguration.Builder builder) throws IOException {
        FieldMetadata field;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            field = readFieldBegin;
            byte b = readFieldBegin.typeId;
            if (b != 0) {
                switch (field.fieldId) {
                    case 1:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // Speeds arrive as signed 16-bit values, from -32768 to 32767, and are
                            // boxed to Short for the setter.
                            builder.setMaxSpeedAfterCrash(Short.valueOf(protocol.readI16()));
                            break;
                        }
                    case 2:
                        if (b != 6) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setMinSpeedBeforeCrash(protocol.readI16());
                            break;
                        }
                    case 3:
                        if (b != 13) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The entry count comes from the map header, and the HashMap is
                            // presized to it. Each iteration reads one i16 key, then one nested
                            // struct. If the stream repeats a key, put keeps the later value, so
                            // the map can end up with fewer entries than the header count.
                            MapMetadata readMapBegin = protocol.readMapBegin();
                            HashMap hashMap = new HashMap(readMapBegin.size);
                            for (int i = 0; i < readMapBegin.size; i++) {
                                short readI16 = protocol.readI16();
                                hashMap.put(Short.valueOf(readI16), CrashDetectionPeakCheckConfiguration.ADAPTER.read(protocol));
                            }
                            protocol.readMapEnd();
                            // The parsed map replaces any earlier value for field 3. A header with
                            // size 0 still sets an empty map rather than leaving the field null.
                            builder.setPeakCheckConfig(hashMap);
                            break;
                        }
                    case 4:
                        if (b != 12) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // The nested struct is parsed by its own adapter before this loop
                            // reads the next header.
                            builder.setPeakTriggeredLocationRequest(CrashDetectionPeakTriggeredLocationRequest.ADAPTER.read(protocol));
                            break;
                        }
                    case 5:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setUseTwoWheelerCrashDetectorInsteadOfCar(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 6:
                        if (b != 11) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setMinSeverityForValidCrash(protocol.readString());
                            break;
                        }
                    default:
                        // Ids other than 1 to 6 are skipped whole, so later fields stay aligned.
                        ProtocolUtil.skip(protocol, b);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Optional fields that never arrived stay unset, and whatever build enforces
                // decides whether the result is accepted.
                return builder.build();
            }
        }
    }
}
