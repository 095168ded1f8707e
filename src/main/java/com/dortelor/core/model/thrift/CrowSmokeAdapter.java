/*
 * Writes and reads CrowSmoke structs over a Thrift protocol. The struct has one string field
 * (battery), four i32 fields (id, rssi, status, temperature) and two bool fields (smoke_detection,
 * tamper), each optional and numbered 1 to 7. write emits only the non-null fields, then a stop
 * marker. The static read consumes field headers until that marker, assigns matching fields to a
 * Builder, skips the rest and returns the built struct. Both interface read overloads lead into
 * the static one.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import com.dortelor.core.model.thrift.FieldWriter;

public final class CrowSmokeAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // A fresh Builder is created per call, so no values leak between reads.
        return read(protocol, new CrowSmoke.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the builder is for another struct.
        return read(protocol, (CrowSmoke.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        CrowSmoke crowSmoke = (CrowSmoke) obj;
        protocol.writeStructBegin("CrowSmoke");
        // A null field is left off the wire entirely, so on read its builder slot is never set.
        // Type 11 is Thrift's string.
        if (crowSmoke.battery != null) {
            protocol.writeFieldBegin("battery", 1, (byte) 11);
            protocol.writeString(crowSmoke.battery);
            protocol.writeFieldEnd();
        }
        if (crowSmoke.id != null) {
            // Type 8 is Thrift's i32. The boxed Integer is passed to the helper along with the
            // protocol.
            protocol.writeFieldBegin("id", 2, (byte) 8);
            FieldWriter.writeIntValue(crowSmoke.id, protocol);
        }
        if (crowSmoke.rssi != null) {
            protocol.writeFieldBegin("rssi", 3, (byte) 8);
            FieldWriter.writeIntValue(crowSmoke.rssi, protocol);
        }
        if (crowSmoke.smokeDetection != null) {
            // Type 2 is Thrift's bool.
            protocol.writeFieldBegin("smoke_detection", 4, (byte) 2);
            FieldWriter.writeBoolValue(crowSmoke.smokeDetection, protocol);
        }
        if (crowSmoke.status != null) {
            protocol.writeFieldBegin("status", 5, (byte) 8);
            FieldWriter.writeIntValue(crowSmoke.status, protocol);
        }
        if (crowSmoke.tamper != null) {
            protocol.writeFieldBegin("tamper", 6, (byte) 2);
            FieldWriter.writeBoolValue(crowSmoke.tamper, protocol);
        }
        if (crowSmoke.temperature != null) {
            protocol.writeFieldBegin("temperature", 7, (byte) 8);
            FieldWriter.writeIntValue(crowSmoke.temperature, protocol);
        }
        // The stop marker is what ends the reader's loop below.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static CrowSmoke read(Protocol protocol, CrowSmoke.Builder builder) throws IOException {
        FieldMetadata field;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            field = readFieldBegin;
            byte b = readFieldBegin.typeId;
            // A zero typeId is the stop marker and ends the loop. Any other value is a field,
            // dispatched by its id.
            if (b != 0) {
                switch (field.fieldId) {
                    case 1:
                        // A known id with the wrong wire type is skipped rather than misread, and
                        // its slot stays unset.
                        if (b != 11) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setBattery(protocol.readString());
                            break;
                        }
                    case 2:
                        if (b != 8) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            // readI32 returns a signed 32-bit value, which is boxed for the
                            // setter.
                            builder.setId(Integer.valueOf(protocol.readI32()));
                            break;
                        }
                    case 3:
                        if (b != 8) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setRssi(Integer.valueOf(protocol.readI32()));
                            break;
                        }
                    case 4:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setSmokeDetection(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 5:
                        if (b != 8) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setStatus(protocol.readI32());
                            break;
                        }
                    case 6:
                        if (b != 2) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setTamper(Boolean.valueOf(protocol.readBool()));
                            break;
                        }
                    case 7:
                        if (b != 8) {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        } else {
                            builder.setTemperature(Integer.valueOf(protocol.readI32()));
                            break;
                        }
                    default:
                        // Ids outside 1 to 7 are skipped in full, so later fields remain aligned.
                        ProtocolUtil.skip(protocol, b);
                        break;
                }
                // Closes the field, whether it was read or skipped.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}
