/*
 * Converts Timeline values to and from a Thrift protocol stream. write emits type (i16, field 1),
 * time_horizon and current_marker_epoch (i64, fields 2 and 3), markers as a list of structs (field
 * 4, only when non-null) and detection_type (byte, field 5), then the stop marker. readTimeline
 * dispatches each field header on its id and wire type, passes matches to the TimelineBuilder
 * setters and skips the rest. It ends with build(), which throws if a required field is missing.
 */
package com.dortelor.core.model.thrift.timelinemarkers;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TimelineAdapter implements Adapter<Timeline, Timeline.TimelineBuilder> {
    @Override
    public final Timeline read(Protocol protocol, Timeline.TimelineBuilder builder) throws IOException {
        return readTimeline(protocol, builder);
    }
    
    @Override
    public final Timeline read(Protocol protocol) throws IOException {
        // A fresh builder starts with detection type 0, so a stream lacking field 5 still yields a
        // Timeline with detection type 0. A missing field 1, 2 or 3 instead makes build() throw
        // IllegalStateException.
        return readTimeline(protocol, new Timeline.TimelineBuilder());
    }
    
    @Override
    public final void write(Protocol protocol, Timeline struct) throws IOException {
        protocol.writeStructBegin("Timeline");
        protocol.writeFieldBegin("type", 1, (byte) 6);
        // Each helper writes the value of the open field and ends it; the *Field ones then begin the named field.
        ProtocolUtils.writeShortThenBeginField(struct.type, protocol, "time_horizon", 2, (byte) 10);
        ProtocolUtils.writeLongThenBeginField(struct.timeHorizon, protocol, "current_marker_epoch", 3, (byte) 10);
        ProtocolUtils.writeLongValue(struct.currentMarkerEpoch, protocol);
        // An empty list is still written, as a header with size 0, so it reads back as an empty
        // list and stays distinct from an absent (null) markers field.
        if (struct.markers != null) {
            protocol.writeFieldBegin("markers", 4, (byte) 15);
            // The header declares element type 12 (struct) and the element count, which the reader
            // uses as its loop bound.
            protocol.writeListBegin((byte) 12, struct.markers.size());
            for (Marker _item : struct.markers) {
                com.dortelor.core.model.thrift.timelinemarkers.Marker.ADAPTER.write(protocol, _item);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Type 3 is Thrift's byte code, matching the readByte branch for field 5.
        protocol.writeFieldBegin("detection_type", 5, (byte) 3);
        protocol.writeByte(struct.detectionType);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
    
    public static Timeline readTimeline(Protocol protocol, Timeline.TimelineBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1: {
                    if (field.typeId == 6) {
                        Short _result = protocol.readI16();
                        builder.setType(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 2: {
                    if (field.typeId == 10) {
                        Long _result = protocol.readI64();
                        // If the same id appears twice, the setter replaces the earlier value, so
                        // the last occurrence wins.
                        builder.setTimeHorizon(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 3: {
                    if (field.typeId == 10) {
                        Long _result = protocol.readI64();
                        builder.setCurrentMarkerEpoch(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 4: {
                    if (field.typeId == 15) {
                        ListMetadata _list = protocol.readListBegin();
                        // The list is presized to _list.size, and exactly that many markers are
                        // read, each via Marker.ADAPTER. A size of 0 gives an empty, non-null
                        // list.
                        List<Marker> _result = new ArrayList<Marker>(_list.size);
                        for (int _i = 0; _i < _list.size; ++_i) {
                            Marker _item = com.dortelor.core.model.thrift.timelinemarkers.Marker.ADAPTER.read(protocol);
                            _result.add(_item);
                        }
                        protocol.readListEnd();
                        builder.setMarkers(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                case 5: {
                    if (field.typeId == 3) {
                        Byte _result = protocol.readByte();
                        builder.setDetectionType(_result);
                    } else {
                        com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                }
                // Unknown ids are consumed by skip so the loop stays on field boundaries.
                default: {
                    com.microsoft.thrifty.util.ProtocolUtil.skip(protocol, field.typeId);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
