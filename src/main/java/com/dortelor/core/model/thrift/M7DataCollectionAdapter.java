/*
 * Encodes and decodes an M7DataCollection. It carries start and stop as i64 fields 1 and 2, an
 * optional list of MotionActivityEvent structs as field 3, and an optional nested Pedometer struct
 * as field 4. List elements and the nested struct are encoded by their own types' adapters. write
 * emits start and stop unconditionally and the other two only when non-null. The static read
 * accepts fields in any order, skips unknown ids or mismatched types, and builds when the stop
 * marker is read.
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
import java.util.Iterator;

public final class M7DataCollectionAdapter implements Adapter {

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new M7DataCollection.M7DataCollectionBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (M7DataCollection.M7DataCollectionBuilder) structBuilder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        M7DataCollection m7DataCollection = (M7DataCollection) obj;
        protocol.writeStructBegin("M7DataCollection");
        protocol.writeFieldBegin("start", 1, (byte) 10);
        // Together with the next call, this helper completes fields 1 and 2: start's value and the
        // stop header go through here, and stop's value goes through writeLongValue. Nothing else
        // for those fields is written in this method.
        ThriftFieldWriters.FieldWriter.writeLongThenBeginField(m7DataCollection.start, protocol, "stop", 2, (byte) 10);
        ThriftFieldWriters.FieldWriter.writeLongValue(m7DataCollection.stop, protocol);
        // A null list is omitted, while an empty list is still sent with size 0.
        if (m7DataCollection.motionActivities != null) {
            protocol.writeFieldBegin("motion_activities", 3, (byte) 15);
            protocol.writeListBegin((byte) 12, m7DataCollection.motionActivities.size());
            Iterator<MotionActivityEvent> it = m7DataCollection.motionActivities.iterator();
            while (it.hasNext()) {
                MotionActivityEvent.ADAPTER.write(protocol, it.next());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (m7DataCollection.pedometer != null) {
            // Type 12 marks a nested struct; the Pedometer adapter writes that struct inside this
            // field.
            protocol.writeFieldBegin("pedometer", 4, (byte) 12);
            Pedometer.ADAPTER.write(protocol, m7DataCollection.pedometer);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static M7DataCollection read(Protocol protocol, M7DataCollection.M7DataCollectionBuilder m7DataCollectionBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            if (b == 0) {
                protocol.readStructEnd();
                return m7DataCollectionBuilder.build();
            }
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 12) {
                            m7DataCollectionBuilder.setPedometer(Pedometer.ADAPTER.read(protocol));
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 15) {
                        ListMetadata readListBegin = protocol.readListBegin();
                        // Pre-sized from the declared count, which also bounds the loop. For
                        // example, a list header of size 2 reads exactly two MotionActivityEvent
                        // structs.
                        ArrayList arrayList = new ArrayList(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            arrayList.add(MotionActivityEvent.ADAPTER.read(protocol));
                        }
                        protocol.readListEnd();
                        m7DataCollectionBuilder.setMotionActivities(arrayList);
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 10) {
                    m7DataCollectionBuilder.setStop(protocol.readI64());
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 10) {
                m7DataCollectionBuilder.setStart(Long.valueOf(protocol.readI64()));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Closes each field, read or skipped, before the next header is fetched.
            protocol.readFieldEnd();
        }
    }
}
