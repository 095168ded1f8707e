/*
 * Converts Venue to and from the Thrift field stream. write() emits id, then the tags map pair by
 * pair as key and value strings, then hectoLikelihood only when it is set, then the stop marker.
 * The static read() loops over fields until the stop marker and decodes each known id that has its
 * expected type. It skips everything else and calls build(), which fails without id or tags.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import protocol.ProtocolUtils;

/**
 * Serializes Venue: id as i64 (type 10), tags as a string-to-string map (type 13, key and value
 * type 11), and optional hecto_likelihood as a byte (type 3).
 */
public final class VenueAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol reader) throws IOException {
        // A fresh builder per call, so no values carry over between reads.
        return read(reader, new Venue.VenueBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol reader, StructBuilder builder) throws IOException {
        // Unchecked cast: a builder of another struct throws ClassCastException.
        return read(reader, (Venue.VenueBuilder) builder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object struct) throws IOException {
        Venue structObj = (Venue) struct;
        protocol.writeStructBegin("Venue");
        protocol.writeFieldBegin("id", 1, (byte) 10);
        // The helper receives the id together with the header arguments for field 2, so the map
        // that follows belongs to tags.
        ProtocolUtils.writeLongThenBeginField(structObj.id, protocol, "tags", 2, (byte) 13);
        // The entry count written here is how the reader knows how many pairs follow; an empty map
        // writes 0 and no pairs.
        protocol.writeMapBegin((byte) 11, (byte) 11, structObj.tags.size());
        // Each pair is written key first, then value, the order the reader expects.
        for (Map.Entry<String, String> _iter0 : structObj.tags.entrySet()) {
            protocol.writeString(_iter0.getKey());
            protocol.writeString(_iter0.getValue());
        }
        protocol.writeMapEnd();
        protocol.writeFieldEnd();
        // Omitted when null, and read back as null.
        if (structObj.hectoLikelihood != null) {
            protocol.writeFieldBegin("hecto_likelihood", 3, (byte) 3);
            ProtocolUtils.writeByteValue(structObj.hectoLikelihood, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Venue read(Protocol protocol, Venue.VenueBuilder builder) throws IOException {
        FieldMetadata fieldMeta;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            fieldMeta = readFieldBegin;
            // Type id 0 is the stop marker that ends the field list.
            if (readFieldBegin.typeId == 0) {
                break;
            }
            switch (fieldMeta.fieldId) {
                case 1:
                    // A mismatched type is skipped, leaving the field unset.
                    if (fieldMeta.typeId != 10) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setId(Long.valueOf(protocol.readI64()));
                        break;
                    }
                case 2:
                    if (fieldMeta.typeId != 13) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        MapMetadata _map0 = protocol.readMapBegin();
                        // Presized to the declared entry count, so it does not rehash while being
                        // filled.
                        HashMap<String, String> _val0 = new HashMap<>(_map0.size);
                        int _i1 = 0;
                        // Runs while the counter returned by the helper is below the declared
                        // count; each key is read as an argument before the helper is called.
                        while (_i1 < _map0.size) {
                            _i1 = ProtocolUtils.readStringIntoMap(protocol, _val0, protocol.readString(), _i1, 1);
                        }
                        protocol.readMapEnd();
                        // The new HashMap goes straight to the builder, and the built Venue
                        // exposes it through a read-only view.
                        builder.setTags(_val0);
                        break;
                    }
                case 3:
                    if (fieldMeta.typeId != 3) {
                        ProtocolUtil.skip(protocol, fieldMeta.typeId);
                        break;
                    } else {
                        builder.setHectoLikelihood(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                default:
                    // Unknown ids are skipped by type, so extra fields do not break reading.
                    ProtocolUtil.skip(protocol, fieldMeta.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Throws IllegalStateException if id or tags never arrived; a stream holding an empty map
        // still supplies tags.
        return builder.build();
    }
}
