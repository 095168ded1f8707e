/*
 * Converts TurnElement structs to and from a Thrifty Protocol, covering seven optional fields:
 * four strings, a double, a nested FeatureElement struct and a list of PeakElement structs. The
 * static read consumes field headers until the stop marker, decoding each known id only when its
 * wire type matches and skipping everything else, then builds from the supplied builder. Nested
 * values are handed to the ADAPTER of their own type. write emits only non-null fields, in id
 * order, and closes with a stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

import com.dortelor.core.model.thrift.FieldWriter;

/**
 * Adapter for {@link TurnElement}.
 */
public final class TurnElementAdapter implements Adapter {
    /**
     * Same loop shape as the AppStatus reader: a type id of 0 ends the struct and returns
     * builder.build(), and wire types 11 (STRING), 4 (DOUBLE), 12 (STRUCT) and 15 (LIST) gate the
     * per-field decoding.
     */
    public static TurnElement read(Protocol protocol, TurnElement.TurnElementBuilder builder) throws IOException {
        byte typeId;
        short fieldId;
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            typeId = field.typeId;
            if (typeId != 0) {
                fieldId = field.fieldId;
                switch (fieldId) {
                    case 1:
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setCategory(protocol.readString());
                            break;
                        }
                    case 2:
                        if (typeId != 4) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setDuration(Double.valueOf(protocol.readDouble()));
                            break;
                        }
                    case 3:
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setEnded(protocol.readString());
                            break;
                        }
                    case 4:
                        if (typeId != 12) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            // The nested struct is decoded by FeatureElement's own adapter from
                            // the current position; this method only checks that the wire type is
                            // STRUCT.
                            builder.setFeatures(FeatureElement.ADAPTER.read(protocol));
                            break;
                        }
                    case 5:
                        if (typeId != 15) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            // The list header gives the element count; for example a size of 3
                            // yields an ArrayList presized to 3 and three PeakElement.ADAPTER
                            // reads, and a size of 0 still sets an empty list rather than leaving
                            // peaks unset.
                            ListMetadata listMetadata = protocol.readListBegin();
                            ArrayList<PeakElement> peaks = new ArrayList<>(listMetadata.size);
                            for (int i = 0; i < listMetadata.size; i++) {
                                peaks.add(PeakElement.ADAPTER.read(protocol));
                            }
                            protocol.readListEnd();
                            builder.setPeaks(peaks);
                            break;
                        }
                    case 6:
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setStart(protocol.readString());
                            break;
                        }
                    case 7:
                        if (typeId != 11) {
                            ProtocolUtil.skip(protocol, typeId);
                            break;
                        } else {
                            builder.setType(protocol.readString());
                            break;
                        }
                    default:
                        // Unknown ids are skipped by wire type, keeping the stream aligned for the
                        // next header.
                        ProtocolUtil.skip(protocol, typeId);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                return builder.build();
            }
        }
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // A builder of any other type fails this cast with ClassCastException.
        return read(protocol, (TurnElement.TurnElementBuilder) builder);
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TurnElement.TurnElementBuilder());
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        TurnElement turnElement = (TurnElement) struct;
        protocol.writeStructBegin("TurnElement");
        // Every field is guarded by a null check, so an empty TurnElement writes only the struct
        // begin, the stop marker and the struct end.
        if (turnElement.category != null) {
            protocol.writeFieldBegin("category", 1, (byte) 11);
            protocol.writeString(turnElement.category);
            protocol.writeFieldEnd();
        }
        if (turnElement.duration != null) {
            protocol.writeFieldBegin("duration", 2, (byte) 4);
            FieldWriter.writeDoubleValue(turnElement.duration, protocol);
        }
        if (turnElement.ended != null) {
            protocol.writeFieldBegin("ended", 3, (byte) 11);
            protocol.writeString(turnElement.ended);
            protocol.writeFieldEnd();
        }
        if (turnElement.features != null) {
            protocol.writeFieldBegin("features", 4, (byte) 12);
            FeatureElement.ADAPTER.write(protocol, turnElement.features);
            protocol.writeFieldEnd();
        }
        if (turnElement.peaks != null) {
            protocol.writeFieldBegin("peaks", 5, (byte) 15);
            // The header declares element type 12 (STRUCT) and peaks.size(), and the loop below
            // writes one struct per element, so the count read back equals the size here.
            protocol.writeListBegin((byte) 12, turnElement.peaks.size());
            for (PeakElement peak : turnElement.peaks) {
                PeakElement.ADAPTER.write(protocol, peak);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (turnElement.start != null) {
            protocol.writeFieldBegin("start", 6, (byte) 11);
            protocol.writeString(turnElement.start);
            protocol.writeFieldEnd();
        }
        if (turnElement.type != null) {
            protocol.writeFieldBegin("type", 7, (byte) 11);
            protocol.writeString(turnElement.type);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends read's field loop on the receiving side.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
