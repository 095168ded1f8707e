/*
 * Serializes and deserializes CrowGbd structs over a Thrifty Protocol. write emits only the
 * non-null fields, each under a fixed id and wire type, followed by a stop field. read walks the
 * field headers until the stop field and routes each id to its builder setter when the type
 * matches the one write uses; anything else is skipped. Both read overloads funnel into the static
 * read, which ends by calling build() on the builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.FieldWriter;

import java.io.IOException;

public final class CrowGbdAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new CrowGbd.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Throws ClassCastException if the builder passed in is not a CrowGbd.Builder.
        return read(protocol, (CrowGbd.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        // Null marks an absent field: nothing is written for it, so the reader sees no header and
        // never calls that field's setter.
        CrowGbd crowGbd = (CrowGbd) obj;
        protocol.writeStructBegin("CrowGBD");
        if (crowGbd.battery != null) {
            protocol.writeFieldBegin("battery", 1, (byte) 11);
            protocol.writeString(crowGbd.battery);
            protocol.writeFieldEnd();
        }
        if (crowGbd.detection != null) {
            protocol.writeFieldBegin("detection", 2, (byte) 2);
            // Fields 2 to 7 hand the boxed value to a FieldWriter helper that matches the type in
            // the header just written: the bool helper for type 2 and the int helper for type 8.
            FieldWriter.writeBoolValue(crowGbd.detection, protocol);
        }
        if (crowGbd.id != null) {
            protocol.writeFieldBegin("id", 3, (byte) 8);
            FieldWriter.writeIntValue(crowGbd.id, protocol);
        }
        if (crowGbd.rssi != null) {
            protocol.writeFieldBegin("rssi", 4, (byte) 8);
            FieldWriter.writeIntValue(crowGbd.rssi, protocol);
        }
        if (crowGbd.status != null) {
            protocol.writeFieldBegin("status", 5, (byte) 8);
            FieldWriter.writeIntValue(crowGbd.status, protocol);
        }
        if (crowGbd.tamper != null) {
            protocol.writeFieldBegin("tamper", 6, (byte) 2);
            FieldWriter.writeBoolValue(crowGbd.tamper, protocol);
        }
        if (crowGbd.temperature != null) {
            protocol.writeFieldBegin("temperature", 7, (byte) 8);
            FieldWriter.writeIntValue(crowGbd.temperature, protocol);
        }
        // The loop in read returns only when it meets this stop field, so the struct must end with
        // it.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * The builder is not reset here, so values already in a builder passed in stay put unless the
     * input overwrites them. Fields may arrive in any order, and a repeated id calls its setter
     * again.
     */
    public static CrowGbd read(Protocol protocol, CrowGbd.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // a stop field ends the struct
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // A field is used only when both its id and its type match. For example, a header with
            // id 3 and type 11 fails the type-8 check, so the value is skipped and id stays unset.
            // Id 9 falls to default and is skipped the same way. Skipping reads past the whole
            // value, so the next header read stays aligned.
            switch (readFieldBegin.fieldId) {
                case 1:
                    if (b == 11) {
                        builder.setBattery(protocol.readString());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 2:
                    if (b == 2) {
                        builder.setDetection(Boolean.valueOf(protocol.readBool()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 3:
                    if (b == 8) {
                        builder.setId(Integer.valueOf(protocol.readI32()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 4:
                    if (b == 8) {
                        builder.setRssi(Integer.valueOf(protocol.readI32()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 5:
                    if (b == 8) {
                        builder.setStatus(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 6:
                    if (b == 2) {
                        builder.setTamper(Boolean.valueOf(protocol.readBool()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 7:
                    if (b == 8) {
                        builder.setTemperature(Integer.valueOf(protocol.readI32()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                default:
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            // Runs after every field, whether it was handled or skipped, to close the header that
            // readFieldBegin opened.
            protocol.readFieldEnd();
        }
    }
}
