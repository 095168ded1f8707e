/*
 * Converts StationaryVenueUpdateEvent to and from Thrift fields: a string id (1), a byte
 * significance (2), a list of LikelyVenue structs (3), and an optional i16 chosen venue type (4)
 * and list of VenueTypeProbability structs (5). write() emits the fields in id order and leaves
 * out the two optional ones when they are null. The static read(), which both read overloads use,
 * accepts fields in any order and fills the event's builder. Nested structs are handled by
 * LikelyVenue.ADAPTER and VenueTypeProbability.ADAPTER.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StationaryVenueUpdateEventAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return read(protocol, (StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object untypedStruct) throws IOException {
        StationaryVenueUpdateEvent struct = (StationaryVenueUpdateEvent) untypedStruct;

        protocol.writeStructBegin("StationaryVenueUpdateEvent");

        // Only field 1's header is written here. Its string value is passed to
        // ProtocolUtils.writeStringThenBeginField along with the header data for field 2 (type 3).
        // The next call likewise takes the byte value and field 3's header data (list, type 15).
        protocol.writeFieldBegin("stationary_unique_id", 1, (byte) 11);
        ProtocolUtils.writeStringThenBeginField(protocol, struct.stationaryUniqueId, "venue_significance", 2, (byte) 3);
        ProtocolUtils.writeByteThenBeginField(struct.venueSignificance, protocol, "venues", 3, (byte) 15);
        // The list header records element type 12 (struct) and the count; venues is used without a
        // null check, so an event without venues throws NullPointerException here.
        protocol.writeListBegin((byte) 12, struct.venues.size());
        for (LikelyVenue venue : struct.venues) {
            LikelyVenue.ADAPTER.write(protocol, venue);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        // Optional fields are written only when set; a null chosenVenueType leaves field 4 absent
        // rather than writing a default.
        if (struct.chosenVenueType != null) {
            protocol.writeFieldBegin("chosen_venue_type", 4, (byte) 6);
            ProtocolUtils.writeShortValue(struct.chosenVenueType, protocol);
        }

        if (struct.venueTypeProbabilities != null) {
            protocol.writeFieldBegin("venue_type_probablities", 5, (byte) 15);
            protocol.writeListBegin((byte) 12, struct.venueTypeProbabilities.size());
            for (VenueTypeProbability probability : struct.venueTypeProbabilities) {
                VenueTypeProbability.ADAPTER.write(protocol, probability);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();

        protocol.writeStructEnd();
    }

    public static StationaryVenueUpdateEvent read(Protocol protocol, StationaryVenueUpdateEvent.StationaryVenueUpdateEventBuilder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            FieldMetadata header = protocol.readFieldBegin();

            // field stop marker
            if (header.typeId == 0) {
                break;
            }

            // Fields are matched by id, not by position, so the order in which they arrive doesn't
            // matter; an id that comes with an unexpected type is skipped like an unknown id.
            switch (header.fieldId) {
                case 1:
                    // string
                    if (header.typeId == 11) {
                        builder.stationaryUniqueId(protocol.readString());
                    } else {
                        ProtocolUtil.skip(protocol, header.typeId);
                    }
                    break;

                case 2:
                    // byte
                    if (header.typeId == 3) {
                        builder.venueSignificance(protocol.readByte());
                    } else {
                        ProtocolUtil.skip(protocol, header.typeId);
                    }
                    break;

                case 3:
                    // list
                    if (header.typeId == 15) {
                        ListMetadata list = protocol.readListBegin();
                        // The list is pre-sized from the count in the input, and a negative count
                        // makes the ArrayList constructor throw IllegalArgumentException. For a
                        // count of 3, exactly three LikelyVenue structs are read before
                        // readListEnd().
                        List<LikelyVenue> result = new ArrayList<LikelyVenue>(list.size);
                        for (int i = 0; i < list.size; i++) {
                            LikelyVenue _item = LikelyVenue.ADAPTER.read(protocol);
                            result.add(_item);
                        }
                        protocol.readListEnd();
                        builder.venues(result);
                    } else {
                        ProtocolUtil.skip(protocol, header.typeId);
                    }
                    break;

                case 4:
                    // i16
                    if (header.typeId == 6) {
                        builder.chosenVenueType(protocol.readI16());
                    } else {
                        ProtocolUtil.skip(protocol, header.typeId);
                    }
                    break;

                case 5:
                    // list
                    if (header.typeId == 15) {
                        ListMetadata list = protocol.readListBegin();
                        List<VenueTypeProbability> result = new ArrayList<VenueTypeProbability>(list.size);
                        for (int i = 0; i < list.size; i++) {
                            VenueTypeProbability _item = VenueTypeProbability.ADAPTER.read(protocol);
                            result.add(_item);
                        }
                        protocol.readListEnd();
                        // An empty list on the wire still calls the builder, giving an empty list
                        // rather than leaving the field unset.
                        builder.venueTypeProbabilities(result);
                    } else {
                        ProtocolUtil.skip(protocol, header.typeId);
                    }
                    break;

                default:
                    ProtocolUtil.skip(protocol, header.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }

        protocol.readStructEnd();

        // Which missing fields make this fail is decided by the builder's build(), not here.
        return builder.build();
    }
}
