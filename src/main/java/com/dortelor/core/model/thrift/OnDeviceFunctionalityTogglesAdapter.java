/*
 * Converts the four-toggle settings struct to and from Thrift wire format, with each toggle sent
 * as a 32-bit enum value. write emits only non-null toggles, in field-id order 1 to 4, then a stop
 * marker; read walks fields until that stop marker, fills a builder, and builds the struct at the
 * end. Field ids and I32 types on both sides must stay in step, since read matches on id and type
 * rather than on names. Unknown ids and mismatched types are skipped, while an I32 that matches no
 * ThriftBool aborts the whole read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class OnDeviceFunctionalityTogglesAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Starts from a fresh builder, so every toggle absent from the input stays unset in the
        // result.
        return read(protocol, new OnDeviceFunctionalityToggles.Builder());
    }
  
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // The builder must be an OnDeviceFunctionalityToggles.Builder; any other StructBuilder
        // fails the cast with ClassCastException.
        return read(protocol, (OnDeviceFunctionalityToggles.Builder)builder);
    }
  
    @Override
    public final void write(Protocol protocol, Object object) throws IOException {
        OnDeviceFunctionalityToggles struct = (OnDeviceFunctionalityToggles) object;
        protocol.writeStructBegin("OnDeviceFunctionalityToggles");
        // A null toggle writes nothing at all, so on read it is simply never set rather than read
        // back as some default.
        if (struct.isVenueTileDownloadingEnabled != null) {
            protocol.writeFieldBegin("is_venue_tile_downloading_enabled", 1, TType.I32);
            protocol.writeI32(struct.isVenueTileDownloadingEnabled.value);
            protocol.writeFieldEnd();
        }
        if (struct.isSpeedTileDownloadingEnabled != null) {
            protocol.writeFieldBegin("is_speed_tile_downloading_enabled", 2, TType.I32);
            protocol.writeI32(struct.isSpeedTileDownloadingEnabled.value);
            protocol.writeFieldEnd();
        }
        if (struct.isVenueMappingEnabled != null) {
            protocol.writeFieldBegin("is_venue_mapping_enabled", 3, TType.I32);
            protocol.writeI32(struct.isVenueMappingEnabled.value);
            protocol.writeFieldEnd();
        }
        if (struct.isGisTileDownloadingEnabled != null) {
            protocol.writeFieldBegin("is_gis_tile_downloading_enabled", 4, TType.I32);
            protocol.writeI32(struct.isGisTileDownloadingEnabled.value);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the read loop on the other side; without it the reader
        // would go on consuming whatever bytes follow.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
  
    public static OnDeviceFunctionalityToggles read(Protocol protocol,
            OnDeviceFunctionalityToggles.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // STOP ends the struct before any id dispatch, and no readFieldEnd is issued for it.
            if (field.typeId == TType.STOP) { break; }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == TType.I32) {
                        int value = protocol.readI32();
                        ThriftBool bool = ThriftBool.findByValue(value);
                        // A null from findByValue means the number has no ThriftBool constant;
                        // that is treated as corrupt data and throws PROTOCOL_ERROR instead of
                        // leaving the toggle unset.
                        if (bool == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                                    "Unexpected value for enum-type ThriftBool: " + value);
                        }
                        builder.setIsVenueTileDownloadingEnabled(bool);
                    } else {
                        // A field 1 sent with another wire type, say a string, is skipped whole so
                        // the stream stays aligned and the toggle keeps whatever the builder
                        // already held.
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == TType.I32) {
                        int value = protocol.readI32();
                        ThriftBool bool = ThriftBool.findByValue(value);
                        if (bool == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                                    "Unexpected value for enum-type ThriftBool: " + value);
                        }
                        builder.setIsSpeedTileDownloadingEnabled(bool);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == TType.I32) {
                        int value = protocol.readI32();
                        ThriftBool bool = ThriftBool.findByValue(value);
                        if (bool == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                                    "Unexpected value for enum-type ThriftBool: " + value);
                        }
                        builder.setIsVenueMappingEnabled(bool);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == TType.I32) {
                        int value = protocol.readI32();
                        ThriftBool bool = ThriftBool.findByValue(value);
                        if (bool == null) {
                            throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                                    "Unexpected value for enum-type ThriftBool: " + value);
                        }
                        builder.setIsGisTileDownloadingEnabled(bool);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Ids other than 1 to 4 are skipped by their wire type, so extra fields in the
                    // input do not break the read.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Closes each field, including skipped ones, before the next readFieldBegin.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
