/*
 * Converts VenueInfo values to and from Thrift's field-tagged struct encoding through the Protocol
 * it is handed. Writing emits a struct header, then fields 1 to 4 in id order, hands each nested
 * Venue to Venue.ADAPTER, and ends with a stop marker. Reading takes field headers in any order
 * and feeds the matching ones into a VenueInfoBuilder until the stop marker, then builds. Both
 * directions must agree on the field ids and the Thrift type codes used here (12 struct, 15 list,
 * 3 byte), or values are dropped on read.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;

public final class VenueInfoAdapter implements Adapter<VenueInfo, VenueInfo.VenueInfoBuilder> {
    @Override
    public final VenueInfo read(Protocol protocol) throws IOException {
        // Starts from an empty builder, so any field absent from the stream stays at the builder's
        // default.
        return readFields(protocol, new VenueInfo.VenueInfoBuilder());
    }

    @Override
    public final VenueInfo read(Protocol protocol, VenueInfo.VenueInfoBuilder struct) throws IOException {
        // Fills the caller's builder in place, so fields missing from the stream keep whatever
        // values the builder held before the call.
        return readFields(protocol, struct);
    }

    @Override
    public final void write(Protocol protocol, VenueInfo struct) throws IOException {
        VenueInfo venueInfo = struct;
        protocol.writeStructBegin("VenueInfo");
        // A null chosen is left out entirely, so a reader sees no field 1 and leaves chosen unset.
        if (venueInfo.chosen != null) {
            protocol.writeFieldBegin("chosen", 1, (byte) 12);
            Venue.ADAPTER.write(protocol, venueInfo.chosen);
            protocol.writeFieldEnd();
        }
        if (venueInfo.candidates != null) {
            protocol.writeFieldBegin("candidates", 2, (byte) 15);
            // The list header carries the element type (12, struct) and the count, and the reader
            // uses that count to know how many Venue structs follow.
            protocol.writeListBegin((byte) 12, venueInfo.candidates.size());
            for (Venue candidate : venueInfo.candidates) {
                Venue.ADAPTER.write(protocol, candidate);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Significance is written on every call, whereas the other fields are omitted when null.
        protocol.writeFieldBegin("significance", 3, (byte) 3);
        ProtocolUtils.writeByteValue(venueInfo.significance, protocol);
        if (venueInfo.provider != null) {
            protocol.writeFieldBegin("provider", 4, (byte) 3);
            ProtocolUtils.writeByteValue(venueInfo.provider, protocol);
        }
        // The stop marker is what ends the loop in readFields; without it a reader would keep
        // taking bytes as field headers.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static VenueInfo readFields(Protocol protocol, VenueInfo.VenueInfoBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            // Type id 0 is Thrift's stop marker: the struct is complete, and the builder's current
            // state becomes the result.
            if (readFieldBegin.typeId == (byte) 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // Unknown fields and fields with an unexpected type are skipped.
            switch (readFieldBegin.fieldId) {
                case (short) 1:
                    if (readFieldBegin.typeId == (byte) 12) {
                        builder.setChosen(Venue.ADAPTER.read(protocol));
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 2:
                    if (readFieldBegin.typeId == (byte) 15) {
                        ListMetadata readListBegin = protocol.readListBegin();
                        // Pre-sizes to the count from the list header; a count of 0 yields an
                        // empty list, not null, so candidates is then set to an empty list.
                        ArrayList<Venue> arrayList = new ArrayList<>(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            Venue read = Venue.ADAPTER.read(protocol);
                            arrayList.add(read);
                        }
                        protocol.readListEnd();
                        // If field 2 appears twice, the later list replaces the earlier one rather
                        // than being appended to it.
                        builder.setCandidates(arrayList);
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 3:
                    if (readFieldBegin.typeId == (byte) 3) {
                        builder.setSignificance(protocol.readByte());
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                case (short) 4:
                    if (readFieldBegin.typeId == (byte) 3) {
                        builder.setProvider(Byte.valueOf(protocol.readByte()));
                        break;
                    }
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
                default:
                    ProtocolUtil.skip(protocol, readFieldBegin.typeId);
                    break;
            }
            // Closes each field, including skipped ones, before the next readFieldBegin.
            protocol.readFieldEnd();
        }
    }
}
