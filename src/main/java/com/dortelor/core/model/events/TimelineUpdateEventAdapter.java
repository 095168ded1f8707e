/*
 * Encodes and decodes TimelineUpdateEvent, whose one field is a list of bytes with id 1. write
 * always emits that field as a Thrift list (type 15) of bytes (type 3), one element at a time.
 * read rebuilds the list from its declared size, skips other fields and mismatched types, and
 * builds when it reaches the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class TimelineUpdateEventAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new TimelineUpdateEvent.TimelineUpdateEventBuilder());
    }

    @Override
    public final Object read(final Protocol protocol, final StructBuilder thriftBuilder) throws IOException {
        return read(protocol, (TimelineUpdateEvent.TimelineUpdateEventBuilder) thriftBuilder);
    }

    @Override
    public final void write(final Protocol protocol, final Object o) throws IOException {
        TimelineUpdateEvent timelineUpdateEvent = (TimelineUpdateEvent) o;
        protocol.writeStructBegin("TimelineUpdateEvent");
        // The list is written with no null check, so timelines must be set before write is called.
        protocol.writeFieldBegin("timelines", 1, (byte) 15);
        // The list header carries the element type and count, so a reader knows how many bytes
        // follow.
        protocol.writeListBegin((byte) 3, timelineUpdateEvent.timelines.size());
        Iterator<Byte> it = timelineUpdateEvent.timelines.iterator();
        while (it.hasNext()) {
            protocol.writeByte(it.next().byteValue());
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TimelineUpdateEvent read(Protocol protocol, TimelineUpdateEvent.TimelineUpdateEventBuilder timelineUpdateEventBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return timelineUpdateEventBuilder.build();
            }
            if (readFieldBegin.fieldId != 1) {
                ProtocolUtil.skip(protocol, b);
            } else if (b == 15) {
                ListMetadata readListBegin = protocol.readListBegin();
                // The declared size sets the initial capacity; for size 3 the loop below reads
                // exactly three bytes, and size 0 yields an empty list.
                ArrayList<Byte> arrayList = new ArrayList<>(readListBegin.size);
                for (int i = 0; i < readListBegin.size; i++) {
                    arrayList.add(Byte.valueOf(protocol.readByte()));
                }
                protocol.readListEnd();
                // The list reaches the builder only once it is fully read, so a failed read leaves
                // the builder's timelines untouched.
                timelineUpdateEventBuilder.setTimelines(arrayList);
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            protocol.readFieldEnd();
        }
    }
}
