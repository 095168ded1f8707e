/*
 * Converts GeoLocation to and from the Thrift field stream. write() always emits the two
 * coordinates, emits each optional field only when it is non-null, and ends with a stop marker.
 * The static read() walks fields until the stop marker. It sends each known id with its expected
 * type to the matching builder setter, skips anything else, and finishes with build(). The two
 * instance read() overloads only supply or cast a builder and then delegate to the static one.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

/**
 * Reads and writes GeoLocation in Thrift field form. Field ids 1 to 6 and their type codes (8
 * i32, 6 i16, 3 byte) are the wire contract. Java names can change freely, but ids and types
 * cannot without breaking existing data.
 */
public final class GeoLocationAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol reader) throws IOException {
        // A fresh builder per call, so no values carry over from an earlier read.
        return read(reader, new GeoLocation.GeoLocationBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol reader, StructBuilder builder) throws IOException {
        // Unchecked cast: a builder of another struct throws ClassCastException. A pre-filled
        // builder keeps its own values for any field the stream lacks.
        return read(reader, (GeoLocation.GeoLocationBuilder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object struct) throws IOException {
        // Required coordinates are used without null checks; a GeoLocation from build() always has
        // both.
        GeoLocation structObj = (GeoLocation) struct;
        protocol.writeStructBegin("GeoLocation");
        protocol.writeFieldBegin("mega_latitude", 1, (byte) 8);
        protocol.writeI32(structObj.megaLatitude.intValue());
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("mega_longitude", 2, (byte) 8);
        ProtocolUtils.writeIntValue(structObj.megaLongitude, protocol);
        // Absent optional fields are left out entirely, so a reader sees them as null rather than
        // as zero.
        if (structObj.elevation != null) {
            protocol.writeFieldBegin("elevation", 3, (byte) 6);
            ProtocolUtils.writeShortValue(structObj.elevation, protocol);
        }
        if (structObj.horizontalAccuracy != null) {
            protocol.writeFieldBegin("horizontal_accuracy", 4, (byte) 6);
            ProtocolUtils.writeShortValue(structObj.horizontalAccuracy, protocol);
        }
        if (structObj.verticalAccuracy != null) {
            protocol.writeFieldBegin("vertical_accuracy", 5, (byte) 6);
            ProtocolUtils.writeShortValue(structObj.verticalAccuracy, protocol);
        }
        if (structObj.provider != null) {
            protocol.writeFieldBegin("provider", 6, (byte) 3);
            ProtocolUtils.writeByteValue(structObj.provider, protocol);
        }
        // The stop marker is what ends the reader's loop; without it the reader would treat the
        // following bytes as another field header.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Reads one struct into the given builder and builds it. Field order in the stream does not
     * matter, and a repeated id overwrites the earlier value because its setter simply stores
     * again.
     */
    public static GeoLocation read(Protocol protocol, GeoLocation.GeoLocationBuilder builder) throws IOException {
        FieldMetadata fieldMeta;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            fieldMeta = readFieldBegin;
            // Type id 0 is Thrift's stop marker, which ends the field list.
            if (readFieldBegin.typeId == 0) {
                break;
            }
            switch (fieldMeta.fieldId) {
                case 1:
                    // A known id arriving with an unexpected type is skipped rather than rejected,
                    // so it reads as absent; for a coordinate, build() then throws
                    // IllegalStateException.
                    if (fieldMeta.typeId != 8) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setMegaLatitude(Integer.valueOf(protocol.readI32()));
                        break;
                    }
                case 2:
                    if (fieldMeta.typeId != 8) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setMegaLongitude(Integer.valueOf(protocol.readI32()));
                        break;
                    }
                case 3:
                    if (fieldMeta.typeId != 6) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setElevation(Short.valueOf(protocol.readI16()));
                        break;
                    }
                case 4:
                    if (fieldMeta.typeId != 6) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setHorizontalAccuracy(Short.valueOf(protocol.readI16()));
                        break;
                    }
                case 5:
                    if (fieldMeta.typeId != 6) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setVerticalAccuracy(protocol.readI16());
                        break;
                    }
                case 6:
                    if (fieldMeta.typeId != 3) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setProvider(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                default:
                    // Unknown ids are skipped by their type, so data carrying extra fields still
                    // reads.
                    ProtocolUtil.skip(protocol, fieldMeta.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Throws IllegalStateException here if either coordinate never arrived.
        return builder.build();
    }
}
